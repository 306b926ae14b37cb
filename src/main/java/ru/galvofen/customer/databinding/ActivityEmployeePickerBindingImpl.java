/*
 * Binds the employee picker screen's views to an EmployeePickerViewModel. It switches a progress
 * bar, an EmptyView and the rvEmployees list between VISIBLE and GONE from the model's isLoading
 * and isEmpty ObservableBoolean values. Setters and observable callbacks only set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits, moves its listeners to the current observables and writes visibility only for views
 * whose inputs changed. The included toolbar binding is kept in step, because invalidation,
 * pending checks, the lifecycle owner and binding execution are all forwarded to it.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

public class ActivityEmployeePickerBindingImpl extends ActivityEmployeePickerBinding  {

    /**
     * Describes the layout's one include: the toolbar layout, nested under the root view at index
     * 0, whose binding lands in slot 4 of the seven-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        // Views that have ids but no bound expression, mapped to their slots in the bindings
        // array: tabLayout to 5 and rvTags to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.rvTags, 6);
    }
    // views
    @NonNull
    private final ru.galvofen.customer.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView3;

    /**
     * mapBindings walks the inflated tree into seven slots using the include and id tables above,
     * then hands the array to the private constructor.
     */
    public ActivityEmployeePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch, matching local ids 0
        // (isLoading) and 1 (isEmpty) in onFieldChange. Slots 1, 6 and 5 go to the superclass, and
        // slot 1 is the rvEmployees list used below.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // The included toolbar's binding comes from slot 4 and is registered as a contained
        // binding of this one.
        this.mboundView0 = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find each bound view; the root instead
        // gets this binding as its tag.
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.galvofen.customer.widgets.EmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvEmployees.setTag(null);
        setRootTag(root);
        // Forces a full first pass: invalidateAll replaces the all-ones initial mDirtyFlags with
        // the single bit 0x8 and requests a rebind.
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough, because it falls inside each of the masks 0xd, 0xe and 0xf that
     * executeBindings tests, so every view gets recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included toolbar has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, is accepted; any other id returns false so the caller
     * knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.employee.employeePicker.EmployeePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside every mask, so all three visibilities are recomputed against the new
     * model, which may be null.
     */
    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.employee.employeePicker.EmployeePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwarded so the included toolbar observes with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 for isLoading, 1
     * for isEmpty. Returning true means a rebind is needed.
     */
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
     * Only a change with fieldId 0 sets bit 0x1; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for isLoading, but it sets bit 0x2.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The progress bar is visible only while loading, the EmptyView only when empty, and the list
     * is GONE when either is true. A null model or null observable reads as false, so a null model
     * leaves only the list visible.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during the pass sets
        // fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsEmptyGet = false;
        int viewModelIsLoadingGetViewVISIBLEViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyGetViewGONERvEmployeesSetVisibilityViewModelIsEmptyGet = 0;
        ru.galvofen.customer.screens.employee.employeePicker.EmployeePickerViewModel viewModel = mViewModel;
        int viewModelIsLoadingGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering slot 0 on every pass moves the listener to whatever isLoading
                // observable the current model returns.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // Bits 0x10 to 0x800 exist only in this local copy and record which branch each value
            // took; 0x400 (not loading) opens the extra isEmpty read below.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetViewGONEViewVISIBLE = viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;

                // isEmpty is read here only when 0x2, 0x4 or 0x8 is set, so a change to isLoading
                // alone skips this block.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                        updateRegistration(1, viewModelIsEmpty);


                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmptyGet = viewModelIsEmpty.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsEmptyGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    if ((dirtyFlags & 0xeL) != 0) {
                        // read (viewModel.isEmpty.get()) ? View.VISIBLE : View.GONE
                        viewModelIsEmptyGetViewGONERvEmployeesSetVisibilityViewModelIsEmptyGet = (viewModelIsEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }
        }
        // when not loading, the list visibility also depends on viewModel.isEmpty
        if ((dirtyFlags & 0x400L) != 0) {

                // Example: isLoading turns false while isEmpty is true and only 0x1 is dirty. Then
                // 0x400 is set, isEmpty reads true and the list stays GONE. While loading, isEmpty
                // is not read and stays false, which is harmless because the OR below is already
                // true.
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateRegistration(1, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsEmptyGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xfL) != 0) {
                    // Example: loading false and empty false give VISIBLE; loading true gives GONE
                    // whatever isEmpty holds.
                    if(((viewModelIsLoadingGet) ? true : viewModelIsEmptyGet)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (viewModel.isLoading.get() || viewModel.isEmpty.get()) ? View.GONE : View.VISIBLE
                viewModelIsLoadingGetViewVISIBLEViewVISIBLEViewGONE = ((((viewModelIsLoadingGet) ? true : viewModelIsEmptyGet)) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // The progress bar is written only for 0x1, 0x4 or 0x8, since isEmpty has no effect on it.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingGetViewGONEViewVISIBLE);
        }
        // The EmptyView is written only for 0x2, 0x4 or 0x8, so a change to isLoading alone leaves
        // it untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelIsEmptyGetViewGONERvEmployeesSetVisibilityViewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.rvEmployees.setVisibility(viewModelIsLoadingGetViewVISIBLEViewVISIBLEViewGONE);
        }
        // The included toolbar runs its bindings after this binding's own views.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isLoading
        0x2L: viewModel.isEmpty
        0x4L: viewModel
        0x8L: null (invalidate all)
        0x10L / 0x20L: viewModel.isLoading.get() false / true
        0x40L / 0x80L: (isLoading || isEmpty) false / true
        0x100L / 0x200L: viewModel.isEmpty.get() false / true
        0x400L / 0x800L: viewModel.isLoading.get() false / true
    flag mapping end*/
}
