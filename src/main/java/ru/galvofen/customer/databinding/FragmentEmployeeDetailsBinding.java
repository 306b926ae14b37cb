/*
 * Abstract binding for the fragment_employee_details layout. It holds final references to the
 * action cards, image, list and text views, plus the @Bindable view model field that subclasses
 * fill through setViewModel. Static inflate and bind methods either inflate the layout or wrap a
 * view that already uses it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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
import ru.galvofen.customer.screens.employee.employeeDetails.EmployeeDetailsViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentEmployeeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ActionCard acBooking;
    @NonNull
    public final ActionCard acSchedule;
    @NonNull
    public final ActionCard acServicePacks;
    @NonNull
    public final ActionCard acTips;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView rvInfo;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected EmployeeDetailsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register; the view arguments are stored as given.
     */
    protected FragmentEmployeeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionCard acBooking, ActionCard acSchedule, ActionCard acServicePacks, ActionCard acTips,
        ImageView imageView, RecyclerView rvInfo, TextView tvCategory, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acBooking = acBooking;
        this.acSchedule = acSchedule;
        this.acServicePacks = acServicePacks;
        this.acTips = acTips;
        this.imageView = imageView;
        this.rvInfo = rvInfo;
        this.tvCategory = tvCategory;
        this.tvName = tvName;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind, so getViewModel returns
     * whatever was last set, possibly null.
     */
    public abstract void setViewModel(@Nullable EmployeeDetailsViewModel viewModel);

    @Nullable
    public EmployeeDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout using root, which may be null; attachToRoot decides
        // whether the new view is added to it.
        return (FragmentEmployeeDetailsBinding)ViewDataBinding.<FragmentEmployeeDetailsBinding>inflateInternal(inflater, R.layout.fragment_employee_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false mean the view is inflated with no parent and not attached
        // anywhere.
        return (FragmentEmployeeDetailsBinding)ViewDataBinding.<FragmentEmployeeDetailsBinding>inflateInternal(inflater, R.layout.fragment_employee_details, null, false, component);
    }

    @NonNull
    public static FragmentEmployeeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmployeeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout, since the result of
        // ViewDataBinding's bind is cast to this type.
        return (FragmentEmployeeDetailsBinding)bind(component, view, R.layout.fragment_employee_details);
    }
}
