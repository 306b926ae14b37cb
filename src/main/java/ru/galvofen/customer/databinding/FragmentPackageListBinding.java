/*
 * Declares the binding for the package list layout, which exposes the rvServicePacks list and the
 * swipeRefresh layout and holds a PackageListViewModel that the subclass assigns. Every inflate
 * and bind overload resolves to R.layout.fragment_package_list. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take one.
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
import ru.galvofen.customer.screens.packages.packageList.PackageListViewModel;

public abstract class FragmentPackageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServicePacks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Assigned only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected PackageListViewModel mViewModel;

  /**
   * Both views come from the subclass constructor, which also passes the number of observable
   * fields it watches.
   */
  protected FragmentPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServicePacks, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServicePacks = rvServicePacks;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable PackageListViewModel viewModel);

  @Nullable
  public PackageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageListBinding>inflateInternal(inflater, R.layout.fragment_package_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentPackageListBinding>inflateInternal(inflater, R.layout.fragment_package_list, null, false, component);
  }

  public static FragmentPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_package_list.
    return (FragmentPackageListBinding)bind(component, view, R.layout.fragment_package_list);
  }
}
