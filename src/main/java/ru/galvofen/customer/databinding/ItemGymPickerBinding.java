/*
 * Holds references to the views of a gym picker row: a selection image, top and bottom separators,
 * and three text views. The inflate overloads inflate R.layout.item_gym_picker and pass the root
 * to bind, or bind can wrap a view inflated elsewhere. bind finds the six children by id in order
 * and throws a NullPointerException naming the first missing one. It casts the root to
 * LinearLayout only after all six are found.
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

public final class ItemGymPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDivisionTitle;

  private ItemGymPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull View separatorBottom, @NonNull View separatorTop, @NonNull TextView title,
      @NonNull TextView tvAddress, @NonNull TextView tvDivisionTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvDivisionTitle = tvDivisionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGymPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGymPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated row, not parent, becomes the root; attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.item_gym_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGymPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so a break leaves it naming the missing view; for example,
    // if only tvAddress is absent, the message names R.id.tvAddress.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(R.id.imgSelected);
      if (imgSelected == null) {
        break missingId;
      }

      // The layout ids are spelled separator_bottom and separator_top while the fields are
      // camelCase; lookups must use the layout's spelling.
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

      // The title id is read from androidx.media.R rather than the app's R, so this finds the view
      // only if the layout's title view resolves to that same id value.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDivisionTitle;
      TextView tvDivisionTitle = rootView.findViewById(R.id.tvDivisionTitle);
      if (tvDivisionTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six children
      // were found.
      return new ItemGymPickerBinding((LinearLayout) rootView, imgSelected, separatorBottom,
          separatorTop, title, tvAddress, tvDivisionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
