/*
 * Declares the typed view handle for the membership freeze screen layout. It holds the start and
 * end date cards, the freeze, unfreeze and extend buttons, the two alternative layouts and the
 * balance text, together with the bound view model. The static inflate and bind methods produce an
 * instance for the fragment_membership_freeze layout. The concrete subclass supplies setViewModel
 * and the code that pushes view model values into these views.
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

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel;
import ru.galvofen.customer.widgets.ActionCard;

/**
 * Every view field is final and is set once in the constructor from views the subclass found in
 * the inflated layout, so callers use these fields instead of looking views up by id.
 */
public abstract class FragmentMembershipFreezeBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acEndDate;

  @NonNull
  public final ActionCard acStartDate;

  @NonNull
  public final Button btnExtend;

  @NonNull
  public final Button btnFreeze;

  @NonNull
  public final Button btnUnfreeze;

  @NonNull
  public final LinearLayout frozenLayout;

  @NonNull
  public final LinearLayout notFrozenLayout;

  @NonNull
  public final TextView tvBalanceAmount;

  /**
   * The subclass reads this field on every binding pass and on every click; it changes only
   * through setViewModel, so getViewModel returns null until a view model is set.
   */
  @Bindable
  protected MembershipFreezeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register;
   * the view arguments must already be cast to their declared types.
   */
  protected FragmentMembershipFreezeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionCard acEndDate, ActionCard acStartDate, Button btnExtend,
      Button btnFreeze, Button btnUnfreeze, LinearLayout frozenLayout,
      LinearLayout notFrozenLayout, TextView tvBalanceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acEndDate = acEndDate;
    this.acStartDate = acStartDate;
    this.btnExtend = btnExtend;
    this.btnFreeze = btnFreeze;
    this.btnUnfreeze = btnUnfreeze;
    this.frozenLayout = frozenLayout;
    this.notFrozenLayout = notFrozenLayout;
    this.tvBalanceAmount = tvBalanceAmount;
  }

  public abstract void setViewModel(@Nullable MembershipFreezeViewModel viewModel);

  @Nullable
  public MembershipFreezeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * the layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentMembershipFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipFreezeBinding>inflateInternal(inflater, R.layout.fragment_membership_freeze, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (null, false), so the caller is expected to add the returned root
   * view to a container itself.
   */
  @NonNull
  public static FragmentMembershipFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipFreezeBinding>inflateInternal(inflater, R.layout.fragment_membership_freeze, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_membership_freeze instead of creating new
   * views.
   */
  @NonNull
  public static FragmentMembershipFreezeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipFreezeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMembershipFreezeBinding)bind(component, view, R.layout.fragment_membership_freeze);
  }
}
