/*
 * Declares the typed view handle for the freeze price list layout: a bottom container, a
 * RecyclerView for the list, a discounted price text and the bound view model. The static inflate
 * and bind methods turn the fragment_membership_freeze_price_list layout into an instance. A
 * concrete subclass supplies setViewModel and the code that moves view model values into these
 * views.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipFreezePriceList.MembershipFreezePriceListViewModel;

public abstract class FragmentMembershipFreezePriceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Exposed so the fragment can attach its own adapter and layout manager; nothing in this class
   * configures it.
   */
  @NonNull
  public final RecyclerView rvFreezePriceList;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * Stays null until setViewModel is called, and getViewModel simply returns it.
   */
  @Bindable
  protected MembershipFreezePriceListViewModel mViewModel;

  /**
   * _localFieldCount is passed through so the base class can size its table of observed sources;
   * the three views must already be cast to their declared types.
   */
  protected FragmentMembershipFreezePriceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RecyclerView rvFreezePriceList,
      TextView tvDiscountPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.rvFreezePriceList = rvFreezePriceList;
    this.tvDiscountPrice = tvDiscountPrice;
  }

  public abstract void setViewModel(@Nullable MembershipFreezePriceListViewModel viewModel);

  @Nullable
  public MembershipFreezePriceListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the new layout joins root, otherwise root
   * only shapes its layout parameters.
   */
  @NonNull
  public static FragmentMembershipFreezePriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipFreezePriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipFreezePriceListBinding>inflateInternal(inflater, R.layout.fragment_membership_freeze_price_list, root, attachToRoot, component);
  }

  /**
   * Parentless variant that passes null and false, for callers that add the view to a container
   * themselves.
   */
  @NonNull
  public static FragmentMembershipFreezePriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipFreezePriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipFreezePriceListBinding>inflateInternal(inflater, R.layout.fragment_membership_freeze_price_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating new views.
   */
  @NonNull
  public static FragmentMembershipFreezePriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipFreezePriceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMembershipFreezePriceListBinding)bind(component, view, R.layout.fragment_membership_freeze_price_list);
  }
}
