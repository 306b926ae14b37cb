/*
 * Declares the views of the schedule details layout as final fields and leaves view-model binding
 * to a subclass. The constructor captures each view once, so callers reach views directly instead
 * of looking them up. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.fragment_schedule_details. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentScheduleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acAge;

  @NonNull
  public final ActionCard acDuration;

  @NonNull
  public final ActionCard acGym;

  @NonNull
  public final ActionCard acLevel;

  @NonNull
  public final ActionCard acPreBooked;

  @NonNull
  public final ActionCard acPrePaid;

  @NonNull
  public final ActionCard acRoom;

  @NonNull
  public final ActionCard acTrainer;

  @NonNull
  public final ActionCard acWithClubCard;

  @NonNull
  public final ActionCard acWithParents;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View anchor;

  @NonNull
  public final Button btnBroadcast;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final TextView price;

  @NonNull
  public final View separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvParametersTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ScheduleDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches. The views
   * arrive already located by layout mapping and are stored as they are.
   */
  protected FragmentScheduleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCard acAge, ActionCard acDuration, ActionCard acGym, ActionCard acLevel,
      ActionCard acPreBooked, ActionCard acPrePaid, ActionCard acRoom, ActionCard acTrainer,
      ActionCard acWithClubCard, ActionCard acWithParents, LinearLayout actionLayout, View anchor,
      Button btnBroadcast, ImageView imgService, TextView price, View separator,
      SwipeRefreshLayout swipeRefresh, TextView tvDate, TextView tvDayName, TextView tvDescription,
      TextView tvDuration, TextView tvParametersTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acAge = acAge;
    this.acDuration = acDuration;
    this.acGym = acGym;
    this.acLevel = acLevel;
    this.acPreBooked = acPreBooked;
    this.acPrePaid = acPrePaid;
    this.acRoom = acRoom;
    this.acTrainer = acTrainer;
    this.acWithClubCard = acWithClubCard;
    this.acWithParents = acWithParents;
    this.actionLayout = actionLayout;
    this.anchor = anchor;
    this.btnBroadcast = btnBroadcast;
    this.imgService = imgService;
    this.price = price;
    this.separator = separator;
    this.swipeRefresh = swipeRefresh;
    this.tvDate = tvDate;
    this.tvDayName = tvDayName;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvParametersTitle = tvParametersTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ScheduleDetailsViewModel viewModel);

  @Nullable
  public ScheduleDetailsViewModel getViewModel() {
    // Returns whatever was last assigned to mViewModel, or null before any assignment.
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; a null root means no parent
    // layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentScheduleDetailsBinding>inflateInternal(inflater, R.layout.fragment_schedule_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleDetailsBinding>inflateInternal(inflater, R.layout.fragment_schedule_details, null, false, component);
  }

  @NonNull
  public static FragmentScheduleDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_schedule_details.
    return (FragmentScheduleDetailsBinding)bind(component, view, R.layout.fragment_schedule_details);
  }
}
