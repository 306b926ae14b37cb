/*
 * Base binding for the employee picker layout. It exposes two RecyclerViews and a TabLayout, and
 * it holds the @Bindable EmployeePickerViewModel field that subclasses assign through the abstract
 * setViewModel. Static factories inflate R.layout.activity_employee_picker or bind an existing
 * view to it, and each one without a component delegates using
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.tabs.TabLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.employee.employeePicker.EmployeePickerViewModel;

public abstract class ActivityEmployeePickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmployees;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Protected so that the subclass's setViewModel can assign it; it stays null until that happens.
   */
  @Bindable
  protected EmployeePickerViewModel mViewModel;

  protected ActivityEmployeePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEmployees, RecyclerView rvTags, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmployees = rvEmployees;
    this.rvTags = rvTags;
    this.tabLayout = tabLayout;
  }

  /**
   * Left abstract so that the implementing class handles storing the view model and any rebind it
   * needs.
   */
  public abstract void setViewModel(@Nullable EmployeePickerViewModel viewModel);

  @Nullable
  public EmployeePickerViewModel getViewModel() {
    // Returns the field directly, so the result is null before setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityEmployeePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated binding is cast to this type, so R.layout.activity_employee_picker must produce
    // a subclass of it.
    return (ActivityEmployeePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller decides where the
    // root view goes.
    return (ActivityEmployeePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_picker, null, false, component);
  }

  public static ActivityEmployeePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the given view against the activity_employee_picker layout id and casts the result to
    // this type.
    return (ActivityEmployeePickerBinding)bind(component, view, R.layout.activity_employee_picker);
  }
}
