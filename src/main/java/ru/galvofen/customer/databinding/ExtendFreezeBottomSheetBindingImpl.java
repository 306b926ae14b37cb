/*
 * Connects a bottom sheet layout to a MembershipFreezeViewModel. The view model's extendEndDate
 * LiveData drives the value text of an ActionCard, and two clicks are sent back to the view model.
 * Changes to the view model or to the LiveData set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * matches. Click listeners are attached on the first pass only. Each click reads mViewModel at
 * that moment, so a view model set later still gets the clicks.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExtendFreezeBottomSheetBindingImpl extends ExtendFreezeBottomSheetBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.galvofen.customer.widgets.ActionCard mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries an id that comes back to _internalCallbackOnClick. In executeBindings,
     * id 1 is attached to the date card and id 2 to the action button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ExtendFreezeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the ActionCard and 2 the Button.
        // The private constructor casts each slot by position, so this order must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExtendFreezeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Only slot 0, the extendEndDate LiveData, is
        // registered and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            );
        this.bottomSheet.setTag(null);
        this.btnAction.setTag(null);
        this.mboundView1 = (ru.galvofen.customer.widgets.ActionCard) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to its root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the first binding pass attaches
        // them to the views.
        mCallback2 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x4 flag and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one-time flag. It is inside both the 0x7 text mask and the 0x4
                // listener mask, so the first pass sets the text and the listeners together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any flag bit is still set. executeBindings clears all of
            // them at the start of each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, belongs to this layout. Any other id returns false
        // and nothing changes.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel ViewModel) {
        // Flag 0x2 makes the next pass read the new model's extendEndDate and move the LiveData
        // observation from the old model to the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtendEndDate((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExtendEndDate(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelExtendEndDate, int fieldId) {
        // Only a change reported as BR._all marks flag 0x1 and returns true, which asks for a
        // rebind. Any other field id is ignored.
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
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> viewModelExtendEndDate = null;
        ru.galvofen.customer.utils.DateTime viewModelExtendEndDateGetValue = null;
        java.lang.String viewModelExtendEndDateText = null;

        // 0x7 covers all three flags, so a LiveData change, a new view model or the first pass
        // each recompute the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getExtendEndDate()
                    viewModelExtendEndDate = viewModel.getExtendEndDate();
                }
                // Called even when viewModel is null. With a null LiveData, slot 0 stops observing
                // whatever it watched before.
                updateLiveDataRegistration(0, viewModelExtendEndDate);

                // With no LiveData or a null value, the card shows the placeholder string
                // resource. Otherwise it shows the date formatted with the pattern dd.MM.yyyy.
                if (viewModelExtendEndDate != null) {
                    // read viewModel.getExtendEndDate().getValue()
                    viewModelExtendEndDateGetValue = viewModelExtendEndDate.getValue();
                }

                // read viewModel.extendEndDate.getValue() == null ? placeholder : viewModel.extendEndDate.getValue().toString("dd.MM.yyyy")
                viewModelExtendEndDateText = ((viewModelExtendEndDateGetValue) == (null)) ? (mboundView1.getResources().getString(ru.galvofen.customer.R.string.personal_data_text_input_placeholder)) : (viewModelExtendEndDateGetValue.toString("dd.MM.yyyy"));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setValueText(viewModelExtendEndDateText);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached once. They are not attached
        // again when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnAction.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is the date card
        // and 2 is the action button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is copied to a local first. A click that arrives while no view
                // model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showExtendEndDatePicker()
                    viewModel.showExtendEndDatePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The button sends the freeze request with the extendfreezing action type, only
                // when a view model is present.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.sendFreezeMembershipRequest(FreezeActionType.extendfreezing)
                    viewModel.sendFreezeMembershipRequest(ru.galvofen.customer.models.FreezeActionType.extendfreezing);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getExtendEndDate()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
