/*
 * Declares the view handles and the view model slot for the schedule filter screen, together with
 * the static entry points that inflate or bind its layout. A subclass receives the already located
 * views through the constructor and implements setViewModel. Every inflate and bind method
 * resolves to the activity_schedule_filter layout, using the default binding component unless one
 * is passed.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter.ScheduleFilterViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class ActivityScheduleFilterBinding extends ViewDataBinding {
    @NonNull
    public final ActionCard acAge;

    @NonNull
    public final ActionCard acDayTime;

    @NonNull
    public final ActionCard acDuration;

    @NonNull
    public final ActionCard acLevel;

    @NonNull
    public final ActionCard acNotMembers;

    @NonNull
    public final ActionCard acNotPreBooked;

    @NonNull
    public final ActionCard acNotPrePaid;

    @NonNull
    public final ActionCard acOnlyWithParents;

    @NonNull
    public final ActionCard acScheduleService;

    @NonNull
    public final ActionCard acTrainer;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected ScheduleFilterViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
     * exactly as given, without checks.
     */
    protected ActivityScheduleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionCard acAge, ActionCard acDayTime, ActionCard acDuration, ActionCard acLevel,
            ActionCard acNotMembers, ActionCard acNotPreBooked, ActionCard acNotPrePaid,
            ActionCard acOnlyWithParents, ActionCard acScheduleService, ActionCard acTrainer,
            LinearLayout buttonLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acAge = acAge;
        this.acDayTime = acDayTime;
        this.acDuration = acDuration;
        this.acLevel = acLevel;
        this.acNotMembers = acNotMembers;
        this.acNotPreBooked = acNotPreBooked;
        this.acNotPrePaid = acNotPrePaid;
        this.acOnlyWithParents = acOnlyWithParents;
        this.acScheduleService = acScheduleService;
        this.acTrainer = acTrainer;
        this.buttonLayout = buttonLayout;
        this.scrollView = scrollView;
    }

    /**
     * ActivityScheduleFilterBindingImpl stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ScheduleFilterViewModel viewModel);

    @Nullable
    public ScheduleFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component held by
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // The cast relies on this layout resolving to this binding type.
        return (ActivityScheduleFilterBinding)ViewDataBinding.<ActivityScheduleFilterBinding>inflateInternal(inflater, R.layout.activity_schedule_filter, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // root supplies layout parameters and, when attachToParent is true, receives the inflated
        // views.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ActivityScheduleFilterBinding)ViewDataBinding.<ActivityScheduleFilterBinding>inflateInternal(inflater, R.layout.activity_schedule_filter, root, attachToParent, _bindingComponent);
    }

    public static ActivityScheduleFilterBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_schedule_filter instead of creating new
        // views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScheduleFilterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityScheduleFilterBinding)bind(_bindingComponent, view, R.layout.activity_schedule_filter);
    }
}
