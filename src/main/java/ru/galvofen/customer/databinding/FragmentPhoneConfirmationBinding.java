/*
 * Declares the phone-confirmation layout binding: its six views (a PinView for the SMS code and
 * five TextViews), a bindable view model slot, and static ways to obtain an instance. inflate
 * creates new views from R.layout.fragment_phone_confirmation, while bind wraps a view already
 * inflated from that layout. Subclasses must implement setViewModel.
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

import com.chaos.view.PinView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.phoneConfirmation.PhoneConfirmationViewModel;

public abstract class FragmentPhoneConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final PinView etSmsCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model passed to setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected PhoneConfirmationViewModel mViewModel;

  /**
   * The views arrive already located, and _localFieldCount sizes the observer slots kept by
   * ViewDataBinding.
   */
  protected FragmentPhoneConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinView etSmsCode, TextView tvError, TextView tvRetry, TextView tvTimer, TextView tvTimerTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsCode = etSmsCode;
    this.tvError = tvError;
    this.tvRetry = tvRetry;
    this.tvTimer = tvTimer;
    this.tvTimerTitle = tvTimerTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PhoneConfirmationViewModel viewModel);

  @Nullable
  public PhoneConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the DataBindingUtil default component and passes parent and attachToParent straight
   * through.
   */
  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPhoneConfirmationBinding>inflateInternal(inflater, R.layout.fragment_phone_confirmation, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentPhoneConfirmationBinding>inflateInternal(inflater, R.layout.fragment_phone_confirmation, null, false, bindingComponent);
  }

  /**
   * Returns the binding for a view inflated from fragment_phone_confirmation, using the default
   * component.
   */
  public static FragmentPhoneConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneConfirmationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPhoneConfirmationBinding)bind(bindingComponent, view, R.layout.fragment_phone_confirmation);
  }
}
