/*
 * Connects the gym screen's views to a GymViewModel. It keeps seven click listeners, the toolbar
 * title, the address text, the departments section's visibility and its arrow icon up to date.
 * Changes come in through invalidateAll, setViewModel and onFieldChange. onFieldChange fires for
 * the observed gymInfo LiveData and the departmentsExpanded ObservableBoolean. Each path ORs or
 * assigns bits in mDirtyFlags while holding the lock on this. executeBindings later takes and
 * clears those bits, then updates only the view groups whose bit mask matches. Listener objects
 * are created once and then pointed at whichever view model is current.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

public class ActivityGymBindingImpl extends ActivityGymBinding {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11–22 of the bindings array. Slots 0–10 are filled without an entry
     * here, so every slot number is used only once.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, main_collapsing lands in slot 11, which the constructor casts to
        // CollapsingToolbarLayout.
        sViewsWithIds.put(R.id.main_collapsing, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
        sViewsWithIds.put(R.id.imgLogo, 13);
        sViewsWithIds.put(R.id.viewPagerImages, 14);
        sViewsWithIds.put(R.id.tabDots, 15);
        sViewsWithIds.put(R.id.metroLayout, 16);
        sViewsWithIds.put(R.id.mapView, 17);
        sViewsWithIds.put(R.id.departmentsLayout, 18);
        sViewsWithIds.put(R.id.imagePhone, 19);
        sViewsWithIds.put(R.id.depGroup, 20);
        sViewsWithIds.put(R.id.departmentMainLayout, 21);
        sViewsWithIds.put(R.id.rvGymServices, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Action cards in slots 3, 7, 8, 9 and 10 each get exactly one view model listener in
     * executeBindings. The image in slot 4 is the departments toggle arrow.
     */
    @NonNull
    private final ru.galvofen.customer.widgets.ActionCard mboundView10;
    @NonNull
    private final ru.galvofen.customer.widgets.ActionCard mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final ru.galvofen.customer.widgets.ActionCard mboundView7;
    @NonNull
    private final ru.galvofen.customer.widgets.ActionCard mboundView8;
    @NonNull
    private final ru.galvofen.customer.widgets.ActionCard mboundView9;
    // variables
    private OnClickListenerImpl mViewModelNavigateToScheduleAndroidViewViewOnClickListener;
    /**
     * Listener caches, created on the first bind with a non-null view model and reused afterwards
     * by re-pointing them with setValue.
     */
    private OnClickListenerImpl1 mViewModelToggleDepartmentsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelNavigateToServicesAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelShowEmployeesAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelNavigateToLockerRentAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelBuildRouteAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelNavigateToMembershipPriceListAndroidViewViewOnClickListener;

    /**
     * 23 is the size of the bindings array, slots 0 to 22, one more than the highest index in
     * sViewsWithIds.
     */
    public ActivityGymBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observable local fields. Slot 0 is gymInfo and slot 1 is
     * departmentsExpanded, matching the cases in onFieldChange. The cast arguments must follow the
     * superclass constructor's parameter order.
     */
    private ActivityGymBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ru.galvofen.customer.widgets.ActionCard) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (com.google.android.gms.maps.MapView) bindings[17]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Each view captured from the bindings array has its tag cleared once it is stored.
        this.acSchedule.setTag(null);
        this.departmentExpandableLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ru.galvofen.customer.widgets.ActionCard) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (ru.galvofen.customer.widgets.ActionCard) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ru.galvofen.customer.widgets.ActionCard) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ru.galvofen.customer.widgets.ActionCard) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ru.galvofen.customer.widgets.ActionCard) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which every mask in executeBindings contains, so the first pass fills in
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR. It replaces the all-ones starting value
                // and any pending bits with 0x8 alone, which already matches masks 0xc, 0xd and
                // 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so this reports pending work until a pass clears it.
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
            setViewModel((ru.galvofen.customer.screens.gym.GymViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.gym.GymViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xc, 0xd and 0xe. A new view model therefore refreshes the
            // listeners, re-reads gymInfo and re-reads departmentsExpanded, re-registering both
            // observables for the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration.
        // Returning false means the change marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGymInfo((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Gym>) object, fieldId);
            case 1 :
                return onChangeViewModelDepartmentsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGymInfo(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Gym> ViewModelGymInfo, int fieldId) {
        // Only fieldId 0 counts. Its flag 0x1 is contained only in mask 0xd, so a gym update
        // touches just the title and the address.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartmentsExpanded(androidx.databinding.ObservableBoolean ViewModelDepartmentsExpanded, int fieldId) {
        // Flag 0x2 is contained only in mask 0xe, so a toggle refreshes just the section
        // visibility and the arrow icon.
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
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGymInfoName = null;
        java.lang.String viewModelGymInfoAddress = null;
        androidx.databinding.ObservableBoolean viewModelDepartmentsExpanded = null;
        ru.galvofen.customer.screens.gym.GymViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Gym> viewModelGymInfo = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelDepartmentsExpandedViewMboundView4AndroidDrawableIcArrowPointTopViewMboundView4AndroidDrawableIcArrowPointBottomCastingImpl1 = null;
        ru.galvofen.customer.models.Gym viewModelGymInfoValue = null;
        int viewModelDepartmentsExpandedViewDepartmentExpandableLayoutAndroidVisibility = 0;
        boolean viewModelDepartmentsExpandedGet = false;
        OnClickListenerImpl viewModelNavigateToScheduleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelToggleDepartmentsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelNavigateToServicesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelShowEmployeesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelNavigateToLockerRentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelBuildRouteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelNavigateToMembershipPriceListAndroidViewViewOnClickListener = null;

        // 0xc is viewModel (0x4) plus invalidateAll (0x8). If the view model is null the locals
        // stay null, and the views below receive null listeners.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::navigateToSchedule
                    viewModelNavigateToScheduleAndroidViewViewOnClickListener = ((mViewModelNavigateToScheduleAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToScheduleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNavigateToScheduleAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::toggleDepartments
                    viewModelToggleDepartmentsAndroidViewViewOnClickListener = ((mViewModelToggleDepartmentsAndroidViewViewOnClickListener == null) ? (mViewModelToggleDepartmentsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToggleDepartmentsAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::navigateToServices
                    viewModelNavigateToServicesAndroidViewViewOnClickListener = ((mViewModelNavigateToServicesAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToServicesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelNavigateToServicesAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::showEmployees
                    viewModelShowEmployeesAndroidViewViewOnClickListener = ((mViewModelShowEmployeesAndroidViewViewOnClickListener == null) ? (mViewModelShowEmployeesAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelShowEmployeesAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::navigateToLockerRent
                    viewModelNavigateToLockerRentAndroidViewViewOnClickListener = ((mViewModelNavigateToLockerRentAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToLockerRentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelNavigateToLockerRentAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::buildRoute
                    viewModelBuildRouteAndroidViewViewOnClickListener = ((mViewModelBuildRouteAndroidViewViewOnClickListener == null) ? (mViewModelBuildRouteAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelBuildRouteAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::navigateToMembershipPriceList
                    viewModelNavigateToMembershipPriceListAndroidViewViewOnClickListener = ((mViewModelNavigateToMembershipPriceListAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToMembershipPriceListAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelNavigateToMembershipPriceListAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // 0xd is 0x1, 0x4 and 0x8. Example: with only gymInfo changed, dirtyFlags is 0x1. Then 0x1
        // & 0xd is non-zero, while 0x1 & 0xc and 0x1 & 0xe are both 0, so only this block and its
        // view updates run.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.gymInfo
                    viewModelGymInfo = viewModel.getGymInfo();
                }
                // Runs even with null, so slot 0 always tracks the current view model's LiveData
                // rather than an earlier one.
                updateLiveDataRegistration(0, viewModelGymInfo);


                // The LiveData may hold no value yet. In that case name and address stay null, and
                // the title and address text are set to null.
                if (viewModelGymInfo != null) {
                    // read viewModel.gymInfo.getValue()
                    viewModelGymInfoValue = viewModelGymInfo.getValue();
                }


                if (viewModelGymInfoValue != null) {
                    // read viewModel.gymInfo.getValue().name
                    viewModelGymInfoName = viewModelGymInfoValue.getName();
                    // read viewModel.gymInfo.getValue().address
                    viewModelGymInfoAddress = viewModelGymInfoValue.getAddress();
                }
        }
        // 0xe is 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.departmentsExpanded
                    viewModelDepartmentsExpanded = viewModel.getDepartmentsExpanded();
                }
                updateRegistration(1, viewModelDepartmentsExpanded);


                if (viewModelDepartmentsExpanded != null) {
                    // read ViewModel.departmentsExpanded.get()
                    viewModelDepartmentsExpandedGet = viewModelDepartmentsExpanded.get();
                }
                // The branch bits 0x10–0x80 go only into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelDepartmentsExpandedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read ViewModel.departmentsExpanded.get() ? @drawable/ic_arrow_point_top : @drawable/ic_arrow_point_bottom
                androidxDatabindingViewDataBindingSafeUnboxViewModelDepartmentsExpandedViewMboundView4AndroidDrawableIcArrowPointTopViewMboundView4AndroidDrawableIcArrowPointBottomCastingImpl1 = viewModelDepartmentsExpandedGet ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_arrow_point_top) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_arrow_point_bottom);
                // read ViewModel.departmentsExpanded.get() ? View.VISIBLE : View.GONE
                viewModelDepartmentsExpandedViewDepartmentExpandableLayoutAndroidVisibility = viewModelDepartmentsExpandedGet ? View.VISIBLE : View.GONE;
        }
        // View updates run after every value has been read, using the same masks that chose what
        // to read.
        if ((dirtyFlags & 0xcL) != 0) {

            this.acSchedule.setOnClickListener(viewModelNavigateToScheduleAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelNavigateToLockerRentAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelBuildRouteAndroidViewViewOnClickListener);
            // The arrow image both toggles the section and shows its state.
            this.mboundView4.setOnClickListener(viewModelToggleDepartmentsAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelNavigateToServicesAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelShowEmployeesAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelNavigateToMembershipPriceListAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or null ObservableBoolean leaves the flag at its default false.
            // The section is then GONE and the arrow shows ic_arrow_point_bottom.
            this.departmentExpandableLayout.setVisibility(viewModelDepartmentsExpandedViewDepartmentExpandableLayoutAndroidVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelDepartmentsExpandedViewMboundView4AndroidDrawableIcArrowPointTopViewMboundView4AndroidDrawableIcArrowPointBottomCastingImpl1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing gym value sets a null title.
            this.toolbar.setTitle(viewModelGymInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelGymInfoAddress);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.gym.GymViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener; otherwise it
         * returns this, ready to pass to setOnClickListener.
         */
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.gym.GymViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's schedule handler.
            value.navigateToSchedule(arg0); 
        }
    }
    /**
     * Same pattern as the schedule listener, delegating to toggleDepartments; it is attached to
     * the arrow image.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.gym.GymViewModel value;
        public OnClickListenerImpl1 setValue(ru.galvofen.customer.screens.gym.GymViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toggleDepartments(arg0); 
        }
    }
    /**
     * Delegates to navigateToServices; attached to the card in slot 7.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.gym.GymViewModel value;
        public OnClickListenerImpl2 setValue(ru.galvofen.customer.screens.gym.GymViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.navigateToServices(arg0); 
        }
    }
    /**
     * Delegates to showEmployees; attached to the card in slot 8.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.gym.GymViewModel value;
        public OnClickListenerImpl3 setValue(ru.galvofen.customer.screens.gym.GymViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showEmployees(arg0); 
        }
    }
    /**
     * Delegates to navigateToLockerRent; attached to the card in slot 10.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.gym.GymViewModel value;
        public OnClickListenerImpl4 setValue(ru.galvofen.customer.screens.gym.GymViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.navigateToLockerRent(arg0); 
        }
    }
    /**
     * Delegates to buildRoute; attached to the card in slot 3.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.gym.GymViewModel value;
        public OnClickListenerImpl5 setValue(ru.galvofen.customer.screens.gym.GymViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.buildRoute(arg0); 
        }
    }
    /**
     * Delegates to navigateToMembershipPriceList; attached to the card in slot 9.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.gym.GymViewModel value;
        public OnClickListenerImpl6 setValue(ru.galvofen.customer.screens.gym.GymViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.navigateToMembershipPriceList(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gymInfo
        flag 1 (0x2L): viewModel.departmentsExpanded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.departmentsExpanded.get() ? @drawable/ic_arrow_point_top : @drawable/ic_arrow_point_bottom
        flag 5 (0x20L): viewModel.departmentsExpanded.get() ? @drawable/ic_arrow_point_top : @drawable/ic_arrow_point_bottom
        flag 6 (0x40L): viewModel.departmentsExpanded.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.departmentsExpanded.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
