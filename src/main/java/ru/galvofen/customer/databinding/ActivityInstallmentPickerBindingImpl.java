/*
 * Keeps the installment picker screen in step with its view model. A progress bar follows
 * viewModel.isLoading(), a button is enabled only while getSelectedSchedule() holds a value, and
 * clicking that button calls viewModel.next(). Changes arrive through setViewModel and the
 * observable callbacks behind onFieldChange; each one ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and writes only the views whose mask
 * they hit. The included toolbar binding is invalidated, given the lifecycle owner and refreshed
 * together with this one.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInstallmentPickerBindingImpl extends ActivityInstallmentPickerBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the progress bar, 2 the button, 3 the included
        // toolbar binding placed inside view 0, and 4 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {ru.galvofen.customer.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final ru.galvofen.customer.databinding.ToolbarBinding mboundView01;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Both its enabled state and its click listener are bound; the click listener is mCallback1.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityInstallmentPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array with the views
        // and the toolbar binding at those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInstallmentPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the isLoading ObservableBoolean and slot 1 for the
        // selectedSchedule LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[3];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // Must run after every field is assigned, because it touches mboundView01 and schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 instead of ORing it in. 0x8 is the bit for
                // everything, and every mask tested in executeBindings contains it, so the next
                // pass rewrites all views and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending refresh in the included toolbar also counts as pending work here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id that notifyPropertyChanged uses. Any other
        // id returns false, so the caller knows the variable was not handled.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.membershipInstallmentPicker.InstallmentPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipInstallmentPicker.InstallmentPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and the 0xe masks, so a new model refreshes the progress
            // bar and the button but leaves the click listener as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, LiveData expressions in the toolbar would have no lifecycle owner and
        // would not be observed.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. Returning true asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedSchedule((androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPriceInstallment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; any other field id returns false
        // and causes no refresh.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSchedule(androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPriceInstallment> ViewModelSelectedSchedule, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.membership.membershipInstallmentPicker.InstallmentPickerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipPriceInstallment> viewModelSelectedSchedule = null;
        ru.galvofen.customer.models.MembershipPriceInstallment viewModelSelectedScheduleGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelSelectedScheduleJavaLangObjectNull = false;

        // Worked case: isLoading flips, so the flags are 0x1. 0x1 & 0xf is non-zero, so the values
        // are read. 0x1 & 0xd updates the progress bar, and 0x1 & 0xe is zero, so the button is
        // left alone.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                    // read viewModel.getSelectedSchedule()
                    viewModelSelectedSchedule = viewModel.getSelectedSchedule();
                }
                // Registering again on every pass moves the listeners to whatever objects the
                // current model returns. A null model passes null and drops them.
                updateRegistration(0, viewModelIsLoading);
                updateLiveDataRegistration(1, viewModelSelectedSchedule);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if (viewModelSelectedSchedule != null) {
                    // read viewModel.getSelectedSchedule().getValue()
                    viewModelSelectedScheduleGetValue = viewModelSelectedSchedule.getValue();
                }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.selectedSchedule.getValue() != null
                viewModelSelectedScheduleJavaLangObjectNull = (viewModelSelectedScheduleGetValue) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The button is enabled exactly when the selected schedule LiveData has a non-null value.
        // With no model, or no value yet, it stays disabled.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setEnabled(viewModelSelectedScheduleJavaLangObjectNull);
        }
        // Only the full-invalidation bit 0x8 attaches the listener, so it is set after
        // construction or invalidateAll and not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to the OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.membershipInstallmentPicker.InstallmentPickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, a click does nothing.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.next()
                    viewModel.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.getSelectedSchedule()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
