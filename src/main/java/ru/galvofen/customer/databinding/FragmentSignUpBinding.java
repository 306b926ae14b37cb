/*
 * Gives the sign-up screen's layout typed access to its views, including a progress bar and a
 * country-code spinner, and holds a SignUpViewModel. The static inflate methods build the tree
 * from fragment_sign_up, and bind attaches to a tree that already exists. Both paths end in
 * ViewDataBinding, which creates the concrete subclass; the default-component overloads only fill
 * in DataBindingUtil.getDefaultComponent() before delegating. The view model sits in the @Bindable
 * field mViewModel, which a subclass's setViewModel writes and getViewModel returns.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.signup.SignUpViewModel;

/**
 * Abstract: the concrete subclass implements setViewModel and the binding logic, and this class
 * only holds the views and the view-model reference.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final CheckBox chRules;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final View line1;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout rulesContainer;

    @NonNull
    public final Spinner spinnerCountryCode;

    @NonNull
    public final TextView tvChooseACity;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvRules;

    @NonNull
    public final View vSeparator;

    /**
     * Stays null until setViewModel runs, so getViewModel can return null right after inflation.
     */
    @Bindable
    protected SignUpViewModel mViewModel;

    /**
     * Stores each view located in the layout; _localFieldCount is the number of observable fields
     * the subclass watches and is handed straight to ViewDataBinding.
     */
    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnContinue, CheckBox chRules, EditText etPhone, View line1,
        ProgressBar progressBar, LinearLayout rulesContainer, Spinner spinnerCountryCode,
        TextView tvChooseACity, TextView tvCity, TextView tvRules, View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.chRules = chRules;
        this.etPhone = etPhone;
        this.line1 = line1;
        this.progressBar = progressBar;
        this.rulesContainer = rulesContainer;
        this.spinnerCountryCode = spinnerCountryCode;
        this.tvChooseACity = tvChooseACity;
        this.tvCity = tvCity;
        this.tvRules = tvRules;
        this.vSeparator = vSeparator;
    }

    /**
     * Implemented by the subclass, which is expected to store the model and request a rebind of
     * the views.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

    @Nullable
    public SignUpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, which inflates
        // fragment_sign_up under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached (null parent, attach false), leaving placement of the returned
        // root to the caller.
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
    }
    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view hierarchy instead of inflating; the cast relies on that
        // hierarchy having been inflated from fragment_sign_up.
        return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
    }
}
