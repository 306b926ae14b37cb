/*
 * Keeps the price item layout in step with its view model. The layout shows the price list item's
 * name and a description. A customer picker card takes its visibility and value text from the
 * model, and a progress bar follows the loading flag. Each observed LiveData or ObservableBoolean
 * owns one bit in mDirtyFlags. A change sets that bit and requests a rebind, and executeBindings
 * re-reads the model and then touches only the views whose masks meet the set bits. Three clicks
 * reach the model through listener objects that call back into _internalCallbackOnClick with a
 * fixed source id.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMembershipPriceItemBindingImpl extends FragmentMembershipPriceItemBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids land at indexes 7 to 10 of the 11-slot array, and the constructor reads
        // indexes 1 to 6 as the other bound views; the index numbers must match these casts.
        sViewsWithIds.put(ru.galvofen.customer.R.id.image, 7);
        sViewsWithIds.put(ru.galvofen.customer.R.id.paymentScheduleLayout, 8);
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvBonusServices, 9);
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvGifts, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the description text that executeBindings picks from the two model values.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Customer picker card: its visibility, value text and click listener all come from
     * executeBindings.
     */
    @NonNull
    private final ru.galvofen.customer.widgets.ActionCard mboundView3;
    /**
     * Shown only while the model's loading flag is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Button whose click reaches buy on the model through source id 3.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2, attached to acGymAccess; its click calls showGymList.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 3, attached to mboundView6; its click calls buy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentMembershipPriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, ids 0 to 4, matching the five cases in onFieldChange and the
        // five registrations in executeBindings.
        super(bindingComponent, root, 5
            , (ru.galvofen.customer.widgets.ActionCard) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // The view's tag served mapBindings to find it and is cleared now that the view is held in
        // a field.
        this.acGymAccess.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.galvofen.customer.widgets.ActionCard) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so a lookup on the same root view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 3);
        // Runs after the three listeners exist, because the full rebind it requests is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every view mask in executeBindings, so a full invalidate refreshes
                // all views; after construction it is also the only write that sets the click
                // listeners.
                mDirtyFlags = 0x40L;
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
        // 2 is the same id that setViewModel passes to notifyPropertyChanged; other ids return
        // false so the caller knows the variable is not in this layout.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.membershipPriceItem.MembershipPriceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipPriceItem.MembershipPriceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is in every text and visibility mask but not in the listener mask, so a
            // new model refreshes all values while the listeners stay, since they read mViewModel
            // at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case value is the local field id passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings; each cast holds because each id is registered
        // with only one type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMembershipPriceListItem((androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPriceListItem>) object, fieldId);
            case 1 :
                return onChangeViewModelMembershipPriceItem((androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPriceItem>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableCustomerPicker((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCustomer((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMembershipPriceListItem(androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPriceListItem> ViewModelMembershipPriceListItem, int fieldId) {
        // Only a whole-object change (BR._all, the id a LiveData change arrives with) sets the
        // bit; any other id returns false, and then no rebind is requested.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMembershipPriceItem(androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPriceItem> ViewModelMembershipPriceItem, int fieldId) {
        // Flag 0x2 appears only in the description mask 0x63, so a change here touches mboundView2
        // and nothing else.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableCustomerPicker(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableCustomerPicker, int fieldId) {
        // Flag 0x4 appears only in mask 0x64, the picker card's visibility.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCustomer(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelSelectedCustomer, int fieldId) {
        // Flag 0x8 appears only in mask 0x68, the picker card's value text.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Flag 0x10 appears only in mask 0x70, the progress bar's visibility.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copies and clears under the lock, so a bit set by another thread after this point is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.membership.membershipPriceItem.MembershipPriceItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPriceListItem> viewModelMembershipPriceListItem = null;
        ru.galvofen.customer.models.MembershipPriceListItem viewModelMembershipPriceListItemGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPriceItem> viewModelMembershipPriceItem = null;
        ru.galvofen.customer.models.MembershipPriceItem viewModelMembershipPriceItemGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableCustomerPicker = null;
        java.lang.Boolean viewModelEnableCustomerPickerGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> viewModelSelectedCustomer = null;
        ru.galvofen.customer.models.SimpleData viewModelSelectedCustomerGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelMembershipPriceListItemName = null;
        java.lang.String mboundView2Text = null;
        int viewModelEnableCustomerPickerViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedCustomerName = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven flags, so any change re-reads every model value; only the per-view
        // masks below limit which views are written.
        if ((dirtyFlags & 0x7fL) != 0) {

                // With a null model every local stays null or false, so the registrations below
                // drop their observers, the texts become null and both visibilities become GONE.
                if (viewModel != null) {
                    // read viewModel.getMembershipPriceListItem()
                    viewModelMembershipPriceListItem = viewModel.getMembershipPriceListItem();
                    // read viewModel.getMembershipPriceItem()
                    viewModelMembershipPriceItem = viewModel.getMembershipPriceItem();
                    // read viewModel.getEnableCustomerPicker()
                    viewModelEnableCustomerPicker = viewModel.getEnableCustomerPicker();
                    // read viewModel.getSelectedCustomer()
                    viewModelSelectedCustomer = viewModel.getSelectedCustomer();
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Each call observes the new LiveData under its field id and drops the observer of
                // the one it replaces; LiveData changes only arrive once a LifecycleOwner has been
                // set on the binding.
                updateLiveDataRegistration(0, viewModelMembershipPriceListItem);
                updateLiveDataRegistration(1, viewModelMembershipPriceItem);
                updateLiveDataRegistration(2, viewModelEnableCustomerPicker);
                updateLiveDataRegistration(3, viewModelSelectedCustomer);
                // isLoading is an ObservableBoolean, so it takes a property-change registration
                // instead of a LiveData observer.
                updateRegistration(4, viewModelIsLoading);

                if (viewModelMembershipPriceListItem != null) {
                    // read viewModel.getMembershipPriceListItem().getValue()
                    viewModelMembershipPriceListItemGetValue = viewModelMembershipPriceListItem.getValue();
                }
                // Example: if the price item has a null full description, mboundView2 falls back
                // to the list item's short description, and if both values are null it gets null
                // text.
                if (viewModelMembershipPriceItem != null) {
                    // read viewModel.getMembershipPriceItem().getValue()
                    viewModelMembershipPriceItemGetValue = viewModelMembershipPriceItem.getValue();
                }
                if (viewModelEnableCustomerPicker != null) {
                    // read viewModel.getEnableCustomerPicker().getValue()
                    viewModelEnableCustomerPickerGetValue = viewModelEnableCustomerPicker.getValue();
                }
                if (viewModelSelectedCustomer != null) {
                    // read viewModel.getSelectedCustomer().getValue()
                    viewModelSelectedCustomerGetValue = viewModelSelectedCustomer.getValue();
                }
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                if (viewModelMembershipPriceListItemGetValue != null) {
                    // read viewModel.membershipPriceListItem.getValue().getName()
                    viewModelMembershipPriceListItemName = viewModelMembershipPriceListItemGetValue.getName();
                }
                // the loaded full description replaces the short one of the price list
                if (viewModelMembershipPriceItemGetValue != null && viewModelMembershipPriceItemGetValue.getFullDescription() != null) {
                    // read viewModel.membershipPriceItem.getValue().getFullDescription()
                    mboundView2Text = viewModelMembershipPriceItemGetValue.getFullDescription();
                }
                else if (viewModelMembershipPriceListItemGetValue != null) {
                    // read viewModel.membershipPriceListItem.getValue().getShortDescription()
                    mboundView2Text = viewModelMembershipPriceListItemGetValue.getShortDescription();
                }
                // safeUnbox turns a null Boolean into false, so a picker flag with no value yet
                // hides the card with GONE instead of throwing.
                viewModelEnableCustomerPickerViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableCustomerPickerGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (viewModelSelectedCustomerGetValue != null) {
                    // read viewModel.selectedCustomer.getValue().getName()
                    viewModelSelectedCustomerName = viewModelSelectedCustomerGetValue.getName();
                }
                // A null ObservableBoolean leaves viewModelIsLoadingGet false, so the progress bar
                // is hidden.
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMembershipPriceListItemName);
        }
        // 0x63 joins the list item (0x1), the price item (0x2), the model (0x20) and invalidate
        // (0x40), because the description can come from either of the two values.
        if ((dirtyFlags & 0x63L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        // Mask 0x64 is the picker flag plus the model and invalidate bits.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelEnableCustomerPickerViewVISIBLEViewGONE);
        }
        // Mask 0x68: a null selected customer or null name writes null as the card's value text.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.mboundView3.setValueText(viewModelSelectedCustomerName);
        }
        // Example: if only isLoading changes, dirtyFlags is 0x10; all values are re-read, but only
        // mask 0x70 meets it, so only the progress bar visibility is set.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Attached only on a full invalidate; the listeners hold no model, so later model swaps do
        // not need to attach them again.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.acGymAccess.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor: 1 picker card, 2 gym
        // access card, 3 button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.membershipPriceItem.MembershipPriceItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click that comes before any model is set, or after it is cleared, does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showCustomerPicker()
                    viewModel.showCustomerPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.membershipPriceItem.MembershipPriceItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same guard: without a model the gym access click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showGymList()
                    viewModel.showGymList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.membershipPriceItem.MembershipPriceItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same guard: without a model the button click is ignored.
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
        flag 0 (0x1L): viewModel.getMembershipPriceListItem()
        flag 1 (0x2L): viewModel.getMembershipPriceItem()
        flag 2 (0x4L): viewModel.getEnableCustomerPicker()
        flag 3 (0x8L): viewModel.getSelectedCustomer()
        flag 4 (0x10L): viewModel.isLoading()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
