/*
 * Declares the typed binding for the fragment_password_restore layout. It exposes the phone field,
 * a plain View named line1, the progress bar, the country-code spinner and the city text, plus the
 * view model slot the concrete subclass fills in setViewModel. Static inflate and bind helpers
 * create or attach the binding through the data binding library. The variants that take a
 * component are deprecated, and the others pass the library's default component.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.passwordRestore.PasswordRestoreViewModel;

public abstract class FragmentPasswordRestoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerCountryCode;

  @NonNull
  public final TextView tvCity;

  /**
   * Read through getViewModel and null until a model is set through the subclass's setViewModel.
   */
  @Bindable
  protected PasswordRestoreViewModel mViewModel;

  /**
   * The subclass unpacks these views from the array mapBindings builds, and _localFieldCount is
   * the number of observable slots it registers.
   */
  protected FragmentPasswordRestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, View line1, ProgressBar progressBar,
      Spinner spinnerCountryCode, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.spinnerCountryCode = spinnerCountryCode;
    this.tvCity = tvCity;
  }

  public abstract void setViewModel(@Nullable PasswordRestoreViewModel viewModel);

  @Nullable
  public PasswordRestoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordRestoreBinding>inflateInternal(inflater, R.layout.fragment_password_restore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentPasswordRestoreBinding>inflateInternal(inflater, R.layout.fragment_password_restore, null, false, component);
  }

  public static FragmentPasswordRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_password_restore for the result to be this
    // binding.
    return (FragmentPasswordRestoreBinding)bind(component, view, R.layout.fragment_password_restore);
  }
}
