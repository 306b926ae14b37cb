/*
 * Wraps the item_simple_data_picker layout, a LinearLayout row with a selection image, a title and
 * top and bottom separators, keeping the four children in final fields. inflate inflates the
 * layout, attaches it only on request and passes the root to bind. bind finds each child by id in
 * order and throws on the first one absent, naming its resource.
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

public final class ItemSimpleDataPickerBinding implements ViewBinding {
  /**
   * The LinearLayout row that getRoot returns and that bind searches from.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like every other field; bind only requires it to exist and does not show or hide
   * it.
   */
  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind. separatorBottom and separatorTop are both plain
   * Views, so swapping them in the call would still compile.
   */
  private ItemSimpleDataPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull View separatorBottom, @NonNull View separatorTop,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ItemSimpleDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the binding around the row rather
    // than the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_simple_data_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleDataPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With both separators missing, separator_bottom is checked first and is the one reported.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = (ImageView) rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      // The layout ids use underscores, separator_bottom and separator_top, while the fields are
      // camelCase; renaming an id in the layout means changing the R.id reference here.
      id = R.id.separator_bottom;
      View separatorBottom = rootView.findViewById(id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = rootView.findViewById(id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, otherwise ClassCastException.
      return new ItemSimpleDataPickerBinding((LinearLayout) rootView, imgSelected, separatorBottom,
          separatorTop, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
