/*
 * Declares the binding for the package details layout. It exposes seven ActionCard rows, the
 * image, title and price texts, the payment layout, an anchor view and a SwipeRefreshLayout as
 * public final fields, plus a bindable PackageDetailsViewModel. A subclass passes the found views
 * to the constructor and implements setViewModel. Callers get an instance through the static
 * inflate overloads for R.layout.fragment_package_details or through bind on an existing view. The
 * overloads without a component pass DataBindingUtil's default one.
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

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.packages.packageDetails.PackageDetailsViewModel;

public abstract class FragmentPackageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acClient;
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acEndDate;
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acGym;
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acHistory;
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acReservedServices;
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acServices;
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acTrainerCategory;
    @NonNull
    public final android.view.View anchor;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout layoutPayment;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
     * is set.
     */
    @Bindable
    protected PackageDetailsViewModel mViewModel;

    /**
     * Views arrive already cast, in the order listed. _localFieldCount tells the base class how
     * many observed values the subclass tracks.
     */
    protected FragmentPackageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.galvofen.customer.widgets.ActionCard acClient
        , ru.galvofen.customer.widgets.ActionCard acEndDate
        , ru.galvofen.customer.widgets.ActionCard acGym
        , ru.galvofen.customer.widgets.ActionCard acHistory
        , ru.galvofen.customer.widgets.ActionCard acReservedServices
        , ru.galvofen.customer.widgets.ActionCard acServices
        , ru.galvofen.customer.widgets.ActionCard acTrainerCategory
        , android.view.View anchor
        , android.widget.ImageView image
        , android.widget.LinearLayout layoutPayment
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acClient = acClient;
        this.acEndDate = acEndDate;
        this.acGym = acGym;
        this.acHistory = acHistory;
        this.acReservedServices = acReservedServices;
        this.acServices = acServices;
        this.acTrainerCategory = acTrainerCategory;
        this.anchor = anchor;
        this.image = image;
        this.layoutPayment = layoutPayment;
        this.swipeRefresh = swipeRefresh;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations keep the value in mViewModel; a null argument is accepted.
     */
    public abstract void setViewModel(@Nullable PackageDetailsViewModel viewModel);

    @Nullable
    public PackageDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new view is added as a
        // child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so this class only ever inflates
        // fragment_package_details.
        return ViewDataBinding.<FragmentPackageDetailsBinding>inflateInternal(inflater, R.layout.fragment_package_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is neither attached nor given a container's
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPackageDetailsBinding>inflateInternal(inflater, R.layout.fragment_package_details, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_package_details instead of inflating a new one.
     */
    public static FragmentPackageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPackageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the lookup creates for the view before the cast to
        // this type.
        return (FragmentPackageDetailsBinding)bind(component, view, R.layout.fragment_package_details);
    }
}
