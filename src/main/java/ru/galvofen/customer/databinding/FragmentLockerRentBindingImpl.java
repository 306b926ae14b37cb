/*
 * Keeps the locker-rent screen's cards and buy button in step with a LockerRentViewModel and nine
 * of its LiveData values. A LiveData change or a view-model swap sets one bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits, reads
 * only the values whose bits are set, re-points the observers, derives texts and alphas, and
 * writes only to views whose inputs changed. Clicks reach the view model in two ways: three fixed
 * callbacks routed by id through _internalCallbackOnClick, and two listener wrappers for the gym
 * and room pickers that are re-bound to the current view model. Until setViewModel runs, every
 * read yields null and clicks have no effect.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import ru.galvofen.customer.R;
import ru.galvofen.customer.generated.callback.OnClickListener;
import ru.galvofen.customer.models.LockerRent;
import ru.galvofen.customer.models.Room;
import ru.galvofen.customer.models.SimpleData;
import ru.galvofen.customer.screens.lockers.lockerRent.LockerRentViewModel;
import ru.galvofen.customer.utils.DateTime;
import ru.galvofen.customer.utils.ExtensionsKt;
import ru.galvofen.customer.widgets.ActionCard;

/**
 * Implements OnClickListener.Listener so that the three fixed callbacks built in the constructor
 * report back here with their ids.
 */
public class FragmentLockerRentBindingImpl extends FragmentLockerRentBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Summary card in slot 6: its title shows the total price, its description shows the end date
     * and its value shows the locker price.
     */
    @NonNull
    private final ActionCard mboundView6;
    /**
     * Buy button in slot 7; its click goes to callback id 3.
     */
    @NonNull
    private final Button mboundView7;
    /**
     * Callback id 3, which calls buy() on the current view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Callback id 2, which calls showDatePicker().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Callback id 1, which calls showLockerPicker().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Created once and reused; each rebind only points it at the current view model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelShowGymPickerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelShowRoomPickerAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x100 mark LiveData slots 0 to 8 in onFieldChange order, 0x200 marks a new view
     * model and 0x400 a full rebind. The value stays -1 only until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // actionLayout has no expression but is handed to the base class, so it takes the last
        // slot, 8.
        sViewsWithIds.put(R.id.actionLayout, 8);
    }

    public FragmentLockerRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 are views with bindings and 8 is actionLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLockerRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each slot's view type, in the order the base constructor takes its
        // fields.
        super(bindingComponent, root, 9,
                (ru.galvofen.customer.widgets.ActionCard) bindings[4],
                (ru.galvofen.customer.widgets.EditTextCard) bindings[5],
                (ru.galvofen.customer.widgets.ActionCard) bindings[1],
                (ru.galvofen.customer.widgets.ActionCard) bindings[3],
                (ru.galvofen.customer.widgets.ActionCard) bindings[2],
                (android.widget.LinearLayout) bindings[8]);

        // Clears the tags mapBindings used to find each view, so they do not stay on the live
        // views.
        this.acDateSelect.setTag(null);
        this.acDurationSelect.setTag(null);
        this.acGymSelect.setTag(null);
        this.acLockerSelect.setTag(null);
        this.acRoomSelect.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ActionCard) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);

        // The ids 1 to 3 are the cases that _internalCallbackOnClick switches on.
        mCallback87 = new OnClickListener(this, 3);
        mCallback86 = new OnClickListener(this, 2);
        mCallback85 = new OnClickListener(this, 1);

        // Schedules the first full bind, which also installs the fixed click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Any bits already set are not lost, because 0x400 is part
            // of every mask executeBindings tests.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including 0x400 before the first pass, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2, the view model, is accepted; other ids return false so the caller
        // knows nothing was bound.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.lockers.lockerRent.LockerRentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.lockers.lockerRent.LockerRentViewModel ViewModel) {
        // Stored before the flag is raised, so the next executeBindings reads this model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every read mask includes 0x200, so a new model causes all nine LiveData values to be
            // re-read and their observers to be moved onto the new model's LiveData.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of the binding's own property 2 that the view model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each cast matches the
        // LiveData registered there; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEndDate((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
            case 1:
                return onChangeViewModelGym((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
            case 2:
                return onChangeViewModelPriceTotal((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3:
                return onChangeViewModelSelectedStartDate((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
            case 4:
                return onChangeViewModelSelectedDuration((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelLockerList((androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.LockerRent>>) object, fieldId);
            case 6:
                return onChangeViewModelSelectedRoom((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Room>) object, fieldId);
            case 7:
                return onChangeViewModelSelectedLockerRent((androidx.lifecycle.LiveData<ru.galvofen.customer.models.LockerRent>) object, fieldId);
            case 8:
                return onChangeViewModelPriceTypeString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the bit and returns true, which lets the base class schedule a rebind;
     * any other fieldId is ignored. The end date feeds only the summary card's description,
     * through mask 0x611.
     */
    private boolean onChangeViewModelEndDate(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gym changes (0x2) only refresh acGymSelect's description.
     */
    private boolean onChangeViewModelGym(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelGym, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Total-price changes (0x4) only refresh the summary card's title.
     */
    private boolean onChangeViewModelPriceTotal(androidx.lifecycle.LiveData<java.lang.Float> ViewModelPriceTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Start-date changes (0x8) refresh acDateSelect's text and acDurationSelect's alpha.
     */
    private boolean onChangeViewModelSelectedStartDate(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelSelectedStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Duration changes (0x10) decide whether the summary card's description shows the end date.
     */
    private boolean onChangeViewModelSelectedDuration(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Locker-list changes (0x20) only affect acLockerSelect's alpha.
     */
    private boolean onChangeViewModelLockerList(androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.LockerRent>> ViewModelLockerList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Room changes (0x40) only refresh acRoomSelect's description.
     */
    private boolean onChangeViewModelSelectedRoom(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Room> ViewModelSelectedRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Locker-rent changes (0x80) refresh acLockerSelect's text, acDateSelect's alpha and the
     * summary card's value text.
     */
    private boolean onChangeViewModelSelectedLockerRent(androidx.lifecycle.LiveData<ru.galvofen.customer.models.LockerRent> ViewModelSelectedLockerRent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Price-type changes (0x100) refresh acDurationSelect's title and the summary card's value
     * text.
     */
    private boolean onChangeViewModelPriceTypeString(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceTypeString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits above 0x400 are derived during this pass in the local copy only; they record which
     * present or absent case was chosen and are never stored in mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a copy and clears the field under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single model even if setViewModel runs
        // meanwhile.
        LockerRentViewModel viewModel = mViewModel;
        float opaqueAlpha = 1.0f;
        boolean viewModelLockerListNull;
        LockerRent viewModelSelectedLockerRentValue;
        boolean viewModelPriceTypeStringPresent;
        ArrayList<LockerRent> viewModelLockerListValue;
        Float viewModelPriceTotalValue;
        float acDateSelectAlpha;
        float acDurationSelectAlpha;
        boolean viewModelSelectedDurationPresent;
        OnClickListenerImpl viewModelShowGymPickerAndroidViewViewOnClickListener;
        String viewModelSelectedLockerRentValueName;
        boolean viewModelSelectedLockerRentPresent;
        boolean viewModelPriceTotalPresent;
        OnClickListenerImpl1 viewModelShowRoomPickerAndroidViewViewOnClickListener;
        String viewModelSelectedStartDateString;
        String viewModelSelectedRoomValueName;
        String viewModelGymValueName;
        LiveData<String> viewModelPriceTypeString;
        String viewModelPriceTypeStringValue;

        // 0x7ff covers all eleven base bits; with none set, every result stays null, false or 0
        // and no setter below runs.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x602 is full rebind, new model or gym change.
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<SimpleData> viewModelGym = null;
                if (viewModel != null) {
                    viewModelGym = viewModel.getGym();
                }
                // Moves slot 1's observer onto this LiveData, or drops it when null, so the
                // current model's gym is the one watched.
                updateLiveDataRegistration(1, viewModelGym);
                SimpleData viewModelGymValue = null;
                if (viewModelGym != null) {
                    viewModelGymValue = viewModelGym.getValue();
                }
                viewModelGymValueName = viewModelGymValue != null ? viewModelGymValue.getName() : null;
            } else {
                viewModelGymValueName = null;
            }

            // Listeners are rebuilt only on a new model or a full rebind; with no model both are
            // set to null, which removes them.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                if (mViewModelShowGymPickerAndroidViewViewOnClickListener == null) {
                    mViewModelShowGymPickerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself here because viewModel is non-null.
                viewModelShowGymPickerAndroidViewViewOnClickListener = mViewModelShowGymPickerAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelShowRoomPickerAndroidViewViewOnClickListener == null) {
                    mViewModelShowRoomPickerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelShowRoomPickerAndroidViewViewOnClickListener = mViewModelShowRoomPickerAndroidViewViewOnClickListener.setValue(viewModel);
            } else {
                viewModelShowGymPickerAndroidViewViewOnClickListener = null;
                viewModelShowRoomPickerAndroidViewViewOnClickListener = null;
            }

            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Float> viewModelPriceTotal = null;
                if (viewModel != null) {
                    viewModelPriceTotal = viewModel.getPriceTotal();
                }
                updateLiveDataRegistration(2, viewModelPriceTotal);
                viewModelPriceTotalValue = viewModelPriceTotal != null ? viewModelPriceTotal.getValue() : null;
                viewModelPriceTotalPresent = viewModelPriceTotalValue != null;
                if (viewModelPriceTotalPresent) {
                    // 0x4000000 means a total exists and leads to the currency formatting below;
                    // 0x2000000 records its absence.
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            } else {
                viewModelPriceTotalValue = null;
                viewModelPriceTotalPresent = false;
            }

            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<DateTime> viewModelSelectedStartDate = null;
                if (viewModel != null) {
                    viewModelSelectedStartDate = viewModel.getSelectedStartDate();
                }
                updateLiveDataRegistration(3, viewModelSelectedStartDate);
                DateTime viewModelSelectedStartDateValue = viewModelSelectedStartDate != null ? viewModelSelectedStartDate.getValue() : null;
                // For example, a start date of 5 March 2024 shows as "05.03.2024".
                viewModelSelectedStartDateString = viewModelSelectedStartDateValue != null ? viewModelSelectedStartDateValue.toString("dd.MM.yyyy") : null;
                boolean viewModelSelectedStartDatePresent = viewModelSelectedStartDateValue != null;
                dirtyFlags |= viewModelSelectedStartDatePresent ? 0x1000L : 0x800L;
                // duration card is dimmed until a start date is chosen
                acDurationSelectAlpha = viewModelSelectedStartDatePresent ? 1.0f : 0.5f;
            } else {
                // The 0 alphas in these else branches are never applied, because each setter is
                // guarded by the same mask.
                acDurationSelectAlpha = 0.0f;
                viewModelSelectedStartDateString = null;
            }

            // 0x611 includes 0x1, so an end-date change also re-checks the duration; that check
            // sets the 0x4000 bit the end-date read depends on.
            if ((dirtyFlags & 0x611L) != 0) {
                LiveData<Integer> viewModelSelectedDuration = null;
                if (viewModel != null) {
                    viewModelSelectedDuration = viewModel.getSelectedDuration();
                }
                updateLiveDataRegistration(4, viewModelSelectedDuration);
                // Present means both the LiveData and its value are non-null.
                viewModelSelectedDurationPresent = (viewModelSelectedDuration != null ? viewModelSelectedDuration.getValue() : null) != null;
                if (viewModelSelectedDurationPresent) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            } else {
                viewModelSelectedDurationPresent = false;
            }

            // 0x80000 (list non-null) triggers the size check below; 0x100000 (null) dims the
            // locker card directly.
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<ArrayList<LockerRent>> viewModelLockerList = null;
                if (viewModel != null) {
                    viewModelLockerList = viewModel.getLockerList();
                }
                updateLiveDataRegistration(5, viewModelLockerList);
                viewModelLockerListValue = viewModelLockerList != null ? viewModelLockerList.getValue() : null;
                viewModelLockerListNull = viewModelLockerListValue == null;
                if (viewModelLockerListNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            } else {
                viewModelLockerListValue = null;
                viewModelLockerListNull = false;
            }

            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Room> viewModelSelectedRoom = null;
                if (viewModel != null) {
                    viewModelSelectedRoom = viewModel.getSelectedRoom();
                }
                updateLiveDataRegistration(6, viewModelSelectedRoom);
                Room viewModelSelectedRoomValue = viewModelSelectedRoom != null ? viewModelSelectedRoom.getValue() : null;
                viewModelSelectedRoomValueName = viewModelSelectedRoomValue != null ? viewModelSelectedRoomValue.getName() : null;
            } else {
                viewModelSelectedRoomValueName = null;
            }

            // 0x780 includes the price-type bit because the summary card's value text combines the
            // locker price with the price type.
            if ((dirtyFlags & 0x780L) != 0) {
                LiveData<LockerRent> viewModelSelectedLockerRent = null;
                if (viewModel != null) {
                    viewModelSelectedLockerRent = viewModel.getSelectedLockerRent();
                }
                updateLiveDataRegistration(7, viewModelSelectedLockerRent);
                viewModelSelectedLockerRentValue = viewModelSelectedLockerRent != null ? viewModelSelectedLockerRent.getValue() : null;
                // The locker name is read only for 0x680 (locker rent, model or full rebind); a
                // price-type-only change leaves it null, and it is then not applied.
                if ((dirtyFlags & 0x680L) != 0 && viewModelSelectedLockerRentValue != null) {
                    viewModelSelectedLockerRentValueName = viewModelSelectedLockerRentValue.getName();
                } else {
                    viewModelSelectedLockerRentValueName = null;
                }
                viewModelSelectedLockerRentPresent = viewModelSelectedLockerRentValue != null;
                if (viewModelSelectedLockerRentPresent) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    dirtyFlags |= viewModelSelectedLockerRentPresent ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    // date card is dimmed until a locker is chosen
                    acDateSelectAlpha = viewModelSelectedLockerRentPresent ? 1.0f : 0.5f;
                } else {
                    acDateSelectAlpha = 0.0f;
                }
            } else {
                viewModelSelectedLockerRentValue = null;
                viewModelSelectedLockerRentValueName = null;
                acDateSelectAlpha = 0.0f;
                viewModelSelectedLockerRentPresent = false;
            }

            // 0x700 is price type, model or full rebind.
            if ((dirtyFlags & 0x700L) != 0) {
                viewModelPriceTypeString = null;
                if (viewModel != null) {
                    viewModelPriceTypeString = viewModel.getPriceTypeString();
                }
                updateLiveDataRegistration(8, viewModelPriceTypeString);
                viewModelPriceTypeStringValue = viewModelPriceTypeString != null ? viewModelPriceTypeString.getValue() : null;
                viewModelPriceTypeStringPresent = viewModelPriceTypeStringValue != null;
                dirtyFlags |= viewModelPriceTypeStringPresent ? 0x400000L : 0x200000L;
            } else {
                viewModelPriceTypeString = null;
                viewModelPriceTypeStringPresent = false;
                viewModelPriceTypeStringValue = null;
            }
        } else {
            viewModelLockerListValue = null;
            viewModelPriceTypeString = null;
            viewModelPriceTypeStringValue = null;
            viewModelSelectedLockerRentValueName = null;
            viewModelGymValueName = null;
            viewModelShowGymPickerAndroidViewViewOnClickListener = null;
            viewModelSelectedDurationPresent = false;
            viewModelSelectedRoomValueName = null;
            acDurationSelectAlpha = 0.0f;
            viewModelSelectedStartDateString = null;
            acDateSelectAlpha = 0.0f;
            viewModelShowRoomPickerAndroidViewViewOnClickListener = null;
            viewModelPriceTotalValue = null;
            viewModelLockerListNull = false;
            viewModelPriceTotalPresent = false;
            viewModelSelectedLockerRentValue = null;
            viewModelSelectedLockerRentPresent = false;
            viewModelPriceTypeStringPresent = false;
        }

        String mboundView6DescriptionText;
        // The end date is read and watched only while a duration is set. For example, if the
        // duration goes from null to 3, bit 0x10 runs the 0x611 block, 0x4000 is set, and the
        // description is filled with the formatted end date.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<DateTime> viewModelEndDate = null;
            if (viewModel != null) {
                viewModelEndDate = viewModel.getEndDate();
            }
            updateLiveDataRegistration(0, viewModelEndDate);
            DateTime viewModelEndDateValue = viewModelEndDate != null ? viewModelEndDate.getValue() : null;
            String viewModelEndDateString = viewModelEndDateValue != null ? viewModelEndDateValue.toString("dd.MM.yyyy") : null;
            // The end-date text goes in as the format argument and can be null if there is no end
            // date.
            mboundView6DescriptionText = mboundView6.getResources().getString(R.string.locker_rent_duration_row_description, viewModelEndDateString);
        } else {
            mboundView6DescriptionText = null;
        }

        String viewModelPriceTotalString;
        // Runs only when the total is non-null, so safeUnbox never falls back to 0 here.
        if ((dirtyFlags & 0x4000000L) != 0) {
            viewModelPriceTotalString = ExtensionsKt.toCurrencyString(ViewDataBinding.safeUnbox(viewModelPriceTotalValue), getRoot().getContext(), true);
        } else {
            viewModelPriceTotalString = null;
        }

        // Dims the card for a non-null empty list: an empty list gives true, and a list of 3
        // lockers gives false.
        boolean acLockerSelectDimmed = (dirtyFlags & 0x80000L) != 0
                && (viewModelLockerListValue != null ? viewModelLockerListValue.size() : 0) == 0;

        long lockerRentPresentFlag = dirtyFlags & 0x40000L;
        String viewModelSelectedLockerRentPriceString;
        if (lockerRentPresentFlag != 0) {
            // safeUnbox turns a null price into 0 before formatting.
            viewModelSelectedLockerRentPriceString = ExtensionsKt.toCurrencyString(
                    ViewDataBinding.safeUnbox(viewModelSelectedLockerRentValue != null ? viewModelSelectedLockerRentValue.getPrice() : null),
                    getRoot().getContext(), true);
        } else {
            viewModelSelectedLockerRentPriceString = null;
        }

        String acDurationSelectTitleText;
        String mboundView6ValueText;
        // 0x440000 means either the price type or the selected locker rent is present. When only
        // the locker rent changed, the 0x700 block did not run and viewModelPriceTypeString is
        // still null, so it is fetched again here.
        if ((dirtyFlags & 0x440000L) != 0) {
            if (viewModel != null) {
                viewModelPriceTypeString = viewModel.getPriceTypeString();
            }
            // Registering the same LiveData in slot 8 again leaves the observer where it already
            // was.
            updateLiveDataRegistration(8, viewModelPriceTypeString);
            if (viewModelPriceTypeString != null) {
                viewModelPriceTypeStringValue = viewModelPriceTypeString.getValue();
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                acDurationSelectTitleText = acDurationSelect.getResources().getString(R.string.locker_rent_duration_row_title, viewModelPriceTypeStringValue);
            } else {
                acDurationSelectTitleText = null;
            }
            // Built only when a locker rent is selected; it combines the formatted price with the
            // price-type text.
            mboundView6ValueText = lockerRentPresentFlag != 0
                    ? mboundView6.getResources().getString(R.string.locker_rent_price_description, viewModelSelectedLockerRentPriceString, viewModelPriceTypeStringValue)
                    : null;
        } else {
            mboundView6ValueText = null;
            acDurationSelectTitleText = null;
        }

        // With a duration, the description shows the end-date text; without one it is blanked to
        // "" instead of left null.
        String mboundView6Description = (dirtyFlags & 0x611L) != 0
                ? (viewModelSelectedDurationPresent ? mboundView6DescriptionText : "")
                : null;
        // A missing locker rent blanks the value text to "", which overrides the null from above.
        if ((dirtyFlags & 0x780L) != 0) {
            if (!viewModelSelectedLockerRentPresent) {
                mboundView6ValueText = "";
            }
        } else {
            mboundView6ValueText = null;
        }

        float acLockerSelectAlpha;
        // Example: a null list gives 0.5, an empty list gives 0.5, and a list of 3 lockers gives
        // 1.0.
        if ((dirtyFlags & 0x620L) != 0) {
            // locker card is dimmed while the locker list is missing or empty
            if (viewModelLockerListNull) {
                acLockerSelectDimmed = true;
            }
            dirtyFlags |= acLockerSelectDimmed ? 0x10000L : 0x8000L;
            acLockerSelectAlpha = acLockerSelectDimmed ? 0.5f : opaqueAlpha;
        } else {
            acLockerSelectAlpha = 0.0f;
        }

        // Taken once and reused both for choosing the title text and for guarding its setter.
        long priceTypeFlags = dirtyFlags & 0x700L;
        if (priceTypeFlags != 0) {
            if (!viewModelPriceTypeStringPresent) {
                acDurationSelectTitleText = acDurationSelect.getResources().getString(R.string.locker_rent_duration_row_title_empty);
            }
        } else {
            acDurationSelectTitleText = null;
        }

        long priceTotalFlags = dirtyFlags & 0x604L;
        // With no total, the title is blanked to "".
        String mboundView6TitleText = priceTotalFlags != 0 ? (viewModelPriceTotalPresent ? viewModelPriceTotalString : "") : null;

        if ((dirtyFlags & 0x680L) != 0) {
            // Alpha is applied only on API 11 and above.
            if (getBuildSdkInt() >= 11) {
                this.acDateSelect.setAlpha(acDateSelectAlpha);
            }
            this.acLockerSelect.setValueText(viewModelSelectedLockerRentValueName);
        }
        // Only a full rebind installs the fixed callbacks; they read mViewModel at click time, so
        // a later view-model swap needs no reinstall.
        if ((dirtyFlags & 0x400L) != 0) {
            this.acDateSelect.setOnClickListener(mCallback86);
            this.acLockerSelect.setOnClickListener(mCallback85);
            this.mboundView7.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.acDateSelect.setValueText(viewModelSelectedStartDateString);
            if (getBuildSdkInt() >= 11) {
                this.acDurationSelect.setAlpha(acDurationSelectAlpha);
            }
        }
        if (priceTypeFlags != 0) {
            this.acDurationSelect.setTitleText(acDurationSelectTitleText);
        }
        // Null listeners here clear the gym and room click handlers when there is no model.
        if ((dirtyFlags & 0x600L) != 0) {
            this.acGymSelect.setOnClickListener(viewModelShowGymPickerAndroidViewViewOnClickListener);
            this.acRoomSelect.setOnClickListener(viewModelShowRoomPickerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.acGymSelect.setDescriptionText(viewModelGymValueName);
        }
        // The locker alpha takes the same API 11 check as the other cards.
        if ((dirtyFlags & 0x620L) != 0 && getBuildSdkInt() >= 11) {
            this.acLockerSelect.setAlpha(acLockerSelectAlpha);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.acRoomSelect.setDescriptionText(viewModelSelectedRoomValueName);
        }
        if ((dirtyFlags & 0x611L) != 0) {
            this.mboundView6.setDescriptionText(mboundView6Description);
        }
        if (priceTotalFlags != 0) {
            this.mboundView6.setTitleText(mboundView6TitleText);
        }
        // The value text uses 0x780 so that a price-type change alone also refreshes it.
        if ((dirtyFlags & 0x780L) != 0) {
            this.mboundView6.setValueText(mboundView6ValueText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                    if(this.mViewModel != null) {
                        this.mViewModel.showLockerPicker();
                    }

                break;
            }
            case 2: {
                    if(this.mViewModel != null) {
                        this.mViewModel.showDatePicker();
                    }

                break;
            }
            case 3: {
                    if(this.mViewModel != null) {
                        this.mViewModel.buy();
                    }

                break;
            }
            default: {
            }
        }
    }

    /**
     * Wraps a view model so a click on acGymSelect calls showGymPicker with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ru.galvofen.customer.screens.lockers.lockerRent.LockerRentViewModel value;

        /**
         * Returns null for a null model, so the caller gets "no listener" instead of a wrapper
         * that would call a null value.
         */
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.lockers.lockerRent.LockerRentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this wrapper only after setValue with a non-null model.
            value.showGymPicker(arg0);
        }
    }
    /**
     * Same as OnClickListenerImpl, but for acRoomSelect and showRoomPicker.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ru.galvofen.customer.screens.lockers.lockerRent.LockerRentViewModel value;

        public OnClickListenerImpl1 setValue(ru.galvofen.customer.screens.lockers.lockerRent.LockerRentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.showRoomPicker(arg0);
        }
    }
}
