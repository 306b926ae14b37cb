/*
 * Declares the view handles and the view-model slot for the package price list screen: a gym
 * selector card, an empty-state view, a list of service packs and a swipe-to-refresh container.
 * Instances come from the inflate or bind factories. After that, setViewModel supplies the
 * PackagePriceListViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.packages.packagePriceList.PackagePriceListViewModel;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.EmptyView;

public abstract class FragmentPackagePriceListBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acGymSelect;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvServicePacks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the attached model, which may be null. It is exposed through getViewModel and replaced
   * only by the subclass's setViewModel.
   */
  @Bindable
  protected PackagePriceListViewModel mViewModel;

  /**
   * The four views are stored once as final fields. _localFieldCount tells the base class how many
   * observable sources the subclass registers.
   */
  protected FragmentPackagePriceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionCard acGymSelect, EmptyView emptyView,
      RecyclerView rvServicePacks, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acGymSelect = acGymSelect;
    this.emptyView = emptyView;
    this.rvServicePacks = rvServicePacks;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Attaching a model here is what lets the subclass read its values into the views on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable PackagePriceListViewModel viewModel);

  @Nullable
  public PackagePriceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPackagePriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackagePriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // view itself.
    return ViewDataBinding.<FragmentPackagePriceListBinding>inflateInternal(inflater, R.layout.fragment_package_price_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackagePriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackagePriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached view tree that the caller must
    // place.
    return ViewDataBinding.<FragmentPackagePriceListBinding>inflateInternal(inflater, R.layout.fragment_package_price_list, null, false, component);
  }

  public static FragmentPackagePriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackagePriceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from fragment_package_price_list, because the result is cast
    // to this type.
    return (FragmentPackagePriceListBinding)bind(component, view, R.layout.fragment_package_price_list);
  }
}
