/*
 * Binds a ScheduleViewModel to the schedule screen. It shows either a progress bar or the schedule
 * and tag lists, depending on the loading state. It shows an empty view when flagged, hides the
 * week strip and separator in list mode, and drives the gym card's title, arrow and click handler.
 * Each observed value and the view model itself own one bit in mDirtyFlags. Change callbacks and
 * setters set bits and request a rebind, and executeBindings then takes and clears the bits under
 * the lock. It re-reads only the affected values, re-registers observers for them and pushes the
 * results into the views.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.R;

/**
 * Dirty bits are 0x1 isLoading, 0x2 isEmpty, 0x4 selected gyms text, 0x8 view type, 0x10 gym
 * picker flag, 0x20 the view model and 0x40 a full invalidate. Local field ids 0 to 4 in
 * onFieldChange match the first five bits.
 */
public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefresh, 8);
        sViewsWithIds.put(R.id.tvDateHint, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView7;
    /**
     * Cached click listener, created on first need and reused on later passes by pointing it at
     * the current view model.
     */
    private OnClickListenerImpl mViewModelShowGymPickerAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: the views located through their layout tags plus the two id-mapped
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each value handled in onFieldChange.
        super(bindingComponent, root, 5
            , (ru.galvofen.customer.widgets.ActionCard) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The tags held the markers that mapBindings used to locate each view, and they are
        // cleared once mapping is done.
        this.acGymSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ru.galvofen.customer.widgets.EmptyView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.rvSchedule.setTag(null);
        this.rvTags.setTag(null);
        this.rvWeekView.setTag(null);
        this.separator.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first pass to fill every view even with no view model. With a null view model
        // the lists and week strip show, the progress bar and empty view hide, and the gym card
        // gets no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 on its own falls inside every mask tested
                // in executeBindings and so already forces every value to be re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of this layout's viewModel variable; any other id is not stored and the
        // method reports false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x20 then makes the next pass re-read every
        // value from the new view model and move each observer registration onto its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewModel property, id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Slots 0 to 4 map to isLoading, isEmpty, selected gyms text, view type
        // and gym picker flag, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedGymsString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelViewType((androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.ListViewType>) object, fieldId);
            case 4 :
                return onChangeViewModelEnableGymPicker((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only field id 0, the whole-object change signal, marks bit 0x1. Returning true asks the
        // caller to schedule a rebind, while false leaves the views alone; the four handlers below
        // follow the same pattern with their own bits.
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
    private boolean onChangeViewModelSelectedGymsString(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedGymsString, int fieldId) {
        // LiveData changes are reported with field id 0, so every new value sets its bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewType(androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.ListViewType> ViewModelViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableGymPicker(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableGymPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedGymsStringGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.ListViewType> viewModelViewType = null;
        ru.galvofen.customer.models.ListViewType viewModelViewTypeGetValue = null;
        java.lang.Boolean viewModelEnableGymPickerGetValue = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean listViewType2 = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsEmptyGet = false;
        int viewTypeListViewViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableGymPicker = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedGymsString = null;
        // Read once into a local, so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleViewModel viewModel = mViewModel;
        boolean viewModelEnableGymPickerGetValueViewModelShowGymPickerAndroidViewViewOnClickLis = false;
        OnClickListenerImpl viewModelShowGymPickerAndroidViewViewOnClickLis = null;

        // 0x7f covers all seven input bits; if none is set, there is nothing to re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is isLoading (0x1) or view model (0x20) or full invalidate (0x40). Each later
            // mask has the same form with its own low bit, so a new view model or an invalidate
            // re-reads everything.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registers on the current observable in slot 0 and drops any earlier one;
                    // when the view model is null, null is passed and the slot is only
                    // unregistered.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSelectedGymsString()
                        viewModelSelectedGymsString = viewModel.getSelectedGymsString();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedGymsString);


                    if (viewModelSelectedGymsString != null) {
                        // read viewModel.getSelectedGymsString().getValue()
                        viewModelSelectedGymsStringGetValue = viewModelSelectedGymsString.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getViewType()
                        viewModelViewType = viewModel.getViewType();
                    }
                    updateLiveDataRegistration(3, viewModelViewType);


                    // A null view type does not equal ListView, so the week strip and separator
                    // stay visible until a value arrives.
                    if (viewModelViewType != null) {
                        // read viewModel.getViewType().getValue()
                        viewModelViewTypeGetValue = viewModelViewType.getValue();
                    }


                    // read viewModel.getViewType().getValue() == ListViewType.ListView
                    listViewType2 = (viewModelViewTypeGetValue) == (ru.galvofen.customer.models.ListViewType.ListView);
                if((dirtyFlags & 0x68L) != 0) {
                    if(listViewType2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.getViewType().getValue() == ListViewType.ListView ? View.GONE : View.VISIBLE
                    viewTypeListViewViewGONEViewVISIBLE = ((listViewType2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getEnableGymPicker()
                        viewModelEnableGymPicker = viewModel.getEnableGymPicker();
                    }
                    updateLiveDataRegistration(4, viewModelEnableGymPicker);


                    // safeUnbox turns a null Boolean into false, so a missing or unset enable flag
                    // leaves the gym card without a click listener.
                    if (viewModelEnableGymPicker != null) {
                        // read viewModel.getEnableGymPicker().getValue()
                        viewModelEnableGymPickerGetValue = viewModelEnableGymPicker.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnableGymPicker().getValue())
                    viewModelEnableGymPickerGetValueViewModelShowGymPickerAndroidViewViewOnClickLis = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableGymPickerGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelEnableGymPickerGetValueViewModelShowGymPickerAndroidViewViewOnClickLis) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {

                // The listener is built only when picking is enabled and a view model exists;
                // otherwise the local stays null. Example: flag true with a view model reuses or
                // creates the cached listener and points it at that view model.
                if (viewModelEnableGymPickerGetValueViewModelShowGymPickerAndroidViewViewOnClickLis && viewModel != null) {


                        // read (viewModel::showGymPicker)
                        viewModelShowGymPickerAndroidViewViewOnClickLis = (((mViewModelShowGymPickerAndroidViewViewOnClickListener == null) ? (mViewModelShowGymPickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowGymPickerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passing null here removes a previously attached listener once picking is disabled.
            this.acGymSelect.setOnClickListener(viewModelShowGymPickerAndroidViewViewOnClickLis);
            // Passes the boxed flag, which may be null, to the card's binding adapter.
            ru.galvofen.customer.widgets.binding_adapters.ActionCardBindingAdapterKt.setShowArrow(this.acGymSelect, viewModelEnableGymPickerGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The title is null when the view model or its LiveData value is missing.
            this.acGymSelect.setTitleText(viewModelSelectedGymsStringGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView7.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Loading and content are exclusive: isLoading true makes the progress bar VISIBLE and
            // both lists GONE, and false does the reverse.
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.rvSchedule.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.rvTags.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.rvWeekView.setVisibility(viewTypeListViewViewGONEViewVISIBLE);
            this.separator.setVisibility(viewTypeListViewViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the click, replaced by setValue on each pass that enables picking.
         */
        private ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleViewModel value;
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener, though the
            // field is still overwritten.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model; this listener is only attached after
            // setValue received a non-null value.
            value.showGymPicker(arg0);
        }
    }
}
