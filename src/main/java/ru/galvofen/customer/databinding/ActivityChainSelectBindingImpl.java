/*
 * Binds the chain select layout by showing its progress bar only while the view model's isLoading
 * flag is true. setViewModel and the flag's change callback set bits in mDirtyFlags and request a
 * rebind, and executeBindings later reads and clears those bits and sets the visibility. An
 * included toolbar binding is kept in step on invalidation, lifecycle owner, pending-binding
 * checks and each binding pass.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.screens.chainPicker.ChainPickerViewModel;

public class ActivityChainSelectBindingImpl extends ActivityChainSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 4 slots: 0 the root, 1 the progress bar, 2 the toolbar included
        // under the root, 3 the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {ru.galvofen.customer.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final ru.galvofen.customer.databinding.ToolbarBinding mboundView00;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityChainSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChainSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, isLoading, registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView00 = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView00);
        // The progress bar is not exposed through the base class; only executeBindings touches it.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the 0x7 mask in executeBindings contains it, so the
                // visibility is recomputed.
                mDirtyFlags = 0x4L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2, the view model, is the only one this layout takes; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((ChainPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChainPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes isLoading be re-read from the new model and its observer moved.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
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
            // Clearing under the lock lets a change made during this pass schedule a new pass.
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.chainPicker.ChainPickerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewViewGONE = 0;

        // 0x7 = 0x4 | 0x2 | 0x1 covers every input bit, so any dirty bit re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            // Moves the observer to the current ObservableBoolean; with a null model it registers
            // null and the flag reads as false.
            updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGet) {
                        // Bits 0x8 and 0x10 record the branch taken and are not read later in this
                        // pass.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Example: loading true gives VISIBLE; false, or a null model or flag, gives GONE.
            viewModelIsLoadingViewVISIBLEViewViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewViewGONE);
        }
        // The toolbar is bound after the progress bar, in the same pass.
        executeBindingsOn(mboundView00);
    }
    // dirty flag
    // 0x1: isLoading, 0x2: viewModel, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
