/*
 * Declares an abstract data-binding class for the fragment_booking_visit layout. It gives typed
 * access to three ActionCard rows, two LinearLayout containers, two TextViews and three plain View
 * fields, and holds a BookingVisitViewModel as its bindable variable. Callers get an instance only
 * from the static inflate or bind overloads, which delegate to ViewDataBinding with
 * R.layout.fragment_booking_visit. Those overloads supply DataBindingUtil.getDefaultComponent()
 * when no component is passed. After that, setViewModel attaches the model and getViewModel
 * returns whatever mViewModel holds.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.booking.bookingVisit.BookingVisitViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentBookingVisitBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acDate;

  @NonNull
  public final ActionCard acGym;

  @NonNull
  public final ActionCard acGymZone;

  /**
   * anchor and both separators are typed as plain View, so only the generic View API is available
   * on them without a cast.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected BookingVisitViewModel mViewModel;

  /**
   * Arguments match the field order. separatorBottom comes before separatorTop, and the three View
   * arguments share a type, so a swap compiles but wires the wrong views.
   */
  protected FragmentBookingVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCard acDate, ActionCard acGym, ActionCard acGymZone, View anchor,
      LinearLayout layoutAction, LinearLayout layoutDescription, View separatorBottom,
      View separatorTop, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acDate = acDate;
    this.acGym = acGym;
    this.acGymZone = acGymZone;
    this.anchor = anchor;
    this.layoutAction = layoutAction;
    this.layoutDescription = layoutDescription;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here. The subclass instance returned by inflate or bind decides how the model reaches
   * mViewModel and the layout.
   */
  public abstract void setViewModel(@Nullable BookingVisitViewModel viewModel);

  @Nullable
  public BookingVisitViewModel getViewModel() {
    // Returns null when no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed straight to ViewDataBinding.
    return ViewDataBinding.<FragmentBookingVisitBinding>inflateInternal(inflater, R.layout.fragment_booking_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no parent layout params.
    return ViewDataBinding.<FragmentBookingVisitBinding>inflateInternal(inflater, R.layout.fragment_booking_visit, null, false, component);
  }

  public static FragmentBookingVisitBinding bind(@NonNull View view) {
    // Binds an existing fragment_booking_visit view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBookingVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view instead of inflating one. The cast narrows the base type that
    // ViewDataBinding.bind returns.
    return (FragmentBookingVisitBinding)bind(component, view, R.layout.fragment_booking_visit);
  }
}
