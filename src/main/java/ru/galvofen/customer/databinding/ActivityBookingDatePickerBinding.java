/*
 * Declares the data-binding class for the booking date picker layout: final fields for its named
 * child views and a bindable view model. setViewModel and the binding work are left to a subclass.
 * Every static inflate and bind overload ends in ViewDataBinding, which builds the binding for
 * R.layout.activity_booking_date_picker. The overloads without a component pass the default
 * component from DataBindingUtil.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.booking.bookingDatePicker.BookingDatePickerViewModel;
import ru.galvofen.customer.widgets.EmptyView;

public abstract class ActivityBookingDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FlexboxLayout layoutTimes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWeekView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPickerTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected BookingDatePickerViewModel mViewModel;

  /**
   * _localFieldCount sizes the table that ViewDataBinding keeps for observed fields; the
   * implementation passes one slot per observable it watches.
   */
  protected ActivityBookingDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LinearLayout actionLayout, @NonNull Button btnSelect,
      @NonNull EmptyView emptyView, @NonNull FlexboxLayout layoutTimes,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvWeekView, @NonNull TextView tvDate,
      @NonNull TextView tvPickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.btnSelect = btnSelect;
    this.emptyView = emptyView;
    this.layoutTimes = layoutTimes;
    this.progressBar = progressBar;
    this.rvWeekView = rvWeekView;
    this.tvDate = tvDate;
    this.tvPickerTitle = tvPickerTitle;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable BookingDatePickerViewModel viewModel);

  @Nullable
  public BookingDatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookingDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<ActivityBookingDatePickerBinding>inflateInternal(inflater, R.layout.activity_booking_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityBookingDatePickerBinding>inflateInternal(inflater, R.layout.activity_booking_date_picker, null, false, component);
  }

  @NonNull
  public static ActivityBookingDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the binding is looked up by this
    // layout's ID.
    return (ActivityBookingDatePickerBinding)bind(component, view, R.layout.activity_booking_date_picker);
  }
}
