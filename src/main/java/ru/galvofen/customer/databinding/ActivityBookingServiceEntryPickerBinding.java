/*
 * Gives the booking service-entry picker layout a typed handle. The static inflate and bind
 * methods either inflate activity_booking_service_entry_picker or attach to a view already
 * inflated from it, and return an instance whose rvServiceEntries field is that layout's list.
 * Subclasses must implement setViewModel. getViewModel only returns whatever was last stored in
 * mViewModel.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.booking.bookingServiceEntryPicker.BookingServiceEntryPickerViewModel;

public abstract class ActivityBookingServiceEntryPickerBinding extends ViewDataBinding {
  @Bindable
  protected BookingServiceEntryPickerViewModel mViewModel;

  public final RecyclerView rvServiceEntries;

  protected ActivityBookingServiceEntryPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvServiceEntries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServiceEntries = rvServiceEntries;
  }

  public abstract void setViewModel(@Nullable BookingServiceEntryPickerViewModel viewModel);

  @Nullable
  public BookingServiceEntryPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookingServiceEntryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not supply one. With
    // attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingServiceEntryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed to this
    // class by the explicit type argument.
    return ViewDataBinding.<ActivityBookingServiceEntryPickerBinding>inflateInternal(inflater, R.layout.activity_booking_service_entry_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingServiceEntryPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingServiceEntryPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view comes back detached and the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityBookingServiceEntryPickerBinding>inflateInternal(inflater, R.layout.activity_booking_service_entry_picker, null, false, component);
  }

  public static ActivityBookingServiceEntryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingServiceEntryPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The cast holds only if
    // the view came from activity_booking_service_entry_picker.
    return (ActivityBookingServiceEntryPickerBinding)bind(component, view, R.layout.activity_booking_service_entry_picker);
  }
}
