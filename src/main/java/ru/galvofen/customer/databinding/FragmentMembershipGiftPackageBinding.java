/*
 * Declares the binding type for the gift package layout: a list view and a title text as public
 * fields, with no data variables. Static factories either inflate that layout or bind an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads. Those overloads hand the layout id to the library's inflateInternal or
 * bind.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;

public abstract class FragmentMembershipGiftPackageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPackage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called by the concrete binding with the views it found. _localFieldCount is the number of
     * observed fields that binding tracks.
     */
    protected FragmentMembershipGiftPackageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvPackage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPackage = rvPackage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentMembershipGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMembershipGiftPackageBinding>inflateInternal(inflater, R.layout.fragment_membership_gift_package, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMembershipGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<FragmentMembershipGiftPackageBinding>inflateInternal(inflater, R.layout.fragment_membership_gift_package, null, false, component);
    }
    @NonNull
    public static FragmentMembershipGiftPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipGiftPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_membership_gift_package, since
        // bind picks the binding class by that layout id.
        return (FragmentMembershipGiftPackageBinding)bind(component, view, R.layout.fragment_membership_gift_package);
    }
}
