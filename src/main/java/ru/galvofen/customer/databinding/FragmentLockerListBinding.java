/*
 * Declares the binding type for fragment_locker_list, the layout with ActionCards for renting a
 * locker or a safe and RecyclerViews listing lockers and safes. It also carries a
 * LockerListViewModel variable. Static factories inflate or bind the layout with
 * R.layout.fragment_locker_list and cast the result to this type. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the forms that take one.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

public abstract class FragmentLockerListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acRentLocker;
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acRentSafe;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLockers;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSafes;
    // variables
    @Bindable
    protected ru.galvofen.customer.screens.lockers.lockerList.LockerListViewModel mViewModel;

    /**
     * All four view references are fixed here and never reassigned; _localFieldCount is the number
     * of observable slots the subclass tracks.
     */
    protected FragmentLockerListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ru.galvofen.customer.widgets.ActionCard acRentLocker
        , @NonNull ru.galvofen.customer.widgets.ActionCard acRentSafe
        , @NonNull androidx.recyclerview.widget.RecyclerView rvLockers
        , @NonNull androidx.recyclerview.widget.RecyclerView rvSafes
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acRentLocker = acRentLocker;
        this.acRentSafe = acRentSafe;
        this.rvLockers = rvLockers;
        this.rvSafes = rvSafes;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable ru.galvofen.customer.screens.lockers.lockerList.LockerListViewModel ViewModel);
    /**
     * Returns the model last given to setViewModel, or null before one is set.
     */
    @Nullable
    public ru.galvofen.customer.screens.lockers.lockerList.LockerListViewModel getViewModel() {
        return mViewModel;
    }

    // static create and inflate methods
    @NonNull
    public static FragmentLockerListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true the inflated root is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLockerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout id yields a binding of this type.
        return (FragmentLockerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locker_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLockerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking form with a null parent and no attachment.
        return (FragmentLockerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locker_list, null, false, component);
    }
    @NonNull
    public static FragmentLockerListBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLockerListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells bind which binding type to build for the view.
        return (FragmentLockerListBinding)bind(component, view, R.layout.fragment_locker_list);
    }
}
