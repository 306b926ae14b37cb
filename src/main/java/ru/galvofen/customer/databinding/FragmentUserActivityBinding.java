/*
 * Declares the typed view fields and the view-model slot for the user-activity layout, plus static
 * factories that create its binding. Each inflate overload either fills in the default component
 * or passes the one it is given, and all of them end in inflateInternal with
 * fragment_user_activity. The bind variants attach to a view that is already inflated. A subclass
 * supplies setViewModel, which stores into mViewModel; getViewModel reads the same field.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.screens.bottomTabs.home.userActivity.UserActivityViewModel;

/**
 * The view fields are final and are assigned once in the constructor from the views found in the
 * layout, so they cannot be swapped afterwards.
 */
public abstract class FragmentUserActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvUserActivity;

  @NonNull
  public final RecyclerView rvWeekView;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected UserActivityViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; the view arguments
   * fill the final fields in order.
   */
  protected FragmentUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dateLayout, View divider, RecyclerView rvUserActivity,
      RecyclerView rvWeekView, View separatorBottom, View separatorTop,
      SwipeRefreshLayout swipeRefresh, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.divider = divider;
    this.rvUserActivity = rvUserActivity;
    this.rvWeekView = rvWeekView;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.swipeRefresh = swipeRefresh;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable UserActivityViewModel viewModel);

  @Nullable
  public UserActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_activity, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to the parent. With false, the parent is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentUserActivityBinding>inflateInternal(inflater, ru.galvofen.customer.R.layout.fragment_user_activity, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view receives no layout parameters from a container.
    return ViewDataBinding.<FragmentUserActivityBinding>inflateInternal(inflater, ru.galvofen.customer.R.layout.fragment_user_activity, null, false, component);
  }

  public static FragmentUserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_user_activity layout, since the result is cast to
    // this binding type.
    return (FragmentUserActivityBinding)bind(component, view, ru.galvofen.customer.R.layout.fragment_user_activity);
  }
}
