/*
 * Binds a view model's loading and empty flags to a progress bar and an empty view. The two list
 * views are only captured, for callers to fill. setViewModel, or a change in either
 * ObservableBoolean, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits, re-reads both observables from the current view model, moves its listeners onto them and
 * updates only the views whose masks match.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMembershipGiftsBindingImpl extends FragmentMembershipGiftsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list views are found by id into slots 3 and 4. Slots 1 and 2, the progress bar and
        // empty view, are filled by mapBindings without this table.
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvMembershipServices, 3);
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvMembershipGifts, 4);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView2;

    public FragmentMembershipGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 for isLoading and id 1 for isEmpty. The superclass takes the
        // gifts list first, so bindings[4] becomes rvMembershipGifts and bindings[3] becomes
        // rvMembershipServices.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.galvofen.customer.widgets.EmptyView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets both visibilities from the view model (or GONE
        // if none is set yet).
        invalidateAll();
    }

    /**
     * 0x8 has no source in the flag mapping, but both view masks (0xd and 0xe) include it, so a
     * full invalidation rewrites both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((ru.galvofen.customer.screens.membership.membershipDetails.membershipGifts.MembershipGiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass fetch both observables from this instance. A null view model
     * leaves both views GONE.
     */
    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipDetails.membershipGifts.MembershipGiftsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is isLoading and id 1 is isEmpty, as registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only on whole-object changes, which is how ObservableBoolean reports a set.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change during the pass sets fresh bits instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.membership.membershipDetails.membershipGifts.MembershipGiftsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;

        // 0xf covers all four bits, so any change re-reads both flags together.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Moves the listeners for ids 0 and 1 onto the current observables and drops any
                // left from a previous view model.
                updateRegistration(0, viewModelIsLoading);
                updateRegistration(1, viewModelIsEmpty);

                // A missing view model or observable keeps the default false, which maps to GONE
                // below.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty().get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // 0xe is isEmpty (0x2), view model (0x4) and full pass (0x8); the progress bar's 0xd uses
        // 0x1 in place of 0x2. Example: a change of isLoading alone sets 0x1, so only the progress
        // bar is written.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.isEmpty()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
