/*
 * Wraps the item_memberhip_history layout in an object holding its LinearLayout root, two
 * separator views and three text views. Inflation and binding run in sequence: inflate builds the
 * tree, optionally attaches it, then hands it to bind, which resolves every child by ID and
 * refuses to build an instance if one is absent.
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

public final class ItemMemberhipHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both separators are typed as plain View, so whatever view class the layout uses for these IDs
   * is accepted without a cast failure.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after all five lookups have returned non-null views.
   */
  private ItemMemberhipHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View separatorBottom, @NonNull View separatorTop, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberhipHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberhipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's own root, not parent, because attachToRoot is false;
    // that keeps the LinearLayout cast in bind valid even when attaching.
    View root = inflater.inflate(R.layout.item_memberhip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberhipHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      View separatorBottom = rootView.findViewById(R.id.separatorBottom);
      if (separatorBottom == null) {
        id = R.id.separatorBottom;
        break missingId;
      }

      View separatorTop = rootView.findViewById(R.id.separatorTop);
      if (separatorTop == null) {
        id = R.id.separatorTop;
        break missingId;
      }

      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemMemberhipHistoryBinding((LinearLayout) rootView, separatorBottom,
          separatorTop, tvDate, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
