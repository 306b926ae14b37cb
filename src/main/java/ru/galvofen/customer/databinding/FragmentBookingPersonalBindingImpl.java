package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBookingPersonalBindingImpl extends FragmentBookingPersonalBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Separator and anchor are found by id into slots 9 and 10. The other views fill slots 0
        // to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.separator, 9);
        sViewsWithIds.put(ru.galvofen.customer.R.id.anchor, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentBookingPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots in all, matching the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBookingPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, slots 0 to 5 as listed in onFieldChange. The views that follow are
        // cast by fixed slot numbers, so changing the layout order requires changing these
        // indexes.
        super(bindingComponent, root, 6
            , (ru.galvofen.customer.widgets.ActionCard) bindings[4]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[1]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[2]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views bound in the layout are reset here. Separator and anchor, mapped by id,
        // are left untouched.
        this.acDate.setTag(null);
        this.acGym.setTag(null);
        this.acService.setTag(null);
        this.acTrainer.setTag(null);
        this.btnNext.setTag(null);
        this.imgInfo.setTag(null);
        this.layoutPayment.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // The ids map to views in executeBindings: 1 gym card, 2 service card, 3 trainer card, 4
        // date card, 5 info image, 6 next button.
        mCallback2 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 4);
        mCallback5 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 5);
        mCallback6 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 6);
        // Sets only the 0x80 flag and schedules the first pass, which fills every view and
        // attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so a full invalidation refreshes
                // every view.
                mDirtyFlags = 0x80L;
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
        // Only variable id 2 is accepted. Other ids return false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.booking.bookingPersonal.BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.booking.bookingPersonal.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every view mask, so replacing the view model refreshes all text,
            // visibility and enabled state, but not the listeners.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers that variable 2 changed, then schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateLiveDataRegistration. For example, a change in
        // slot 3 (employee description) sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedGym((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedServiceEntry((androidx.lifecycle.LiveData<ru.galvofen.customer.models.ServiceEntry>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedEmployee((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Employee>) object, fieldId);
            case 3 :
                return onChangeViewModelEmployeeDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedDate((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedServiceEntryPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedGym(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelSelectedGym, int fieldId) {
        // Each of the six handlers reacts only to BR._all. It sets its own bit and returns true so
        // a rebind is requested.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedServiceEntry(androidx.lifecycle.LiveData<ru.galvofen.customer.models.ServiceEntry> ViewModelSelectedServiceEntry, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedEmployee(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Employee> ViewModelSelectedEmployee, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmployeeDescription, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelSelectedDate, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the price, sets 0x20, which only the 0xe0 price mask checks.
     */
    private boolean onChangeViewModelSelectedServiceEntryPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedServiceEntryPrice, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared atomically. Changes that arrive during the pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.booking.bookingPersonal.BookingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> viewModelSelectedGym = null;
        ru.galvofen.customer.models.SimpleData viewModelSelectedGymGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.ServiceEntry> viewModelSelectedServiceEntry = null;
        ru.galvofen.customer.models.ServiceEntry viewModelSelectedServiceEntryGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Employee> viewModelSelectedEmployee = null;
        ru.galvofen.customer.models.Employee viewModelSelectedEmployeeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmployeeDescription = null;
        java.lang.String viewModelEmployeeDescriptionGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> viewModelSelectedDate = null;
        ru.galvofen.customer.utils.DateTime viewModelSelectedDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedServiceEntryPrice = null;
        java.lang.String viewModelSelectedServiceEntryPriceGetValue = null;
        java.lang.String viewModelSelectedGymName = null;
        java.lang.String viewModelSelectedServiceEntryName = null;
        java.lang.String viewModelSelectedEmployeeFullName = null;
        java.lang.String viewModelSelectedDateString = null;
        int viewModelSelectedServiceEntryViewVISIBLEViewGONE = 0;
        boolean selectionComplete = false;

        // 0xff covers all eight flags, so any change reads all six values again. The masks after
        // this block decide which views are written.
        if ((dirtyFlags & 0xffL) != 0) {

                // With no view model, every LiveData stays null and every value below stays null.
                if (viewModel != null) {
                    // read viewModel.getSelectedGym()
                    viewModelSelectedGym = viewModel.getSelectedGym();
                    // read viewModel.getSelectedServiceEntry()
                    viewModelSelectedServiceEntry = viewModel.getSelectedServiceEntry();
                    // read viewModel.getSelectedEmployee()
                    viewModelSelectedEmployee = viewModel.getSelectedEmployee();
                    // read viewModel.getEmployeeDescription()
                    viewModelEmployeeDescription = viewModel.getEmployeeDescription();
                    // read viewModel.getSelectedDate()
                    viewModelSelectedDate = viewModel.getSelectedDate();
                    // read viewModel.getSelectedServiceEntryPrice()
                    viewModelSelectedServiceEntryPrice = viewModel.getSelectedServiceEntryPrice();
                }
                // Every slot is re-registered on each pass. A null LiveData stops that slot's
                // observation, and a new model's LiveData replaces the old one.
                updateLiveDataRegistration(0, viewModelSelectedGym);
                updateLiveDataRegistration(1, viewModelSelectedServiceEntry);
                updateLiveDataRegistration(2, viewModelSelectedEmployee);
                updateLiveDataRegistration(3, viewModelEmployeeDescription);
                updateLiveDataRegistration(4, viewModelSelectedDate);
                updateLiveDataRegistration(5, viewModelSelectedServiceEntryPrice);

                if (viewModelSelectedGym != null) {
                    // read viewModel.getSelectedGym().getValue()
                    viewModelSelectedGymGetValue = viewModelSelectedGym.getValue();
                }
                if (viewModelSelectedServiceEntry != null) {
                    // read viewModel.getSelectedServiceEntry().getValue()
                    viewModelSelectedServiceEntryGetValue = viewModelSelectedServiceEntry.getValue();
                }
                if (viewModelSelectedEmployee != null) {
                    // read viewModel.getSelectedEmployee().getValue()
                    viewModelSelectedEmployeeGetValue = viewModelSelectedEmployee.getValue();
                }
                if (viewModelEmployeeDescription != null) {
                    // read viewModel.getEmployeeDescription().getValue()
                    viewModelEmployeeDescriptionGetValue = viewModelEmployeeDescription.getValue();
                }
                if (viewModelSelectedDate != null) {
                    // read viewModel.getSelectedDate().getValue()
                    viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                }
                if (viewModelSelectedServiceEntryPrice != null) {
                    // read viewModel.getSelectedServiceEntryPrice().getValue()
                    viewModelSelectedServiceEntryPriceGetValue = viewModelSelectedServiceEntryPrice.getValue();
                }

                // Names stay null when the matching value is missing, and a null is then passed to
                // the card setters.
                if (viewModelSelectedGymGetValue != null) {
                    // read viewModel.selectedGym.getValue().getName()
                    viewModelSelectedGymName = viewModelSelectedGymGetValue.getName();
                }
                if (viewModelSelectedServiceEntryGetValue != null) {
                    // read viewModel.selectedServiceEntry.getValue().getName()
                    viewModelSelectedServiceEntryName = viewModelSelectedServiceEntryGetValue.getName();
                }
                if (viewModelSelectedEmployeeGetValue != null) {
                    // read viewModel.selectedEmployee.getValue().getFullName()
                    viewModelSelectedEmployeeFullName = viewModelSelectedEmployeeGetValue.getFullName();
                }
                // The date text uses the pattern dd.MM.yyyy HH:mm. If no date is chosen, it stays
                // null.
                if (viewModelSelectedDateGetValue != null) {
                    // read viewModel.selectedDate.getValue().toString("dd.MM.yyyy HH:mm")
                    viewModelSelectedDateString = viewModelSelectedDateGetValue.toString("dd.MM.yyyy HH:mm");
                }
                // layoutPayment is GONE while no service is chosen and VISIBLE once one is.
                viewModelSelectedServiceEntryViewVISIBLEViewGONE = ((viewModelSelectedServiceEntryGetValue != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the booking can be sent once the gym, the service, the trainer and the time are chosen
                selectionComplete = viewModelSelectedGymGetValue != null && viewModelSelectedServiceEntryGetValue != null && viewModelSelectedEmployeeGetValue != null && viewModelSelectedDateGetValue != null;
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.acGym.setDescriptionText(viewModelSelectedGymName);
        }
        // 0xc2 is 0x80, 0x40 and the service bit 0x02. The service name and the payment visibility
        // change together.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.acService.setDescriptionText(viewModelSelectedServiceEntryName);
            this.layoutPayment.setVisibility(viewModelSelectedServiceEntryViewVISIBLEViewGONE);
        }
        // 0xc4 adds the employee bit: the trainer card's description is the employee's full name.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.acTrainer.setDescriptionText(viewModelSelectedEmployeeFullName);
        }
        // 0xc8 adds the employee description bit. That string goes into the trainer card's value
        // text, not its description.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.acTrainer.setValueText(viewModelEmployeeDescriptionGetValue);
        }
        // 0xd0 adds the date bit 0x10 for the formatted date.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.acDate.setDescriptionText(viewModelSelectedDateString);
        }
        // 0xe0 adds the price bit 0x20. The price string is passed as it is, which may be null.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelSelectedServiceEntryPriceGetValue);
        }
        // 0xd7 is 0x80, 0x40, 0x10, 0x04, 0x02 and 0x01: every input of selectionComplete. If only
        // the price changes (0x20), 0x20 & 0xd7 is 0 and the button is left alone, while the 0xe0
        // block still updates tvPrice.
        if ((dirtyFlags & 0xd7L) != 0) {
            // api target 1

            this.btnNext.setEnabled(selectionComplete);
        }
        // Only the 0x80 flag from invalidateAll attaches the listeners, so each is attached once.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.acDate.setOnClickListener(mCallback4);
            this.acGym.setOnClickListener(mCallback1);
            this.acService.setOnClickListener(mCallback2);
            this.acTrainer.setOnClickListener(mCallback3);
            this.btnNext.setOnClickListener(mCallback6);
            this.imgInfo.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id from the constructor. Each case copies mViewModel first and does
        // nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.booking.bookingPersonal.BookingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showGymPicker()
                    viewModel.showGymPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.booking.bookingPersonal.BookingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Service selection needs a gym. Without one, the clicked view is passed to
                // showEmptyGymDialog instead of opening the picker.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectedGym.getValue() != null ? viewModel.showServicePicker(callbackArg_0) : viewModel.showEmptyGymDialog(callbackArg_0)
                    if (viewModel.getSelectedGym().getValue() != null) {
                        viewModel.showServicePicker(callbackArg_0);
                    }
                    else {
                        viewModel.showEmptyGymDialog(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.booking.bookingPersonal.BookingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same gym check for the trainer picker. Both branches receive the clicked view.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectedGym.getValue() != null ? viewModel.showEmployeePicker(callbackArg_0) : viewModel.showEmptyGymDialog(callbackArg_0)
                    if (viewModel.getSelectedGym().getValue() != null) {
                        viewModel.showEmployeePicker(callbackArg_0);
                    }
                    else {
                        viewModel.showEmptyGymDialog(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.booking.bookingPersonal.BookingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same gym check for the date picker. showDatePicker takes no view, but the
                // empty-gym branch still gets the clicked view.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectedGym.getValue() != null ? viewModel.showDatePicker() : viewModel.showEmptyGymDialog(callbackArg_0)
                    if (viewModel.getSelectedGym().getValue() != null) {
                        viewModel.showDatePicker();
                    }
                    else {
                        viewModel.showEmptyGymDialog(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.booking.bookingPersonal.BookingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The info image opens the price info dialog without checking any selection.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showPriceInfoDialog()
                    viewModel.showPriceInfoDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.booking.bookingPersonal.BookingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The next button calls registration. Whether it can be clicked depends on the
                // enabled state set by the 0xd7 block.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.registration()
                    viewModel.registration();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSelectedGym()
        flag 1 (0x2L): viewModel.getSelectedServiceEntry()
        flag 2 (0x4L): viewModel.getSelectedEmployee()
        flag 3 (0x8L): viewModel.getEmployeeDescription()
        flag 4 (0x10L): viewModel.getSelectedDate()
        flag 5 (0x20L): viewModel.getSelectedServiceEntryPrice()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
