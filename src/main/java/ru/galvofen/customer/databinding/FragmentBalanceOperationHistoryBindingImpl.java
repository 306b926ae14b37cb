/*
 * Drives the operation-history screen from a BalanceOperationHistoryViewModel. Its two
 * ObservableBoolean values, isEmpty and isLoading, switch an EmptyView and the progress bar
 * between VISIBLE and GONE. Each change, or a new view model, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings then snapshots and clears the bits and updates only the
 * affected view. The RecyclerView is mapped into the base class's field but receives no binding
 * here.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.balanceOperationHistory.BalanceOperationHistoryViewModel;
import ru.galvofen.customer.widgets.EmptyView;

public class FragmentBalanceOperationHistoryBindingImpl extends FragmentBalanceOperationHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * rvHistory has an id but no binding expression, so mapping finds it by id and stores it at
     * index 3 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHistory, 3);
    }
    // views
    @NonNull
    private final EmptyView mboundView1;

    /**
     * Four views are mapped: 0 is the root SwipeRefreshLayout, 1 the EmptyView, 2 the ProgressBar
     * and 3 the RecyclerView.
     */
    public FragmentBalanceOperationHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBalanceOperationHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for each ObservableBoolean handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        // The EmptyView is kept privately as mboundView1 because the base class declares no field
        // for it.
        this.mboundView1 = (EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((BalanceOperationHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 also belongs to both masks, so a new view model makes the next pass re-read and
     * re-register both booleans.
     */
    @Override
    public void setViewModel(@Nullable BalanceOperationHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot given to updateRegistration: 0 is isEmpty and 1 is isLoading.
     * Only fieldId 0, the whole-value change, sets the bit (0x1 or 0x2).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change during the pass schedules
     * another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsEmptyGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;
        BalanceOperationHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines isEmpty (0x1), the view model (0x4) and full invalidation (0x8). When
            // there is no view model, updateRegistration receives null and clears slot 0.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty().get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                // Bits 0x80 and 0x40 exist only in the local copy and merely record which branch
                // was taken.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsEmptyGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // Example: isEmpty true gives VISIBLE. With a null view model or null ObservableBoolean
        // the value stays false, so the EmptyView is GONE; the progress bar below works the same
        // way.
        if ((dirtyFlags & 0xdL) != 0) {

                // read ViewModel.isEmpty ? View.VISIBLE : View.GONE
                viewModelIsEmptyGetViewVISIBLEViewGONE = (viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read ViewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetViewVISIBLEViewGONE = (viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The two visibilities are independent, so an empty list during a load shows the EmptyView
        // and the progress bar together.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelIsEmptyGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
