/*
 * Abstract binding for the service list layout: it exposes the gym selection card, two TabLayouts,
 * the tags and trainings RecyclerViews, a background view behind the tabs and the
 * SwipeRefreshLayout, along with the current ServiceListViewModel. Static inflate factories build
 * the view tree from R.layout.fragment_service_list, and bind wraps an already inflated view.
 * Every short overload forwards to its component-taking twin with DataBindingUtil's default
 * component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.services.serviceList.ServiceListViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentServiceListBinding extends ViewDataBinding {

    @NonNull
    public final ActionCard acGymSelect;

    @NonNull
    public final TabLayout courseTabLayout;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final RecyclerView rvTrainings;

    /**
     * A plain View, so it offers only generic View methods.
     */
    @NonNull
    public final View bgTabs;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TabLayout tabLayout;

    @Bindable
    protected ServiceListViewModel mViewModel;

    /**
     * Two TabLayouts and two RecyclerViews share types here, so swapped arguments would still
     * compile. Callers must keep this parameter order.
     */
    protected FragmentServiceListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionCard acGymSelect, TabLayout courseTabLayout,
        RecyclerView rvTags, RecyclerView rvTrainings, View bgTabs,
        SwipeRefreshLayout swipeRefresh, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acGymSelect = acGymSelect;
        this.courseTabLayout = courseTabLayout;
        this.rvTags = rvTags;
        this.rvTrainings = rvTrainings;
        this.bgTabs = bgTabs;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
    }

    /**
     * Implementations are expected to store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable ServiceListViewModel viewModel);

    @Nullable
    public ServiceListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the fixed layout id. The inflated view joins root only when attachToRoot is true.
        return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view must be attached by the caller.
        return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, null, false, component);
    }
    @NonNull
    public static FragmentServiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServiceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_service_list.
        return (FragmentServiceListBinding)bind(component, view, R.layout.fragment_service_list);
    }
}
