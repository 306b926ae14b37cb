/*
 * Binds a view model to a layout's progress bar, empty view, bottom layout with a discount text,
 * and button, and sends the button's clicks back to the view model. The view model arrives through
 * setViewModel or setVariable. Its isLoading, isEmpty and selectedItem observables report changes
 * through onFieldChange. Each of these paths sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads all three observables,
 * moves its listeners onto them and writes only to the views whose masks match. A click on the
 * button goes through mCallback1 into _internalCallbackOnClick, which calls setupCustomerOrder on
 * the current view model.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMembershipFreezePriceListBindingImpl extends FragmentMembershipFreezePriceListBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the list view's id at slot 6 of the array filled by mapBindings; the private
        // constructor reads it back as bindings[6].
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvFreezePriceList, 6);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView2;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMembershipFreezePriceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the root view, and the private constructor reads
        // slots 1 to 6 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipFreezePriceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange and
        // the register calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once it has been captured, and setRootTag then ties the
        // root view to this binding.
        this.bottomLayout.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.galvofen.customer.widgets.EmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDiscountPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created first so it already exists when the first pass attaches it to the
        // button.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing. 0x10 has no source in the flag mapping, but
     * every view mask in executeBindings (0x19, 0x1a, 0x1c, 0x10) includes it, so the next pass
     * rewrites every view and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has not yet consumed the latest
     * change. sIncludes is null, so there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is handled, and its value is cast to the view model type. Any other id
     * changes nothing and returns false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.membershipFreezePriceList.MembershipFreezePriceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. Bit 0x8 makes the next pass fetch all three observables from this instance,
     * so setting the same instance again still forces a full re-read.
     */
    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipFreezePriceList.MembershipFreezePriceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under local id 0, 1 or 2 to the handler that
     * sets that field's bit. Returning true asks for a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipFreezePriceList>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. ObservableBoolean.set notifies with that
     * id, so each set of isLoading ends up here.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isEmpty, setting bit 0x2.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData updates are reported with BR._all too, so each new selected item sets bit 0x4.
     */
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipFreezePriceList> ViewModelSelectedItem, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.membership.membershipFreezePriceList.MembershipFreezePriceListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipFreezePriceList> viewModelSelectedItem = null;
        ru.galvofen.customer.models.MembershipFreezePriceList viewModelSelectedItemGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelSelectedItemViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedItemAmountDiscountString = null;

        // 0x1f covers all five bits, so any change re-reads every observable. This matters after a
        // view model change, since the old instance's observables would otherwise stay in use.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                    // read viewModel.getSelectedItem()
                    viewModelSelectedItem = viewModel.getSelectedItem();
                }
                // Moves the listener for each local id onto the current observable and drops the
                // one from any previous view model. A null argument only unregisters.
                updateRegistration(0, viewModelIsLoading);
                updateRegistration(1, viewModelIsEmpty);
                updateLiveDataRegistration(2, viewModelSelectedItem);

                // With a null view model or null observables the values keep their defaults (false
                // and null), so the progress bar, empty view and bottom layout all end up GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty().get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                if (viewModelSelectedItem != null) {
                    // read viewModel.getSelectedItem().getValue()
                    viewModelSelectedItemGetValue = viewModelSelectedItem.getValue();
                }

                // Example: isLoading true and isEmpty false give VISIBLE for the progress bar and
                // GONE for the empty view.
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.selectedItem.getValue() != null ? View.VISIBLE : View.GONE
                viewModelSelectedItemViewVISIBLEViewGONE = ((viewModelSelectedItemGetValue != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The discount is formatted only while an item is selected. Otherwise null reaches
                // the text view, which sits in the bottom layout that is GONE in that case.
                if (viewModelSelectedItemGetValue != null) {
                    // read viewModel.selectedItem.getValue().getAmountDiscount().toCurrencyString(context, true)
                    viewModelSelectedItemAmountDiscountString = ru.galvofen.customer.utils.ExtensionsKt.toCurrencyString(viewModelSelectedItemGetValue.getAmountDiscount(), getRoot().getContext(), true);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Each view's mask is its own source bit plus 0x8 and 0x10: 0x19 for the progress bar,
        // 0x1a for the empty view, 0x1c for the bottom layout. Example: a change of isLoading
        // alone sets 0x1, so only the progress bar is touched.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        // Visibility and discount text are written together because both derive from the selected
        // item.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.bottomLayout.setVisibility(viewModelSelectedItemViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, viewModelSelectedItemAmountDiscountString);
        }
        // The listener is set only on a full pass, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id given to mCallback1 in the constructor. The click is dropped when
        // no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.membershipFreezePriceList.MembershipFreezePriceListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setupCustomerOrder()
                    viewModel.setupCustomerOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.isEmpty()
        flag 2 (0x4L): viewModel.getSelectedItem()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
