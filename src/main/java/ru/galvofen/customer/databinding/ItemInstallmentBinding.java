/*
 * Holds references to an installment option row: a selection image, top and bottom separators, a
 * title and a description. The inflate overloads inflate R.layout.item_installment and pass the
 * root to bind, or bind can wrap a view inflated elsewhere. bind finds the five children by id in
 * order and throws a NullPointerException naming the first missing id. It casts the root to
 * LinearLayout only once all five are found.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemInstallmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull View separatorBottom, @NonNull View separatorTop, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not parent; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.item_installment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break out of the labeled block leaves it naming the
    // missing view; with the separators present and tvDescription absent, the message names
    // R.id.tvDescription.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(R.id.imgSelected);
      if (imgSelected == null) {
        break missingId;
      }

      // The layout ids here are snake_case (separator_bottom, separator_top) while the fields are
      // camelCase.
      id = R.id.separator_bottom;
      View separatorBottom = rootView.findViewById(R.id.separator_bottom);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = rootView.findViewById(R.id.separator_top);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemInstallmentBinding((LinearLayout) rootView, imgSelected, separatorBottom,
          separatorTop, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
