/*
 * Keeps the views of a service list layout in step with a ServiceListViewModel, using a bitmask of
 * dirty flags to decide what to redraw. Setting the model, calling invalidateAll, or a change in
 * one of five observed fields (two ObservableBooleans and three LiveData values) sets a low bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags and
 * re-reads only the model values those bits cover. It re-registers listeners for each of those
 * values and updates visibility, titles and the gym picker's click listener. Higher bits are set
 * during a pass to record which branch each condition took, so later steps know which extra values
 * to read.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;
import ru.galvofen.customer.models.ServiceDirection;
import ru.galvofen.customer.models.SimpleData;
import ru.galvofen.customer.screens.bottomTabs.services.serviceList.ServiceListViewModel;
import ru.galvofen.customer.widgets.EmptyView;
import ru.galvofen.customer.widgets.binding_adapters.ActionCardBindingAdapterKt;

public class FragmentServiceListBindingImpl extends FragmentServiceListBinding  {

    /**
     * Null because the layout binds no included layouts through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 7 to 9 of the bindings array,
        // so mapBindings can still place them for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.bgTabs, 8);
        sViewsWithIds.put(R.id.swipeRefresh, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView4;
    @NonNull
    private final EmptyView mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mShowGymPickerListener;

    public FragmentServiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array: slot 0 is the root LinearLayout,
        // slots 1 to 6 are views with expressions, and slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register, matching local field ids
        // 0 to 4 used by updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (ru.galvofen.customer.widgets.ActionCard) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            );
        // Clearing the tags that marked bound views leaves them free once the views are mapped
        // into fields.
        this.acGymSelect.setTag(null);
        this.courseTabLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EmptyView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvTags.setTag(null);
        this.rvTrainings.setTag(null);
        // Ties the root view to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x61 through 0x70), so the
                // next pass recomputes every expression and every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, whether from a new model, invalidateAll or an observed
            // field that has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.services.serviceList.ServiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.services.serviceList.ServiceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every executeBindings mask, so a new model, or null, makes every value be
            // re-read and every listener re-registered against it.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration time, and each case sets one low
        // dirty bit; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCanSelectGym((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedGym((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
            case 4 :
                return onChangeViewModelDirection((androidx.lifecycle.LiveData<ru.galvofen.customer.models.ServiceDirection>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSelectGym(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSelectGym, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedGym(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelSelectedGym, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirection(androidx.lifecycle.LiveData<ru.galvofen.customer.models.ServiceDirection> ViewModelDirection, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelCanSelectGym = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectGym = false;
        ObservableBoolean viewModelIsEmpty = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        boolean viewModelSelectedGymNameNull = false;
        ServiceDirection viewModelDirection = null;
        boolean viewModelDirectionServiceDirectionCourse = false;
        int viewModelDirectionServiceDirectionCourseViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;
        ServiceListViewModel viewModel = mViewModel;
        SimpleData viewModelSelectedGymValue = null;
        LiveData<Boolean> viewModelCanSelectGym1 = null;
        String viewModelSelectedGymName = null;
        LiveData<SimpleData> viewModelSelectedGym = null;
        boolean viewModelIsEmptyGet = false;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelShowGymPickerListener = null;
        boolean viewModelIsLoadingGetViewModelIsEmptyGet = false;
        int viewModelIsLoadingGetViewModelIsEmptyGetViewGONEViewVISIBLE = 0;
        LiveData<ServiceDirection> viewModelDirection1 = null;

        // 0x7f covers all seven source bits; bits above 0x40 are only ever set on the local copy
        // during this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 means isLoading, isEmpty, the model or invalidateAll changed, which are the
            // inputs of the rvTrainings expression that combines loading and empty.
            if ((dirtyFlags & 0x65L) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    // Registers slot 0 with the current observable; with no model it is null, and
                    // the read below falls back to false.
                    updateRegistration(0, viewModelIsLoading);

                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = (viewModelIsLoading != null) ? viewModelIsLoading.get() : false;
                // 0x1000 records that loading is true and 0x800 that it is false; 0x800 is what
                // later forces a read of isEmpty.
                if((dirtyFlags & 0x65L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x61 is narrower, leaving out isEmpty, because only the progress bar and rvTags
                // depend on isLoading alone.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // For example, loading true gives the progress bar VISIBLE and rvTags GONE;
                // loading false gives the reverse.
                if((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.getCanSelectGym()
                    viewModelCanSelectGym1 = (viewModel != null) ? viewModel.getCanSelectGym() : null;
                    // safeUnbox below turns a null LiveData or null value into false, so with no
                    // model or no value the picker is not clickable.
                    updateLiveDataRegistration(1, viewModelCanSelectGym1);

                    // read viewModel.getCanSelectGym().getValue()
                    viewModelCanSelectGym = (viewModelCanSelectGym1 != null) ? viewModelCanSelectGym1.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanSelectGym().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectGym = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSelectGym);

                if((dirtyFlags & 0x62L) != 0) {
                    // 0x400000 is the only bit that later leads to creating or updating the click
                    // listener.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectGym) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.isEmpty
                    viewModelIsEmpty = (viewModel != null) ? viewModel.isEmpty() : null;
                    // Registers slot 2, then reads the flag, falling back to false when there is
                    // no model.
                    updateRegistration(2, viewModelIsEmpty);

                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = (viewModelIsEmpty != null) ? viewModelIsEmpty.get() : false;

                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.getSelectedGym()
                    viewModelSelectedGym = (viewModel != null) ? viewModel.getSelectedGym() : null;
                    // Any null along the chain (model, LiveData, value or name) leaves the name
                    // null, which selects the fallback title.
                    updateLiveDataRegistration(3, viewModelSelectedGym);

                    // read viewModel.getSelectedGym().getValue()
                    viewModelSelectedGymValue = (viewModelSelectedGym != null) ? viewModelSelectedGym.getValue() : null;
                    // read viewModel.getSelectedGym().getValue().getName()
                    viewModelSelectedGymName = (viewModelSelectedGymValue != null) ? viewModelSelectedGymValue.getName() : null;
                    // read viewModel.getSelectedGym().getValue().getName() != null
                    viewModelSelectedGymNameNull = viewModelSelectedGymName != null;
                if((dirtyFlags & 0x68L) != 0) {
                    // 0x100 marks a real name and 0x80 marks the fallback string.
                    if(viewModelSelectedGymNameNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.getDirection()
                    viewModelDirection1 = (viewModel != null) ? viewModel.getDirection() : null;
                    // courseTabLayout is visible only when the direction equals
                    // ServiceDirection.course; a null direction gives GONE.
                    updateLiveDataRegistration(4, viewModelDirection1);

                    // read viewModel.getDirection().getValue()
                    viewModelDirection = viewModelDirection1 != null ? viewModelDirection1.getValue() : null;
                    // read viewModel.getDirection().getValue() == ServiceDirection.course
                    viewModelDirectionServiceDirectionCourse = viewModelDirection == ServiceDirection.course;
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelDirectionServiceDirectionCourse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (viewModel.getDirection().getValue() == ServiceDirection.course) ? View.VISIBLE : View.GONE
                viewModelDirectionServiceDirectionCourseViewVISIBLEViewGONE = ((viewModelDirectionServiceDirectionCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModel.isEmpty
                if (viewModel != null) {
                    // When loading is false (0x800), the combined expression needs isEmpty even if
                    // only isLoading changed. For example, with only 0x1 dirty, the 0x64 block
                    // above was skipped, so without this read isEmpty would stay false.
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateRegistration(2, viewModelIsEmpty);

                // read viewModel.isEmpty.get()
                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
            // Branch bits for isEmpty are recorded only when isEmpty itself or a full refresh is
            // in play.
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelIsEmptyGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // batch finished
        String acGymSelectTitleTextAndroidStringCommonGymEmpty = null;
        // If the selected gym has no name, the title is the common_gym_empty string resource.
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.getSelectedGym().getValue().getName() != null ? viewModel.getSelectedGym().getValue().getName() : @string/common_gym_empty
                acGymSelectTitleTextAndroidStringCommonGymEmpty = (viewModelSelectedGymNameNull) ? viewModelSelectedGymName : this.acGymSelect.getResources().getString(R.string.common_gym_empty);
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {

            // The single OnClickListenerImpl is kept in mShowGymPickerListener and re-pointed at
            // the current model on each pass, instead of allocating a new one.
            if (viewModel != null) {
                // read viewModel::showGymPicker
                viewModelShowGymPickerListener = (((mShowGymPickerListener == null) ? (mShowGymPickerListener = new OnClickListenerImpl()) : mShowGymPickerListener).setValue(viewModel));
            }
        }
        // rvTrainings is hidden while loading or empty. For example, loading false and empty true
        // gives GONE, and both false gives VISIBLE; when loading is true the OR short-circuits and
        // isEmpty is not needed.
        if ((dirtyFlags & 0x65L) != 0) {

                // read viewModel.isLoading.get() || viewModel.isEmpty.get()
                viewModelIsLoadingGetViewModelIsEmptyGet = viewModelIsLoadingGet || viewModelIsEmptyGet;
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelIsLoadingGetViewModelIsEmptyGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read (viewModel.isLoading.get() || viewModel.isEmpty.get()) ? View.GONE : View.VISIBLE
            viewModelIsLoadingGetViewModelIsEmptyGetViewGONEViewVISIBLE = ((viewModelIsLoadingGetViewModelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x62L) != 0) {

            // the gym picker is clickable only while the gym can be selected
            this.acGymSelect.setOnClickListener((androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectGym) ? viewModelShowGymPickerListener : null);
            // The arrow adapter receives the boxed Boolean, which is null when there is no model
            // or no value.
            ActionCardBindingAdapterKt.setShowArrow(this.acGymSelect, viewModelCanSelectGym);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Applied only under 0x68, so the title changes only when the selected gym, the model
            // or a full refresh changed.
            this.acGymSelect.setTitleText(acGymSelectTitleTextAndroidStringCommonGymEmpty);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Applied only when the direction or the model changed.
            this.courseTabLayout.setVisibility(viewModelDirectionServiceDirectionCourseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The progress bar and rvTags show opposite states from the same isLoading value.
            this.mboundView4.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.rvTags.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The empty view tracks isEmpty directly and does not depend on loading.
            this.mboundView5.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Shares the 0x65 mask with the expression above, so every input of the combined
            // visibility triggers an update.
            this.rvTrainings.setVisibility(viewModelIsLoadingGetViewModelIsEmptyGetViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose showGymPicker is called on click; it is replaced on each binding pass.
         */
        private ru.galvofen.customer.screens.bottomTabs.services.serviceList.ServiceListViewModel value;
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.bottomTabs.services.serviceList.ServiceListViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no listener instead of one that
            // holds no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model.
            this.value.showGymPicker(arg0); 
        }
    }
    // dirty flags: 0x1 isLoading, 0x2 canSelectGym, 0x4 isEmpty, 0x8 selectedGym,
    // 0x10 direction, 0x20 viewModel, 0x40 invalidateAll; higher bits mark evaluated branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
