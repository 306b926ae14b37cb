/*
 * Abstract binding for the service details layout: it exposes the booking and schedule action
 * cards, the service image, the entries RecyclerView and the title and description texts, together
 * with the current ServiceDetailsViewModel. Static inflate factories create the view tree from
 * R.layout.fragment_service_details, and bind wraps an existing one. Each short overload uses
 * DataBindingUtil's default component.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.services.serviceDetails.ServiceDetailsViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentServiceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ActionCard acBooking;

    @NonNull
    public final ActionCard acSchedule;

    @NonNull
    public final ImageView imgService;

    @NonNull
    public final RecyclerView rvEntries;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ServiceDetailsViewModel mViewModel;

    /**
     * Parameters follow this fixed order. FragmentServiceDetailsBindingImpl fills them from
     * bindings slots 4, 5, 1, 6, 3 and 2, in that order.
     */
    protected FragmentServiceDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionCard acBooking, ActionCard acSchedule, ImageView imgService,
        RecyclerView rvEntries, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acBooking = acBooking;
        this.acSchedule = acSchedule;
        this.imgService = imgService;
        this.rvEntries = rvEntries;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * In FragmentServiceDetailsBindingImpl this stores the model, sets a dirty flag and requests a
     * rebind, but no view reads the model.
     */
    public abstract void setViewModel(@Nullable ServiceDetailsViewModel viewModel);

    @Nullable
    public ServiceDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout. root provides layout parameters, and the view is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<FragmentServiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_service_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached anywhere.
        return ViewDataBinding.<FragmentServiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_service_details, null, false, component);
    }
    @NonNull
    public static FragmentServiceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_service_details.
        return (FragmentServiceDetailsBinding)bind(component, view, R.layout.fragment_service_details);
    }
}
