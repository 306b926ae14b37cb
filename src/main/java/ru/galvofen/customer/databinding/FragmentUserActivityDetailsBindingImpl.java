/*
 * Keeps the activity-details screen in step with a UserActivityDetailsViewModel, whose event and
 * payment-amount LiveData fill in dates, durations, names, a price and the visibility of optional
 * cards and buttons. Changes arrive through setViewModel and onFieldChange, which set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits under a lock, recomputes
 * every displayed value, and writes each group of views only when its mask matches. Five click
 * callbacks, each with its own id, are created in the constructor, attached on the first full
 * pass, and routed back through _internalCallbackOnClick to view-model actions. If no view model
 * is set, clicks are dropped.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each OnClickListener created below reports back to
 * _internalCallbackOnClick with its fixed source id.
 */
public class FragmentUserActivityDetailsBindingImpl extends FragmentUserActivityDetailsBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views found by id rather than by a
     * binding tag; these three views land in slots 18, 19 and 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.paymentLayout, 18);
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvServices, 19);
        sViewsWithIds.put(ru.galvofen.customer.R.id.anchor, 20);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView17;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each of these listeners carries a source id from 1 to 5 that _internalCallbackOnClick
     * switches on; all are created once in the constructor and attached only when flag 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root and fills a 21-slot array, one slot per indexed view, 0 through
     * 20, which the private constructor then casts into fields.
     */
    public FragmentUserActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed LiveData fields: slot 0 for the event and
     * slot 1 for the payment amount, matching onFieldChange and updateLiveDataRegistration.
     */
    private FragmentUserActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ru.galvofen.customer.widgets.ActionCard) bindings[10]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[8]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[6]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[12]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[13]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[7]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[11]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[14]
            , (android.view.View) bindings[20]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, since the lookup is finished and
        // the views are now held directly.
        this.acAge.setTag(null);
        this.acEmployee.setTag(null);
        this.acGym.setTag(null);
        this.acOnlyMembers.setTag(null);
        this.acPreBooked.setTag(null);
        this.acRoom.setTag(null);
        this.acStudentLevel.setTag(null);
        this.acWithParents.setTag(null);
        this.btnAction.setTag(null);
        this.btnBroadcast.setTag(null);
        // This button has no public field of its own but is kept here because executeBindings sets
        // its visibility and its cancel click listener.
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.parametersLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayName.setTag(null);
        this.tvDuration.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 4);
        mCallback5 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 5);
        // Schedules the first full pass, so the views get their values and listeners without
        // waiting for any data change.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with only 0x8. That bit is in each mask used by
     * executeBindings (0xf, 0xd, 0xe and 0x8), so the next pass recomputes and writes everything,
     * including the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x4, which lies in both the 0xd and the 0xe masks, so a new view model rewrites
     * the event views and the price on the next pass; notifyPropertyChanged(2) informs observers
     * of this binding first.
     */
    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEvent((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Event>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentAmount((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks flag 0x1; any other fieldId returns false and triggers no
     * rebind.
     */
    private boolean onChangeViewModelEvent(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Event> ViewModelEvent, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the payment amount, marking flag 0x2 so that the price block runs on the
     * next pass.
     */
    private boolean onChangeViewModelPaymentAmount(androidx.lifecycle.LiveData<java.lang.Float> ViewModelPaymentAmount, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind. Every value is recomputed from the current view model, and each view group
     * is written only if the flags taken at the start match its mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Event> viewModelEvent = null;
        ru.galvofen.customer.models.Event viewModelEventGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelPaymentAmount = null;
        java.lang.Float viewModelPaymentAmountGetValue = null;
        java.lang.String viewModelEventDateDayMonth = null;
        java.lang.String viewModelEventDateDayName = null;
        java.lang.String tvTimeText = null;
        java.lang.String tvDurationText = null;
        java.lang.String viewModelEventGymName = null;
        java.lang.String viewModelEventRoomName = null;
        java.lang.String viewModelEventEmployeeFullName = null;
        int btnBroadcastVisibility = 0;
        int acRoomVisibility = 0;
        int acEmployeeVisibility = 0;
        int parametersLayoutVisibility = 0;
        int acAgeVisibility = 0;
        int acStudentLevelVisibility = 0;
        int acOnlyMembersVisibility = 0;
        int acPreBookedVisibility = 0;
        int acWithParentsVisibility = 0;
        int mboundView17Visibility = 0;
        java.lang.String viewModelPaymentAmountCurrencyString = null;

        // 0xf covers all four flags, so any change recomputes every value, even when only one
        // group of views is written afterwards.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEvent()
                    viewModelEvent = viewModel.getEvent();
                    // read viewModel.getPaymentAmount()
                    viewModelPaymentAmount = viewModel.getPaymentAmount();
                }
                // Re-registering on each pass moves the observation to the LiveData of the current
                // view model; with no view model both are null and no values are read.
                updateLiveDataRegistration(0, viewModelEvent);
                updateLiveDataRegistration(1, viewModelPaymentAmount);

                if (viewModelEvent != null) {
                    // read viewModel.getEvent().getValue()
                    viewModelEventGetValue = viewModelEvent.getValue();
                }
                if (viewModelPaymentAmount != null) {
                    // read viewModel.getPaymentAmount().getValue()
                    viewModelPaymentAmountGetValue = viewModelPaymentAmount.getValue();
                }

                ru.galvofen.customer.utils.DateTime viewModelEventStartDate = null;
                ru.galvofen.customer.utils.DateTime viewModelEventEndDate = null;
                ru.galvofen.customer.models.Room viewModelEventRoom = null;
                ru.galvofen.customer.models.Employee viewModelEventEmployee = null;
                ru.galvofen.customer.models.EventParameter viewModelEventAdditionalParameter = null;
                java.util.ArrayList<ru.galvofen.customer.models.ExternalRef> viewModelEventExternalRefs = null;
                int viewModelEventDuration = 0;
                boolean viewModelEventCanCancel = false;
                // With a null event value every derived field keeps its default: texts stay null
                // and flags stay false, so each conditional view below becomes GONE.
                if (viewModelEventGetValue != null) {
                    viewModelEventStartDate = viewModelEventGetValue.getStartDate();
                    viewModelEventEndDate = viewModelEventGetValue.getEndDate();
                    viewModelEventRoom = viewModelEventGetValue.getRoom();
                    viewModelEventEmployee = viewModelEventGetValue.getEmployee();
                    viewModelEventAdditionalParameter = viewModelEventGetValue.getAdditionalParameter();
                    viewModelEventExternalRefs = viewModelEventGetValue.getExternalRefs();
                    viewModelEventDuration = viewModelEventGetValue.getDuration();
                    viewModelEventCanCancel = viewModelEventGetValue.getCanCancel();
                    // Only the gym name is bound here; acGym has no visibility rule, so it stays
                    // shown, with a null description when there is no gym.
                    if (viewModelEventGetValue.getGym() != null) {
                        // read viewModel.event.getValue().getGym().getName()
                        viewModelEventGymName = viewModelEventGetValue.getGym().getName();
                    }
                }
                if (viewModelEventStartDate != null) {
                    // Date, weekday and both times come from the DateTime.toString patterns; a
                    // missing end date passes null as the second argument of the time-range
                    // string.
                    viewModelEventDateDayMonth = viewModelEventStartDate.toString("dd MMMM");
                    viewModelEventDateDayName = viewModelEventStartDate.toString("EEEE");
                    // read @string/schedule_details_time_from_to
                    tvTimeText = tvTime.getResources().getString(ru.galvofen.customer.R.string.schedule_details_time_from_to, viewModelEventStartDate.toString("HH:mm"), viewModelEventEndDate != null ? viewModelEventEndDate.toString("HH:mm") : null);
                }
                if (viewModelEventGetValue != null) {
                    // read @plurals/common_plural_minute
                    tvDurationText = tvDuration.getResources().getQuantityString(ru.galvofen.customer.R.plurals.common_plural_minute, viewModelEventDuration, Integer.valueOf(viewModelEventDuration));
                }
                if (viewModelEventRoom != null) {
                    // read viewModel.event.getValue().getRoom().getName()
                    viewModelEventRoomName = viewModelEventRoom.getName();
                }
                if (viewModelEventEmployee != null) {
                    // read viewModel.event.getValue().getEmployee().getFullName()
                    viewModelEventEmployeeFullName = viewModelEventEmployee.getFullName();
                }
                // The broadcast button shows only for a non-empty externalRefs list; an empty list
                // and a null list both give GONE.
                btnBroadcastVisibility = ((viewModelEventExternalRefs != null && !viewModelEventExternalRefs.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The room card needs a non-empty room name, while the employee card below needs
                // only a non-null employee object.
                acRoomVisibility = ((viewModelEventRoomName != null && !viewModelEventRoomName.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                acEmployeeVisibility = ((viewModelEventEmployee != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                parametersLayoutVisibility = ((viewModelEventAdditionalParameter != null && !viewModelEventAdditionalParameter.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The age card shows when either bound is present; for example, ageMin 6 with
                // ageMax null gives VISIBLE.
                acAgeVisibility = ((viewModelEventAdditionalParameter != null && (viewModelEventAdditionalParameter.getAgeMin() != null || viewModelEventAdditionalParameter.getAgeMax() != null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                acStudentLevelVisibility = ((viewModelEventAdditionalParameter != null && viewModelEventAdditionalParameter.getStudentLevel() != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                acOnlyMembersVisibility = ((viewModelEventAdditionalParameter != null && viewModelEventAdditionalParameter.getOnlyMembers()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                acPreBookedVisibility = ((viewModelEventAdditionalParameter != null && viewModelEventAdditionalParameter.isPreBooked()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                acWithParentsVisibility = ((viewModelEventAdditionalParameter != null && viewModelEventAdditionalParameter.getOnlyWithParents()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The unnamed button (mboundView17) appears only when the event can be cancelled,
                // and its click opens the cancel dialog.
                mboundView17Visibility = ((viewModelEventCanCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The price stays null when the LiveData holds no value; otherwise safeUnbox turns
                // the Float into a float before toCurrencyString formats it with the root view's
                // context.
                if (viewModelPaymentAmountGetValue != null) {
                    // read safeUnbox(viewModel.paymentAmount.getValue()).toCurrencyString(context, true)
                    viewModelPaymentAmountCurrencyString = ru.galvofen.customer.utils.ExtensionsKt.toCurrencyString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentAmountGetValue), getRoot().getContext(), true);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.acAge.setVisibility(acAgeVisibility);
            // This group runs under mask 0xd (event, view model, full invalidation); a
            // payment-amount change alone (0x2) skips it, because 0x2 & 0xd is 0.
            this.acEmployee.setDescriptionText(viewModelEventEmployeeFullName);
            this.acEmployee.setVisibility(acEmployeeVisibility);
            this.acGym.setDescriptionText(viewModelEventGymName);
            this.acOnlyMembers.setVisibility(acOnlyMembersVisibility);
            this.acPreBooked.setVisibility(acPreBookedVisibility);
            this.acRoom.setDescriptionText(viewModelEventRoomName);
            this.acRoom.setVisibility(acRoomVisibility);
            this.acStudentLevel.setVisibility(acStudentLevelVisibility);
            this.acWithParents.setVisibility(acWithParentsVisibility);
            this.btnBroadcast.setVisibility(btnBroadcastVisibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
            this.parametersLayout.setVisibility(parametersLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelEventDateDayMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayName, viewModelEventDateDayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, tvDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
        }
        // Mask 0xe covers the payment amount, the view model and full invalidation; an event
        // change alone (0x1) leaves the price untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPaymentAmountCurrencyString);
        }
        // Flag 0x8 is set only by invalidateAll and the initial value, so the listeners are
        // attached on a full pass rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.acEmployee.setOnClickListener(mCallback3);
            this.acGym.setOnClickListener(mCallback2);
            this.btnAction.setOnClickListener(mCallback4);
            this.btnBroadcast.setOnClickListener(mCallback1);
            this.mboundView17.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to one view-model action; every case copies mViewModel into a local
        // first and does nothing when it is null, so a click before a view model is set is
        // dropped.
        switch(sourceId) {
            // Id 1 belongs to btnBroadcast and opens the broadcast dialog.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showBroadcastDialog()
                    viewModel.showBroadcastDialog();
                }
                break;
            }
            // Id 2 belongs to acGym and navigates to the gym.
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.navigateToGym()
                    viewModel.navigateToGym();
                }
                break;
            }
            // Id 3 belongs to acEmployee and navigates to the employee.
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.navigateToEmployee()
                    viewModel.navigateToEmployee();
                }
                break;
            }
            // Id 4 belongs to btnAction and starts the debt payment.
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.payDebt()
                    viewModel.payDebt();
                }
                break;
            }
            // Id 5 belongs to mboundView17, which is visible only when the event can be cancelled,
            // and opens the cancel-event dialog.
            case 5: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showCancelEventDialog()
                    viewModel.showCancelEventDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEvent()
        flag 1 (0x2L): viewModel.getPaymentAmount()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
