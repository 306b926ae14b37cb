/*
 * Binds the employee-details layout to an EmployeeDetailsViewModel: the constructor pulls nine
 * views out of the root into an array, hands eight of them to the superclass and keeps the root
 * frame, creates two callback listeners, then schedules a full bind. Three dirty bits (employee
 * LiveData 0x1, view model 0x2, click listeners 0x4) are raised by onChangeViewModelEmployee,
 * setViewModel and invalidateAll. executeBindings takes and clears them under the lock, then
 * touches only the views whose bits are set. The booking and tips cards route clicks through
 * _internalCallbackOnClick by source id, while the schedule and service-packs cards get reusable
 * listener objects that hold the current view model.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.R;

public class FragmentEmployeeDetailsBindingImpl extends FragmentEmployeeDetailsBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6, 7 and 8 of the bindings array are views found only by id and have no bound
        // expressions; slots 0 to 5 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.tvCategory, 7);
        sViewsWithIds.put(R.id.rvInfo, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * One listener per source id (9 is id 2, 8 is id 1); both call back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelNavigateToScheduleAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelNavigateToServicePacksAndroidViewViewOnClickListener;

    public FragmentEmployeeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single local field id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ru.galvofen.customer.widgets.ActionCard) bindings[3]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[2]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[4]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is nulled once it is held in a field, and setRootTag then ties the
        // root to this binding.
        this.acBooking.setTag(null);
        this.acSchedule.setTag(null);
        this.acServicePacks.setTag(null);
        this.acTips.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        mCallback8 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial all-ones flags with 0x4, which still reaches every block because
        // each mask in executeBindings includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x4 & 0x7 and 0x4 & 0x6 are both non-zero, so a full invalidate reads
                // the employee, rebuilds listeners and sets the fixed callbacks.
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
        // Variable id 2 is the view model; any other id is refused by returning false so the
        // caller can try elsewhere.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.employee.employeeDetails.EmployeeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.employee.employeeDetails.EmployeeDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the 0x7 and 0x6 blocks, so a new view model refreshes the name
            // and the schedule and service-packs listeners, but not the fixed callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmployee((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Employee>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmployee(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Employee> ViewModelEmployee, int fieldId) {
        // Field id 0 signals a new LiveData value; returning true reports that the change affects
        // this binding.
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
        // Snapshot-and-clear under the lock means a change arriving mid-bind sets fresh bits and
        // forces another pass, not a lost update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmployeeGetValueFnLn = null;
        ru.galvofen.customer.models.Employee viewModelEmployeeGetValue = null;
        ru.galvofen.customer.screens.employee.employeeDetails.EmployeeDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Employee> viewModelEmployee = null;
        OnClickListenerImpl1 viewModelNavigateToServicePacksAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl viewModelNavigateToScheduleAndroidViewViewOnClickListener = null;

        // Example: a LiveData update alone gives 0x1, which enters only this block and the tvName
        // block, leaving the listeners untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.employee
                    viewModelEmployee = viewModel.getEmployee();
                }
                // Runs even when viewModel is null, so the observation moves to the current
                // LiveData or is dropped.
                updateLiveDataRegistration(0, viewModelEmployee);


                if (viewModelEmployee != null) {
                    // read viewModel.employee.getValue()
                    viewModelEmployeeGetValue = viewModelEmployee.getValue();
                }


                // A missing view model, LiveData or value leaves fnLn null, and tvName is then set
                // to null text.
                if (viewModelEmployeeGetValue != null) {
                    // read viewModel.employee.getValue().fnLn
                    viewModelEmployeeGetValueFnLn = viewModelEmployeeGetValue.getFnLn();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When viewModel is null both local listeners stay null, so the schedule and
            // service-packs cards lose their listeners.
            if (viewModel != null) {
                if (mViewModelNavigateToScheduleAndroidViewViewOnClickListener == null) {
                    mViewModelNavigateToScheduleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelNavigateToScheduleAndroidViewViewOnClickListener = mViewModelNavigateToScheduleAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelNavigateToServicePacksAndroidViewViewOnClickListener == null) {
                    mViewModelNavigateToServicePacksAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelNavigateToServicePacksAndroidViewViewOnClickListener1 = mViewModelNavigateToServicePacksAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // Only on a full invalidate: these callbacks read mViewModel at click time, so they need
        // no rebind when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.acBooking.setOnClickListener(mCallback8);
            this.acTips.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.acSchedule.setOnClickListener(viewModelNavigateToScheduleAndroidViewViewOnClickListener);
            this.acServicePacks.setOnClickListener(viewModelNavigateToServicePacksAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEmployeeGetValueFnLn);
        }
    }
    /**
     * Source id 1 (booking card) calls navigateToPersonalBooking and 2 (tips card) calls
     * navigateToWebViewFragment; with no view model set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.galvofen.customer.screens.employee.employeeDetails.EmployeeDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        if (sourceId == 1) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.navigateToPersonalBooking();
            }
        }
        else if (sourceId == 2) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.navigateToWebViewFragment();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.employee
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): click listeners
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose navigateToSchedule receives the clicked view.
         */
        private ru.galvofen.customer.screens.employee.employeeDetails.EmployeeDetailsViewModel value;
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.employee.employeeDetails.EmployeeDetailsViewModel value) {
            this.value = value;
            // Returning null for a null view model means the card gets no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue with a non-null view
            // model.
            this.value.navigateToSchedule(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to navigateToServicePacks.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.employee.employeeDetails.EmployeeDetailsViewModel value;
        public OnClickListenerImpl1 setValue(ru.galvofen.customer.screens.employee.employeeDetails.EmployeeDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToServicePacks(arg0); 
        }
    }
}
