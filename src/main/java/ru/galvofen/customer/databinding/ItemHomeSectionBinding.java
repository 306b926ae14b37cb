/*
 * Holds references to a home screen section, a title text and a RecyclerView of buttons inside a
 * ConstraintLayout root. The inflate overloads inflate R.layout.item_home_section and forward the
 * root to bind. bind resolves both children by id and throws a NullPointerException naming the
 * first missing id. It then casts the root to ConstraintLayout.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemHomeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this reference; the RecyclerView shows nothing until a caller sets a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvButtons, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvButtons = rvButtons;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the section root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_home_section, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvButtons is checked before tvTitle, so when both are missing the message names
      // R.id.rvButtons.
      id = R.id.rvButtons;
      RecyclerView rvButtons = rootView.findViewById(R.id.rvButtons);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeSectionBinding((ConstraintLayout) rootView, rvButtons, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
