/*
 * Fills the membership about screen from a MembershipAboutViewModel and sends its clicks back to
 * that model. Setting the view model, or a change in its membership LiveData, raises a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, reads the
 * membership once, derives texts and visibilities, and writes them to the views. Five fixed click
 * callbacks route by source id to _internalCallbackOnClick, which reads mViewModel at click time,
 * while the freeze row gets an OnClickListenerImpl that holds the model. The flags are guarded by
 * synchronized(this) because setters and field changes write them while executeBindings reads and
 * clears them.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;

public class FragmentMembershipAboutBindingImpl extends FragmentMembershipAboutBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 13 to 17 of the 18-entry
        // array from mapBindings; the views at slots 0 to 12 are found through their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.statusTag, 15);
        sViewsWithIds.put(R.id.actionLayout, 16);
        sViewsWithIds.put(R.id.btnAction, 17);
    }
    /**
     * Click callbacks are built once in the constructor with source ids 1 to 5; each holds this
     * binding and reports its id to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * A single listener instance is kept for the freeze row and re-pointed at the current view
     * model on each rebind that touches it, so rebinding does not allocate a new listener.
     */
    @Nullable
    private OnClickListenerImpl mViewModelNavigateToFreezeAndroidViewViewOnClickListener;
    // 0x1: membership changed, 0x4: viewModel changed, 0x8: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 18 is the size of the binding array, one slot per bound or id-carrying view in the
     * layout.
     */
    public FragmentMembershipAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field slot, used for the membership LiveData. The array
        // indices here must match the slots in sViewsWithIds and the layout tags; for example,
        // slot 0 is the root SwipeRefreshLayout.
        super(bindingComponent, root, 1
            , (ru.galvofen.customer.widgets.ActionCard) bindings[5]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[10]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[6]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[7]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[8]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[11]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[9]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (ru.galvofen.customer.widgets.StatusTagView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate the bound views, since they are not needed once the array
        // is mapped.
        this.acClient.setTag(null);
        this.acDocuments.setTag(null);
        this.acDuration.setTag(null);
        this.acFreeze.setTag(null);
        this.acGymAccess.setTag(null);
        this.acHistory.setTag(null);
        this.acPayments.setTag(null);
        this.acPrice.setTag(null);
        this.btnFreeze.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMembershipCardId.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so that later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback59 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 4);
        mCallback56 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        mCallback57 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        mCallback60 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 5);
        mCallback58 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough because the masks 0xd, 0xc and
                // 0x8 that gate the blocks of executeBindings all include it, and the 0x800 block
                // is reached through the 0xd block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or LiveData change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 2 are the ids of the two layout variables, matching the 2 that setViewModel
        // notifies with. Returning false for any other id tells the caller the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setDocumentsViewModel((ru.galvofen.customer.screens.documents.DocumentsViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocumentsViewModel(@Nullable ru.galvofen.customer.screens.documents.DocumentsViewModel DocumentsViewModel) {
        // Only stores the reference: no dirty bit is raised and executeBindings never reads this
        // field, so no view changes.
        this.mDocumentsViewModel = DocumentsViewModel;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the membership and re-point the freeze listener;
            // notifyPropertyChanged(2) tells observers of this binding that the variable changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMembership((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMembership(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Membership> ViewModelMembership, int fieldId) {
        // Only the whole-object change that LiveData reports is handled. Raising 0x1 and returning
        // true lets the base class schedule the rebind, which refreshes the texts but not the
        // freeze listener, because 0x1 is outside 0xc.
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMembershipDataName = null;
        java.lang.String viewModelMembershipShortDescription = null;
        java.lang.Integer viewModelMembershipFreezing = null;
        boolean viewModelMembershipDataFreezingJavaLangObjectNull = false;
        java.lang.String stringFormatAcDurationGetResourcesGetStringRMembershipAboutDurationRowTitleViewModelMembershipValueViewModelMembershipDataDuration = null;
        java.lang.String stringFormatTvMembershipCardIdGetResourcesGetStringRMembershipAboutMembershipCodeTitleViewModelMembershipValueViewModelMembershipDataCode = null;
        java.lang.String stringFormatAcPaymentsGetResourcesGetStringRMembershipAboutPaymentScheduleRowSubtitleAmountDateToStringDDMMYyyy = null;
        java.lang.String acFreezeGetResourcesGetQuantityStringRPluralsCommonPluralsDaysFreezing = null;
        java.lang.String viewModelMembershipDataFreezingJavaLangObjectNullAcFreezeQuantityString = null;
        java.lang.String viewModelMembershipDataCustomerListInt0Name = null;
        int viewModelMembershipDataFreezingJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelMembershipStatusEnumFrozenViewVISIBLEViewGONE = 0;
        int viewModelMembershipDataPaymentScheduleSizeGt0ViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelNavigateToFreezeAndroidViewViewOnClickListener = null;
        ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel viewModel = mViewModel;

        // Entered on a membership change, a new view model or a full rebind. A null view model or
        // membership leaves every derived value null, zero or false, which hides the freeze,
        // payments and price rows and the freeze button.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<ru.galvofen.customer.models.Membership> viewModelMembership = null;
            ru.galvofen.customer.models.Membership viewModelMembershipData = null;
            java.lang.String viewModelMembershipDataCode = null;
            ru.galvofen.customer.models.MembershipStatus viewModelMembershipStatus = null;
            java.util.ArrayList<ru.galvofen.customer.models.MembershipPaymentSchedule> viewModelMembershipDataPaymentSchedule = null;
            java.lang.Integer viewModelMembershipDataDuration = null;
            java.util.ArrayList<ru.galvofen.customer.models.MembershipCustomer> viewModelMembershipDataCustomerList = null;
            int viewModelMembershipDataPaymentScheduleSize = 0;
            ru.galvofen.customer.models.MembershipPaymentSchedule viewModelMembershipPaymentSchedule1 = null;
            ru.galvofen.customer.models.MembershipCustomer viewModelMembershipDataCustomerListInt0 = null;
            java.lang.Float viewModelMembershipPaymentScheduleMembershipPaymentSchedule1Amount = null;
            ru.galvofen.customer.utils.DateTime viewModelMembershipPaymentScheduleMembershipPaymentSchedule1Date = null;

            // The freeze listener changes only with the view model itself, so a membership-only
            // change (0x1) skips this.
            if ((dirtyFlags & 0xcL) != 0) {

                    // setValue would return null for a null model, but it is only reached with a
                    // non-null one; with no view model the local stays null and acFreeze is left
                    // without a listener.
                    if (viewModel != null) {
                        // read ViewModel::navigateToFreeze
                        viewModelNavigateToFreezeAndroidViewViewOnClickListener = (((mViewModelNavigateToFreezeAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToFreezeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNavigateToFreezeAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
                if (viewModel != null) {
                    // read ViewModel::membership
                    viewModelMembership = viewModel.getMembership();
                }
            // Re-registers slot 0 on the current LiveData, moving the observer off any previous
            // view model's LiveData; a null value only removes the old registration.
            updateLiveDataRegistration(0, viewModelMembership);


                if (viewModelMembership != null) {
                    // read ViewModel::membership.getValue()
                    viewModelMembershipData = viewModelMembership.getValue();
                }


                // All fields are read once here, so the rest of the pass works on local copies of
                // this one snapshot.
                if (viewModelMembershipData != null) {
                    viewModelMembershipDataName = viewModelMembershipData.getName();
                    viewModelMembershipShortDescription = viewModelMembershipData.getShortDescription();
                    viewModelMembershipDataPaymentSchedule = viewModelMembershipData.getPaymentSchedule();
                    viewModelMembershipDataDuration = viewModelMembershipData.getDuration();
                    viewModelMembershipDataCustomerList = viewModelMembershipData.getCustomerList();
                    viewModelMembershipFreezing = viewModelMembershipData.getFreezing();
                    viewModelMembershipDataCode = viewModelMembershipData.getCode();
                    viewModelMembershipStatus = viewModelMembershipData.getStatus();
                }


                // getFromList returns null for an index past the end, so an empty schedule gives
                // no first entry and a size of 0.
                if (viewModelMembershipDataPaymentSchedule != null) {
                    viewModelMembershipDataPaymentScheduleSize = viewModelMembershipDataPaymentSchedule.size();
                    // read ViewModel::membership.getValue().getPaymentSchedule().get(0)
                    viewModelMembershipPaymentSchedule1 = androidx.databinding.ViewDataBinding.getFromList(viewModelMembershipDataPaymentSchedule, 0);
                }


                // The duration and code strings are rebuilt on each pass from the resource format
                // and the current value, which may be null when no membership is loaded.
                stringFormatAcDurationGetResourcesGetStringRMembershipAboutDurationRowTitleViewModelMembershipValueViewModelMembershipDataDuration = acDuration.getResources().getString(R.string.membership_about_duration_row_title, viewModelMembershipDataDuration);
                // read ViewModel::membership.getValue().getFreezing() != null
                viewModelMembershipDataFreezingJavaLangObjectNull = (viewModelMembershipFreezing) != (null);
                stringFormatTvMembershipCardIdGetResourcesGetStringRMembershipAboutMembershipCodeTitleViewModelMembershipValueViewModelMembershipDataCode = tvMembershipCardId.getResources().getString(R.string.membership_about_membership_code_title, viewModelMembershipDataCode);
                // read ViewModel::membership.getValue().getStatus() == ru.galvofen.customer.models.MembershipStatus.frozen
                boolean viewModelMembershipStatusEnumFrozen = (viewModelMembershipStatus) == (ru.galvofen.customer.models.MembershipStatus.frozen);
            if((dirtyFlags & 0xdL) != 0) {
                // Bit 0x800 is raised only when freezing is non-null; it gates the plural string
                // below so that intValue() never runs on a null Integer.
                if(viewModelMembershipDataFreezingJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelMembershipStatusEnumFrozen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // An empty or null customer list leaves the first customer null, so the client row
                // gets a null description.
                if (viewModelMembershipDataCustomerList != null) {
                    // read ViewModel::membership.getValue().getCustomerList().get(0)
                    viewModelMembershipDataCustomerListInt0 = androidx.databinding.ViewDataBinding.getFromList(viewModelMembershipDataCustomerList, 0);
                }
                // read ViewModel::membership.getValue().getPaymentSchedule().size() > 0
                boolean viewModelMembershipDataPaymentScheduleSizeGt0 = (viewModelMembershipDataPaymentScheduleSize) > (0);
                // The freeze row is shown only when the membership has a freezing value. The
                // freeze button, whose click sends the unfreeze request, is shown only when the
                // status is frozen.
                viewModelMembershipDataFreezingJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMembershipDataFreezingJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelMembershipStatusEnumFrozenViewVISIBLEViewGONE = ((viewModelMembershipStatusEnumFrozen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelMembershipDataPaymentScheduleSizeGt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                if (viewModelMembershipPaymentSchedule1 != null) {
                    viewModelMembershipPaymentScheduleMembershipPaymentSchedule1Amount = viewModelMembershipPaymentSchedule1.getAmount();
                    viewModelMembershipPaymentScheduleMembershipPaymentSchedule1Date = viewModelMembershipPaymentSchedule1.getDate();
                }
                if (viewModelMembershipDataCustomerListInt0 != null) {
                    // read ViewModel::membership.getValue().getCustomerList().get(0).getName()
                    viewModelMembershipDataCustomerListInt0Name = viewModelMembershipDataCustomerListInt0.getName();
                }
                // The payments and price rows share this visibility: both are hidden unless the
                // schedule has at least one entry.
                viewModelMembershipDataPaymentScheduleSizeGt0ViewVISIBLEViewGONE = ((viewModelMembershipDataPaymentScheduleSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Describes the first scheduled payment: its amount, and its date in dd.MM.yyyy
                // form, with null passed for a missing date.
                stringFormatAcPaymentsGetResourcesGetStringRMembershipAboutPaymentScheduleRowSubtitleAmountDateToStringDDMMYyyy = acPayments.getResources().getString(R.string.membership_about_payment_schedule_row_subtitle, viewModelMembershipPaymentScheduleMembershipPaymentSchedule1Amount, ((viewModelMembershipPaymentScheduleMembershipPaymentSchedule1Date != null) ? (viewModelMembershipPaymentScheduleMembershipPaymentSchedule1Date.toString("dd.MM.yyyy")) : (null)));
        }
        // batch finished
        if ((0x800L & dirtyFlags) != 0) {

                // The count both picks the plural form and fills the format argument; for example,
                // freezing 14 gives the form for 14 filled with 14.
                acFreezeGetResourcesGetQuantityStringRPluralsCommonPluralsDaysFreezing = acFreeze.getResources().getQuantityString(R.plurals.common_plurals_days, viewModelMembershipFreezing.intValue(), viewModelMembershipFreezing);
        }
        // batch finished
        if ((0xdL & dirtyFlags) != 0) {

                // read ViewModel::membership.getValue().getFreezing() != null ? quantity string : ""
                viewModelMembershipDataFreezingJavaLangObjectNullAcFreezeQuantityString = ((viewModelMembershipDataFreezingJavaLangObjectNull) ? (acFreezeGetResourcesGetQuantityStringRPluralsCommonPluralsDaysFreezing) : (""));

                // All views are written together from the locals; when freezing is null, acFreeze
                // gets an empty description and is hidden.
                this.acClient.setDescriptionText(viewModelMembershipDataCustomerListInt0Name);
                this.acDuration.setTitleText(stringFormatAcDurationGetResourcesGetStringRMembershipAboutDurationRowTitleViewModelMembershipValueViewModelMembershipDataDuration);
                this.acFreeze.setVisibility(viewModelMembershipDataFreezingJavaLangObjectNullViewVISIBLEViewGONE);
                this.acFreeze.setDescriptionText(viewModelMembershipDataFreezingJavaLangObjectNullAcFreezeQuantityString);
                this.acPayments.setVisibility(viewModelMembershipDataPaymentScheduleSizeGt0ViewVISIBLEViewGONE);
                this.acPayments.setDescriptionText(stringFormatAcPaymentsGetResourcesGetStringRMembershipAboutPaymentScheduleRowSubtitleAmountDateToStringDDMMYyyy);
                this.acPrice.setVisibility(viewModelMembershipDataPaymentScheduleSizeGt0ViewVISIBLEViewGONE);
                this.btnFreeze.setVisibility(viewModelMembershipStatusEnumFrozenViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelMembershipShortDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMembershipCardId, stringFormatTvMembershipCardIdGetResourcesGetStringRMembershipAboutMembershipCodeTitleViewModelMembershipValueViewModelMembershipDataCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelMembershipDataName);
        }
        // Click callbacks for the fixed rows are attached only on a full rebind, since they read
        // the view model at click time and never need replacing.
        if ((0x8L & dirtyFlags) != 0) {

            this.acDocuments.setOnClickListener(mCallback59);
            this.acGymAccess.setOnClickListener(mCallback57);
            this.acHistory.setOnClickListener(mCallback60);
            this.acPayments.setOnClickListener(mCallback58);
            this.btnFreeze.setOnClickListener(mCallback56);
        }
        // Re-attached whenever the view model changes; a null value detaches the freeze row's
        // click.
        if ((0xcL & dirtyFlags) != 0) {

            this.acFreeze.setOnClickListener(viewModelNavigateToFreezeAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the callbacks built in the constructor: 1 is the freeze button, 2 gym
        // access, 3 payments, 4 documents and 5 history.
        switch(sourceId) {
            case 1: {
                // viewModel.sendUnfreezeMembershipRequest()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Each case reads mViewModel when clicked, so clicks made while no view model is
                // set do nothing.
                if (viewModelJavaLangObjectNull) {



                    // The freeze button is shown only for a frozen membership, so this click asks
                    // to lift the freeze.
                    viewModel.sendUnfreezeMembershipRequest();
                }
                break;
            }
            case 2: {
                // viewModel.navigateToGyms()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToGyms();
                }
                break;
            }
            case 3: {
                // viewModel.navigateToPaymentSchedule()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPaymentSchedule();
                }
                break;
            }
            case 4: {
                // viewModel.navigateToDocuments()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToDocuments();
                }
                break;
            }
            case 5: {
                // viewModel.navigateToHistory()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToHistory();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model last given to setValue; it stays set after the binding detaches this
         * listener.
         */
        private ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel value;
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model. value is non-null whenever this listener is
            // attached, because setValue returns null instead of this for a null model.
            this.value.navigateToFreeze(arg0); 
        }
    }

}
