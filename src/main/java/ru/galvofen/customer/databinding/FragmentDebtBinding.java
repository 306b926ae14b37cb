/*
 * Abstract binding for the fragment_debt layout, exposing the pay button, a container, the debt
 * list, scroll and refresh views, and the price text, along with a bindable DebtViewModel. The
 * constructor stores the views the subclass finds. The static inflate and bind overloads without a
 * component fill in the default component and call the deprecated forms that name the layout.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.debt.DebtViewModel;

public abstract class FragmentDebtBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final RecyclerView rvDebts;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvPrice;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is.
     */
    @Bindable
    protected DebtViewModel mViewModel;

    /**
     * Views are stored in the order given, so the subclass's super call must follow this parameter
     * order.
     */
    protected FragmentDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, LinearLayout linearLayout2, RecyclerView rvDebts,
        NestedScrollView scrollView, SwipeRefreshLayout swipeRefresh, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.linearLayout2 = linearLayout2;
        this.rvDebts = rvDebts;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.tvPrice = tvPrice;
    }

    /**
     * Implementations record the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DebtViewModel viewModel);

    @Nullable
    public DebtViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding with the fragment_debt layout id, which selects
        // the concrete binding.
        return ViewDataBinding.<FragmentDebtBinding>inflateInternal(inflater, R.layout.fragment_debt, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDebtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached.
        return ViewDataBinding.<FragmentDebtBinding>inflateInternal(inflater, R.layout.fragment_debt, null, false, component);
    }
    @NonNull
    public static FragmentDebtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDebtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from fragment_debt.
        return (FragmentDebtBinding)bind(component, view, R.layout.fragment_debt);
    }
}
