/*
 * Abstract binding for the fragment_employees_list layout. It exposes the gym action card, the
 * employees and tags lists and the tab layout as final fields, plus a @Bindable view model that a
 * subclass stores through setViewModel. Static inflate and bind overloads either create the view
 * tree or attach to an existing one. The overloads without a component argument pass
 * DataBindingUtil's default component on.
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

import com.google.android.material.tabs.TabLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.employee.employeesList.EmployeesListViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentEmployeesListBinding extends ViewDataBinding {
    @NonNull
    public final ActionCard acGym;
    @NonNull
    public final RecyclerView rvEmployees;
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Stays null until setViewModel is called, and getViewModel returns it as is.
     */
    @Bindable
    protected EmployeesListViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets the number of observable slots a
     * subclass may register.
     */
    protected FragmentEmployeesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionCard acGym, RecyclerView rvEmployees, RecyclerView rvTags, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acGym = acGym;
        this.rvEmployees = rvEmployees;
        this.rvTags = rvTags;
        this.tabLayout = tabLayout;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable EmployeesListViewModel viewModel);

    @Nullable
    public EmployeesListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEmployeesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmployeesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout using root, which may be null; attachToRoot decides
        // whether the new view is added to it.
        return (FragmentEmployeesListBinding)ViewDataBinding.<FragmentEmployeesListBinding>inflateInternal(inflater, R.layout.fragment_employees_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmployeesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmployeesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the root view itself.
        return (FragmentEmployeesListBinding)ViewDataBinding.<FragmentEmployeesListBinding>inflateInternal(inflater, R.layout.fragment_employees_list, null, false, component);
    }

    @NonNull
    public static FragmentEmployeesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmployeesListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's bind for this layout id, so the view is expected
        // to be this layout's root.
        return (FragmentEmployeesListBinding)bind(component, view, R.layout.fragment_employees_list);
    }
}
