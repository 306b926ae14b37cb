/*
 * Concrete binding for the content-list layout that sets the visibility of three views from two
 * ObservableBoolean values in the view model. The empty view shows when isEmpty is true, the
 * progress bar shows when isLoading is true, and the list shows only when neither is true.
 * setViewModel and the observer callbacks set low bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, re-reads the booleans and registers observers on
 * them, then records which branch each conditional took in higher bits of its local copy. Each
 * view is written only when a bit it depends on is dirty.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.BR;

public class FragmentCourseContentListBindingImpl extends FragmentCourseContentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all four slots are tagged views found by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentCourseContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 watches isLoading and slot 1 watches isEmpty, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ru.galvofen.customer.widgets.EmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.rvContents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag. It lies inside the 0xd, 0xe and 0xf masks, so the
                // first pass sets all three visibilities.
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
            setViewModel((ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContentList.CourseContentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContentList.CourseContentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the viewModel bit, also inside all three masks, so swapping the view model
            // recomputes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit only for _all changes. 0x1 feeds the progress bar's 0xd mask,
     * 0x2 feeds the empty view's 0xe mask, and both fall in the list's 0xf mask.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        // The snapshot is taken and cleared under the lock, so changes made during this pass set
        // fresh bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContentList.CourseContentListViewModel viewModel = mViewModel;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsEmptyGet = false;
        boolean viewModelIsEmptyTrueViewModelIsLoadingGet = false;
        int viewModelIsEmptyTrueViewModelIsLoadingGetViewGONEViewVISIBLE = 0;

        // 0xf covers every input bit, and the nested masks narrow the work to what changed. 0xd is
        // isLoading, viewModel or refresh; 0xe is isEmpty, viewModel or refresh.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering slot 0 again binds the observer to the current
                    // ObservableBoolean, or removes it when the view model is null.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                // 0x80 or 0x40 records which side of the isLoading conditional was taken; only
                // this pass's local copy changes.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // isEmpty is read on every pass that reaches here, because the list's visibility
                // under 0xf always needs it.
                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateRegistration(1, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty().get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                // 0x200 means isEmpty was true and 0x100 means it was false. 0x100 is what later
                // forces isLoading to be read for the list.
                if ((dirtyFlags & 0xfL) != 0) {
                    if (viewModelIsEmptyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsEmptyGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // With no view model, isEmpty reads as false, so the empty view becomes GONE.
                if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.isEmpty().get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = viewModelIsEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // batch finished

        // isLoading is only read here when isEmpty is false
        if ((dirtyFlags & 0x100L) != 0) {

                // Example: only isEmpty changed, to false, so dirtyFlags started as 0x2 and the
                // 0xd block was skipped. 0x100 was just set, so isLoading is fetched here and the
                // list sees its current value rather than the default false.
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // In that example the local flags are 0x2, 0x100 and 0x400, so 0xd is clear, no branch
            // bit is added and the progress bar is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // The list hides when isEmpty is true without looking at isLoading; otherwise it follows
        // isLoading. Continuing the example with isLoading true, the combined value is true, 0x20
        // is set and rvContents gets GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isEmpty().get() ? true : viewModel.isLoading().get()
                viewModelIsEmptyTrueViewModelIsLoadingGet = ((viewModelIsEmptyGet) ? (true) : (viewModelIsLoadingGet));
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelIsEmptyTrueViewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (viewModel.isEmpty().get() ? true : viewModel.isLoading().get()) ? View.GONE : View.VISIBLE
                viewModelIsEmptyTrueViewModelIsLoadingGetViewGONEViewVISIBLE = viewModelIsEmptyTrueViewModelIsLoadingGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Each view is written only when one of its inputs is dirty: 0xe for the empty view,
            // 0xd for the progress bar and 0xf for the list.
            this.mboundView2.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.rvContents.setVisibility(viewModelIsEmptyTrueViewModelIsLoadingGetViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.isEmpty()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isEmpty().get() ? true : viewModel.isLoading().get()
        flag 5 (0x20L): viewModel.isEmpty().get() ? true : viewModel.isLoading().get()
        flag 6 (0x40L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isEmpty().get() ? true : viewModel.isLoading().get()
        flag 9 (0x200L): viewModel.isEmpty().get() ? true : viewModel.isLoading().get()
        flag 10 (0x400L): viewModel.isEmpty().get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isEmpty().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
