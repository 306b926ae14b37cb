/*
 * Gives the booking service picker layout a typed handle exposing its empty view, progress bar and
 * list of service kinds. The static inflate overloads create the activity_booking_service_picker
 * hierarchy, and bind attaches to one that already exists. Both paths end in the concrete
 * ActivityBookingServicePickerBindingImpl, which implements setViewModel and drives the visibility
 * of these three views from the view model's loading and empty flags.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.booking.bookingServicePicker.BookingServicePickerViewModel;
import ru.galvofen.customer.widgets.EmptyView;

public abstract class ActivityBookingServicePickerBinding extends ViewDataBinding {
  /**
   * Protected so ActivityBookingServicePickerBindingImpl can write it in setViewModel.
   * executeBindings reads it on every pass, and a null value makes every observable read fall back
   * to false.
   */
  @Bindable
  protected BookingServicePickerViewModel mViewModel;

  public final EmptyView emptyView;

  public final ProgressBar progressBar;

  public final RecyclerView rvServiceKinds;

  /**
   * The subclass passes the views it located in the inflated layout. _localFieldCount is the
   * number of observable slots it watches, which is 3 in ActivityBookingServicePickerBindingImpl.
   */
  protected ActivityBookingServicePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, ProgressBar progressBar,
      RecyclerView rvServiceKinds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rvServiceKinds = rvServiceKinds;
  }

  public abstract void setViewModel(@Nullable BookingServicePickerViewModel viewModel);

  @Nullable
  public BookingServicePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookingServicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. Only the returned binding keeps references to
    // the three views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingServicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingServicePickerBinding>inflateInternal(inflater, R.layout.activity_booking_service_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingServicePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingServicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityBookingServicePickerBinding>inflateInternal(inflater, R.layout.activity_booking_service_picker, null, false, component);
  }

  public static ActivityBookingServicePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingServicePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view. The cast fails unless that view was inflated from
    // activity_booking_service_picker.
    return (ActivityBookingServicePickerBinding)bind(component, view, R.layout.activity_booking_service_picker);
  }
}
