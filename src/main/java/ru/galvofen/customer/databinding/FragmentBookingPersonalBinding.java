/*
 * Declares an abstract data-binding class for the fragment_booking_personal layout with typed
 * fields for ten of its views. These are four ActionCard rows, a button, an info image, a
 * ConstraintLayout, a price TextView and two fields typed only as View. It holds a
 * BookingViewModel as its bindable variable, set through the abstract setViewModel and read back
 * through getViewModel. All inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.fragment_booking_personal. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.booking.bookingPersonal.BookingViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentBookingPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acDate;

  @NonNull
  public final ActionCard acGym;

  @NonNull
  public final ActionCard acService;

  @NonNull
  public final ActionCard acTrainer;

  /**
   * anchor and separator are typed as plain View, so only the generic View API is available on
   * them without a cast.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setViewModel is called on this instance.
   */
  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * Arguments match the field order one to one. Swapping two ActionCard arguments, or anchor and
   * separator, would still compile but would wire the wrong views, because they share a type.
   */
  protected FragmentBookingPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionCard acDate, ActionCard acGym, ActionCard acService,
      ActionCard acTrainer, View anchor, Button btnNext, ImageView imgInfo,
      ConstraintLayout layoutPayment, View separator, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acDate = acDate;
    this.acGym = acGym;
    this.acService = acService;
    this.acTrainer = acTrainer;
    this.anchor = anchor;
    this.btnNext = btnNext;
    this.imgInfo = imgInfo;
    this.layoutPayment = layoutPayment;
    this.separator = separator;
    this.tvPrice = tvPrice;
  }

  /**
   * Abstract here. The returned subclass instance decides how the model reaches mViewModel and the
   * views.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case the layout is inflated without parent layout params, and
    // attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through unchanged.
    return ViewDataBinding.<FragmentBookingPersonalBinding>inflateInternal(inflater, R.layout.fragment_booking_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingPersonalBinding>inflateInternal(inflater, R.layout.fragment_booking_personal, null, false, component);
  }

  public static FragmentBookingPersonalBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_booking_personal instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBookingPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns.
    return (FragmentBookingPersonalBinding)bind(component, view, R.layout.fragment_booking_personal);
  }
}
