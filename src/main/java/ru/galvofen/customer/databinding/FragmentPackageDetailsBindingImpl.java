/*
 * Keeps the package details screen in step with a PackageDetailsViewModel. setViewModel, or a
 * change in the view model's servicePack LiveData, sets bits in mDirtyFlags under a lock and leads
 * to a rebind. executeBindings then snapshots those bits, derives texts and visibilities from the
 * current Package, and pushes them into the views. Six click listeners are built once in the
 * constructor and are attached during a full refresh. Each one reports its source id to
 * _internalCallbackOnClick, which turns the click into a navigation or payment call on the view
 * model.
 */
package ru.galvofen.customer.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;
import ru.galvofen.customer.models.PackagePaymentStatus;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * can call back here with its own source id.
 */
public class FragmentPackageDetailsBindingImpl extends FragmentPackageDetailsBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views that carry an id but no bound expression, each placed at a fixed slot from 10 to
        // 15 in the bindings array. Slots 0 to 9 hold the views the constructor reads directly and
        // whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 10);
        sViewsWithIds.put(com.chaos.view.R.id.image, 11);
        sViewsWithIds.put(R.id.reservedServicesText, 12);
        sViewsWithIds.put(R.id.acTrainerCategory, 13);
        sViewsWithIds.put(R.id.anchor, 14);
        sViewsWithIds.put(R.id.timeLineTitle, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Status tag, shown only when the package amount is above zero.
     */
    @NonNull
    private final ru.galvofen.customer.widgets.StatusTagView mboundView1;
    /**
     * Button whose click leads to preparePayment.
     */
    @Nullable
    private final android.widget.Button mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * One listener per clickable view. The field suffixes do not match the source ids given in the
     * constructor (67 gets 1, 70 gets 4); only the source id decides what a click does.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;

    public FragmentPackageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover bindings[0] to bindings[15], the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentPackageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the servicePack LiveData,
        // watched as field 0. Each cast must match the view type found at that slot of the layout.
        super(bindingComponent, root, 1
            , (ru.galvofen.customer.widgets.ActionCard) bindings[6]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[4]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[5]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[7]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[3]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[2]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags that marked these views for binding returns them to normal use once
        // mapBindings has found them.
        this.acClient.setTag(null);
        this.acEndDate.setTag(null);
        this.acGym.setTag(null);
        this.acHistory.setTag(null);
        this.acReservedServices.setTag(null);
        this.acServices.setTag(null);
        this.layoutPayment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.galvofen.customer.widgets.StatusTagView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        mCallback70 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 4);
        mCallback68 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        mCallback71 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 5);
        mCallback69 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 3);
        mCallback72 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 6);
        // Must run after the callbacks exist, because the 0x4 pass of executeBindings attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. Assigning the value rather than OR-ing it also
                // replaces the all-ones start value, leaving only this bit set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false, so callers
        // can tell the variable was not applied.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.packages.packageDetails.PackageDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.packages.packageDetails.PackageDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. It falls inside the 0x7 mask, so the next pass
            // re-reads servicePack and re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the servicePack LiveData registered in executeBindings; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServicePack((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Package>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServicePack(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Package> ViewModelServicePack, int fieldId) {
        // Only a BR._all notification counts: it sets bit 0x1 and returns true so that a rebind
        // follows. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // this pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never shown as they stand, because every view update below sits
        // behind the same 0x7 mask under which they are recomputed.
        boolean viewModelServicePackReserveQuantityIsNull = false;
        java.lang.String viewModelServicePackEndDateToStringDdMMYyyy = null;
        java.lang.Integer viewModelServicePackReserveQuantity = null;
        java.lang.String viewModelServicePackReserveQuantityToString = null;
        int viewModelReserveEmptyListVisibility = 0;
        int viewModelServicePackPaymentStatusWaitingVisibility = 0;
        int viewModelServicePackAmountVisibility = 0;
        ru.galvofen.customer.screens.packages.packageDetails.PackageDetailsViewModel viewModel = mViewModel;

        // 0x7 joins 0x1 (servicePack value changed), 0x2 (view model replaced) and 0x4 (full
        // refresh); any of them recomputes every value derived from the package.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData<ru.galvofen.customer.models.Package> viewModelServicePack = null;
                ru.galvofen.customer.models.Package viewModelServicePackValue = null;
                java.lang.Float viewModelServicePackAmount = null;
                ru.galvofen.customer.utils.DateTime viewModelServicePackEndDate = null;
                PackagePaymentStatus viewModelServicePackPaymentStatus = null;

                // A null view model leaves the whole chain null. That later hides the
                // reserved-services card, the payment layout and the status tag, and clears both
                // texts.
                if (viewModel != null) {
                    // read viewModel.servicePack
                    viewModelServicePack = viewModel.getServicePack();
                }
                // Ties local field 0 to the current LiveData, or to null when there is none, so
                // that later changes to it arrive in onFieldChange as field 0.
                updateLiveDataRegistration(0, viewModelServicePack);

                if (viewModelServicePack != null) {
                    // read viewModel.servicePack.getValue()
                    viewModelServicePackValue = viewModelServicePack.getValue();
                }

                // Every field stays null while the LiveData holds no package.
                if (viewModelServicePackValue != null) {
                    // read viewModel.servicePack.value.reserveQuantity
                    viewModelServicePackReserveQuantity = viewModelServicePackValue.getReserveQuantity();
                    // read viewModel.servicePack.value.amount
                    viewModelServicePackAmount = viewModelServicePackValue.getAmount();
                    // read viewModel.servicePack.value.endDate
                    viewModelServicePackEndDate = viewModelServicePackValue.getEndDate();
                    // read viewModel.servicePack.value.paymentStatus
                    viewModelServicePackPaymentStatus = viewModelServicePackValue.getPaymentStatus();
                }

                // read viewModel.servicePack.value.reserveQuantity == null
                viewModelServicePackReserveQuantityIsNull = (viewModelServicePackReserveQuantity) == (null);
                // safeUnbox turns a null amount into 0f, so a missing amount counts as not
                // positive.
                float viewModelServicePackAmountUnboxed = ViewDataBinding.safeUnbox(viewModelServicePackAmount);
                // read viewModel.servicePack.value.paymentStatus == PackagePaymentStatus.waiting
                boolean viewModelServicePackPaymentStatusWaiting = (viewModelServicePackPaymentStatus) == (PackagePaymentStatus.waiting);
            // Bits 0x400 (null) and 0x200 (non-null) record the reserveQuantity branch. Bit 0x200
            // decides below whether the quantity is compared with zero.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelServicePackReserveQuantityIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Bits 0x40 (waiting) and 0x20 (any other status, including null) record the payment
            // branch. The reference comparison with the enum constant makes a null status count as
            // not waiting.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelServicePackPaymentStatusWaiting) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.servicePack.value.reserveQuantity != null ? viewModel.servicePack.value.reserveQuantity.toString() : null
                viewModelServicePackReserveQuantityToString = ((viewModelServicePackReserveQuantity) != (null)) ? (viewModelServicePackReserveQuantity.toString()) : (null);
                // read viewModel.servicePack.value.endDate != null ? viewModel.servicePack.value.endDate.toString("dd.MM.yyyy") : null
                viewModelServicePackEndDateToStringDdMMYyyy = ((viewModelServicePackEndDate) != (null)) ? (viewModelServicePackEndDate.toString("dd.MM.yyyy")) : (null);
                // read viewModel.servicePack.value.amount > 0
                boolean viewModelServicePackAmountPositive = (viewModelServicePackAmountUnboxed) > (0);
            // read viewModelServicePackPaymentStatusWaiting ? 0 : 8
            viewModelServicePackPaymentStatusWaitingVisibility = ((viewModelServicePackPaymentStatusWaiting) ? (0) : (8));
            // Bits 0x10 (above zero) and 0x8 (zero, negative or null) record the amount branch.
            // For example, 150.0f shows the status tag, while 0f or null hides it.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelServicePackAmountPositive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModelServicePackAmountPositive ? 0 : 8
            viewModelServicePackAmountVisibility = ((viewModelServicePackAmountPositive) ? (0) : (8));
        }
        // Reset to false on every pass; one of the two reserveQuantity branches below sets its
        // real value.
        boolean viewModelReserveEmptyList = false;
        // Reached only when reserveQuantity is non-null, so the unboxing never sees null here. For
        // example, 0 gives an empty list and 3 does not.
        if ((dirtyFlags & 0x200L) != 0) {
            // read viewModel.servicePack.value.reserveQuantity == 0
            viewModelReserveEmptyList = ViewDataBinding.safeUnbox(viewModelServicePackReserveQuantity) == 0;
        }

        // Joins the two cases by treating null as empty. With reserveQuantity 3 the card gets
        // visibility 0 (visible) and the text "3"; with null or 0 it gets 8 (gone).
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.servicePack.value.reserveQuantity == null ? true : viewModel.servicePack.value.reserveQuantity == 0
                if (viewModelServicePackReserveQuantityIsNull) {
                    viewModelReserveEmptyList = true;
                }
            // Bits 0x100 (empty) and 0x80 (not empty) record the visibility branch.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelReserveEmptyList) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModelReserveEmptyList ? 8 : 0
                viewModelReserveEmptyListVisibility = ((viewModelReserveEmptyList) ? (8) : (0));
        }
        // Listeners are attached only on a full refresh (0x4), not each time the view model or
        // package changes; the callbacks read mViewModel at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {
            this.acClient.setOnClickListener(mCallback70);
            this.acGym.setOnClickListener(mCallback69);
            this.acHistory.setOnClickListener(mCallback71);
            this.acReservedServices.setOnClickListener(mCallback68);
            this.acServices.setOnClickListener(mCallback67);
            this.mboundView9.setOnClickListener(mCallback72);
        }
        // Applies all derived values together. acEndDate gets the end date as dd.MM.yyyy or null,
        // and acReservedServices gets the quantity text or null.
        if ((dirtyFlags & 0x7L) != 0) {
            this.acEndDate.setDescriptionText(viewModelServicePackEndDateToStringDdMMYyyy);
            this.acReservedServices.setVisibility(viewModelReserveEmptyListVisibility);
            this.acReservedServices.setValueText(viewModelServicePackReserveQuantityToString);
            this.layoutPayment.setVisibility(viewModelServicePackPaymentStatusWaitingVisibility);
            this.mboundView1.setVisibility(viewModelServicePackAmountVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.galvofen.customer.screens.packages.packageDetails.PackageDetailsViewModel viewModel = mViewModel;


        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs meanwhile. A click while the view model is null does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 1 comes from acServices.
                    viewModel.navigateTo(ru.galvofen.customer.navigation.FragmentType.ServicePackEntries);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 2 comes from acReservedServices.
                    viewModel.navigateTo(ru.galvofen.customer.navigation.FragmentType.ReserveList);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 3 comes from acGym.
                    viewModel.navigateTo(ru.galvofen.customer.navigation.FragmentType.GymSimpleList);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 4 comes from acClient.
                    viewModel.navigateTo(ru.galvofen.customer.navigation.FragmentType.CustomerList);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 5 comes from acHistory.
                    viewModel.navigateTo(ru.galvofen.customer.navigation.FragmentType.MembershipHistory);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 6 comes from the button at bindings[9].
                    viewModel.preparePayment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
