/*
 * Binds the schedule filter screen's view model to its views: four action cards whose visibility
 * follows observable booleans, an apply button whose click goes to the view model, and an included
 * toolbar binding. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock and refreshes only the views whose
 * bits are set. Bits 0x1, 0x2, 0x4 and 0x8 mark changes in shouldShowNotMembers,
 * shouldShowOnlyWithParents, shouldShowNotPrePaid and shouldShowNotPreBooked; 0x10 marks a new
 * view model and 0x20 a full invalidation.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScheduleFilterBindingImpl extends ActivityScheduleFilterBinding  {

    /**
     * The root (slot 0) includes the toolbar layout once, and its binding goes into slot 6 of the
     * fifteen slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {ru.galvofen.customer.R.layout.toolbar});
        // These views are found by id rather than by tag. Slots 7 to 14 hold the scroll view, six
        // action cards and the button row, none of which has a bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.scrollView, 7);
        sViewsWithIds.put(ru.galvofen.customer.R.id.acAge, 8);
        sViewsWithIds.put(ru.galvofen.customer.R.id.acDayTime, 9);
        sViewsWithIds.put(ru.galvofen.customer.R.id.acTrainer, 10);
        sViewsWithIds.put(ru.galvofen.customer.R.id.acScheduleService, 11);
        sViewsWithIds.put(ru.galvofen.customer.R.id.acLevel, 12);
        sViewsWithIds.put(ru.galvofen.customer.R.id.acDuration, 13);
        sViewsWithIds.put(ru.galvofen.customer.R.id.buttonLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.Button btnApply;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelApplyFilterAndroidViewViewOnClickListener;
    private final ru.galvofen.customer.databinding.ToolbarBinding toolbar;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityScheduleFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills fifteen slots: 0 root; 1 to 4 the not-prepaid, not-prebooked, not-members and
        // only-with-parents cards; 5 the apply button; 6 the toolbar; 7 to 14 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 notMembers, 1 onlyWithParents, 2 notPrePaid, 3 notPreBooked.
        // The arguments follow the parent constructor's order, not slot order; for example,
        // acDuration comes from slot 13 and acLevel from slot 12.
        super(bindingComponent, root, 4
            , (ru.galvofen.customer.widgets.ActionCard) bindings[8]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[9]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[13]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[12]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[3]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[2]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[1]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[4]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[11]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[7]
            );
        // Tags are cleared only on views with bound expressions: the four cards, the root and the
        // apply button.
        this.acNotMembers.setTag(null);
        this.acNotPreBooked.setTag(null);
        this.acNotPrePaid.setTag(null);
        this.acOnlyWithParents.setTag(null);
        this.toolbar = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.btnApply = (android.widget.Button) bindings[5];
        this.btnApply.setTag(null);
        // Attaches this binding to the root view, then forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone lies in every mask used by executeBindings (0x31, 0x32, 0x34,
                // 0x38, 0x30 and 0x3f), so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the toolbar has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; other ids return false, and a value of another type
        // fails the cast.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter.ScheduleFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter.ScheduleFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every mask, so a new view model re-reads all four observables and
            // rebuilds the click listener.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property 2, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar shares this lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration. An unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowNotMembers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowOnlyWithParents((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowNotPrePaid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShouldShowNotPreBooked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowNotMembers(androidx.databinding.ObservableBoolean ViewModelShouldShowNotMembers, int fieldId) {
        // Field id 0 is how ObservableBoolean reports a new value; only then is bit 0x1 set and
        // true returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowOnlyWithParents(androidx.databinding.ObservableBoolean ViewModelShouldShowOnlyWithParents, int fieldId) {
        // Same rule, setting bit 0x2 for shouldShowOnlyWithParents.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowNotPrePaid(androidx.databinding.ObservableBoolean ViewModelShouldShowNotPrePaid, int fieldId) {
        // Same rule, setting bit 0x4 for shouldShowNotPrePaid.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowNotPreBooked(androidx.databinding.ObservableBoolean ViewModelShouldShowNotPreBooked, int fieldId) {
        // Same rule, setting bit 0x8 for shouldShowNotPreBooked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes arriving during the bind set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShouldShowNotPreBookedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShouldShowNotMembers = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowNotPreBooked = null;
        boolean viewModelShouldShowNotPrePaidGet = false;
        boolean viewModelShouldShowNotMembersGet = false;
        ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter.ScheduleFilterViewModel viewModel = mViewModel;
        int viewModelShouldShowOnlyWithParentsViewVISIBLEViewGONE = 0;
        boolean viewModelShouldShowOnlyWithParentsGet = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowOnlyWithParents = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowNotPrePaid = null;
        int viewModelShouldShowNotPrePaidViewVISIBLEViewGONE = 0;
        boolean viewModelShouldShowNotPreBookedGet = false;
        OnClickListenerImpl viewModelApplyFilterAndroidViewViewOnClickListener = null;
        int viewModelShouldShowNotMembersViewVISIBLEViewGONE = 0;

        // 0x3f covers all six input bits; when none is set, only the toolbar is executed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask pairs one observable bit with 0x10 and 0x20. A change in
            // shouldShowNotMembers (0x1) enters only this block, while a new view model enters all
            // five.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowNotMembers
                        viewModelShouldShowNotMembers = viewModel.getShouldShowNotMembers();
                    }
                    // Re-targets listener slot 0 to the current observable. A null view model
                    // leaves the slot empty, so an old view model no longer drives the card.
                    updateRegistration(0, viewModelShouldShowNotMembers);


                    // A missing view model or observable leaves the flag false, so the card is set
                    // to GONE.
                    if (viewModelShouldShowNotMembers != null) {
                        // read viewModel.shouldShowNotMembers.get()
                        viewModelShouldShowNotMembersGet = viewModelShouldShowNotMembers.get();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelShouldShowNotMembersGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.shouldShowNotMembers.get() ? View.VISIBLE : View.GONE
                    viewModelShouldShowNotMembersViewVISIBLEViewGONE = ((viewModelShouldShowNotMembersGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for slot 1. For example, a dirty value of 0x2 skips the other blocks and
            // updates only acOnlyWithParents.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowOnlyWithParents
                        viewModelShouldShowOnlyWithParents = viewModel.getShouldShowOnlyWithParents();
                    }
                    updateRegistration(1, viewModelShouldShowOnlyWithParents);


                    if (viewModelShouldShowOnlyWithParents != null) {
                        // read viewModel.shouldShowOnlyWithParents.get()
                        viewModelShouldShowOnlyWithParentsGet = viewModelShouldShowOnlyWithParents.get();
                    }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelShouldShowOnlyWithParentsGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.shouldShowOnlyWithParents.get() ? View.VISIBLE : View.GONE
                    viewModelShouldShowOnlyWithParentsViewVISIBLEViewGONE = ((viewModelShouldShowOnlyWithParentsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener depends only on the view model, so it is rebuilt for bits 0x10 or 0x20
            // and never for an observable change.
            if ((dirtyFlags & 0x30L) != 0) {

                    // Reuses the cached listener and points it at the current view model. With a
                    // null view model the local stays null and the button's listener is cleared.
                    if (viewModel != null) {
                        // read viewModel::applyFilter
                        viewModelApplyFilterAndroidViewViewOnClickListener = (((mViewModelApplyFilterAndroidViewViewOnClickListener == null) ? (mViewModelApplyFilterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelApplyFilterAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Slot 2 follows the same steps for shouldShowNotPrePaid, using mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowNotPrePaid
                        viewModelShouldShowNotPrePaid = viewModel.getShouldShowNotPrePaid();
                    }
                    updateRegistration(2, viewModelShouldShowNotPrePaid);


                    if (viewModelShouldShowNotPrePaid != null) {
                        // read viewModel.shouldShowNotPrePaid.get()
                        viewModelShouldShowNotPrePaidGet = viewModelShouldShowNotPrePaid.get();
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelShouldShowNotPrePaidGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.shouldShowNotPrePaid.get() ? View.VISIBLE : View.GONE
                    viewModelShouldShowNotPrePaidViewVISIBLEViewGONE = ((viewModelShouldShowNotPrePaidGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3 follows the same steps for shouldShowNotPreBooked, using mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowNotPreBooked
                        viewModelShouldShowNotPreBooked = viewModel.getShouldShowNotPreBooked();
                    }
                    updateRegistration(3, viewModelShouldShowNotPreBooked);


                    if (viewModelShouldShowNotPreBooked != null) {
                        // read viewModel.shouldShowNotPreBooked.get()
                        viewModelShouldShowNotPreBookedGet = viewModelShouldShowNotPreBooked.get();
                    }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelShouldShowNotPreBookedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.shouldShowNotPreBooked.get() ? View.VISIBLE : View.GONE
                    viewModelShouldShowNotPreBookedViewVISIBLEViewGONE = ((viewModelShouldShowNotPreBookedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A card's visibility is set only when its own mask matched, so a card whose inputs did
        // not change keeps its current visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            this.acNotMembers.setVisibility(viewModelShouldShowNotMembersViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.acNotPreBooked.setVisibility(viewModelShouldShowNotPreBookedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.acNotPrePaid.setVisibility(viewModelShouldShowNotPrePaidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.acOnlyWithParents.setVisibility(viewModelShouldShowOnlyWithParentsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnApply.setOnClickListener(viewModelApplyFilterAndroidViewViewOnClickListener);
        }
        // Toolbar bindings run after this binding's own views are updated.
        executeBindingsOn(toolbar);
    }
    /**
     * Click adapter holding the view model. setValue returns this instance, or null when given
     * null, so that no listener is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter.ScheduleFilterViewModel value;
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter.ScheduleFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to applyFilter on the stored view model.
            this.value.applyFilter(arg0);
        }
    }
}
