/*
 * Drives the package list screen from a PackageListViewModel. The isLoading and isEmpty
 * ObservableBooleans decide whether the progress bar, the list and the empty view are shown, and
 * the empty view's button calls navigateToPackagePriceList. Changes reach executeBindings as bits
 * in mDirtyFlags: 0x1 for isLoading, 0x2 for isEmpty, 0x4 for a new view model and 0x8 for a full
 * refresh. executeBindings recomputes only the values whose inputs are dirty.
 */
package ru.galvofen.customer.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.BR;

/**
 * Implements the EmptyView button Listener so that mCallback20 can call back into
 * _internalCallbackOnEmptyViewButtonClickListener.
 */
public class FragmentPackageListBindingImpl extends FragmentPackageListBinding implements ru.galvofen.customer.generated.callback.EmptyViewButtonClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone; all four come from the layout's binding tags, in slots
        // 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final ru.galvofen.customer.widgets.EmptyView.EmptyViewButtonClickListener mCallback20;

    public FragmentPackageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 swipeRefresh, 1 rvServicePacks, 2 the empty view and 3 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, 0 for isLoading and 1 for isEmpty, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView2 = (ru.galvofen.customer.widgets.EmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.rvServicePacks.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new ru.galvofen.customer.generated.callback.EmptyViewButtonClickListener(this, 1);
        // Must run after mCallback20 exists, because the 0x8 pass attaches it to the empty view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x8 alone. That bit lies in both the
                // 0xd and 0xe masks, so a full pass recomputes every visibility and attaches the
                // button listener.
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
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.packages.packageList.PackageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.packages.packageList.PackageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model makes the next pass re-read and
            // re-register both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only BR._all notifications set bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyBindingVVISIBLEBindingVGONE = 0;
        int viewModelIsLoadingBindingVVISIBLEBindingVGONE = 0;
        int viewModelIsLoadingBindingVGONEBindingVVISIBLE = 0;
        ru.galvofen.customer.screens.packages.packageList.PackageListViewModel viewModel = mViewModel;

        // 0xf is any input bit. 0xd (0x1|0x4|0x8) guards the loading part and 0xe (0x2|0x4|0x8)
        // the empty part, so a change to isEmpty alone leaves the loading visibilities untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                    boolean viewModelIsLoadingGet = false;

                    // With no view model, isLoading reads false, which hides the progress bar and
                    // shows the list.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Observes isLoading as local field 0.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                // Bits 0x20|0x80 (loading) and 0x10|0x40 (not loading) record the branch taken.
                // While loading, the progress bar is visible and the list is gone; otherwise the
                // reverse holds.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingBindingVVISIBLEBindingVGONE = viewModelIsLoadingGet ? View.VISIBLE : View.GONE;
                    // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingBindingVGONEBindingVVISIBLE = viewModelIsLoadingGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
                    boolean viewModelIsEmptyGet = false;

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    // Observes isEmpty as local field 1.
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                // Bits 0x200 (empty) and 0x100 (not empty) record the branch taken.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    if (!viewModelIsEmptyGet) {
                        // Only the false case is written. True keeps the default 0, which is
                        // View.VISIBLE, so the empty view shows only when isEmpty is true and is
                        // gone otherwise, including when there is no view model.
                        viewModelIsEmptyBindingVVISIBLEBindingVGONE = View.GONE;
                    }
            }
        }
        // The button listener is set only on a full refresh; the callback reads mViewModel when
        // the button is clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnButtonClick(mCallback20);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelIsEmptyBindingVVISIBLEBindingVGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(viewModelIsLoadingBindingVVISIBLEBindingVGONE);
            this.rvServicePacks.setVisibility(viewModelIsLoadingBindingVGONEBindingVVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnEmptyViewButtonClickListener(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.galvofen.customer.screens.packages.packageList.PackageListViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not consulted because 1 is the only source. mViewModel is read once into a
        // local, so the check and the call use the same object, and a null view model makes the
        // click do nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateToPackagePriceList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
