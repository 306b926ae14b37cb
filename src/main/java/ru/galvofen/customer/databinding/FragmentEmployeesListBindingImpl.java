/*
 * Connects an employees-list view model to its layout: a gym action card, a progress bar, an
 * empty-state view and the employees RecyclerView. Setting the view model, or a change in one of
 * its four observables (isLoading, canSelectGym, isEmpty, gym), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, recomputes
 * only the expressions whose inputs are dirty, and applies the results to the views. While it does
 * so it re-registers each observable it reads under local field ids 0–3, so onFieldChange can map
 * later change events back to bits 0x1–0x8.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEmployeesListBindingImpl extends FragmentEmployeesListBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no bound expressions (tabs, rvTags), mapped to slots 5 and 6
     * of the bindings array so mapBindings still places them for the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.tabs, 5);
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvTags, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelShowGymPickerAndroidViewViewOnClickListener;

    public FragmentEmployeesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: slots 0–4 are the tagged views and 5–6 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0–3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (ru.galvofen.customer.widgets.ActionCard) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view's tag is free
        // again.
        this.acGym.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ru.galvofen.customer.widgets.EmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvEmployees.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views receive values before they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x20 full-invalidation bit; every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x35, 0x38, 0x3f) contains 0x20, so every
                // expression is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable; any other id returns false so the caller
        // knows this binding did not take it.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.employee.employeesList.EmployeesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.employee.employeesList.EmployeesListViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x10, which every mask in executeBindings also contains, so a new view model
            // recomputes every expression without dropping bits already pending.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 isLoading, 1 canSelectGym, 2 isEmpty, 3 gym. Unknown ids return false
        // and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCanSelectGym((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGym((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSelectGym(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSelectGym, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGym(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelGym, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a change that arrives mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewEmptyViewGoneViewVisible = 0;
        java.lang.String viewModelGymName = null;
        boolean viewModelIsLoadingGet = false;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> viewModelGym = null;
        ru.galvofen.customer.models.SimpleData viewModelGymGetValue = null;
        int viewModelIsEmptyViewVisibleViewGone = 0;
        java.lang.Boolean viewModelCanSelectGymGetValue = null;
        boolean viewModelCanSelectGymGetValueSafeUnboxViewModelCanSelectGymGetValue = false;
        int viewModelIsLoadingViewVisibleViewGone = 0;
        ru.galvofen.customer.screens.employee.employeesList.EmployeesListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSelectGym = null;
        boolean viewModelIsEmptyGet = false;
        boolean viewModelIsLoadingOrEmpty = false;
        OnClickListenerImpl viewModelShowGymPickerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl acGymClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x3f covers the six source bits. Without one of them, nothing is re-read and only branch
        // bits added during this pass can matter.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x35 covers isLoading, isEmpty, the view model and full invalidation, because the
            // list's visibility depends on isLoading even when only isEmpty changed.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registering on every pass moves the listener to whatever observable the
                    // current view model returns; a null observable just ends observation of slot
                    // 0.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                // Records which branch was taken: 0x100 (not loading) makes the later block read
                // isEmpty, because the loading-or-empty result then depends on it.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                        dirtyFlags |= viewModelIsLoadingGet ? 0x800L : 0x400L;
                }
            if((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVisibleViewGone = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            }
            // 0x32 covers canSelectGym, the view model and full invalidation; the value drives
            // both the click listener and the card's arrow.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canSelectGym
                    viewModelCanSelectGym = viewModel.getCanSelectGym();
                }
                updateLiveDataRegistration(1, viewModelCanSelectGym);


                if (viewModelCanSelectGym != null) {
                    // read viewModel.canSelectGym.getValue()
                    viewModelCanSelectGymGetValue = viewModelCanSelectGym.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSelectGymGetValue)
                viewModelCanSelectGymGetValueSafeUnboxViewModelCanSelectGymGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSelectGymGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelCanSelectGymGetValueSafeUnboxViewModelCanSelectGymGetValue) {
                            // 0x8000 (can select) is what makes the block below build the click
                            // listener.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // isEmpty feeds the empty view directly; a null view model or observable leaves
            // viewModelIsEmptyGet false, so the empty view is hidden.
            if((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVisibleViewGone = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null view model, LiveData or value leaves viewModelGymName null, and that null is
            // still passed to setDescriptionText.
            if((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gym
                        viewModelGym = viewModel.getGym();
                    }
                    updateLiveDataRegistration(3, viewModelGym);


                    if (viewModelGym != null) {
                        // read viewModel.gym.getValue()
                        viewModelGymGetValue = viewModelGym.getValue();
                    }


                    if (viewModelGymGetValue != null) {
                        // read viewModel.gym.getValue().getName()
                        viewModelGymName = viewModelGymGetValue.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // Example: only isLoading changed (bits 0x1), so the 0x34 block was skipped and
                // isEmpty was never read. If loading is now false, 0x100 is set and isEmpty is
                // read here; if loading is true it is not needed, because loading alone already
                // hides the list.
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateRegistration(2, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsEmptyGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when canSelectGym is true; setValue returns null for a null view model, so the
        // listener stays null then.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel::showGymPicker
                    viewModelShowGymPickerAndroidViewViewOnClickListener = (((mViewModelShowGymPickerAndroidViewViewOnClickListener == null) ? (mViewModelShowGymPickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowGymPickerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Example: loading false and empty true gives GONE; loading false and empty false gives
        // VISIBLE; loading true gives GONE whatever isEmpty holds.
        if ((dirtyFlags & 0x35L) != 0) {

                // read viewModel.isLoading.get() || viewModel.isEmpty.get()
                viewModelIsLoadingOrEmpty = viewModelIsLoadingGet || viewModelIsEmptyGet;
            if((dirtyFlags & 0x35L) != 0) {
                if(viewModelIsLoadingOrEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (viewModel.isLoading.get() || viewModel.isEmpty.get()) ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewEmptyViewGoneViewVisible = ((viewModelIsLoadingOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When canSelectGym is false, the listener passed to the card is null.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.canSelectGym.getValue() ? viewModel::showGymPicker : null
                acGymClickListener = ((viewModelCanSelectGymGetValueSafeUnboxViewModelCanSelectGymGetValue) ? (viewModelShowGymPickerAndroidViewViewOnClickListener) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Listener and arrow are set together from the same canSelectGym value, so the arrow
            // follows whether the card reacts to clicks; the raw Boolean, possibly null, goes to
            // setShowArrow.
            this.acGym.setOnClickListener(acGymClickListener);
            ru.galvofen.customer.widgets.binding_adapters.ActionCardBindingAdapterKt.setShowArrow(this.acGym, viewModelCanSelectGymGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Applied only when gym, the view model or full invalidation is dirty, so unrelated
            // changes leave the description alone.
            this.acGym.setDescriptionText(viewModelGymName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The progress bar is visible exactly while isLoading is true.
            this.mboundView3.setVisibility(viewModelIsLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The empty view is visible exactly while isEmpty is true, regardless of loading.
            this.mboundView4.setVisibility(viewModelIsEmptyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // The list is shown only when neither loading nor empty, so at most one of the list
            // and the empty view is visible.
            this.rvEmployees.setVisibility(viewModelIsLoadingViewEmptyViewGoneViewVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to; replaced on each pass through setValue.
         */
        private ru.galvofen.customer.screens.employee.employeesList.EmployeesListViewModel value;
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.employee.employeesList.EmployeesListViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass the result straight
            // on without building a listener for a missing view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's showGymPicker.
            this.value.showGymPicker(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.canSelectGym
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel.gym
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.isEmpty.get()
        flag 7 (0x80L): viewModel.isEmpty.get()
        flag 8 (0x100L): !viewModel.isLoading.get()
        flag 9 (0x200L): viewModel.isLoading.get()
        flag 10 (0x400L): !viewModel.isLoading.get() (progress visibility)
        flag 11 (0x800L): viewModel.isLoading.get() (progress visibility)
        flag 12 (0x1000L): !(viewModel.isLoading.get() || viewModel.isEmpty.get())
        flag 13 (0x2000L): viewModel.isLoading.get() || viewModel.isEmpty.get()
        flag 14 (0x4000L): !viewModel.canSelectGym.getValue()
        flag 15 (0x8000L): viewModel.canSelectGym.getValue()
    flag mapping end*/
}
