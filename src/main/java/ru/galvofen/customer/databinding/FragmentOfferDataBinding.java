/*
 * Declares the binding for the offer-data form layout. It holds the layout's views as public final
 * fields and the OfferDataViewModel in a bindable field, and leaves setViewModel and all view
 * updates to a subclass. The static inflate and bind methods are the entry points. Each one
 * resolves to inflateInternal or bind with R.layout.fragment_offer_data, and the overloads without
 * a component pass DataBindingUtil's default component.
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

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataViewModel;

public abstract class FragmentOfferDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.view.View anchor;
    @NonNull
    public final ru.galvofen.customer.widgets.EditTextCard etcAddress;
    @NonNull
    public final ru.galvofen.customer.widgets.EditTextCard etcBirthday;
    @NonNull
    public final ru.galvofen.customer.widgets.EditTextCard etcEmail;
    @NonNull
    public final ru.galvofen.customer.widgets.EditTextCard etcFirstName;
    @NonNull
    public final ru.galvofen.customer.widgets.EditTextCard etcGender;
    @NonNull
    public final ru.galvofen.customer.widgets.EditTextCard etcLastName;
    @NonNull
    public final ru.galvofen.customer.widgets.EditTextCard etcSecondName;
    @NonNull
    public final android.widget.FrameLayout genderContainer;
    @NonNull
    public final android.view.View genderPopupAnchor;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFields;
    @NonNull
    public final android.widget.Spinner spDocuments;
    @NonNull
    public final android.widget.TextView tvOwnerHint;
    /**
     * Written only by the subclass's setViewModel and read back by getViewModel, so it is null
     * until a view model is set.
     */
    @Bindable
    protected OfferDataViewModel mViewModel;

    /**
     * Every view arrives already found and cast by the subclass. _localFieldCount tells the base
     * class how many observed values the subclass keeps slots for.
     */
    protected FragmentOfferDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionLayout
        , android.view.View anchor
        , ru.galvofen.customer.widgets.EditTextCard etcAddress
        , ru.galvofen.customer.widgets.EditTextCard etcBirthday
        , ru.galvofen.customer.widgets.EditTextCard etcEmail
        , ru.galvofen.customer.widgets.EditTextCard etcFirstName
        , ru.galvofen.customer.widgets.EditTextCard etcGender
        , ru.galvofen.customer.widgets.EditTextCard etcLastName
        , ru.galvofen.customer.widgets.EditTextCard etcSecondName
        , android.widget.FrameLayout genderContainer
        , android.view.View genderPopupAnchor
        , androidx.recyclerview.widget.RecyclerView rvFields
        , android.widget.Spinner spDocuments
        , android.widget.TextView tvOwnerHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.anchor = anchor;
        this.etcAddress = etcAddress;
        this.etcBirthday = etcBirthday;
        this.etcEmail = etcEmail;
        this.etcFirstName = etcFirstName;
        this.etcGender = etcGender;
        this.etcLastName = etcLastName;
        this.etcSecondName = etcSecondName;
        this.genderContainer = genderContainer;
        this.genderPopupAnchor = genderPopupAnchor;
        this.rvFields = rvFields;
        this.spDocuments = spDocuments;
        this.tvOwnerHint = tvOwnerHint;
    }

    /**
     * Implementations store the value in mViewModel and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable OfferDataViewModel viewModel);

    @Nullable
    public OfferDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether the inflated tree is
     * added as a child of root.
     */
    @NonNull
    public static FragmentOfferDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so every inflate overload of this class produces the
        // fragment_offer_data tree and its binding.
        return ViewDataBinding.<FragmentOfferDataBinding>inflateInternal(inflater, R.layout.fragment_offer_data, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOfferDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfferDataBinding>inflateInternal(inflater, R.layout.fragment_offer_data, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_offer_data, such as a fragment's root,
     * instead of inflating a new one.
     */
    public static FragmentOfferDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOfferDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to create for the view, and the result is
        // cast to this type.
        return (FragmentOfferDataBinding)bind(component, view, R.layout.fragment_offer_data);
    }
}
