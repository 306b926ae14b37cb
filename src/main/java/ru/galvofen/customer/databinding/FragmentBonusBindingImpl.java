package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBonusBindingImpl extends FragmentBonusBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the SwipeRefreshLayout root, 1 the ImageView and 2 the amount
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which is the bonusAmount LiveData.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvBonusAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // Resets mDirtyFlags from its all-ones start value to the single 0x4 flag and schedules
        // the first pass.
        invalidateAll();
    }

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
        // Variable id 2 is the only one accepted. Other ids return false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bonus.BonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.bonus.BonusViewModel ViewModel) {
        // Flag 0x2 makes the next pass read bonusAmount from the new model and observe that
        // LiveData instead of the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that variable 2 changed before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBonusAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBonusAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelBonusAmount, int fieldId) {
        // Only a BR._all change sets flag 0x1 and returns true to request a rebind.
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
            // Copying and clearing together under the lock means a change that arrives during the
            // pass schedules a new pass.
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.bonus.BonusViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBonusAmount = null;
        java.lang.String viewModelBonusAmountGetValue = null;

        // Any of the three flags (mask 0x7) re-reads the amount.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBonusAmount()
                    viewModelBonusAmount = viewModel.getBonusAmount();
                }
                // A null view model passes a null LiveData here, which ends the slot 0
                // observation.
                updateLiveDataRegistration(0, viewModelBonusAmount);

                // When the LiveData or its value is missing, null is passed to setText unchanged.
                if (viewModelBonusAmount != null) {
                    // read viewModel.getBonusAmount().getValue()
                    viewModelBonusAmountGetValue = viewModelBonusAmount.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusAmount, viewModelBonusAmountGetValue);
        }
        // Only the 0x4 flag from invalidateAll attaches the listener, so it is set once.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.bonus.BonusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read at click time. With none set, the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showInfoDialog()
                    viewModel.showInfoDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getBonusAmount()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
