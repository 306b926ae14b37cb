/*
 * Binds the payment schedule bottom sheet to a MembershipPaymentScheduleViewModel. A TextView
 * shows the selected schedule's date and a Button starts payment. setViewModel, or a change in the
 * observed selected-schedule LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, re-registers the LiveData and sets the text. The
 * button's click reaches _internalCallbackOnClick through a numbered callback and calls pay on
 * whichever view model is current at click time.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentScheduleBottomSheetBindingImpl extends PaymentScheduleBottomSheetBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvAmount is found by its id and placed in slot 3. The constructor hands that slot to the
        // base class as the public tvAmount field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.tvAmount, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PaymentScheduleBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, of which slot 3 comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentScheduleBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, 0, for the selected schedule LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three flags, the full-pass bit is 0x4. It lies in 0x7 and in 0x4, so the
                // first pass sets the date text and attaches the click listener.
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
        // Only variable id 2 is accepted. Other ids return false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.membershipPaymentSchedule.MembershipPaymentScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipPaymentSchedule.MembershipPaymentScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in 0x7, so the date is recomputed. It is outside 0x4, so the listener
            // is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPaymentSchedule((androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPaymentSchedule>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPaymentSchedule(androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPaymentSchedule> ViewModelSelectedPaymentSchedule, int fieldId) {
        // Only BR._all changes mark bit 0x1 and return true, which lets the base class schedule a
        // rebind.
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
            // Copying and clearing under the lock keeps changes made during the pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.membership.membershipPaymentSchedule.MembershipPaymentScheduleViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPaymentSchedule> viewModelSelectedPaymentSchedule = null;
        ru.galvofen.customer.models.MembershipPaymentSchedule viewModelSelectedPaymentScheduleGetValue = null;
        ru.galvofen.customer.utils.DateTime viewModelSelectedPaymentScheduleDate = null;
        java.lang.String viewModelSelectedPaymentScheduleDateString = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedPaymentSchedule()
                    viewModelSelectedPaymentSchedule = viewModel.getSelectedPaymentSchedule();
                }
                // With no view model this registers null, which drops the previous observer on
                // slot 0.
                updateLiveDataRegistration(0, viewModelSelectedPaymentSchedule);

                if (viewModelSelectedPaymentSchedule != null) {
                    // read viewModel.getSelectedPaymentSchedule().getValue()
                    viewModelSelectedPaymentScheduleGetValue = viewModelSelectedPaymentSchedule.getValue();
                }

                if (viewModelSelectedPaymentScheduleGetValue != null) {
                    // read viewModel.selectedPaymentSchedule.getValue().getDate()
                    viewModelSelectedPaymentScheduleDate = viewModelSelectedPaymentScheduleGetValue.getDate();
                }
                // A null schedule, value or date leaves the string null, and setText receives it
                // as is. Otherwise the date is formatted as two-digit day, two-digit month and
                // four-digit year joined by dots.
                if (viewModelSelectedPaymentScheduleDate != null) {
                    // read viewModel.selectedPaymentSchedule.getValue().getDate().toString("dd.MM.yyyy")
                    viewModelSelectedPaymentScheduleDateString = viewModelSelectedPaymentScheduleDate.toString("dd.MM.yyyy");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedPaymentScheduleDateString);
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached on the first pass and after
        // later invalidateAll calls.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.membershipPaymentSchedule.MembershipPaymentScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local. With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.pay()
                    viewModel.pay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSelectedPaymentSchedule()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
