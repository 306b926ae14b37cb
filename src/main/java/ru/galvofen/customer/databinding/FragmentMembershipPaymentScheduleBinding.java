/*
 * Gives typed access to the fragment_membership_payment_schedule layout through Android data
 * binding. The static inflate and bind methods create a binding for that layout, either by
 * inflating it or by attaching to views already inflated from it. The binding exposes the layout's
 * RecyclerView and holds the payment schedule view model. setViewModel is abstract so the concrete
 * binding can record the change and schedule a rebind, while getViewModel only returns the stored
 * field.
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
import ru.galvofen.customer.screens.membership.membershipPaymentSchedule.MembershipPaymentScheduleViewModel;

public abstract class FragmentMembershipPaymentScheduleBinding extends ViewDataBinding {

    /**
     * The list view located in the layout before the constructor runs; it is final, so it stays
     * the same view for the life of the binding.
     */
    @NonNull
    public final RecyclerView rvPaymentSchedule;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it without any rebind, so
     * it can be read before the views have been updated.
     */
    @Bindable
    protected MembershipPaymentScheduleViewModel mViewModel;

    protected FragmentMembershipPaymentScheduleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvPaymentSchedule) {
        // The local field count tells the base class how many observable values this binding may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPaymentSchedule = rvPaymentSchedule;
    }

    public abstract void setViewModel(@Nullable MembershipPaymentScheduleViewModel viewModel);

    @Nullable
    public MembershipPaymentScheduleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMembershipPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component has
        // been set; with attachToRoot false, root only supplies layout parameters and the caller
        // adds the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMembershipPaymentScheduleBinding>inflateInternal(inflater, R.layout.fragment_membership_payment_schedule, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMembershipPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root gets no layout
        // parameters from a parent until the caller adds it somewhere.
        return ViewDataBinding.<FragmentMembershipPaymentScheduleBinding>inflateInternal(inflater, R.layout.fragment_membership_payment_schedule, null, false, component);
    }
    @NonNull
    public static FragmentMembershipPaymentScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipPaymentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for a view that has
        // already been inflated.
        return (FragmentMembershipPaymentScheduleBinding)bind(component, view, R.layout.fragment_membership_payment_schedule);
    }
}
