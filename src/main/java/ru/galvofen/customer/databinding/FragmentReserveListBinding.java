/*
 * Declares the binding type for the fragment_reserve_list layout, holding its RecyclerView and the
 * ReserveListViewModel variable. The static inflate and bind methods create the concrete binding
 * through ViewDataBinding, using the default DataBindingComponent unless a component is passed in.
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
import ru.galvofen.customer.screens.reserveList.ReserveListViewModel;

public abstract class FragmentReserveListBinding extends ViewDataBinding {

    /**
     * Assigned once from the constructor argument.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected ReserveListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected FragmentReserveListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Each subclass decides whether a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ru.galvofen.customer.screens.reserveList.ReserveListViewModel viewModel);

    @Nullable
    public ru.galvofen.customer.screens.reserveList.ReserveListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (FragmentReserveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reserve_list, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentReserveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reserve_list, root, attachToRoot, component);
    }
    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentReserveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReserveListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReserveListBinding)bind(component, view, R.layout.fragment_reserve_list);
    }
}
