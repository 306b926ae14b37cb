/*
 * Gives typed access to the fragment_membership_price_item layout through Android data binding.
 * The static inflate and bind methods either inflate that layout or attach to views already
 * inflated from it, and return this type. The binding exposes the layout's gym access card, image,
 * payment schedule container and two lists. It also holds the price item view model that the
 * concrete subclass observes and writes into the views. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which is null unless one has been set.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipPriceItem.MembershipPriceItemViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentMembershipPriceItemBinding extends ViewDataBinding {

    /**
     * Gym access card, located by index 4 of the mapped array; the concrete binding also attaches
     * a click listener to it.
     */
    @NonNull
    public final ActionCard acGymAccess;

    /**
     * Image view found by its id; no model value is bound to it, so code that holds the binding
     * must fill it.
     */
    @NonNull
    public final ImageView image;

    /**
     * Container found by its id; its content is not set by the binding.
     */
    @NonNull
    public final LinearLayout paymentScheduleLayout;

    /**
     * Both lists are found by their ids; the binding gives them no adapter or data, so the
     * fragment must set these.
     */
    @NonNull
    public final RecyclerView rvBonusServices;

    @NonNull
    public final RecyclerView rvGifts;

    /**
     * Stored by the subclass's setViewModel before a rebind is requested, so the click callbacks
     * and executeBindings both read the current model.
     */
    @Bindable
    protected MembershipPriceItemViewModel mViewModel;

    protected FragmentMembershipPriceItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionCard acGymAccess, ImageView image,
        LinearLayout paymentScheduleLayout, RecyclerView rvBonusServices, RecyclerView rvGifts) {
        // The local field count sets how many observable values the base class can register; the
        // subclass passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.acGymAccess = acGymAccess;
        this.image = image;
        this.paymentScheduleLayout = paymentScheduleLayout;
        this.rvBonusServices = rvBonusServices;
        this.rvGifts = rvGifts;
    }

    public abstract void setViewModel(@Nullable MembershipPriceItemViewModel viewModel);

    @Nullable
    public MembershipPriceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMembershipPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMembershipPriceItemBinding>inflateInternal(inflater, R.layout.fragment_membership_price_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMembershipPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view is left detached for the
        // caller to place.
        return ViewDataBinding.<FragmentMembershipPriceItemBinding>inflateInternal(inflater, R.layout.fragment_membership_price_item, null, false, component);
    }
    @NonNull
    public static FragmentMembershipPriceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library creates for a view that has
        // already been inflated.
        return (FragmentMembershipPriceItemBinding)bind(component, view, R.layout.fragment_membership_price_item);
    }
}
