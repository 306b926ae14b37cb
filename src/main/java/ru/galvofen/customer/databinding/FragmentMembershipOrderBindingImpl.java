/*
 * Binds a view model's customer order to a membership-number card and a next button, and wires the
 * button to the view model's buy method. The order LiveData is observed as local field 0. A new
 * order value, or a new view model through setViewModel, sets a dirty bit and requests a rebind.
 * executeBindings then shows the order's uid on the card and enables the button only while an
 * order is present. Clicks pass through mCallback1 into _internalCallbackOnClick, which calls buy
 * when a view model is set.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMembershipOrderBindingImpl extends FragmentMembershipOrderBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views are found by id into slots 3 to 9 of a ten-slot array. Slots 1 and 2, the
        // number card and the next button, are filled by mapBindings without this table.
        sViewsWithIds.put(ru.galvofen.customer.R.id.membershipName, 3);
        sViewsWithIds.put(ru.galvofen.customer.R.id.acGym, 4);
        sViewsWithIds.put(ru.galvofen.customer.R.id.acCustomer, 5);
        sViewsWithIds.put(ru.galvofen.customer.R.id.tvGiftSection, 6);
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvGifts, 7);
        sViewsWithIds.put(ru.galvofen.customer.R.id.tvPolicy, 8);
        sViewsWithIds.put(ru.galvofen.customer.R.id.actionLayout, 9);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMembershipOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0, for the customer order LiveData. The nine views are passed in
        // the superclass's parameter order, which differs from slot order.
        super(bindingComponent, root, 1
            , (ru.galvofen.customer.widgets.ActionCard) bindings[5]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[4]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Only the two views this class writes to have their tags cleared.
        this.acMembershipNumber.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created first because the 0x4 pass scheduled here attaches it to the
        // button.
        invalidateAll();
    }

    /**
     * 0x4 has no source in the flag mapping, but both masks in executeBindings include it, so a
     * full invalidation rewrites the card, the button state and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass fetch the order LiveData from this instance. A null view model
     * leaves the card text null and the button disabled.
     */
    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the order LiveData, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerOrder((androidx.lifecycle.LiveData<ru.galvofen.customer.models.CustomerOrder>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so each new order value sets bit 0x1.
     */
    private boolean onChangeViewModelCustomerOrder(androidx.lifecycle.LiveData<ru.galvofen.customer.models.CustomerOrder> ViewModelCustomerOrder, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.CustomerOrder> viewModelCustomerOrder = null;
        ru.galvofen.customer.models.CustomerOrder viewModelCustomerOrderGetValue = null;
        java.lang.String viewModelCustomerOrderUid = null;
        boolean viewModelCustomerOrderJavaLangObjectNull = false;

        // 0x7 covers all three bits, so the order is re-read on any change.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCustomerOrder()
                    viewModelCustomerOrder = viewModel.getCustomerOrder();
                }
                // Moves the observer for field 0 onto the current LiveData and drops any left from
                // a previous view model.
                updateLiveDataRegistration(0, viewModelCustomerOrder);

                if (viewModelCustomerOrder != null) {
                    // read viewModel.getCustomerOrder().getValue()
                    viewModelCustomerOrderGetValue = viewModelCustomerOrder.getValue();
                }

                // Example: with no order yet, uid stays null and the flag stays false, so the card
                // gets null text and the button is disabled. Once an order value arrives, the card
                // shows its uid and the button is enabled.
                if (viewModelCustomerOrderGetValue != null) {
                    // read viewModel.customerOrder.getValue().getUid()
                    viewModelCustomerOrderUid = viewModelCustomerOrderGetValue.getUid();
                }
                // read viewModel.customerOrder.getValue() != null
                viewModelCustomerOrderJavaLangObjectNull = (viewModelCustomerOrderGetValue) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.acMembershipNumber.setValueText(viewModelCustomerOrderUid);
            // Enablement depends only on the order being non-null, not on whether its uid is null.
            this.btnNext.setEnabled(viewModelCustomerOrderJavaLangObjectNull);
        }
        // The listener is attached only on the full pass, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnNext.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id given to mCallback1. The click is dropped when no view model is
        // set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.buy()
                    viewModel.buy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCustomerOrder()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
