/*
 * Declares the typed binding for the fragment_password_setup layout. It exposes the two password
 * fields and the reveal image, plus the view model slot that a concrete subclass fills through
 * setViewModel. Static inflate and bind helpers create or attach the binding through the data
 * binding library. The variants that take a component are deprecated, and the others pass the
 * library's default component.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.passwordSetup.PasswordSetupViewModel;

public abstract class FragmentPasswordSetupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final ImageView imgPasswordReveal;

  /**
   * Null until a model is set, and returned as is by getViewModel.
   */
  @Bindable
  protected PasswordSetupViewModel mViewModel;

  /**
   * The views are handed in by the subclass after mapBindings locates them, and _localFieldCount
   * is the number of observable slots it registers.
   */
  protected FragmentPasswordSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etPasswordConfirm,
      ImageView imgPasswordReveal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.imgPasswordReveal = imgPasswordReveal;
  }

  public abstract void setViewModel(@Nullable PasswordSetupViewModel viewModel);

  @Nullable
  public PasswordSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordSetupBinding>inflateInternal(inflater, R.layout.fragment_password_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentPasswordSetupBinding>inflateInternal(inflater, R.layout.fragment_password_setup, null, false, component);
  }

  public static FragmentPasswordSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_password_setup for the result to be this
    // binding.
    return (FragmentPasswordSetupBinding)bind(component, view, R.layout.fragment_password_setup);
  }
}
