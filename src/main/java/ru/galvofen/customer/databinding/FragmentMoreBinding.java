/*
 * Declares the views and two bindable view models (MoreTabViewModel and DocumentsViewModel) for
 * the R.layout.fragment_more layout, plus static ways to get a binding. The inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). Setting
 * either view model is left to a subclass, which passes the resolved views through the protected
 * constructor. The getters return the stored fields.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel;
import ru.galvofen.customer.screens.documents.DocumentsViewModel;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.BubbleCard;

public abstract class FragmentMoreBinding extends ViewDataBinding {

    @NonNull
    public final ActionCard acBalance;

    @NonNull
    public final ActionCard acBonus;

    @NonNull
    public final ActionCard acClubCards;

    @NonNull
    public final ActionCard acDocuments;

    @NonNull
    public final ActionCard acFamilyAccount;

    @NonNull
    public final ActionCard acLockerRent;

    @NonNull
    public final ActionCard acServicePacks;

    @NonNull
    public final ActionCard acSupport;

    @NonNull
    public final BubbleCard bubbleCard;

    @NonNull
    public final LinearLayout container;

    /**
     * Both stubs are wrapped in ViewStubProxy, so their layouts are inflated only when requested
     * through the proxy.
     */
    @NonNull
    public final ViewStubProxy debtStub;

    @NonNull
    public final ViewStubProxy profileStub;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected MoreTabViewModel mViewModel;

    @Bindable
    protected DocumentsViewModel mDocumentsViewModel;

    /**
     * _localFieldCount, the number of observed fields the subclass tracks, goes to
     * ViewDataBinding; the views arrive already resolved.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionCard acBalance, ActionCard acBonus, ActionCard acClubCards, ActionCard acDocuments,
        ActionCard acFamilyAccount, ActionCard acLockerRent, ActionCard acServicePacks,
        ActionCard acSupport, BubbleCard bubbleCard, LinearLayout container, ViewStubProxy debtStub,
        ViewStubProxy profileStub, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acBalance = acBalance;
        this.acBonus = acBonus;
        this.acClubCards = acClubCards;
        this.acDocuments = acDocuments;
        this.acFamilyAccount = acFamilyAccount;
        this.acLockerRent = acLockerRent;
        this.acServicePacks = acServicePacks;
        this.acSupport = acSupport;
        this.bubbleCard = bubbleCard;
        this.container = container;
        this.debtStub = debtStub;
        this.profileStub = profileStub;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(@Nullable MoreTabViewModel viewModel);

    @Nullable
    public MoreTabViewModel getViewModel() {
        // Returns the stored field as is, so it can be null.
        return mViewModel;
    }

    public abstract void setDocumentsViewModel(@Nullable DocumentsViewModel documentsViewModel);

    @Nullable
    public DocumentsViewModel getDocumentsViewModel() {
        return mDocumentsViewModel;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root is not added to any view
        // group.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is a fragment_more root; bind gets or creates that
        // layout's binding for the view.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
