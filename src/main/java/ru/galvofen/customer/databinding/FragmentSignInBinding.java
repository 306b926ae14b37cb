/*
 * Gives the sign-in screen's layout typed access to its views and to a SignInViewModel. The static
 * inflate and bind methods either inflate fragment_sign_in or attach to a tree already inflated
 * from it, and return an instance whose final fields hold that tree's views. The view model is
 * stored in mViewModel by a subclass's setViewModel and read back through getViewModel. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to a
 * deprecated overload, which then calls into ViewDataBinding with the layout id.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.signin.SignInViewModel;

/**
 * Abstract: a concrete subclass supplies setViewModel and the logic that pushes view-model data
 * into these views, and callers obtain instances through inflate or bind.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSignIn;

    @NonNull
    public final CheckBox chRules;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout rulesContainer;

    @NonNull
    public final TextView tvChooseACity;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvRules;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTimerTitle;

    @NonNull
    public final View vSeparator;

    @Bindable
    protected SignInViewModel mViewModel;

    /**
     * Receives views that were already located in the inflated tree and keeps them in final
     * fields; _localFieldCount tells ViewDataBinding how many observable fields the subclass
     * tracks.
     */
    protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSignIn, CheckBox chRules, EditText etPhone, View line1,
        LinearLayout rulesContainer, TextView tvChooseACity, TextView tvCity,
        TextView tvCountryCode, TextView tvRules, TextView tvTimer, TextView tvTimerTitle,
        View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.chRules = chRules;
        this.etPhone = etPhone;
        this.line1 = line1;
        this.rulesContainer = rulesContainer;
        this.tvChooseACity = tvChooseACity;
        this.tvCity = tvCity;
        this.tvCountryCode = tvCountryCode;
        this.tvRules = tvRules;
        this.tvTimer = tvTimer;
        this.tvTimerTitle = tvTimerTitle;
        this.vSeparator = vSeparator;
    }

    /**
     * Left to the subclass, which stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SignInViewModel viewModel);

    @Nullable
    public SignInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default binding component, so callers that have no custom component need
        // not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
    }
    @NonNull
    public static FragmentSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from fragment_sign_in; the cast assumes the view
        // really came from that layout.
        return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
    }
}
