/*
 * Wraps the item_membership_customer layout, whose root is itself the app's ActionCard widget and
 * has no child views bound, so the binding holds just that root.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.widgets.ActionCard;

public final class ItemMembershipCustomerBinding implements ViewBinding {
  @NonNull
  private final ActionCard rootView;

  private ItemMembershipCustomerBinding(@NonNull ActionCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ActionCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_membership_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipCustomerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, and casting null would succeed, so a
    // null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not an ActionCard.
    return new ItemMembershipCustomerBinding((ActionCard) rootView);
  }
}
