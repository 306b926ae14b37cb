/*
 * Typed binding for the loyalty layout. It exposes the ViewPager2 and the two RecyclerViews,
 * rvConditions and rvPrivileges, together with the bound LoyaltyViewModel. The static inflate and
 * bind factories all hand R.layout.activity_loyalty to the androidx data binding library, which
 * creates the concrete subclass that implements setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.loyalty.LoyaltyViewModel;

public abstract class ActivityLoyaltyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvConditions;

    @NonNull
    public final RecyclerView rvPrivileges;

    @NonNull
    public final ViewPager2 vpLoyalty;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected LoyaltyViewModel mViewModel;

    /**
     * The three view arguments are assigned in parameter order. A subclass must pass the
     * conditions list first, then the privileges list, then the pager, or the fields will point at
     * the wrong views.
     */
    protected ActivityLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvConditions, RecyclerView rvPrivileges, ViewPager2 vpLoyalty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvConditions = rvConditions;
        this.rvPrivileges = rvPrivileges;
        this.vpLoyalty = vpLoyalty;
    }

    public abstract void setViewModel(@Nullable LoyaltyViewModel viewModel);

    @Nullable
    public LoyaltyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component; the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoyaltyBinding>inflateInternal(inflater, R.layout.activity_loyalty, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller decides where the root
        // view goes.
        return ViewDataBinding.<ActivityLoyaltyBinding>inflateInternal(inflater, R.layout.activity_loyalty, null, false, component);
    }
    @NonNull
    public static ActivityLoyaltyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the matching binding for a view that was inflated
        // elsewhere.
        return (ActivityLoyaltyBinding)bind(component, view, R.layout.activity_loyalty);
    }
}
