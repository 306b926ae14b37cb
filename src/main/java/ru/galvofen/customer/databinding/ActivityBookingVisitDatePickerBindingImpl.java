/*
 * Binds the booking-visit date picker layout to its view model. It watches the view model's
 * selected hour and selected day as LiveData and its loading flag as an ObservableBoolean. From
 * these it sets the select button's alpha, the visibility of the content area and the progress
 * bar, and the date text. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes those bits and recomputes just the outputs that depend on
 * them. An included toolbar binding receives every invalidate, lifecycle-owner and pending-binding
 * call and is bound at the end of each pass, and a click on the select button calls the view
 * model's confirm.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.utils.DateTime;

public class ActivityBookingVisitDatePickerBindingImpl extends ActivityBookingVisitDatePickerBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 of the 12-slot bindings array includes one toolbar layout, and its binding is stored
     * in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots 6 through 11, so mapBindings places
     * them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {ru.galvofen.customer.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvWeekView, 6);
        sViewsWithIds.put(ru.galvofen.customer.R.id.layoutDurations, 7);
        sViewsWithIds.put(ru.galvofen.customer.R.id.tvPickerTitle, 8);
        sViewsWithIds.put(ru.galvofen.customer.R.id.emptyView, 9);
        sViewsWithIds.put(ru.galvofen.customer.R.id.layoutTimes, 10);
        sViewsWithIds.put(ru.galvofen.customer.R.id.actionLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar; it keeps its own dirty state, so each method here that
     * resets or queries state also forwards to it.
     */
    @Nullable
    private final ru.galvofen.customer.databinding.ToolbarBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Sole click listener, for the select button; it routes back through _internalCallbackOnClick
     * with source id 1 and is attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBookingVisitDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 12-element array, indices 0 to 11,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBookingVisitDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: selectedHour, isLoading and selectedDay,
        // which are local field ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[4]
            , (ru.galvofen.customer.widgets.EmptyView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views;
        // setRootTag then ties the root back to this binding.
        this.btnSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[5];
        // Registering the toolbar as a contained binding lets it be rebound as part of this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // The first pass therefore runs with the full-rebind bit set, which writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask tested in executeBindings (0x1d, 0x1a,
                // 0x1c, 0x10) contains it, so this one bit recomputes every output.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set here or in the included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is taken, as the view model; any other id changes nothing and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.booking.bookingVisitDatePicker.BookingVisitDatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.booking.bookingVisitDatePicker.BookingVisitDatePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model makes every observed field be
            // re-read and re-registered, or reset to defaults when the model is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own LiveData observers follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 selectedHour, 1
        // isLoading, 2 selectedDay; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedHour((androidx.lifecycle.LiveData<DateTime>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDay((androidx.lifecycle.LiveData<DateTime>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedHour(androidx.lifecycle.LiveData<DateTime> ViewModelSelectedHour, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value; any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is covered only by the 0x1a mask, so a loading change touches just
                    // the two visibilities.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDay(androidx.lifecycle.LiveData<DateTime> ViewModelSelectedDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls in both 0x1d and 0x1c, so a new day updates both the button
                    // alpha and the date text.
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDaySelected = false;
        boolean viewModelSelectedDayIsSameDay = false;
        DateTime viewModelSelectedHourValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        java.lang.String javaLangStringDdMMMM = null;
        DateTime viewModelSelectedDayValue = null;
        int viewModelIsLoadingViewVISIBLEViewViewGONE = 0;
        float viewModelDaySelectedJavaLangObjectFloat0Float05f = 0;
        int viewModelIsLoadingViewGONEViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<DateTime> viewModelSelectedHour = null;
        ru.galvofen.customer.screens.booking.bookingVisitDatePicker.BookingVisitDatePickerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<DateTime> viewModelSelectedDay = null;


        // 0x1f is the union of all input bits 0x1 to 0x10; the inner blocks narrow it to the bits
        // each output depends on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d = 0x10 | 0x8 | 0x4 | 0x1, that is full rebind, view model, selectedDay or
            // selectedHour, each of which can change the button alpha.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedHour
                        viewModelSelectedHour = viewModel.getSelectedHour();
                    }
                // Moves the slot 0 observer to the current LiveData; with a null view model it
                // registers null and the hour value stays null.
                updateLiveDataRegistration(0, viewModelSelectedHour);


                if (viewModelSelectedHour != null) {
                    // read viewModel.selectedHour.getValue()
                    viewModelSelectedHourValue = viewModelSelectedHour.getValue();
                }


                // An hour counts as picked when its LiveData holds a non-null value; bit 0x40 then
                // asks for the same-day comparison further down.
                viewModelDaySelected = (viewModelSelectedHourValue) != (null);
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelDaySelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, that is full rebind, view model or isLoading.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // The two visibilities are always opposite: loading true hides the content area
                // and shows the progress bar; false, or a null model or flag, does the reverse.
                viewModelIsLoadingViewGONEViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelIsLoadingViewVISIBLEViewViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c = 0x10 | 0x8 | 0x4; the date text depends only on selectedDay, so an hour
            // change alone skips this block and leaves the text as it is.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedDay
                        viewModelSelectedDay = viewModel.getSelectedDay();
                    }
                updateLiveDataRegistration(2, viewModelSelectedDay);


                    if (viewModelSelectedDay != null) {
                        // read viewModel.selectedDay.getValue()
                        viewModelSelectedDayValue = viewModelSelectedDay.getValue();
                    }


                    // A null day leaves the text null; otherwise DateTime.toString formats it with
                    // the pattern dd MMMM.
                    if (viewModelSelectedDayValue != null) {
                        // read viewModel.selectedDay.getValue().toString(dd MMMM)
                        javaLangStringDdMMMM = viewModelSelectedDayValue.toString("dd MMMM");
                    }
            }
        }
        // Bit 0x40 is set only when an hour is picked; selectedDay is read again here because the
        // 0x1c block skips it when only the hour changed, as with flags 0x1 alone.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDay
                    viewModelSelectedDay = viewModel.getSelectedDay();
                }
            updateLiveDataRegistration(2, viewModelSelectedDay);


                if (viewModelSelectedDay != null) {
                    // read viewModel.selectedDay.getValue()
                    viewModelSelectedDayValue = viewModelSelectedDay.getValue();
                }
            // A null day leaves the comparison false, so the button stays dimmed.
            if (viewModelSelectedDayValue != null) {
                // read viewModel.selectedDay.getValue().isSameDay(viewModel.selectedHour.getValue())
                viewModelSelectedDayIsSameDay = viewModelSelectedDayValue.isSameDay(viewModelSelectedHourValue);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // an hour must be picked and fall on the selected day
                viewModelSelectedDayIsSameDay = ((viewModelDaySelected) ? (viewModelSelectedDayIsSameDay) : (false));
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelSelectedDayIsSameDay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // Example: no hour gives false and alpha 0.5; an hour on the same day as selectedDay
            // gives 1.0; an hour on another day gives 0.5.
            viewModelDaySelectedJavaLangObjectFloat0Float05f = ((viewModelSelectedDayIsSameDay) ? (1.0f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // setAlpha needs API 11, hence the guard; on older builds the alpha is never
                // written.
                this.btnSelect.setAlpha(viewModelDaySelectedJavaLangObjectFloat0Float05f);
            }
        }
        // The listener is attached only when the full-rebind bit is set, as on the first pass;
        // later partial passes keep it in place.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnSelect.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsLoadingViewGONEViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewViewGONE);
        }
        // A new view model or day rewrites the date text, to null when no day is set.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, javaLangStringDdMMMM);
        }
        // The toolbar is bound last, in the same pass as this layout's views.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        ru.galvofen.customer.screens.booking.bookingVisitDatePicker.BookingVisitDatePickerViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes the click do nothing; sourceId is not checked because mCallback1
        // is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.confirm();
        }
    }
    // dirty flag
    // 0x1: selectedHour, 0x2: isLoading, 0x4: selectedDay, 0x8: viewModel, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
