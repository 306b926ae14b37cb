/*
 * Binds the room picker screen's view model to a progress bar, a room list, an empty-state view
 * and an included toolbar binding. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the observables whose bits are set, re-registers listeners on them and applies the
 * visibilities. Bit 0x1 marks isLoading changes, 0x2 marks isEmpty changes, 0x4 marks a new view
 * model and 0x8 marks a full invalidation. The toolbar binding is invalidated, queried and
 * executed alongside this one.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRoomPickerBindingImpl extends ActivityRoomPickerBinding  {

    /**
     * The root layout (slot 0) includes the toolbar layout once, and that include's binding is
     * stored in slot 4 of the five slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {ru.galvofen.customer.R.layout.toolbar});
        // No view is reached by id alone; the four views and the include all come from slots 0 to
        // 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ProgressBar pbLoading;
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView3;
    /**
     * Included toolbar binding, kept in step with this one by invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings.
     */
    private final ru.galvofen.customer.databinding.ToolbarBinding toolbar;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityRoomPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five slots: 0 root layout, 1 room list,
        // 2 progress bar, 3 empty view and 4 toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRoomPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, 0 for isLoading and 1 for isEmpty, matching the ids used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.toolbar = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.root.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[2];
        this.pbLoading.setTag(null);
        this.mboundView3 = (ru.galvofen.customer.widgets.EmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvRooms.setTag(null);
        // Links this binding to the root view so the binding can later be found from the view,
        // then forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone matches every mask in executeBindings
                // (0xd, 0xe and 0xf), so every value is re-read.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then the toolbar; work in either one makes the
            // whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is handled. Any other id returns false so the caller
        // can tell the value was not applied, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.roomPicker.RoomPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.roomPicker.RoomPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model refreshes both the loading and
            // the empty visibilities.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding uses the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds isLoading and 1 holds
        // isEmpty. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean reports a new value as field id 0. Any other id is ignored and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being set marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        boolean viewModelIsLoadingGet = false;
        ru.galvofen.customer.screens.roomPicker.RoomPickerViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0xf covers all four input bits; when none is set, only the toolbar is executed.
        if ((dirtyFlags & 0xfL) != 0) {


            // Entered for an isLoading change (0x1), a new view model (0x4) or a full invalidation
            // (0x8), but not for an isEmpty change alone (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Moves the slot 0 listener to the current observable. With a null view model
                    // the slot is left empty, so an old view model's isLoading changes are no
                    // longer heard.
                    updateRegistration(0, viewModelIsLoading);


                    // A null view model or observable leaves the value false, which gives progress
                    // bar GONE and room list VISIBLE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Entered for 0x2, 0x4 or 0x8. For example, an isEmpty change alone (0x2) skips the
            // loading block and reaches only this one.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    // Without a value, viewModelIsEmptyGet stays false and the empty view is
                    // hidden.
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsEmptyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The progress bar and the room list get opposite visibilities: with isLoading true the
        // bar is VISIBLE and the list GONE, and with false the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.pbLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.rvRooms.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // The empty view follows isEmpty alone, independently of the loading state, so it can show
        // together with the progress bar.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings after this binding's own views are set.
        executeBindingsOn(toolbar);
    }
}
