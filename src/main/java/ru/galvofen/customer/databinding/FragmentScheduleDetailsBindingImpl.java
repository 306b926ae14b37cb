/*
 * Binds a ScheduleDetailsViewModel to the views of the schedule details screen and keeps them
 * current. Each watched observable (isLoading, schedule, userProfile, ageString, employeeString)
 * has its own low bit in mDirtyFlags; bit 0x20 stands for a new view model and bit 0x40 for a full
 * refresh. Change callbacks only set bits and ask for a rebind. executeBindings later takes and
 * clears the bits, reads only the values those bits cover and writes them to the views. Clicks on
 * the broadcast, trainer, cancel and record controls go through numbered callbacks to
 * _internalCallbackOnClick, which calls the matching view model method, while the gym card uses a
 * reusable listener holding the view model.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import ru.galvofen.customer.R;
import ru.galvofen.customer.models.Employee;
import ru.galvofen.customer.models.ExternalRef;
import ru.galvofen.customer.models.Gym;
import ru.galvofen.customer.models.Profile;
import ru.galvofen.customer.models.Room;
import ru.galvofen.customer.models.Schedule;
import ru.galvofen.customer.models.ScheduleService;
import ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsViewModel;
import ru.galvofen.customer.utils.DateTime;
import ru.galvofen.customer.utils.ExtensionsKt;
import ru.galvofen.customer.widgets.binding_adapters.ActionCardBindingAdapterKt;

/**
 * Gets click events from the callback objects built in the constructor; each object carries a
 * source id from 1 to 4 that _internalCallbackOnClick switches on.
 */
public class FragmentScheduleDetailsBindingImpl extends FragmentScheduleDetailsBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. These views have ids but are not bound
     * to data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 22 to 26 match the casts in the private constructor, for example slot 22 for
        // btnClose and slot 25 for acLevel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 22);
        sViewsWithIds.put(R.id.main_background, 23);
        sViewsWithIds.put(R.id.tvParametersTitle, 24);
        sViewsWithIds.put(R.id.acLevel, 25);
        sViewsWithIds.put(R.id.anchor, 26);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.Button mboundView21;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Each mCallback field is a fixed listener whose source id picks the view model call in
     * _internalCallbackOnClick: 1 broadcast, 2 trainer, 3 cancel, 4 record.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Created on first use and then reused: executeBindings only swaps the view model inside it,
     * so a new view model does not allocate a new listener.
     */
    @Nullable
    private OnClickListenerImpl mViewModelNavigateToGymAndroidViewViewOnClickListener;

    /**
     * 27 is the size of the bindings array mapBindings fills, slots 0 to 26, which covers every
     * index cast below.
     */
    public FragmentScheduleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the count of observables tracked here, local field ids 0 to 4,
     * matching the cases in onFieldChange and the ids given to updateRegistration and
     * updateLiveDataRegistration.
     */
    private FragmentScheduleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ru.galvofen.customer.widgets.ActionCard) bindings[13]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[12]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[9]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[25]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[14]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[15]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[10]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[11]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[17]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[26]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each bound view now that mapBindings has found it and stored it in the
        // bindings array.
        this.acAge.setTag(null);
        this.acDuration.setTag(null);
        this.acGym.setTag(null);
        this.acPreBooked.setTag(null);
        this.acPrePaid.setTag(null);
        this.acRoom.setTag(null);
        this.acTrainer.setTag(null);
        this.acWithClubCard.setTag(null);
        this.acWithParents.setTag(null);
        this.actionLayout.setTag(null);
        this.btnBroadcast.setTag(null);
        // These three views have no public field in the base class, so they are stored here from
        // slots 18, 21 and 8.
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.price.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayName.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the root.
        setRootTag(root);
        // listeners
        mCallback65 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 4);
        // The listeners are built before invalidateAll so the first executeBindings pass, run
        // under bit 0x40, can attach them.
        mCallback64 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 3);
        mCallback62 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        mCallback63 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, yet every section still runs, because each mask tested in
     * executeBindings contains 0x40: 0x7f, 0x61, 0x62, 0x60, 0x64, 0x68, 0x70 and 0x40 itself.
     * Bits 0x1 to 0x10 track the five observables and 0x20 tracks the view model. The initial
     * all-ones value of mDirtyFlags is replaced here when the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen only while holding this lock, which also guards the
        // read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is waiting for executeBindings, including when only 0x40 is set
     * after invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsViewModel ViewModel) {
        // The field is set before the dirty bit so the rebind pass reads the new view model.
        // Passing null is allowed: every read in executeBindings checks for null and falls back to
        // defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new view model re-reads
            // every observable and moves each registration to the new one's objects.
            mDirtyFlags |= 0x20L;
        }
        // Lets outside observers of this binding's view model property know it changed; the views
        // themselves are refreshed by the following requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. A true result tells the caller that a rebind is
     * needed, while false, also returned for unknown ids, leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id used when that observable was registered in
        // executeBindings, so reordering the registrations there requires the same change here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSchedule((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Schedule>) object, fieldId);
            case 2 :
                return onChangeViewModelUserProfile((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Profile>) object, fieldId);
            case 3 :
                return onChangeViewModelAgeString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmployeeString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change, sets the bit. Any other id returns false and no
     * rebind follows.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Sets 0x1, which only masks 0x61 and 0x7f contain, so a loading change only re-evaluates
        // the enabled state of the record button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2. A new schedule value re-runs the 0x62 section, which derives the texts and
     * visibilities of almost all cards, buttons and labels.
     */
    private boolean onChangeViewModelSchedule(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Schedule> ViewModelSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which re-runs only the profile section that chooses the sign-in or record button
     * title.
     */
    private boolean onChangeViewModelUserProfile(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Profile> ViewModelUserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, covering only the description of the age card.
     */
    private boolean onChangeViewModelAgeString(androidx.lifecycle.LiveData<java.lang.String> ViewModelAgeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, covering only the description of the trainer card.
     */
    private boolean onChangeViewModelEmployeeString(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmployeeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read and derive values for the dirty sections, combine the cancel and
     * broadcast conditions, then write to the views behind the same masks. Every local default is
     * false, 0 or null, so a missing view model or schedule leaves texts null and visibility
     * fields 0, which is View.VISIBLE, except for the ternaries that choose GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change arriving while this pass runs
        // sets fresh bits and asks for another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Uses one local copy of the view model for the whole pass so a concurrent setViewModel
        // cannot swap it halfway.
        ScheduleDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetNot = false;
        boolean viewModelScheduleCanRecord = false;
        boolean viewModelScheduleCanCancel = false;
        boolean viewModelScheduleRoomNameEmpty = false;
        boolean viewModelSchedulePriceNonNull = false;
        boolean viewModelScheduleExternalRefsNull = false;
        boolean viewModelScheduleEmployeeFullNameNotEmpty = false;
        ArrayList<ExternalRef> viewModelScheduleExternalRefs = null;
        int viewModelScheduleCanRecordViewVISIBLEViewGONE = 0;
        int viewModelScheduleIsPreBookedViewVISIBLEViewGONE = 0;
        int viewModelScheduleOnlyMembersViewVISIBLEViewGONE = 0;
        int viewModelScheduleOnlyWithParentsViewVISIBLEViewGONE = 0;
        int viewModelScheduleIsPrePaidViewVISIBLEViewGONE = 0;
        int viewModelSchedulePriceViewVISIBLEViewGONE = 0;
        String viewModelScheduleDateDayMonth = null;
        String viewModelScheduleDateDayName = null;
        String tvTimeText = null;
        String tvDurationText = null;
        String acDurationText = null;
        String viewModelScheduleRoomName = null;
        String viewModelScheduleServiceShortDescription = null;
        String viewModelScheduleServiceName = null;
        String viewModelScheduleGymName = null;
        String viewModelSchedulePriceCurrencyString = null;
        String mboundView21Text = null;
        String viewModelAgeStringValue = null;
        String viewModelEmployeeStringValue = null;
        OnClickListenerImpl viewModelNavigateToGymAndroidViewViewOnClickListener = null;

        // 0x7f covers bits 0 to 6, so this block is skipped only when nothing that feeds a view is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: after a loading change dirtyFlags is 0x1, and 0x1 & 0x61 is nonzero, so
            // only this section and the setEnabled write near the end run.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                boolean viewModelIsLoadingGet = false;

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the listener in slot 0 to the current observable and drops the previous
                // one. With a null view model the slot is emptied and no loading changes arrive.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // read !viewModel.isLoading.get()
                viewModelIsLoadingGetNot = !viewModelIsLoadingGet;
            }
            // Runs for a schedule change, a new view model or a full refresh, because 0x62 is 0x40
            // | 0x20 | 0x2.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Schedule> viewModelScheduleLiveData = null;
                Schedule viewModelSchedule = null;
                DateTime viewModelScheduleDate = null;
                Employee viewModelScheduleEmployee = null;
                Room viewModelScheduleRoom = null;
                boolean viewModelScheduleIsPreBooked = false;
                Float viewModelSchedulePrice = null;
                boolean viewModelScheduleOnlyMembers = false;
                ScheduleService viewModelScheduleService = null;
                boolean viewModelScheduleOnlyWithParents = false;
                boolean viewModelScheduleIsPrePaid = false;
                Gym viewModelScheduleGym = null;
                int viewModelScheduleDuration = 0;
                String viewModelScheduleStartTime = null;
                DateTime viewModelScheduleEndDate = null;
                String viewModelScheduleEndTime = null;
                String viewModelScheduleEmployeeFullName = null;

                if (viewModel != null) {
                    // read viewModel.schedule
                    viewModelScheduleLiveData = viewModel.getSchedule();
                }
                // Registering the LiveData in slot 1 makes a later value change call onFieldChange
                // with local id 1, which leads to onChangeViewModelSchedule.
                updateLiveDataRegistration(1, viewModelScheduleLiveData);

                if (viewModelScheduleLiveData != null) {
                    // read viewModel.schedule.value
                    viewModelSchedule = viewModelScheduleLiveData.getValue();
                }

                // With no schedule value, all fields keep their defaults: flags false, price null,
                // duration 0 and references null.
                if (viewModelSchedule != null) {
                    viewModelScheduleDate = viewModelSchedule.getDate();
                    viewModelScheduleEmployee = viewModelSchedule.getEmployee();
                    viewModelScheduleCanRecord = viewModelSchedule.getCanRecord();
                    viewModelScheduleRoom = viewModelSchedule.getRoom();
                    viewModelScheduleIsPreBooked = viewModelSchedule.isPreBooked();
                    viewModelScheduleCanCancel = viewModelSchedule.getCanCancel();
                    viewModelSchedulePrice = viewModelSchedule.getPrice();
                    viewModelScheduleOnlyMembers = viewModelSchedule.getOnlyMembers();
                    viewModelScheduleService = viewModelSchedule.getService();
                    viewModelScheduleOnlyWithParents = viewModelSchedule.getOnlyWithParents();
                    viewModelScheduleIsPrePaid = viewModelSchedule.isPrePaid();
                    viewModelScheduleGym = viewModelSchedule.getGym();
                    viewModelScheduleExternalRefs = viewModelSchedule.getExternalRefs();
                    viewModelScheduleDuration = viewModelSchedule.getDuration();
                }
            // Each branch sets a higher bit in the local copy only, to record which side was
            // taken. Of the bits set this way, only 0x100 (canCancel true) and 0x2000
            // (externalRefs not null) are tested further down, where they gate the cancel and
            // broadcast calculations.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelScheduleCanRecord) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelScheduleIsPreBooked) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelScheduleCanCancel) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelScheduleOnlyMembers) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelScheduleOnlyWithParents) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelScheduleIsPrePaid) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // Without a date, the day, start and end strings all stay null, so the time
                // label's format string receives null for both times.
                if (viewModelScheduleDate != null) {
                    viewModelScheduleDateDayMonth = viewModelScheduleDate.toString("dd MMMM");
                    viewModelScheduleDateDayName = viewModelScheduleDate.toString("EEEE");
                    viewModelScheduleStartTime = viewModelScheduleDate.toString("HH:mm");
                    // read viewModel.schedule.value.date plus viewModel.schedule.value.duration minutes
                    viewModelScheduleEndDate = viewModelScheduleDate.addMinute(viewModelScheduleDuration);
                }

                // A schedule without an employee leaves the full name null. That null still counts
                // as not empty below, so the trainer card keeps its arrow.
                if (viewModelScheduleEmployee != null) {
                    // read viewModel.schedule.value.employee.fullName
                    viewModelScheduleEmployeeFullName = viewModelScheduleEmployee.getFullName();
                }

                // The action layout holding the record button is shown only when recording is
                // allowed. A missing schedule hides it, because canRecord defaults to false.
                viewModelScheduleCanRecordViewVISIBLEViewGONE = viewModelScheduleCanRecord ? View.VISIBLE : View.GONE;
                viewModelScheduleIsPreBookedViewVISIBLEViewGONE = viewModelScheduleIsPreBooked ? View.VISIBLE : View.GONE;
                // safeUnbox turns a null price into 0, so the currency string is built even when
                // there is no price. The free-price text and the GONE visibility below keep that
                // value from being shown as a price.
                float viewModelSchedulePriceUnboxed = ViewDataBinding.safeUnbox(viewModelSchedulePrice);
                viewModelSchedulePriceNonNull = viewModelSchedulePrice != null;
                viewModelScheduleOnlyMembersViewVISIBLEViewGONE = viewModelScheduleOnlyMembers ? View.VISIBLE : View.GONE;
                viewModelScheduleOnlyWithParentsViewVISIBLEViewGONE = viewModelScheduleOnlyWithParents ? View.VISIBLE : View.GONE;
                viewModelScheduleIsPrePaidViewVISIBLEViewGONE = viewModelScheduleIsPrePaid ? View.VISIBLE : View.GONE;
                viewModelScheduleExternalRefsNull = viewModelScheduleExternalRefs == null;
                // The plural form is picked by the duration as a count and the same number is
                // formatted in. For example, 45 picks the form for 45 and fills in 45. With no
                // schedule the count is 0.
                tvDurationText = tvDuration.getResources().getQuantityString(R.plurals.common_plural_minute, viewModelScheduleDuration, Integer.valueOf(viewModelScheduleDuration));
                acDurationText = acDuration.getResources().getQuantityString(R.plurals.common_plural_minute, viewModelScheduleDuration, Integer.valueOf(viewModelScheduleDuration));
            // Here too the branch bits only mark the local copy, and nothing further down tests
            // 0x400, 0x200, 0x1000000 or 0x800000.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelSchedulePriceNonNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // Sets 0x2000 only for a non-null reference list, so the size check below runs only
            // when it can read a list.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelScheduleExternalRefsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // A missing room leaves the name null. That makes the empty check below false, so
                // the room card then gets the null name instead of the no-info text.
                if (viewModelScheduleRoom != null) {
                    // read viewModel.schedule.value.room.name
                    viewModelScheduleRoomName = viewModelScheduleRoom.getName();
                }

                if (viewModelScheduleService != null) {
                    // read viewModel.schedule.value.service.shortDescription
                    viewModelScheduleServiceShortDescription = viewModelScheduleService.getShortDescription();
                    // read viewModel.schedule.value.service.name
                    viewModelScheduleServiceName = viewModelScheduleService.getName();
                }

                if (viewModelScheduleGym != null) {
                    // read viewModel.schedule.value.gym.name
                    viewModelScheduleGymName = viewModelScheduleGym.getName();
                }

                // The end time exists only when a date was present, because the end date comes
                // from the date plus the duration.
                if (viewModelScheduleEndDate != null) {
                    viewModelScheduleEndTime = viewModelScheduleEndDate.toString("HH:mm");
                }

                // the trainer card shows an arrow unless the employee name is empty
                viewModelScheduleEmployeeFullNameNotEmpty = !"".equals(viewModelScheduleEmployeeFullName);
                // The true argument and the context are passed to the project's
                // ExtensionsKt.toCurrencyString. The result is written to the price view and, when
                // a price exists, to mboundView8.
                viewModelSchedulePriceCurrencyString = ExtensionsKt.toCurrencyString(viewModelSchedulePriceUnboxed, getRoot().getContext(), true);
                // Hides the price label when the schedule has no price. mboundView8 then shows the
                // free-price text instead.
                viewModelSchedulePriceViewVISIBLEViewGONE = viewModelSchedulePriceNonNull ? View.VISIBLE : View.GONE;

                // Only an actual "" counts as empty. A null name does not, so the no-info text
                // replaces only a blank room name.
                if (viewModelScheduleRoomName != null) {
                    // read viewModel.schedule.value.room.name.equals("")
                    viewModelScheduleRoomNameEmpty = viewModelScheduleRoomName.equals("");
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelScheduleRoomNameEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read @string/schedule_details_time_from_to
                tvTimeText = tvTime.getResources().getString(R.string.schedule_details_time_from_to, viewModelScheduleStartTime, viewModelScheduleEndTime);
            }
            // The gym listener depends only on which view model is bound, so it is rebuilt on 0x20
            // or 0x40 and not when an observable value changes.
            if ((dirtyFlags & 0x60L) != 0) {

                // setValue returns null when given null. With no view model, the local stays null
                // and the gym card's click listener is cleared.
                if (viewModel != null) {
                    // read viewModel::navigateToGym
                    viewModelNavigateToGymAndroidViewViewOnClickListener = (((mViewModelNavigateToGymAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToGymAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNavigateToGymAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x64 covers a profile change, a new view model and a full refresh.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Profile> viewModelUserProfile = null;
                Profile viewModelUserProfileValue = null;
                boolean viewModelUserProfileStatusUnauthorized = false;

                if (viewModel != null) {
                    // read viewModel.userProfile
                    viewModelUserProfile = viewModel.getUserProfile();
                }
                // Slot 2 ties profile changes to onChangeViewModelUserProfile through
                // onFieldChange.
                updateLiveDataRegistration(2, viewModelUserProfile);

                if (viewModelUserProfile != null) {
                    // read viewModel.userProfile.value
                    viewModelUserProfileValue = viewModelUserProfile.getValue();
                }

                // read viewModel.userProfile.value.status == unauthorized
                viewModelUserProfileStatusUnauthorized = (viewModelUserProfileValue != null ? viewModelUserProfileValue.getStatus() : null) == Profile.ProfileState.unauthorized;
            // As above, these profile branch bits are set only in the local copy and are not
            // tested later.
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelUserProfileStatusUnauthorized) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // A null profile or null status is not unauthorized, so it gets the record title.
                // Only an unauthorized status switches the button to the sign-in title.
                if (viewModelUserProfileStatusUnauthorized) {
                    // read @string/schedule_details_sign_in_button_title
                    mboundView21Text = mboundView21.getResources().getString(R.string.schedule_details_sign_in_button_title);
                }
                else {
                    // read @string/schedule_details_record_button_title
                    mboundView21Text = mboundView21.getResources().getString(R.string.schedule_details_record_button_title);
                }
            }
            // 0x68 covers an age text change, a new view model and a full refresh.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> viewModelAgeString = null;

                if (viewModel != null) {
                    // read viewModel.ageString
                    viewModelAgeString = viewModel.getAgeString();
                }
                // Slot 3 routes age text changes to onChangeViewModelAgeString.
                updateLiveDataRegistration(3, viewModelAgeString);

                if (viewModelAgeString != null) {
                    // read viewModel.ageString.value
                    viewModelAgeStringValue = viewModelAgeString.getValue();
                }
            }
            // 0x70 covers an employee text change, a new view model and a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<String> viewModelEmployeeString = null;

                if (viewModel != null) {
                    // read viewModel.employeeString
                    viewModelEmployeeString = viewModel.getEmployeeString();
                }
                // Slot 4 routes employee text changes to onChangeViewModelEmployeeString.
                updateLiveDataRegistration(4, viewModelEmployeeString);

                if (viewModelEmployeeString != null) {
                    // read viewModel.employeeString.value
                    viewModelEmployeeStringValue = viewModelEmployeeString.getValue();
                }
            }
        }
        // batch finished
        String acRoomText = null;
        // Both texts depend only on schedule data, so they are built under the same 0x62 mask that
        // fills the schedule values.
        String mboundView8Text = null;
        // Example: with a price of 500 the currency string is shown, and with a null price the
        // free-price resource is shown. An empty room name shows the no-info resource.
        if ((dirtyFlags & 0x62L) != 0) {
            // read viewModel.schedule.value.room.name.empty ? @string/common_no_info : viewModel.schedule.value.room.name
            acRoomText = viewModelScheduleRoomNameEmpty ? acRoom.getResources().getString(R.string.common_no_info) : viewModelScheduleRoomName;
            // read viewModel.schedule.value.price != null ? currency string : @string/schedule_details_price_free
            mboundView8Text = viewModelSchedulePriceNonNull ? viewModelSchedulePriceCurrencyString : mboundView8.getResources().getString(R.string.schedule_details_price_free);
        }
        // Starts false, so the cancel button stays hidden unless canCancel set bit 0x100 and
        // recording is not allowed.
        boolean showCancelButton = false;
        // Bit 0x100 is set above only when canCancel is true, so with canCancel false this stays
        // false.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !viewModel.schedule.value.canRecord
            showCancelButton = !viewModelScheduleCanRecord;
        }
        // Starts false and is settled in two steps: the size check when a list exists, then the
        // null check below.
        boolean hideBroadcastButton = false;
        // Runs only when the list exists. For example, an empty list gives size 0 and hides the
        // button, and a list of two refs keeps it visible.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModel.schedule.value.externalRefs.size() == 0
            hideBroadcastButton = (viewModelScheduleExternalRefs != null ? viewModelScheduleExternalRefs.size() : 0) == 0;
        }
        // Both visibilities are written only under 0x62, so leaving them 0 in other passes writes
        // nothing.
        int btnBroadcastVisibility = 0;
        int mboundView18Visibility = 0;
        // Example: canCancel true and canRecord false gives showCancelButton true, so the cancel
        // button is VISIBLE. If canRecord is also true, the record layout is shown and cancel is
        // hidden.
        if ((dirtyFlags & 0x62L) != 0) {
            // cancel is offered only when the event can be cancelled and not recorded
            showCancelButton = viewModelScheduleCanCancel ? showCancelButton : false;
            // broadcast is hidden when there are no external refs
            hideBroadcastButton = viewModelScheduleExternalRefsNull ? true : hideBroadcastButton;
            // These branch bits, 0x40000, 0x20000, 0x100000000 and 0x80000000, are also kept only
            // in the local copy and are not tested later.
            if((dirtyFlags & 0x62L) != 0) {
                if(showCancelButton) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(hideBroadcastButton) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // A null or empty reference list hides the broadcast button, and any non-empty list
            // shows it.
            btnBroadcastVisibility = hideBroadcastButton ? View.GONE : View.VISIBLE;
            mboundView18Visibility = showCancelButton ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.acAge.setDescriptionText(viewModelAgeStringValue);
        }
        // All schedule-driven views are written together under one mask, so a new schedule value
        // refreshes every card and label at once.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.acDuration.setDescriptionText(acDurationText);
            this.acGym.setDescriptionText(viewModelScheduleGymName);
            this.acPreBooked.setVisibility(viewModelScheduleIsPreBookedViewVISIBLEViewGONE);
            this.acPrePaid.setVisibility(viewModelScheduleIsPrePaidViewVISIBLEViewGONE);
            this.acRoom.setDescriptionText(acRoomText);
            // The arrow follows the non-empty check above, so an empty-string name hides it, while
            // a null or missing employee keeps it.
            ActionCardBindingAdapterKt.setShowArrow(this.acTrainer, viewModelScheduleEmployeeFullNameNotEmpty);
            this.acWithClubCard.setVisibility(viewModelScheduleOnlyMembersViewVISIBLEViewGONE);
            this.acWithParents.setVisibility(viewModelScheduleOnlyWithParentsViewVISIBLEViewGONE);
            // Shows or hides the whole block holding the record button, mboundView21, based on
            // canRecord.
            this.actionLayout.setVisibility(viewModelScheduleCanRecordViewVISIBLEViewGONE);
            this.btnBroadcast.setVisibility(btnBroadcastVisibility);
            // mboundView18 is the cancel button whose click goes to callback source id 3.
            this.mboundView18.setVisibility(mboundView18Visibility);
            // mboundView8 shows either the currency string or the free-price text, as chosen in
            // the second stage.
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
            // The price label always receives the currency string, even the 0-based one for a null
            // price, but the next line hides it in that case.
            TextViewBindingAdapter.setText(this.price, viewModelSchedulePriceCurrencyString);
            this.price.setVisibility(viewModelSchedulePriceViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDate, viewModelScheduleDateDayMonth);
            TextViewBindingAdapter.setText(this.tvDayName, viewModelScheduleDateDayName);
            TextViewBindingAdapter.setText(this.tvDescription, viewModelScheduleServiceShortDescription);
            TextViewBindingAdapter.setText(this.tvDuration, tvDurationText);
            TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelScheduleServiceName);
        }
        // Updated only when the view model changes or on a full refresh, matching when the
        // listener was rebuilt above.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.acGym.setOnClickListener(viewModelNavigateToGymAndroidViewViewOnClickListener);
        }
        // The fixed callbacks read mViewModel when clicked, so attaching them once during the
        // first full refresh is enough and a new view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.acTrainer.setOnClickListener(mCallback63);
            // btnBroadcast uses source id 1, acTrainer id 2, mboundView18 id 3 and mboundView21 id
            // 4, matching the switch in _internalCallbackOnClick.
            this.btnBroadcast.setOnClickListener(mCallback62);
            this.mboundView18.setOnClickListener(mCallback64);
            this.mboundView21.setOnClickListener(mCallback65);
        }
        // The trainer card's description comes from employeeString, not from the schedule's
        // employee name, which only controls the arrow.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.acTrainer.setDescriptionText(viewModelEmployeeStringValue);
        }
        // Disables the record or sign-in button while loading. With no view model, isLoading
        // defaults to false, so the button stays enabled.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView21.setEnabled(viewModelIsLoadingGetNot);
        }
        // Sets whichever of the sign-in or record title the profile section chose.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView21, mboundView21Text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the callback object that received the click, as set in the
        // constructor. An id outside 1 to 4 does nothing.
        switch(sourceId) {
            // Broadcast button. A click with no view model bound is ignored.
            case 1: {
                // localize variables for thread safety
                ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::showBroadcastDialog
                    viewModel.showBroadcastDialog();
                }
                break;
            }
            // Trainer card. A click with no view model bound is ignored.
            case 2: {
                // localize variables for thread safety
                ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::showTrainerInfo
                    viewModel.showTrainerInfo();
                }
                break;
            }
            // Cancel button, mboundView18. A click with no view model bound is ignored.
            case 3: {
                // localize variables for thread safety
                ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::showCancelEventDialog
                    viewModel.showCancelEventDialog();
                }
                break;
            }
            // Record or sign-in button, mboundView21. The same registration call runs whichever
            // title is shown, and it is skipped when no view model is bound.
            case 4: {
                // localize variables for thread safety
                ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::registration
                    viewModel.registration();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model last given to setValue. The instance is shared through
         * mViewModelNavigateToGymAndroidViewViewOnClickListener and overwritten on each rebind.
         */
        private ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsViewModel value;
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings attach no listener at all,
            // instead of one that would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to navigateToGym. executeBindings attaches this object to
            // a view only when setValue got a non-null view model.
            this.value.navigateToGym(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.schedule
        flag 2 (0x4L): viewModel.userProfile
        flag 3 (0x8L): viewModel.ageString
        flag 4 (0x10L): viewModel.employeeString
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 8 (0x100L): viewModel.schedule.value.canCancel
        flag 13 (0x2000L): viewModel.schedule.value.externalRefs != null
    flag mapping end*/
}
