/*
 * Holds the views of the fragment_membership_list layout (empty view, progress bar, list,
 * swipe-to-refresh container and tab bar) together with a MembershipListViewModel. The static
 * inflate and bind methods create or look up an instance for that layout, while a concrete
 * subclass implements setViewModel, sets view visibility from the model and forwards the empty
 * view's button to it.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipList.MembershipListViewModel;
import ru.galvofen.customer.widgets.EmptyView;

public abstract class FragmentMembershipListBinding extends ViewDataBinding {
  /**
   * Shown only while the model reports empty; its button click is passed to the model.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * Shown only while the model reports loading.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Hidden while loading or empty; visible otherwise.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Captured by id only; the list binding's executeBindings never changes it.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Captured by id only, like swipeRefresh; screen code sets it up itself.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; stays null until a model
   * is set.
   */
  @Bindable
  protected MembershipListViewModel mViewModel;

  protected FragmentMembershipListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, ProgressBar progressBar, RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; the empty view's click handler reads
   * the stored model when the click happens.
   */
  public abstract void setViewModel(@Nullable MembershipListViewModel viewModel);

  @Nullable
  public MembershipListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMembershipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<FragmentMembershipListBinding>inflateInternal(inflater, R.layout.fragment_membership_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMembershipListBinding>inflateInternal(inflater, R.layout.fragment_membership_list, null, false, component);
  }

  public static FragmentMembershipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_membership_list.
    return (FragmentMembershipListBinding)bind(component, view, R.layout.fragment_membership_list);
  }
}
