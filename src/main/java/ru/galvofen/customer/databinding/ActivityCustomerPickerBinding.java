/*
 * Declares typed view handles and a view model slot for the customer picker layout, and offers
 * static inflate and bind entry points. Each inflate overload ends in inflateInternal with
 * R.layout.activity_customer_picker and uses the default component when none is given. bind wraps
 * a view already inflated from that layout. A concrete subclass supplies setViewModel and fills
 * the fields through the protected constructor.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel;

public abstract class ActivityCustomerPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View anchor;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final RadioButton btnClientCode;

  @NonNull
  public final RadioButton btnContacts;

  @NonNull
  public final RadioButton btnNewMember;

  @NonNull
  public final RadioButton btnOldMember;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvClients;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected CustomerPickerViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout; _localFieldCount tells the base class how
   * many observable fields the subclass watches.
   */
  protected ActivityCustomerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, View anchor, Button btnAction, RadioButton btnClientCode,
      RadioButton btnContacts, RadioButton btnNewMember, RadioButton btnOldMember, EditText etInput,
      RecyclerView rvClients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.anchor = anchor;
    this.btnAction = btnAction;
    this.btnClientCode = btnClientCode;
    this.btnContacts = btnContacts;
    this.btnNewMember = btnNewMember;
    this.btnOldMember = btnOldMember;
    this.etInput = etInput;
    this.rvClients = rvClients;
  }

  public abstract void setViewModel(@Nullable CustomerPickerViewModel viewModel);

  @Nullable
  public CustomerPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may also be null.
    return ViewDataBinding.<ActivityCustomerPickerBinding>inflateInternal(inflater, R.layout.activity_customer_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCustomerPickerBinding>inflateInternal(inflater, R.layout.activity_customer_picker, null, false, component);
  }

  public static ActivityCustomerPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is cast to this class.
    return (ActivityCustomerPickerBinding)bind(component, view, R.layout.activity_customer_picker);
  }
}
