/*
 * Holds the views of the fragment_membership_order layout (three ActionCard rows, an action
 * layout, the next button, the membership name, the gift list with its section title and the
 * policy text) together with a MembershipOrderViewModel for the order screen. The static inflate
 * and bind methods create or look up an instance for that layout, while a concrete subclass
 * implements setViewModel and binds the model to the views.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentMembershipOrderBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acCustomer;

  @NonNull
  public final ActionCard acGym;

  @NonNull
  public final ActionCard acMembershipNumber;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView membershipName;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView tvGiftSection;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; stays null until a model
   * is set.
   */
  @Bindable
  protected MembershipOrderViewModel mViewModel;

  /**
   * Each view reference is assigned once here and cannot be replaced, since every field is final.
   */
  protected FragmentMembershipOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionCard acCustomer, ActionCard acGym, ActionCard acMembershipNumber,
      LinearLayout actionLayout, Button btnNext, TextView membershipName, RecyclerView rvGifts,
      TextView tvGiftSection, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acCustomer = acCustomer;
    this.acGym = acGym;
    this.acMembershipNumber = acMembershipNumber;
    this.actionLayout = actionLayout;
    this.btnNext = btnNext;
    this.membershipName = membershipName;
    this.rvGifts = rvGifts;
    this.tvGiftSection = tvGiftSection;
    this.tvPolicy = tvPolicy;
  }

  /**
   * Implementations store the model so the views can be bound from it.
   */
  public abstract void setViewModel(@Nullable MembershipOrderViewModel viewModel);

  @Nullable
  public MembershipOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMembershipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<FragmentMembershipOrderBinding>inflateInternal(inflater, R.layout.fragment_membership_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMembershipOrderBinding>inflateInternal(inflater, R.layout.fragment_membership_order, null, false, component);
  }

  public static FragmentMembershipOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_membership_order.
    return (FragmentMembershipOrderBinding)bind(component, view, R.layout.fragment_membership_order);
  }
}
