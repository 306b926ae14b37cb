/*
 * Declares the binding type for the fragment_gym_simple_list layout, holding the gym RecyclerView
 * and a GymSimpleListViewModel variable. Its static factories either inflate the layout or wrap a
 * view already inflated from it. Each ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_gym_simple_list and casts the result, so the cast holds only while that layout
 * yields a binding of this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

public abstract class FragmentGymSimpleListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGyms;
    // variables
    @Bindable
    protected ru.galvofen.customer.screens.gymSimpleList.GymSimpleListViewModel mViewModel;

    /**
     * The RecyclerView reference is fixed at construction; _localFieldCount is how many observable
     * slots the subclass tracks.
     */
    protected FragmentGymSimpleListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView rvGyms
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGyms = rvGyms;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable ru.galvofen.customer.screens.gymSimpleList.GymSimpleListViewModel ViewModel);
    /**
     * Returns the last model given to setViewModel, or null if none was set.
     */
    @Nullable
    public ru.galvofen.customer.screens.gymSimpleList.GymSimpleListViewModel getViewModel() {
        return mViewModel;
    }

    // static create and inflate methods
    @NonNull
    public static FragmentGymSimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGymSimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root is not given
        // the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGymSimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout id and returns the binding created for it, cast to this type.
        return (FragmentGymSimpleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gym_simple_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentGymSimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentGymSimpleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gym_simple_list, null, false, component);
    }
    @NonNull
    public static FragmentGymSimpleListBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGymSimpleListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells bind which binding type to build for the given view.
        return (FragmentGymSimpleListBinding)bind(component, view, R.layout.fragment_gym_simple_list);
    }
}
