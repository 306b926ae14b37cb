/*
 * Declares the typed binding for the chain select layout. It exposes the layout's RecyclerView and
 * holds the bindable ChainPickerViewModel, while the static inflate and bind factories create a
 * binding for that layout resource or attach one to an existing view. Setting the view model is
 * left to the concrete subclass.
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

import ru.galvofen.customer.screens.chainPicker.ChainPickerViewModel;

public abstract class ActivityChainSelectBinding extends ViewDataBinding {
    /**
     * Set once in the constructor, so it always refers to the RecyclerView found in the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ChainPickerViewModel mViewModel;

    protected ActivityChainSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * In ActivityChainSelectBindingImpl this stores the model, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ChainPickerViewModel viewModel);
    @Nullable
    public ChainPickerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityChainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChainSelectBinding>inflateInternal(inflater, ru.galvofen.customer.R.layout.activity_chain_select, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityChainSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChainSelectBinding>inflateInternal(inflater, ru.galvofen.customer.R.layout.activity_chain_select, null, false, component);
    }
    @NonNull
    public static ActivityChainSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChainSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_chain_select.
        return (ActivityChainSelectBinding)bind(component, view, ru.galvofen.customer.R.layout.activity_chain_select);
    }
}
