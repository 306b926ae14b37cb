/*
 * Drives the notifications screen's views from a NotificationsViewModel. The empty-state view
 * follows the view model's observable isEmpty flag, while the progress bar and the list take
 * opposite visibilities from isLoadingMore. Changes are recorded as bits in mDirtyFlags: 0x1 when
 * the observed isEmpty changes, 0x2 from setViewModel and 0x4 from invalidateAll. Each
 * requestRebind leads to executeBindings, which takes and clears the bits under the lock and
 * updates only the views whose bits are set. The constructor must end with invalidateAll so that
 * the first pass writes every view.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView1;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 4 views indexed by binding index. With sIncludes and sViewsWithIds
        // both null, the array is filled only with the tagged views at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which isEmpty uses. Index 0 is the
        // swipe-refresh layout, 2 the progress bar and 3 the list.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (ru.galvofen.customer.widgets.EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.rvNotifications.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 on its own passes both the 0x7 and the
                // 0x6 tests in executeBindings, so every view is rewritten.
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
        // Id 2 is the only variable this layout knows. Any other id leaves the binding untouched
        // and returns false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both branches of executeBindings test bit 0x2, so a new view model refreshes the
            // empty view and the loading pair alike.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through onFieldChange when the ObservableBoolean in slot 0 fires. Bit 0x1 lies
     * outside the 0x6 mask, so toggling isEmpty rewrites only the empty view.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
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
            // Copying and zeroing under one lock means a bit set by another thread after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        ru.galvofen.customer.screens.notifications.NotificationsViewModel viewModel = mViewModel;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoading2 = false;
        boolean viewModelIsEmptyGet = false;
        int viewModelIsLoading2ViewVISIBLEViewGONE = 0;
        int viewModelIsLoading2ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isEmpty
                viewModelIsEmpty = viewModel.isEmpty();
            }
            // Points slot 0 at the current isEmpty object, replacing any earlier one when the view
            // model changes; its later changes return through onFieldChange with localFieldId 0.
            updateRegistration(0, viewModelIsEmpty);


            if (viewModelIsEmpty != null) {
                // read viewModel.isEmpty.get()
                viewModelIsEmptyGet = viewModelIsEmpty.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEmptyGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
            viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // isLoadingMore is read as a plain value and is not registered, so progress and list
            // visibility change only after setViewModel or invalidateAll. Example: with a view
            // model whose isLoadingMore is true, the progress bar becomes VISIBLE and the list
            // GONE.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading_2()
                    viewModelIsLoading2 = viewModel.isLoadingMore();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsLoading2) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.isLoading_2() ? View.VISIBLE : View.GONE
                viewModelIsLoading2ViewVISIBLEViewGONE = ((viewModelIsLoading2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLoading_2() ? View.GONE : View.VISIBLE
                viewModelIsLoading2ViewGONEViewVISIBLE = ((viewModelIsLoading2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoading2ViewVISIBLEViewGONE);
            this.rvNotifications.setVisibility(viewModelIsLoading2ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
