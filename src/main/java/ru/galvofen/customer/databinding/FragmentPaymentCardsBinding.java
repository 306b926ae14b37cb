/*
 * Abstract binding for the payment cards layout: it holds the RecyclerView and the current
 * PaymentCardsViewModel, and offers static factories that either inflate
 * R.layout.fragment_payment_cards or attach to a view already inflated from it. Each factory
 * without a component argument delegates to its overload, passing DataBindingUtil's default
 * component.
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
import ru.galvofen.customer.screens.paymentCards.PaymentCardsViewModel;

public abstract class FragmentPaymentCardsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvBankCards;

    @Bindable
    protected PaymentCardsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     * FragmentPaymentCardsBindingImpl passes 0.
     */
    protected FragmentPaymentCardsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvBankCards) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBankCards = rvBankCards;
    }

    /**
     * FragmentPaymentCardsBindingImpl implements this by storing the model, setting a dirty flag
     * and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable PaymentCardsViewModel viewModel);

    @Nullable
    public PaymentCardsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPaymentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every factory produces the same view tree. The view is
        // added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentPaymentCardsBinding>inflateInternal(inflater, R.layout.fragment_payment_cards, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view somewhere
        // itself.
        return ViewDataBinding.<FragmentPaymentCardsBinding>inflateInternal(inflater, R.layout.fragment_payment_cards, null, false, component);
    }
    @NonNull
    public static FragmentPaymentCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_payment_cards.
        return (FragmentPaymentCardsBinding)bind(component, view, R.layout.fragment_payment_cards);
    }
}
