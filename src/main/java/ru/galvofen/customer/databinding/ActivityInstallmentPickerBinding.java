/*
 * Declares the typed binding for the installment picker layout. It holds the layout's RecyclerView
 * and the bound InstallmentPickerViewModel. Its static factories either inflate
 * R.layout.activity_installment_picker or attach to a view that is already inflated. Every factory
 * ends in the androidx data binding library, which builds the concrete subclass that implements
 * setViewModel and the refresh logic.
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
import ru.galvofen.customer.screens.membership.membershipInstallmentPicker.InstallmentPickerViewModel;

public abstract class ActivityInstallmentPickerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the concrete subclass's setViewModel and returned unchanged by getViewModel, so
     * it stays null until a model is set.
     */
    @Bindable
    protected InstallmentPickerViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * listeners for.
     */
    protected ActivityInstallmentPickerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable InstallmentPickerViewModel viewModel);

    @Nullable
    public InstallmentPickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInstallmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInstallmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInstallmentPickerBinding>inflateInternal(inflater, R.layout.activity_installment_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInstallmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInstallmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root is created without parent
        // layout params and the caller decides where it goes.
        return ViewDataBinding.<ActivityInstallmentPickerBinding>inflateInternal(inflater, R.layout.activity_installment_picker, null, false, component);
    }
    @NonNull
    public static ActivityInstallmentPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInstallmentPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for a view that was inflated
        // elsewhere.
        return (ActivityInstallmentPickerBinding)bind(component, view, R.layout.activity_installment_picker);
    }
}
