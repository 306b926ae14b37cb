/*
 * Declares the base binding for the payment_schedule_bottom_sheet layout: the public tvAmount
 * view, the bindable MembershipPaymentScheduleViewModel and the static inflate and bind overloads.
 * The short overloads forward DataBindingUtil's default component to deprecated ones that inflate
 * or bind against the layout id. The concrete subclass supplies the view model setter and the
 * binding logic.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipPaymentSchedule.MembershipPaymentScheduleViewModel;

public abstract class PaymentScheduleBottomSheetBinding extends ViewDataBinding {

    /**
     * The subclass constructor passes this view in from its mapped slots. No binding expression in
     * this layout's code writes to it, so callers set it directly.
     */
    @NonNull
    public final TextView tvAmount;

    @Bindable
    protected MembershipPaymentScheduleViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected PaymentScheduleBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
    }

    public abstract void setViewModel(@Nullable MembershipPaymentScheduleViewModel viewModel);

    @Nullable
    public MembershipPaymentScheduleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PaymentScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the inflated layout to root. Otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<PaymentScheduleBottomSheetBinding>inflateInternal(inflater, R.layout.payment_schedule_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static PaymentScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated layout gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<PaymentScheduleBottomSheetBinding>inflateInternal(inflater, R.layout.payment_schedule_bottom_sheet, null, false, component);
    }
    @NonNull
    public static PaymentScheduleBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentScheduleBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentScheduleBottomSheetBinding)bind(component, view, R.layout.payment_schedule_bottom_sheet);
    }
}
