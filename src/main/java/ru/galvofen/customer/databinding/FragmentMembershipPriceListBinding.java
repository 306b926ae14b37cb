/*
 * Gives typed access to the fragment_membership_price_list layout through Android data binding.
 * The static inflate and bind methods inflate the layout or attach to views already inflated from
 * it, and return this type. The binding holds the customer and gym cards, the price and tag lists,
 * a swipe-refresh container and a tab bar, all final and found before the constructor runs. It
 * also keeps the price list view model that the concrete subclass writes through setViewModel.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is null
 * unless a default has been set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipPriceList.MembershipPriceListViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentMembershipPriceListBinding extends ViewDataBinding {

    /**
     * Customer card; this class sets no text or listener on it, so any binding of it happens in
     * the subclass or in the fragment.
     */
    @NonNull
    public final ActionCard acCustomer;

    /**
     * Gym card, held the same way as acCustomer.
     */
    @NonNull
    public final ActionCard acGym;

    /**
     * Both lists arrive without adapters from this class; whoever holds the binding must set them
     * up.
     */
    @NonNull
    public final RecyclerView rvPriceList;

    @NonNull
    public final RecyclerView rvTags;

    /**
     * Refresh container whose refresh state and listener this class does not set.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Tab bar found in the layout; its tabs are not created here.
     */
    @NonNull
    public final TabLayout tabs;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it without waiting for a
     * rebind.
     */
    @Bindable
    protected MembershipPriceListViewModel mViewModel;

    protected FragmentMembershipPriceListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionCard acCustomer, ActionCard acGym, RecyclerView rvPriceList,
        RecyclerView rvTags, SwipeRefreshLayout swipeRefresh, TabLayout tabs) {
        // The local field count tells the base class how many observable values the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.acCustomer = acCustomer;
        this.acGym = acGym;
        this.rvPriceList = rvPriceList;
        this.rvTags = rvTags;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
    }

    public abstract void setViewModel(@Nullable MembershipPriceListViewModel viewModel);

    @Nullable
    public MembershipPriceListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMembershipPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMembershipPriceListBinding>inflateInternal(inflater, R.layout.fragment_membership_price_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMembershipPriceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view stays detached and has no
        // parent layout parameters.
        return ViewDataBinding.<FragmentMembershipPriceListBinding>inflateInternal(inflater, R.layout.fragment_membership_price_list, null, false, component);
    }
    @NonNull
    public static FragmentMembershipPriceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipPriceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds for a view that was already
        // inflated from this layout.
        return (FragmentMembershipPriceListBinding)bind(component, view, R.layout.fragment_membership_price_list);
    }
}
