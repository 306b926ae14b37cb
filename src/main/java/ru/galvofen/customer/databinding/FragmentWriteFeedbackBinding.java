/*
 * Binds the views of the fragment_write_feedback layout to fields and to a WriteFeedbackViewModel
 * through the AndroidX data binding library. The static inflate and bind methods are the entry
 * points: each passes the layout id and a binding component, by default DataBindingUtil's, to
 * ViewDataBinding, which builds the concrete binding. The views fill public final fields in the
 * constructor. A subclass supplies setViewModel.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackViewModel;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.EditTextCard;

public abstract class FragmentWriteFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acDirection;

  @NonNull
  public final ActionCard acGym;

  @NonNull
  public final ActionCard acRequestSubject;

  @NonNull
  public final ActionCard acRequestType;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View anchor;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditTextCard etcEmail;

  @NonNull
  public final EditTextCard etcFirstName;

  @NonNull
  public final EditTextCard etcLastName;

  @NonNull
  public final EditTextCard etcPhone;

  @Bindable
  protected WriteFeedbackViewModel mViewModel;

  /**
   * Runs once per binding; _localFieldCount goes to the superclass, which sizes its tracking of
   * observed fields, and each view argument is kept as is in its final field.
   */
  protected FragmentWriteFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCard acDirection, ActionCard acGym, ActionCard acRequestSubject,
      ActionCard acRequestType, LinearLayout actionLayout, View anchor, Button btnSelect,
      EditText etMessage, EditTextCard etcEmail, EditTextCard etcFirstName,
      EditTextCard etcLastName, EditTextCard etcPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acDirection = acDirection;
    this.acGym = acGym;
    this.acRequestSubject = acRequestSubject;
    this.acRequestType = acRequestType;
    this.actionLayout = actionLayout;
    this.anchor = anchor;
    this.btnSelect = btnSelect;
    this.etMessage = etMessage;
    this.etcEmail = etcEmail;
    this.etcFirstName = etcFirstName;
    this.etcLastName = etcLastName;
    this.etcPhone = etcPhone;
  }

  /**
   * Abstract here, so each concrete binding decides how the model is stored and how bound views
   * refresh.
   */
  public abstract void setViewModel(@Nullable WriteFeedbackViewModel viewModel);

  @Nullable
  public WriteFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWriteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only guides
    // its layout parameters.
    return ViewDataBinding.<FragmentWriteFeedbackBinding>inflateInternal(inflater, R.layout.fragment_write_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentWriteFeedbackBinding>inflateInternal(inflater, R.layout.fragment_write_feedback, null, false, component);
  }

  public static FragmentWriteFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, casting the result of the superclass bind to
    // this type.
    return (FragmentWriteFeedbackBinding)bind(component, view, R.layout.fragment_write_feedback);
  }
}
