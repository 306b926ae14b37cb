/*
 * Binds a BookingVisitViewModel to the booking-visit layout: three ActionCard views for gym, gym
 * zone and date, plus a book button. The model's selected gym zone, gym, end date and start date
 * are LiveData values observed in slots 0 to 3. A change in a slot, a new model and a full
 * invalidation each set their own bit in mDirtyFlags. executeBindings then takes and clears those
 * bits and recomputes only the card texts, alphas and button state that depend on them. Clicks on
 * the four views reach _internalCallbackOnClick, which calls the matching picker or booking method
 * on the current model.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;
import ru.galvofen.customer.generated.callback.OnClickListener;
import ru.galvofen.customer.models.Room;
import ru.galvofen.customer.models.SimpleData;
import ru.galvofen.customer.screens.booking.bookingVisit.BookingVisitViewModel;
import ru.galvofen.customer.utils.DateTime;

public class FragmentBookingVisitBindingImpl extends FragmentBookingVisitBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no bound expression to slots 5 to 11 of the array built by
     * mapBindings; slots 0 to 4 hold the root, the three cards and the button, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvSelectedGym, 5);
        sViewsWithIds.put(R.id.layoutDescription, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvSelectedDescription, 8);
        sViewsWithIds.put(R.id.tvSelectedGymZone, 9);
        sViewsWithIds.put(R.id.anchor, 10);
        sViewsWithIds.put(R.id.layoutAction, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The book button; its alpha and enabled state follow whether gym, start date and gym zone are
     * all selected, and a click runs bookVisit.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each listener carries one of the ids 1 to 4 that _internalCallbackOnClick switches on: 1 gym
     * card, 2 gym zone card, 3 date card, 4 book button.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 12 views from root, using sViewsWithIds for slots 5 to 11, and hands
     * the array to the private constructor.
     */
    public FragmentBookingVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBookingVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed fields, matching the four LiveData slots that
        // onFieldChange handles.
        super(bindingComponent, root, 4
            , (ru.galvofen.customer.widgets.ActionCard) bindings[3]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[1]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.acDate.setTag(null);
        this.acGym.setTag(null);
        this.acGymZone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 2);
        // Schedules the first full pass, which also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of OR-ing; every mask in executeBindings contains 0x20,
     * so the next pass recomputes all values and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits set by onFieldChange or setViewModel that no pass
     * has taken yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, is accepted; any other id returns false so the caller
     * can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.booking.bookingVisit.BookingVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every value depending on the model includes, then notifies property 2
     * and requests a rebind; a null model makes the next pass treat every selection as missing, so
     * the cards are dimmed and the button is disabled.
     */
    public void setViewModel(@Nullable ru.galvofen.customer.screens.booking.bookingVisit.BookingVisitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed slot to its handler: 0 gym zone, 1 gym, 2 end date, 3 start
     * date; an unknown slot marks nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedGymZone((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Room>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedGym((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedEndDate((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedStartDate((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for BR._all sets bit 0x1; returning true reports that the binding is now
     * dirty, and any other field id is ignored.
     */
    private boolean onChangeViewModelSelectedGymZone(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Room> ViewModelSelectedGymZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which feeds the gym name, the card alphas and the book button.
     */
    private boolean onChangeViewModelSelectedGym(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelSelectedGym, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; the end date only appears inside the date range text.
     */
    private boolean onChangeViewModelSelectedEndDate(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelSelectedEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8; the start date feeds both the date text and the book button.
     */
    private boolean onChangeViewModelSelectedStartDate(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelSelectedStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit for another pass instead of being lost. Bits above 0x20 are added only
        // to the local copy and record which way a condition went.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every value in this pass comes from the same instance.
        BookingVisitViewModel viewModel = mViewModel;
        boolean selectionIncomplete = true;
        boolean selectionComplete = false;
        String acDateDescription = null;
        LiveData<Room> viewModelSelectedGymZone;
        Room viewModelSelectedGymZoneGetValue;
        boolean viewModelSelectedGymMissing;
        LiveData<DateTime> viewModelSelectedStartDate;
        DateTime viewModelSelectedStartDateGetValue;
        boolean viewModelSelectedStartDateMissing;
        String viewModelSelectedGymName;
        String viewModelSelectedGymZoneName;
        float viewModelSelectedGymAlpha;

        // Bits are 0x1 zone, 0x2 gym, 0x4 end date, 0x8 start date, 0x10 model and 0x20 full
        // refresh; each mask below is the set of inputs one output depends on, such as 0x31 for
        // the zone name and 0x3b for the book button.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedGymZone = viewModel.getSelectedGymZone();
                } else {
                    viewModelSelectedGymZone = null;
                }
                // Points slot 0 at whichever LiveData the model returns now, so later changes to
                // it come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelSelectedGymZone);
                if (viewModelSelectedGymZone != null) {
                    viewModelSelectedGymZoneGetValue = viewModelSelectedGymZone.getValue();
                } else {
                    viewModelSelectedGymZoneGetValue = null;
                }
                if (viewModelSelectedGymZoneGetValue != null) {
                    viewModelSelectedGymZoneName = viewModelSelectedGymZoneGetValue.getName();
                } else {
                    viewModelSelectedGymZoneName = null;
                }
            } else {
                viewModelSelectedGymZone = null;
                viewModelSelectedGymZoneGetValue = null;
                viewModelSelectedGymZoneName = null;
            }
            // The gym is also read when the zone or start date changes, because the book button
            // needs all three selections.
            if ((dirtyFlags & 0x3bL) != 0) {
                LiveData<SimpleData> viewModelSelectedGym = null;
                if (viewModel != null) {
                    viewModelSelectedGym = viewModel.getSelectedGym();
                }
                updateLiveDataRegistration(1, viewModelSelectedGym);
                SimpleData viewModelSelectedGymGetValue = null;
                if (viewModelSelectedGym != null) {
                    viewModelSelectedGymGetValue = viewModelSelectedGym.getValue();
                }
                // The gym name and the card alpha are needed only when the gym or the model
                // changed, or on a full refresh.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelSelectedGymGetValue != null) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                    if (viewModelSelectedGymGetValue != null) {
                        viewModelSelectedGymName = viewModelSelectedGymGetValue.getName();
                    } else {
                        viewModelSelectedGymName = null;
                    }
                    // date and gym zone cards stay dimmed until a gym is selected
                    viewModelSelectedGymAlpha = (viewModelSelectedGymGetValue != null) ? 1f : 0.5f;
                } else {
                    viewModelSelectedGymName = null;
                    // This value is not applied, since setAlpha runs only under mask 0x32.
                    viewModelSelectedGymAlpha = 0f;
                }
                // A missing gym alone makes the selection incomplete; bit 0x40 is set only when a
                // gym is present, which makes the start date get read below for the second half of
                // the check.
                viewModelSelectedGymMissing = viewModelSelectedGymGetValue == null;
                if ((dirtyFlags & 0x3bL) != 0) {
                    if (viewModelSelectedGymMissing) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelSelectedGymName = null;
                viewModelSelectedGymMissing = false;
                viewModelSelectedGymAlpha = 0f;
            }
            // The start date is read when it, the end date or the model changes; bit 0x10000 marks
            // that it is present, so the date range text is built.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    viewModelSelectedStartDate = viewModel.getSelectedStartDate();
                } else {
                    viewModelSelectedStartDate = null;
                }
                updateLiveDataRegistration(3, viewModelSelectedStartDate);
                if (viewModelSelectedStartDate != null) {
                    viewModelSelectedStartDateGetValue = viewModelSelectedStartDate.getValue();
                } else {
                    viewModelSelectedStartDateGetValue = null;
                }
                viewModelSelectedStartDateMissing = viewModelSelectedStartDateGetValue == null;
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModelSelectedStartDateMissing) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                viewModelSelectedStartDate = null;
                viewModelSelectedStartDateGetValue = null;
                viewModelSelectedStartDateMissing = false;
            }
        } else {
            viewModelSelectedGymZone = null;
            viewModelSelectedGymZoneGetValue = null;
            viewModelSelectedStartDate = null;
            viewModelSelectedStartDateGetValue = null;
            viewModelSelectedGymName = null;
            viewModelSelectedGymZoneName = null;
            viewModelSelectedGymMissing = false;
            viewModelSelectedStartDateMissing = false;
            viewModelSelectedGymAlpha = 0f;
        }

        // Reached when a gym is present. It fills in the start date when the block above skipped
        // it, for example when only the gym changed (bit 0x2), so the missing-start check below
        // uses a real value.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelSelectedStartDate = viewModel.getSelectedStartDate();
            }
            updateLiveDataRegistration(3, viewModelSelectedStartDate);
            if (viewModelSelectedStartDate != null) {
                viewModelSelectedStartDateGetValue = viewModelSelectedStartDate.getValue();
            }
            viewModelSelectedStartDateMissing = viewModelSelectedStartDateGetValue == null;
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModelSelectedStartDateMissing) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        boolean gymOrStartDateMissing;
        if ((dirtyFlags & 0x3bL) != 0) {
            // Same as gymMissing || startDateMissing; bit 0x1000 is set only when both are
            // present, and only then is the gym zone read.
            gymOrStartDateMissing = viewModelSelectedGymMissing ? true : viewModelSelectedStartDateMissing;
            if ((dirtyFlags & 0x3bL) != 0) {
                if (gymOrStartDateMissing) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            gymOrStartDateMissing = false;
        }

        boolean viewModelSelectedGymZoneMissing;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelSelectedGymZone = viewModel.getSelectedGymZone();
            }
            updateLiveDataRegistration(0, viewModelSelectedGymZone);
            // A null LiveData and a null value both count as a missing zone.
            viewModelSelectedGymZoneMissing = ((viewModelSelectedGymZone != null) ? viewModelSelectedGymZone.getValue() : viewModelSelectedGymZoneGetValue) == null;
        } else {
            viewModelSelectedGymZoneMissing = false;
        }

        String commonDateRange;
        if ((dirtyFlags & 0x10000L) != 0) {
            // The start is formatted with day, month name, year and time, and the end with time
            // only; both go as arguments into the common_date_range string, and the end part is
            // null when no end date is set.
            String startDateText = (viewModelSelectedStartDateGetValue != null) ? viewModelSelectedStartDateGetValue.toString("dd MMMM yyyy, HH:mm") : null;
            LiveData<DateTime> viewModelSelectedEndDate;
            if (viewModel != null) {
                viewModelSelectedEndDate = viewModel.getSelectedEndDate();
            } else {
                viewModelSelectedEndDate = null;
            }
            // The end-date slot is refreshed only on this path, that is, only when a start date is
            // present.
            updateLiveDataRegistration(2, viewModelSelectedEndDate);
            DateTime viewModelSelectedEndDateGetValue;
            if (viewModelSelectedEndDate != null) {
                viewModelSelectedEndDateGetValue = viewModelSelectedEndDate.getValue();
            } else {
                viewModelSelectedEndDateGetValue = null;
            }
            String endDateText = (viewModelSelectedEndDateGetValue != null) ? viewModelSelectedEndDateGetValue.toString("HH:mm") : null;
            commonDateRange = acDate.getResources().getString(R.string.common_date_range, startDateText, endDateText);
        } else {
            commonDateRange = null;
        }

        float bookButtonAlpha;
        if ((dirtyFlags & 0x3bL) != 0) {
            // booking is possible only when gym, start date and gym zone are all selected
            if (!gymOrStartDateMissing) {
                // Example: gym and start date set but zone null leave selectionIncomplete true,
                // giving the button alpha 0.5 and disabled; with all three set it gets alpha 1 and
                // is enabled.
                selectionIncomplete = viewModelSelectedGymZoneMissing;
            }
            if ((dirtyFlags & 0x3bL) != 0) {
                if (selectionIncomplete) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            selectionComplete = !selectionIncomplete;
            bookButtonAlpha = selectionIncomplete ? 0.5f : 1f;
        } else {
            bookButtonAlpha = 0f;
        }

        if ((dirtyFlags & 0x3cL) != 0) {
            // A missing start date sets the date card's description to an empty string; otherwise
            // the formatted range is shown.
            acDateDescription = viewModelSelectedStartDateMissing ? "" : commonDateRange;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds skip the dimming but
            // still get the gym name.
            if(getBuildSdkInt() >= 11) {

                this.acDate.setAlpha(viewModelSelectedGymAlpha);
                this.acGymZone.setAlpha(viewModelSelectedGymAlpha);
            }
            this.acGym.setDescriptionText(viewModelSelectedGymName);
        }
        // Bit 0x20 comes only from invalidateAll, so listeners are attached on a full refresh and
        // not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.acDate.setOnClickListener(mCallback6);
            this.acGym.setOnClickListener(mCallback4);
            this.acGymZone.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.acDate.setDescriptionText(acDateDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.acGymZone.setDescriptionText(viewModelSelectedGymZoneName);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            if(getBuildSdkInt() >= 11) {

                this.mboundView4.setAlpha(bookButtonAlpha);
            }
            // The enabled state comes from the same flag as the alpha, so a dimmed button is also
            // disabled.
            this.mboundView4.setEnabled(selectionComplete);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.galvofen.customer.screens.booking.bookingVisit.BookingVisitViewModel viewModel = mViewModel;



        // mViewModel is copied to a local once, and each case calls it only if it is non-null, so
        // a click before a model is set does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showDatePicker();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showGymPicker();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.bookVisit();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showGymZonePicker();
                }
                break;
            }
        }
    }
}
