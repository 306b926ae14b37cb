/*
 * Declares the binding for the package entries layout, which exposes the rvServices list and holds
 * a PackageEntriesViewModel that the subclass assigns. Every inflate and bind overload resolves to
 * R.layout.fragment_package_entries. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take one.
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
import ru.galvofen.customer.screens.packages.packageEntries.PackageEntriesViewModel;

public abstract class FragmentPackageEntriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServices;

  /**
   * Read by getViewModel, which returns null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected PackageEntriesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentPackageEntriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServices = rvServices;
  }

  public abstract void setViewModel(@Nullable PackageEntriesViewModel viewModel);

  @Nullable
  public PackageEntriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPackageEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageEntriesBinding>inflateInternal(inflater, R.layout.fragment_package_entries, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentPackageEntriesBinding>inflateInternal(inflater, R.layout.fragment_package_entries, null, false, component);
  }

  public static FragmentPackageEntriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageEntriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_package_entries.
    return (FragmentPackageEntriesBinding)bind(component, view, R.layout.fragment_package_entries);
  }
}
