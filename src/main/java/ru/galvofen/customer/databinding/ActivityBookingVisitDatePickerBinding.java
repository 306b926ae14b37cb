/*
 * Gives the visit date picker layout a typed handle. Its public fields hold the action row, the
 * select button, the empty view, two flexbox layouts, a progress bar, the week list and two text
 * views. The static inflate overloads create the activity_booking_visit_date_picker hierarchy,
 * while bind attaches to an existing one. setViewModel is left to the implementing subclass, and
 * getViewModel returns the last value stored in mViewModel.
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
import ru.galvofen.customer.screens.booking.bookingVisitDatePicker.BookingVisitDatePickerViewModel;
import ru.galvofen.customer.widgets.EmptyView;

public abstract class ActivityBookingVisitDatePickerBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can store the value in setViewModel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected BookingVisitDatePickerViewModel mViewModel;

  public final LinearLayout actionLayout;

  public final Button btnSelect;

  public final EmptyView emptyView;

  public final FlexboxLayout layoutDurations;

  public final FlexboxLayout layoutTimes;

  public final ProgressBar progressBar;

  public final RecyclerView rvWeekView;

  public final TextView tvDate;

  public final TextView tvPickerTitle;

  /**
   * The views arrive already located in the inflated layout and are stored once. Because they are
   * final, a binding is tied to one hierarchy for its whole life.
   */
  protected ActivityBookingVisitDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionLayout, Button btnSelect, EmptyView emptyView,
      FlexboxLayout layoutDurations, FlexboxLayout layoutTimes, ProgressBar progressBar,
      RecyclerView rvWeekView, TextView tvDate, TextView tvPickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.btnSelect = btnSelect;
    this.emptyView = emptyView;
    this.layoutDurations = layoutDurations;
    this.layoutTimes = layoutTimes;
    this.progressBar = progressBar;
    this.rvWeekView = rvWeekView;
    this.tvDate = tvDate;
    this.tvPickerTitle = tvPickerTitle;
  }

  public abstract void setViewModel(@Nullable BookingVisitDatePickerViewModel viewModel);

  @Nullable
  public BookingVisitDatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookingVisitDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingVisitDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type. inflateInternal inflates the layout and returns its
    // binding.
    return ViewDataBinding.<ActivityBookingVisitDatePickerBinding>inflateInternal(inflater, R.layout.activity_booking_visit_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingVisitDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingVisitDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds getRoot() to a hierarchy itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivityBookingVisitDatePickerBinding>inflateInternal(inflater, R.layout.activity_booking_visit_date_picker, null, false, component);
  }

  public static ActivityBookingVisitDatePickerBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view the caller has already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingVisitDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_booking_visit_date_picker. A view from any
    // other layout does not yield this type.
    return (ActivityBookingVisitDatePickerBinding)bind(component, view, R.layout.activity_booking_visit_date_picker);
  }
}
