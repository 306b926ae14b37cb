/*
 * Concrete binding for fragment_locker_list that wires the two rent cards to the view model. It
 * captures the root scroll view and both cards and reads the two RecyclerViews from fixed slots.
 * Two click wrappers, made once in the constructor, call back into _internalCallbackOnClick with
 * source id 1 or 2. The view model is read at click time, so replacing it needs no rebinding of
 * listeners, and a click with no model is ignored. Bit 0x1 marks a new model and bit 0x2 marks a
 * full invalidation; only the latter installs the listeners.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

public class FragmentLockerListBindingImpl extends FragmentLockerListBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLockers, 3);
        // Only the RecyclerViews are listed here; the root and both cards fill slots 0 to 2 of the
        // five-slot array.
        sViewsWithIds.put(R.id.rvSafes, 4);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each wrapper carries the source id that _internalCallbackOnClick switches on: 1 for the
     * locker card, 2 for the safe card.
     */
    private final android.view.View.OnClickListener mCallback101;

    public FragmentLockerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLockerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 1 and 2 are the locker and safe cards, 3 and 4 the two lists.
        super(bindingComponent, root, 0
            , (ru.galvofen.customer.widgets.ActionCard) bindings[1]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.acRentLocker.setTag(null);
        this.acRentSafe.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // Both wrappers are built before invalidateAll, so the first pass has non-null listeners
        // to install.
        mCallback101 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that installs the click listeners, so listeners are set on
                // the first pass and after each later invalidateAll.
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
        // Id 2 is the model; other ids return false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.lockers.lockerList.LockerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.lockers.lockerList.LockerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone does not match the 0x2 check in executeBindings, so a new model leaves the
            // installed listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to observers under the same id 2 used by setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed together so a change during the pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.lockers.lockerList.LockerListViewModel viewModel = mViewModel;
        // Listeners are installed only on a full invalidation, never on a model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.acRentLocker.setOnClickListener(mCallback100);
            this.acRentSafe.setOnClickListener(mCallback101);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks which card was clicked; an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.lockers.lockerList.LockerListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.navigateToLockerRent(callbackArg_0, LockerType.locker)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set the click is dropped silently.
                if (viewModelJavaLangObjectNull) {

                    // The clicked view is passed through along with LockerType.locker.
                    viewModel.navigateToLockerRent(callbackArg_0, ru.galvofen.customer.models.LockerType.locker);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.lockers.lockerList.LockerListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.navigateToLockerRent(callbackArg_0, LockerType.safe)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null check for the safe card.
                if (viewModelJavaLangObjectNull) {

                    // Same call as the locker card, but with LockerType.safe.
                    viewModel.navigateToLockerRent(callbackArg_0, ru.galvofen.customer.models.LockerType.safe);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
