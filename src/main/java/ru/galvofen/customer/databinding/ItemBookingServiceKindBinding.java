/*
 * Gives typed access to the views of the item_booking_service_kind layout: a selection image, a
 * top separator, a service type text and a title text. The inflate overloads build the layout and
 * hand its root to bind, which finds each child by id and packs them into an instance with final
 * fields; getRoot returns the LinearLayout root.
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

public final class ItemBookingServiceKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTitle;

  private ItemBookingServiceKindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull View separatorTop,
      @NonNull TextView tvServiceType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.separatorTop = separatorTop;
    this.tvServiceType = tvServiceType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingServiceKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingServiceKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the returned view is the layout's root
    // rather than parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_booking_service_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingServiceKindBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so the code after the labeled block can name the
    // one that was not found.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTop = rootView.findViewById(id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all four
      // lookups succeed.
      return new ItemBookingServiceKindBinding((LinearLayout) rootView, imgSelected, separatorTop,
          tvServiceType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
