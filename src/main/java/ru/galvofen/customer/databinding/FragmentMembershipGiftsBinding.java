/*
 * Declares the binding type for the membership gifts layout: two list views as public fields and a
 * bindable view model slot that the concrete binding fills through setViewModel. Static factories
 * inflate that layout or bind an existing view. The overloads without a component forward
 * DataBindingUtil's default component to deprecated overloads. Those call the library's
 * inflateInternal or bind with the gifts layout id.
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
import ru.galvofen.customer.screens.membership.membershipDetails.membershipGifts.MembershipGiftsViewModel;

public abstract class FragmentMembershipGiftsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMembershipGifts;

    @NonNull
    public final RecyclerView rvMembershipServices;

    @Bindable
    protected MembershipGiftsViewModel mViewModel;

    protected FragmentMembershipGiftsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvMembershipGifts, RecyclerView rvMembershipServices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMembershipGifts = rvMembershipGifts;
        this.rvMembershipServices = rvMembershipServices;
    }

    /**
     * Implementations store the value and schedule a rebind so the views follow the new model.
     */
    public abstract void setViewModel(@Nullable MembershipGiftsViewModel viewModel);

    @Nullable
    public MembershipGiftsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMembershipGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMembershipGiftsBinding>inflateInternal(inflater, R.layout.fragment_membership_gifts, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMembershipGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMembershipGiftsBinding>inflateInternal(inflater, R.layout.fragment_membership_gifts, null, false, component);
    }
    @NonNull
    public static FragmentMembershipGiftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipGiftsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_membership_gifts.
        return (FragmentMembershipGiftsBinding)bind(component, view, R.layout.fragment_membership_gifts);
    }
}
