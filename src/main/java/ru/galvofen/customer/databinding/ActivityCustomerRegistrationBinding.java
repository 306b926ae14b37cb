/*
 * Holds typed references to the customer registration layout's views and a bindable view model
 * slot. The views include seven EditTextCard fields, a gender container with its popup anchor, and
 * a spinner. Static inflate overloads resolve to inflateInternal with
 * R.layout.activity_customer_registration and fall back to the default component when none is
 * passed. bind attaches to a view already inflated from that layout. A subclass implements
 * setViewModel and passes resolved views into the protected constructor, which only stores them.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationViewModel;
import ru.galvofen.customer.widgets.EditTextCard;

public abstract class ActivityCustomerRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View anchor;

  @NonNull
  public final EditTextCard etcBirthday;

  @NonNull
  public final EditTextCard etcEmail;

  @NonNull
  public final EditTextCard etcFirstName;

  @NonNull
  public final EditTextCard etcGender;

  @NonNull
  public final EditTextCard etcLastName;

  @NonNull
  public final EditTextCard etcPhone;

  @NonNull
  public final EditTextCard etcSecondName;

  @NonNull
  public final FrameLayout genderContainer;

  @NonNull
  public final View genderPopupAnchor;

  @NonNull
  public final Spinner spRelationType;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected CustomerRegistrationViewModel mViewModel;

  /**
   * The twelve resolved views are stored as final fields in parameter order; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityCustomerRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionLayout, View anchor, EditTextCard etcBirthday,
      EditTextCard etcEmail, EditTextCard etcFirstName, EditTextCard etcGender,
      EditTextCard etcLastName, EditTextCard etcPhone, EditTextCard etcSecondName,
      FrameLayout genderContainer, View genderPopupAnchor, Spinner spRelationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.anchor = anchor;
    this.etcBirthday = etcBirthday;
    this.etcEmail = etcEmail;
    this.etcFirstName = etcFirstName;
    this.etcGender = etcGender;
    this.etcLastName = etcLastName;
    this.etcPhone = etcPhone;
    this.etcSecondName = etcSecondName;
    this.genderContainer = genderContainer;
    this.genderPopupAnchor = genderPopupAnchor;
    this.spRelationType = spRelationType;
  }

  /**
   * Subclasses must implement this, because nothing in this class assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable CustomerRegistrationViewModel viewModel);

  @Nullable
  public CustomerRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the new views are added to root.
    return ViewDataBinding.<ActivityCustomerRegistrationBinding>inflateInternal(inflater, R.layout.activity_customer_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCustomerRegistrationBinding>inflateInternal(inflater, R.layout.activity_customer_registration, null, false, component);
  }

  public static ActivityCustomerRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is cast to this class.
    return (ActivityCustomerRegistrationBinding)bind(component, view, R.layout.activity_customer_registration);
  }
}
