/*
 * Abstract binding for the schedule layout: it exposes the gym selection card, a ProgressBar,
 * three RecyclerViews for schedule entries, tags and the week strip, a separator, the
 * SwipeRefreshLayout and a date hint text, plus the current ScheduleViewModel. Its static
 * factories either inflate R.layout.fragment_schedule or bind an existing view. The short
 * overloads forward to the component-taking ones with DataBindingUtil's default component.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentScheduleBinding extends ViewDataBinding {

    @NonNull
    public final ActionCard acGymSelect;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvSchedule;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final RecyclerView rvWeekView;

    /**
     * Declared as a plain View, so only generic View operations are available on it.
     */
    @NonNull
    public final View separator;

    /**
     * Exposed so callers can control the pull-to-refresh gesture and its spinner directly.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvDateHint;

    @Bindable
    protected ScheduleViewModel mViewModel;

    /**
     * The RecyclerViews arrive as separate arguments and must be passed in this parameter order,
     * since three share the same type and a swap would still compile.
     */
    protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionCard acGymSelect, ProgressBar progressBar, RecyclerView rvSchedule,
        RecyclerView rvTags, RecyclerView rvWeekView, View separator,
        SwipeRefreshLayout swipeRefresh, TextView tvDateHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acGymSelect = acGymSelect;
        this.progressBar = progressBar;
        this.rvSchedule = rvSchedule;
        this.rvTags = rvTags;
        this.rvWeekView = rvWeekView;
        this.separator = separator;
        this.swipeRefresh = swipeRefresh;
        this.tvDateHint = tvDateHint;
    }

    /**
     * Implementations store the model and request a rebind. Reading it back goes through
     * getViewModel.
     */
    public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

    @Nullable
    public ScheduleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed schedule layout into root's layout parameters and attaches it only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created without a parent, so the caller has to place the returned root view.
        return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
    }
    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from fragment_schedule.
        return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
    }
}
