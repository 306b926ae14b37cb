/*
 * Keeps the membership freeze screen in step with its view model. Each of six LiveData sources
 * owns one bit in a dirty mask; a change notification sets that bit and requests a rebind, and
 * executeBindings later reads the mask to refresh only the affected views. Derived higher bits,
 * added only to a local copy during that pass, choose between branches such as placeholder versus
 * formatted date. Clicks on the two date cards and three buttons go through numbered callbacks
 * into _internalCallbackOnClick, which forwards them to the current view model. Every read and
 * write of mDirtyFlags happens under the instance lock, so notifications from other threads only
 * add bits for the next pass.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ru.galvofen.customer.R;
import ru.galvofen.customer.generated.callback.OnClickListener;
import ru.galvofen.customer.models.Membership;
import ru.galvofen.customer.models.MembershipStatus;
import ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel;
import ru.galvofen.customer.utils.DateTime;
import ru.galvofen.customer.widgets.binding_adapters.StatusTagViewBindingAdapterKt;

public class FragmentMembershipFreezeBindingImpl extends FragmentMembershipFreezeBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags and expands
     * no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 shows the membership name, mboundView3 is the status tag shown while frozen, and
     * mboundView7 shows the chosen day count; the root ScrollView is held only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final ru.galvofen.customer.widgets.StatusTagView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * There is one callback per clickable view; the number passed to each OnClickListener is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings collects the 12 tagged views into an array whose positions the private
     * constructor relies on; for example, index 6 is the end date card and index 2 is the balance
     * text.
     */
    public FragmentMembershipFreezeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipFreezeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here matches the LiveData slots 0 to 5 that executeBindings registers and that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (ru.galvofen.customer.widgets.ActionCard) bindings[6]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings matched on, so the views' tags are free after
        // construction.
        this.acEndDate.setTag(null);
        this.acStartDate.setTag(null);
        this.btnExtend.setTag(null);
        this.btnFreeze.setTag(null);
        this.btnUnfreeze.setTag(null);
        this.frozenLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ru.galvofen.customer.widgets.StatusTagView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.notFrozenLayout.setTag(null);
        this.tvBalanceAmount.setTag(null);
        // The root gets a tag pointing to this binding, which lets a later bind on the same view
        // find the existing instance.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 5);
        mCallback41 = new OnClickListener(this, 1);
        // Leaves only the invalidate-all bit 0x80, replacing the all-ones field initializer. Every
        // mask in executeBindings includes 0x80, so the first pass evaluates every expression and
        // also installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned, not ORed, because 0x80 alone already forces every branch of the
        // next pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that executeBindings uses to clear the field,
            // so true means a change arrived after the last pass started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the view model's binding variable id, the same id that setViewModel announces; any
        // other id is reported as not handled.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes every LiveData group re-read and re-register, since a new view model
            // brings different LiveData objects.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that variable 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 end date, 1 day count, 2
        // status, 3 start date, 4 available freeze count, 5 membership.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
            case 1 :
                return onChangeViewModelDayCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMembershipStatus((androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelStartDate((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
            case 4 :
                return onChangeViewModelAvailableFreezeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMembership((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Membership>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelEndDate, int fieldId) {
        // LiveData reports a new value with fieldId 0, which sets this source's bit and returns
        // true; any other fieldId changes nothing and returns false. The five handlers below
        // follow the same pattern with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMembershipStatus(androidx.lifecycle.LiveData<ru.galvofen.customer.models.MembershipStatus> ViewModelMembershipStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableFreezeCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAvailableFreezeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMembership(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Membership> ViewModelMembership, int fieldId) {
        if (fieldId == 0) {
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
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every read in this pass uses the same view model.
        MembershipFreezeViewModel viewModel = mViewModel;
        DateTime viewModelEndDateValue = null;
        DateTime viewModelStartDateValue = null;
        Integer viewModelDayCountValue = null;
        Integer viewModelAvailableFreezeCountValue = null;
        boolean viewModelEndDateEmpty = false;
        boolean viewModelStartDateEmpty = false;
        boolean viewModelDayCountNotNull = false;
        boolean viewModelAvailableFreezeCountNotNull = false;
        String viewModelMembershipFrozenTagTitle = null;
        String viewModelMembershipName = null;
        int dayCountTextColor = 0;
        int frozenVisibility = 0;
        int notFrozenVisibility = 0;

        // 0xff covers the six source bits, the view model bit and invalidate all. Bits above 0xff
        // are only added to the local copy inside this block and then steer the formatting after
        // it.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc9 joins end date 0x1, start date 0x8, view model 0x40 and invalidate all 0x80,
            // because the frozen tag title needs both dates.
            if ((dirtyFlags & 0xc9L) != 0) {
                    LiveData<DateTime> viewModelEndDate = null;
                    LiveData<DateTime> viewModelStartDate = null;
                    if (viewModel != null) {
                        // read viewModel.getEndDate()
                        viewModelEndDate = viewModel.getEndDate();
                        // read viewModel.getStartDate()
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    // Re-registering slots 0 and 3 moves observation to the current LiveData
                    // objects, or stops it when the view model is null.
                    updateLiveDataRegistration(0, viewModelEndDate);
                    updateLiveDataRegistration(3, viewModelStartDate);

                    if (viewModelEndDate != null) {
                        // read viewModel.getEndDate().getValue()
                        viewModelEndDateValue = viewModelEndDate.getValue();
                    }
                    if (viewModelStartDate != null) {
                        // read viewModel.getStartDate().getValue()
                        viewModelStartDateValue = viewModelStartDate.getValue();
                    }

                    // 0xc1 narrows the check to end-date causes; 0x800 (missing) or 0x400
                    // (present) then decides whether the end card shows the placeholder or the
                    // long date.
                    if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.getEndDate().getValue() == null
                        viewModelEndDateEmpty = viewModelEndDateValue == null;
                        if(viewModelEndDateEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    String viewModelEndDateShort = viewModelEndDateValue != null ? viewModelEndDateValue.toString("dd.MM") : null;
                    String viewModelStartDateShort = viewModelStartDateValue != null ? viewModelStartDateValue.toString("dd.MM") : null;
                    // The title is formatted from both dates in dd.MM form, such as 01.03 and
                    // 15.03; a missing date is passed to the format string as null.
                    viewModelMembershipFrozenTagTitle = mboundView3.getResources().getString(R.string.membership_freezing_tag_title, viewModelStartDateShort, viewModelEndDateShort);

                    // 0xc8 is the start-date counterpart: 0x200000 marks a missing start date and
                    // 0x100000 a present one.
                    if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.getStartDate().getValue() == null
                        viewModelStartDateEmpty = viewModelStartDateValue == null;
                        if(viewModelStartDateEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            // 0xe2 joins day count 0x2 and membership 0x20, because the day count colour compares
            // the two.
            if ((dirtyFlags & 0xe2L) != 0) {
                    LiveData<Integer> viewModelDayCount = null;
                    LiveData<Membership> viewModelMembership = null;
                    if (viewModel != null) {
                        // read viewModel.getDayCount()
                        viewModelDayCount = viewModel.getDayCount();
                        // read viewModel.getMembership()
                        viewModelMembership = viewModel.getMembership();
                    }
                    // Watching slots 1 and 5 makes a new day count or membership value trigger
                    // another pass.
                    updateLiveDataRegistration(1, viewModelDayCount);
                    updateLiveDataRegistration(5, viewModelMembership);

                    if (viewModelDayCount != null) {
                        viewModelDayCountValue = viewModelDayCount.getValue();
                    }
                    Membership viewModelMembershipValue = null;
                    if (viewModelMembership != null) {
                        viewModelMembershipValue = viewModelMembership.getValue();
                    }

                    // more days chosen than the membership's freezing allowance
                    boolean viewModelDayCountOverFreezing = ViewDataBinding.safeUnbox(viewModelDayCountValue)
                            > ViewDataBinding.safeUnbox(viewModelMembershipValue != null ? viewModelMembershipValue.getFreezing() : null);
                    // safeUnbox turns null into 0. With 10 days chosen and an allowance of 7, the
                    // result is true and the text turns red. With no membership loaded, any
                    // positive day count counts as over the allowance.
                    if(viewModelDayCountOverFreezing) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    dayCountTextColor = getColorFromResource(mboundView7, viewModelDayCountOverFreezing ? R.color.red : R.color.textDark);

                    // The day count text depends only on the 0xc2 causes; 0x200 marks a value to
                    // format and 0x100 an empty text.
                    if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.getDayCount().getValue() != null
                        viewModelDayCountNotNull = viewModelDayCountValue != null;
                        if(viewModelDayCountNotNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // The name needs a loaded membership; otherwise null is passed on to
                    // mboundView1.
                    if ((dirtyFlags & 0xe0L) != 0 && viewModelMembershipValue != null) {
                        // read viewModel.getMembership().getValue().getName()
                        viewModelMembershipName = viewModelMembershipValue.getName();
                    }
            }
            // 0xc4 is the status bit; a null LiveData or a null value counts as not frozen.
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<MembershipStatus> viewModelMembershipStatus = null;
                    if (viewModel != null) {
                        // read viewModel.getMembershipStatus()
                        viewModelMembershipStatus = viewModel.getMembershipStatus();
                    }
                    updateLiveDataRegistration(2, viewModelMembershipStatus);

                    // read viewModel.getMembershipStatus().getValue() == MembershipStatus.frozen
                    boolean viewModelMembershipStatusFrozen = (viewModelMembershipStatus != null ? viewModelMembershipStatus.getValue() : null) == MembershipStatus.frozen;
                    if(viewModelMembershipStatusFrozen) {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                    }

                    // Exactly one of the two layouts is visible. frozen shows frozenLayout and the
                    // status tag; any other status shows notFrozenLayout.
                    frozenVisibility = viewModelMembershipStatusFrozen ? View.VISIBLE : View.GONE;
                    notFrozenVisibility = viewModelMembershipStatusFrozen ? View.GONE : View.VISIBLE;
            }
            // 0xd0 is the available freeze count bit; 0x8000 marks a value to format below and
            // 0x4000 an empty balance text.
            if ((dirtyFlags & 0xd0L) != 0) {
                    LiveData<Integer> viewModelAvailableFreezeCount = null;
                    if (viewModel != null) {
                        // read viewModel.getAvailableFreezeCount()
                        viewModelAvailableFreezeCount = viewModel.getAvailableFreezeCount();
                    }
                    updateLiveDataRegistration(4, viewModelAvailableFreezeCount);

                    if (viewModelAvailableFreezeCount != null) {
                        // read viewModel.getAvailableFreezeCount().getValue()
                        viewModelAvailableFreezeCountValue = viewModelAvailableFreezeCount.getValue();
                    }

                    // read viewModel.getAvailableFreezeCount().getValue() != null
                    viewModelAvailableFreezeCountNotNull = viewModelAvailableFreezeCountValue != null;
                    if(viewModelAvailableFreezeCountNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
        }

        String viewModelEndDateLong = null;
        // 0x400 is set only for a present end date, so this builds the dd.MM.yyyy text the end
        // card shows when no placeholder is needed.
        if ((dirtyFlags & 0x400L) != 0 && viewModelEndDateValue != null) {
            viewModelEndDateLong = viewModelEndDateValue.toString("dd.MM.yyyy");
        }
        String viewModelAvailableFreezeCountText = null;
        // getQuantityString picks the plural form for the count and also inserts the count, so 3
        // selects the form for 3 with 3 in it. Bit 0x8000 guarantees the value is not null before
        // intValue is called.
        if ((dirtyFlags & 0x8000L) != 0) {
            viewModelAvailableFreezeCountText = tvBalanceAmount.getResources().getQuantityString(R.plurals.common_plurals_days, viewModelAvailableFreezeCountValue.intValue(), viewModelAvailableFreezeCountValue);
        }
        String viewModelStartDateLong = null;
        if ((dirtyFlags & 0x100000L) != 0 && viewModelStartDateValue != null) {
            viewModelStartDateLong = viewModelStartDateValue.toString("dd.MM.yyyy");
        }
        String viewModelDayCountText = null;
        // The chosen day count uses the same plural formatting; 0x200 is set only when the value
        // is not null.
        if ((dirtyFlags & 0x200L) != 0) {
            viewModelDayCountText = mboundView7.getResources().getQuantityString(R.plurals.common_plurals_days, viewModelDayCountValue.intValue(), viewModelDayCountValue);
        }
        // A null day count clears mboundView7 instead of leaving its old text.
        if ((dirtyFlags & 0xc2L) != 0 && !viewModelDayCountNotNull) {
            viewModelDayCountText = "";
        }

        // Listeners are attached only on invalidate all, which in practice is the first pass. The
        // callbacks read mViewModel at click time, so replacing the view model needs no
        // reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.acEndDate.setOnClickListener(mCallback42);
            this.acStartDate.setOnClickListener(mCallback41);
            this.btnExtend.setOnClickListener(mCallback45);
            this.btnFreeze.setOnClickListener(mCallback43);
            this.btnUnfreeze.setOnClickListener(mCallback44);
        }
        // A missing end date shows the placeholder string instead of a formatted date.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.acEndDate.setValueText((viewModelEndDateEmpty) ? (acEndDate.getResources().getString(R.string.personal_data_text_input_placeholder)) : (viewModelEndDateLong));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.acStartDate.setValueText((viewModelStartDateEmpty) ? (acStartDate.getResources().getString(R.string.personal_data_text_input_placeholder)) : (viewModelStartDateLong));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.frozenLayout.setVisibility(frozenVisibility);
            this.mboundView3.setVisibility(frozenVisibility);
            this.notFrozenLayout.setVisibility(notFrozenVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMembershipName);
        }
        // The tag title is refreshed whenever either date or the view model changes, even while
        // the tag is hidden.
        if ((dirtyFlags & 0xc9L) != 0) {
            StatusTagViewBindingAdapterKt.setTitleText(this.mboundView3, viewModelMembershipFrozenTagTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDayCountText);
        }
        // The colour uses the wider 0xe2 mask because a membership change alone can move the day
        // count over or under the allowance.
        if ((dirtyFlags & 0xe2L) != 0) {
            this.mboundView7.setTextColor(dayCountTextColor);
        }
        // A null available count shows an empty balance text.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalanceAmount, (viewModelAvailableFreezeCountNotNull) ? (viewModelAvailableFreezeCountText) : (""));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel viewModel = mViewModel;



        // Source 3 (freeze), 4 (unfreeze) and 5 (extend) each call freezeMembership with their own
        // action type; 1 and 2 open the start and end date pickers. Each case does nothing when
        // the view model is null, so clicks before setViewModel are dropped.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::freezeMembership
                    viewModel.freezeMembership(ru.galvofen.customer.models.FreezeActionType.freezing);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::showEndDatePicker
                    viewModel.showEndDatePicker();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::freezeMembership
                    viewModel.freezeMembership(ru.galvofen.customer.models.FreezeActionType.unfreezing);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::freezeMembership
                    viewModel.freezeMembership(ru.galvofen.customer.models.FreezeActionType.extendfreezing);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::showStartDatePicker
                    viewModel.showStartDatePicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.endDate
        0x2L: viewModel.dayCount
        0x4L: viewModel.membershipStatus
        0x8L: viewModel.startDate
        0x10L: viewModel.availableFreezeCount
        0x20L: viewModel.membership
        0x40L: viewModel
        0x80L: invalidate all
        0x100L / 0x200L: viewModel.dayCount == null / != null
        0x400L / 0x800L: viewModel.endDate != null / == null
        0x1000L, 0x10000L / 0x2000L, 0x20000L: viewModel.membershipStatus != frozen / == frozen
        0x4000L / 0x8000L: viewModel.availableFreezeCount == null / != null
        0x40000L / 0x80000L: viewModel.dayCount <= / > viewModel.membership.freezing
        0x100000L / 0x200000L: viewModel.startDate != null / == null
    flag mapping end*/
}
