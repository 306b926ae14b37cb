/*
 * Gives typed access to the item_debt layout, whose root is an InterceptTouchLinearLayout holding
 * a selection image, an inner LinearLayout, top and bottom separators, and texts for customer,
 * date, discount price, full price, gym and services. The inflate overloads build the layout and
 * pass its root to bind, which looks up all ten children by id and returns a binding only when
 * every one is found. Fields are final, so a binding always points at the views it was built with;
 * getRoot returns the InterceptTouchLinearLayout root.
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
import ru.galvofen.customer.widgets.InterceptTouchLinearLayout;

public final class ItemDebtBinding implements ViewBinding {
  @NonNull
  private final InterceptTouchLinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * A child LinearLayout found by the id linearLayout; it is a different view from the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFullPrice;

  @NonNull
  public final TextView tvGym;

  @NonNull
  public final TextView tvServices;

  private ItemDebtBinding(@NonNull InterceptTouchLinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull LinearLayout linearLayout,
      @NonNull View separatorBottom, @NonNull View separatorTop, @NonNull TextView tvCustomer,
      @NonNull TextView tvDate, @NonNull TextView tvDiscountPrice, @NonNull TextView tvFullPrice,
      @NonNull TextView tvGym, @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.linearLayout = linearLayout;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFullPrice = tvFullPrice;
    this.tvGym = tvGym;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public InterceptTouchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view bind receives is the item's own root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebtBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in constructor order, and id is reassigned before each, so if for
    // example tvDate and tvGym are both missing, the block exits at tvDate and only that id is
    // reported.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = rootView.findViewById(id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTop = rootView.findViewById(id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvFullPrice;
      TextView tvFullPrice = rootView.findViewById(id);
      if (tvFullPrice == null) {
        break missingId;
      }

      id = R.id.tvGym;
      TextView tvGym = rootView.findViewById(id);
      if (tvGym == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = rootView.findViewById(id);
      if (tvServices == null) {
        break missingId;
      }

      // This cast requires the layout's root to be an InterceptTouchLinearLayout; a root of
      // another type throws ClassCastException here.
      return new ItemDebtBinding((InterceptTouchLinearLayout) rootView, imgSelected, linearLayout,
          separatorBottom, separatorTop, tvCustomer, tvDate, tvDiscountPrice, tvFullPrice, tvGym,
          tvServices);
    }
    // Resolves the failing id to a readable name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
