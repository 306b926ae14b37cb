/*
 * Links the service details layout to a ServiceDetailsViewModel field without binding any view to
 * it. All six views are located by id and handed to the base class, and executeBindings only takes
 * and clears the dirty flags. setViewModel stores the model, sets flag 0x1 and notifies property
 * id 2, and invalidateAll sets flag 0x2, but neither flag changes any view. Nothing is observed,
 * so onFieldChange always returns false.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServiceDetailsBindingImpl extends FragmentServiceDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view is found by its id and placed in the slot given here. The private constructor
        // then reads the slots by these numbers.
        sViewsWithIds.put(ru.galvofen.customer.R.id.imgService, 1);
        sViewsWithIds.put(ru.galvofen.customer.R.id.tvTitle, 2);
        sViewsWithIds.put(ru.galvofen.customer.R.id.tvDescription, 3);
        sViewsWithIds.put(ru.galvofen.customer.R.id.acBooking, 4);
        sViewsWithIds.put(ru.galvofen.customer.R.id.acSchedule, 5);
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvEntries, 6);
    }

    public FragmentServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, so the indexes 1 to 6 from sViewsWithIds fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers. For example,
        // acBooking comes from slot 4 and imgService from slot 1. The 0 means no observable slots.
        super(bindingComponent, root, 0
            , (ru.galvofen.customer.widgets.ActionCard) bindings[4]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setRootTag(root);
        // Sets flag 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No bit is tested in executeBindings, so this only makes hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted. Other ids return false, signalling that the variable does not
        // belong to this layout.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.services.serviceDetails.ServiceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.services.serviceDetails.ServiceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 records the new view model, though executeBindings reads nothing based on
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings report false afterwards, until a
            // setter or invalidateAll sets a new bit.
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.bottomTabs.services.serviceDetails.ServiceDetailsViewModel viewModel = mViewModel;

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
