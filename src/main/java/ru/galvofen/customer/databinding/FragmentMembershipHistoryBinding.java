/*
 * Holds the views of the fragment_membership_history layout together with a
 * MembershipHistoryViewModel, so screen code can reach the history list directly and hand the
 * model over for binding. The static inflate and bind methods create or look up an instance for
 * that layout, while a concrete subclass implements setViewModel and keeps the views in step with
 * the model.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipHistory.MembershipHistoryViewModel;

public abstract class FragmentMembershipHistoryBinding extends ViewDataBinding {
  /**
   * The history list, passed in by the subclass constructor and fixed for the life of the binding.
   */
  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; stays null until a model
   * is set.
   */
  @Bindable
  protected MembershipHistoryViewModel mViewModel;

  protected FragmentMembershipHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views are refreshed from it on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable MembershipHistoryViewModel viewModel);

  @Nullable
  public MembershipHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<FragmentMembershipHistoryBinding>inflateInternal(inflater, R.layout.fragment_membership_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMembershipHistoryBinding>inflateInternal(inflater, R.layout.fragment_membership_history, null, false, component);
  }

  public static FragmentMembershipHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_membership_history.
    return (FragmentMembershipHistoryBinding)bind(component, view, R.layout.fragment_membership_history);
  }
}
