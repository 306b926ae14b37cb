/*
 * Holds the search field, the result list and the view model slot for the simple data picker
 * screen, and offers static ways to inflate or bind the activity_simple_data_picker layout. A
 * subclass passes the located views to the constructor and implements setViewModel, whose stored
 * value getViewModel returns.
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
import ru.galvofen.customer.screens.simpleDataPicker.SimpleDataPickerViewModel;

public abstract class ActivitySimpleDataPickerBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvData;

    /**
     * Bindable view model; null until setViewModel stores one.
     */
    @Bindable
    protected SimpleDataPickerViewModel mViewModel;

    /**
     * Stores the two views exactly as the subclass located them.
     */
    protected ActivitySimpleDataPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvData = rvData;
    }

    public abstract void setViewModel(@Nullable SimpleDataPickerViewModel viewModel);

    @Nullable
    public SimpleDataPickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySimpleDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent, unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySimpleDataPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ActivitySimpleDataPickerBinding)ViewDataBinding.<ActivitySimpleDataPickerBinding>inflateInternal(inflater, R.layout.activity_simple_data_picker, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivitySimpleDataPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // root supplies layout parameters and receives the views if attachToParent is true.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySimpleDataPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ActivitySimpleDataPickerBinding)ViewDataBinding.<ActivitySimpleDataPickerBinding>inflateInternal(inflater, R.layout.activity_simple_data_picker, root, attachToParent, _bindingComponent);
    }

    public static ActivitySimpleDataPickerBinding bind(@NonNull View view) {
        // For a view already inflated from activity_simple_data_picker; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySimpleDataPickerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivitySimpleDataPickerBinding)bind(_bindingComponent, view, R.layout.activity_simple_data_picker);
    }
}
