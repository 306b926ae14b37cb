/*
 * Wraps the item_membership_payment_schedule layout in an object holding its LinearLayout root, an
 * arrow image and three text views. Inflate creates the tree, optionally adds it to a parent, and
 * hands it to bind, which looks up each child by ID and returns a binding only if every lookup
 * succeeds.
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

public final class ItemMembershipPaymentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is its only caller and passes views already checked non-null, in the same order
   * as these parameters.
   */
  private ItemMembershipPaymentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull TextView tvDescription,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvDescription = tvDescription;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not parent, because attachToRoot is false; the manual addView
    // below then attaches it when asked, so bind always sees the LinearLayout.
    View root = inflater.inflate(R.layout.item_membership_payment_schedule, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipPaymentScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      ImageView imgArrow = rootView.findViewById(R.id.imgArrow);
      if (imgArrow == null) {
        id = R.id.imgArrow;
        break missingId;
      }

      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      TextView tvDiscountPrice = rootView.findViewById(R.id.tvDiscountPrice);
      if (tvDiscountPrice == null) {
        id = R.id.tvDiscountPrice;
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      // Casting to LinearLayout means bind only accepts a tree whose root is that class; anything
      // else throws ClassCastException.
      return new ItemMembershipPaymentScheduleBinding((LinearLayout) rootView, imgArrow,
          tvDescription, tvDiscountPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
