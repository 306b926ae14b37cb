/*
 * Declares the view fields and view-model slot of the operation-history screen's binding. Its
 * static factories either inflate R.layout.fragment_balance_operation_history or bind an existing
 * view of it. Setting the view model and applying values are left to a subclass through the
 * abstract setViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.balanceOperationHistory.BalanceOperationHistoryViewModel;

public abstract class FragmentBalanceOperationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected BalanceOperationHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * come from the subclass's mapped bindings array.
   */
  protected FragmentBalanceOperationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView rvHistory,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvHistory = rvHistory;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable BalanceOperationHistoryViewModel viewModel);

  @Nullable
  public BalanceOperationHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component on; the deprecated
   * ones take the component explicitly.
   */
  @NonNull
  public static FragmentBalanceOperationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceOperationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceOperationHistoryBinding>inflateInternal(inflater, R.layout.fragment_balance_operation_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceOperationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceOperationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceOperationHistoryBinding>inflateInternal(inflater, R.layout.fragment_balance_operation_history, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view comes from this layout.
   */
  @NonNull
  public static FragmentBalanceOperationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceOperationHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBalanceOperationHistoryBinding)bind(component, view, R.layout.fragment_balance_operation_history);
  }
}
