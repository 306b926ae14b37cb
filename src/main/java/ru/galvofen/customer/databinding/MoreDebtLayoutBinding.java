/*
 * Declares the binding type for the more_debt_layout layout, tied to a MoreTabViewModel. Unlike
 * the view bindings above it extends the data binding library's ViewDataBinding, and bind and
 * inflate delegate to that library instead of looking up children here. The overloads without a
 * component pass DataBindingUtil's default component, and the deprecated ones take it explicitly.
 * setViewModel is abstract, so the concrete binding the library returns stores the model, and
 * getViewModel reads it back.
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

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel;

public abstract class MoreDebtLayoutBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs on the concrete binding, so getViewModel returns null on a
   * freshly inflated binding.
   */
  @Bindable
  protected MoreTabViewModel mViewModel;

  /**
   * Passes the component, root and count of locally observed fields up to ViewDataBinding, which
   * owns the view tree.
   */
  protected MoreDebtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes null, so a caller can clear the model as well as set it.
   */
  public abstract void setViewModel(@Nullable MoreTabViewModel viewModel);

  @Nullable
  public MoreTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoreDebtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component all fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreDebtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates more_debt_layout and returns its binding. attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<MoreDebtLayoutBinding>inflateInternal(inflater, R.layout.more_debt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreDebtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreDebtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, like the other bindings' one-argument inflate.
    return ViewDataBinding.<MoreDebtLayoutBinding>inflateInternal(inflater, R.layout.more_debt_layout, null, false, component);
  }

  @NonNull
  public static MoreDebtLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreDebtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's own bind is given the layout id, and its result is cast to this type; a
    // view not inflated from more_debt_layout does not yield this binding.
    return (MoreDebtLayoutBinding)bind(component, view, R.layout.more_debt_layout);
  }
}
