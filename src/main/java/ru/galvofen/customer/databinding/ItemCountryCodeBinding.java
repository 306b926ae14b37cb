/*
 * Gives typed access to the item_country_code layout, a LinearLayout with a bottom separator and a
 * title text. inflate creates the layout and passes its root to bind, which finds both children by
 * id and builds an instance holding them; getRoot returns that root.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView tvTitle;

  private ItemCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull View separatorBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.separatorBottom = separatorBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the view handed to bind is its own root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separatorBottom;
      View separatorBottom = rootView.findViewById(id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups found a view; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemCountryCodeBinding((LinearLayout) rootView, separatorBottom, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding returned, so callers never
    // receive a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
