/*
 * Base binding for the gym picker layout. It exposes the search field, the gym list and a bindable
 * GymPickerViewModel. Its static methods inflate or bind the activity_gym_picker layout and return
 * a concrete subclass that implements setViewModel.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.gymPicker.GymPickerViewModel;

public abstract class ActivityGymPickerBinding extends ViewDataBinding {

    /**
     * Holds whatever setViewModel last stored; getViewModel simply returns it.
     */
    @Bindable
    protected GymPickerViewModel mViewModel;

    /**
     * Nullable because a layout variant may lack the view.
     */
    @Nullable
    public final EditText etSearch;
    @Nullable
    public final RecyclerView rvGyms;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityGymPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearch,
        RecyclerView rvGyms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvGyms = rvGyms;
    }

    public abstract void setViewModel(@Nullable GymPickerViewModel viewModel);

    @Nullable
    public GymPickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGymPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGymPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return (ActivityGymPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gym_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGymPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGymPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the inflated layout gets no parent layout parameters.
        return (ActivityGymPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gym_picker, null, false, component);
    }
    @NonNull
    public static ActivityGymPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGymPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by passing the activity_gym_picker layout id.
        return (ActivityGymPickerBinding)bind(component, view, R.layout.activity_gym_picker);
    }

}
