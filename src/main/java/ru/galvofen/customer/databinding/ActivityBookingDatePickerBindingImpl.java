/*
 * Keeps the booking date picker's views in step with a BookingDatePickerViewModel. mapBindings
 * collects the views once into an indexed array. A new model, or a change in its selectedHour,
 * isLoading or selectedDay observables, sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then reads and clears those bits and updates only the views that depend on them.
 * A click on the select button goes through mCallback74 to _internalCallbackOnClick, which calls
 * confirm on the model. The included toolbar binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;
import ru.galvofen.customer.generated.callback.OnClickListener;

public class ActivityBookingDatePickerBindingImpl extends ActivityBookingDatePickerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the size of the bindings array; slot 0, the root, holds the toolbar
        // layout, whose binding is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        // Views that have IDs but no bound expressions are placed at indexes 6 to 10; mapBindings
        // fills the other indexes from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvWeekView, 6);
        sViewsWithIds.put(R.id.tvPickerTitle, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.layoutTimes, 9);
        sViewsWithIds.put(R.id.actionLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The content area at index 2, swapped with the progress bar while loading.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The binding of the included toolbar, taken from index 5.
     */
    @NonNull
    private final ru.galvofen.customer.databinding.ToolbarBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback74;

    public ActivityBookingDatePickerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBookingDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching slots 0 to 2 in onFieldChange:
        // selectedHour, isLoading and selectedDay.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[4]
            , (ru.galvofen.customer.widgets.EmptyView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings, now that they have been
        // collected.
        this.btnSelect.setTag(null);
        this.mboundView0 = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.tvDate.setTag(null);
        // Stores this binding on the root so that later lookups by view find it instead of
        // creating another.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // Run last, so the first executeBindings sets every view from the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for everything: every view-updating check in executeBindings
                // includes it, so this one bit refreshes all views.
                mDirtyFlags = 0x10L;
        }
        // The toolbar must be invalidated too, because it is rebound through executeBindingsOn at
        // the end of executeBindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller learns that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.booking.bookingDatePicker.BookingDatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.booking.bookingDatePicker.BookingDatePickerViewModel ViewModel) {
        // Bit 0x8 is part of the 0x1d, 0x1a and 0x1c masks, so a new model re-reads all three
        // observables and re-registers their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies anyone observing this binding's viewModel property before the rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedHour((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDay((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedHour(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelSelectedHour, int fieldId) {
        // Only a whole-value change reported as BR._all marks the hour dirty; any other field id
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDay(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelSelectedDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the model is null, so views then get null text,
        // hidden progress and a dimmed button.
        androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> viewModelSelectedHour = null;
        boolean viewModelSelectedHourGetValueIsNotNull = false;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;
        java.lang.String stringFormatDdMMMMViewModelSelectedDay = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> viewModelSelectedDay = null;
        ru.galvofen.customer.screens.booking.bookingDatePicker.BookingDatePickerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        ru.galvofen.customer.utils.DateTime viewModelSelectedDayGetValue = null;
        ru.galvofen.customer.utils.DateTime viewModelSelectedHourGetValue = null;
        float buttonViewModelSelectedDayIsSameDayFloat1F05F = 0f;
        boolean viewModelSelectedDayIsSameDay = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d covers hour, day, model and all: everything that the select button's alpha
            // depends on.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedHour
                        viewModelSelectedHour = viewModel.getSelectedHour();
                    }
                // Registers the current selectedHour LiveData in slot 0, replacing any earlier
                // one; a null model leaves the slot empty.
                updateLiveDataRegistration(0, viewModelSelectedHour);


                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModelSelectedHour != null) {
                        // read viewModel.selectedHour.getValue()
                        viewModelSelectedHourGetValue = viewModelSelectedHour.getValue();
                    }

                        viewModelSelectedHourGetValueIsNotNull = (viewModelSelectedHourGetValue) != (null);
                    if ((dirtyFlags & 0x1dL) != 0) {
                        if(viewModelSelectedHourGetValueIsNotNull) {
                                // Bit 0x40 marks that an hour is set, so the block further down
                                // compares days only in that case.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                updateRegistration(1, viewModelIsLoading);


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // Loading hides the content and shows the progress bar, and not loading
                        // does the reverse; with no model, get stays false, so the content shows.
                        viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDay
                        viewModelSelectedDay = viewModel.getSelectedDay();
                    }
                updateLiveDataRegistration(2, viewModelSelectedDay);


                // Mask 0x1c covers day, model and all; a null day or model leaves the formatted
                // string null, and null is passed to setText.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelSelectedDay != null) {
                        // read viewModel.selectedDay.getValue()
                        viewModelSelectedDayGetValue = viewModelSelectedDay.getValue();
                    }


                        // read ((viewModel.selectedDay.getValue()) != (null)) ? (viewModel.selectedDay.getValue().toString(("dd MMMM"))) : (null)
                        stringFormatDdMMMMViewModelSelectedDay = ((viewModelSelectedDayGetValue) != (null)) ? (viewModelSelectedDayGetValue.toString(("dd MMMM"))) : (null);
                }
            }
        }
        // The day is read again here because when only the hour changed (bit 0x1), the 0x1c block
        // did not run and the day is still unset.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDay
                    viewModelSelectedDay = viewModel.getSelectedDay();
                }
            updateLiveDataRegistration(2, viewModelSelectedDay);


            if ((dirtyFlags & 0x40L) != 0) {
                if (viewModelSelectedDay != null) {
                    // read viewModel.selectedDay.getValue()
                    viewModelSelectedDayGetValue = viewModelSelectedDay.getValue();
                }

                // The hour value passed to isSameDay is non-null here, because bit 0x40 is set
                // only when the hour was found.
                if((viewModelSelectedDayGetValue) != (null)) {
                    // read viewModel.selectedDay.getValue().isSameDay(viewModel.selectedHour.getValue())
                    viewModelSelectedDayIsSameDay = viewModelSelectedDayGetValue.isSameDay(viewModelSelectedHourGetValue);
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                // without a selected hour the button stays dimmed
                viewModelSelectedDayIsSameDay = (viewModelSelectedHourGetValueIsNotNull) ? (viewModelSelectedDayIsSameDay) : (false);
            // For example, with an hour set and a day on the same date, the result is true and the
            // button gets alpha 1f; with no hour, the result is false and alpha is .5f.
            if ((dirtyFlags & 0x1dL) != 0) {
                if(viewModelSelectedDayIsSameDay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (viewModel.selectedDay.getValue().isSameDay(viewModel.selectedHour.getValue())) ? (1f) : (.5f)
                buttonViewModelSelectedDayIsSameDayFloat1F05F = (viewModelSelectedDayIsSameDay) ? (1f) : (.5f);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // setAlpha exists from API 11 on, so older builds skip it.
            if(getBuildSdkInt() >= 11) {

                this.btnSelect.setAlpha(buttonViewModelSelectedDayIsSameDayFloat1F05F);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback74 never changes, so the listener is attached only on a full invalidation.
            this.btnSelect.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both visibilities come from the same isLoading value, so exactly one of the two
            // views is shown.
            this.mboundView2.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, stringFormatDdMMMMViewModelSelectedDay);
        }
        // Runs the toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.galvofen.customer.screens.booking.bookingDatePicker.BookingDatePickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
