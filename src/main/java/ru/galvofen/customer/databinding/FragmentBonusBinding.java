/*
 * Declares an abstract data-binding class for the fragment_bonus layout. It exposes a
 * SwipeRefreshLayout and a TextView and holds a BonusViewModel as its bindable variable. The
 * static inflate and bind overloads all route to ViewDataBinding with R.layout.fragment_bonus,
 * adding DataBindingUtil.getDefaultComponent() when no component is passed. A caller gets the
 * binding from one of them, then hands it a view model through setViewModel, whose body comes from
 * the subclass instance those calls return.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bonus.BonusViewModel;

public abstract class FragmentBonusBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBonusAmount;

  @Bindable
  protected BonusViewModel mViewModel;

  protected FragmentBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, TextView tvBonusAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.tvBonusAmount = tvBonusAmount;
  }

  /**
   * Abstract here, so its effect on mViewModel and on the views comes from the subclass instance
   * returned by inflate or bind.
   */
  public abstract void setViewModel(@Nullable BonusViewModel viewModel);

  @Nullable
  public BonusViewModel getViewModel() {
    // Returns null if no view model has been set on this instance yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with the bonus layout id. The component argument may be null.
    return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, null, false, component);
  }

  public static FragmentBonusBinding bind(@NonNull View view) {
    // Binds an already-inflated fragment_bonus view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is typed to return the base class.
    return (FragmentBonusBinding)bind(component, view, R.layout.fragment_bonus);
  }
}
