/*
 * Binds a debt card layout to a MoreTabViewModel. The layout has a root LinearLayout, an
 * ActionCard that shows a package quantity and amount, a Button and a ProgressBar. Setting the
 * view model, or a change in either observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, rereads the view model, re-registers
 * both LiveData observers and updates only the views whose masks match. Clicks on the card and the
 * button go through two numbered callbacks into _internalCallbackOnClick, which forwards them to
 * the current view model.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener so that both click callbacks built in the constructor call back into
 * this instance.
 */
public class MoreDebtLayoutBindingImpl extends MoreDebtLayoutBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-slot map and finds the
     * four views by their binding indexes alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.galvofen.customer.widgets.ActionCard mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MoreDebtLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, one per bound view, and hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoreDebtLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for the general cache LiveData and 1
        // for the loading LiveData, matching the ids used in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.galvofen.customer.widgets.ActionCard) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks exist, so the pass it schedules has listeners to attach. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it lies inside every mask in executeBindings (0xf, 0xd,
                // 0xe and 0x8). The next pass therefore recomputes every value and sets every
                // view, including the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a view model change, a LiveData change or invalidateAll,
            // means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is known. Any other id returns false and leaves the
        // binding unchanged, and a value of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new view model refreshes the card texts,
            // the button and the progress bar. It is outside 0x8, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the same id 2 that setVariable uses, before scheduling the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGeneralCache((androidx.lifecycle.LiveData<ru.galvofen.customer.models.GeneralCache>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingDebts((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGeneralCache(androidx.lifecycle.LiveData<ru.galvofen.customer.models.GeneralCache> ViewModelGeneralCache, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and returns true, which lets the base
        // class request a rebind. Any other field id is ignored.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingDebts(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingDebts, int fieldId) {
        // Bit 0x2 is in 0xf and 0xe but not 0xd. A loading change alone, with dirtyFlags 0x2,
        // gives 0x2 & 0xd = 0, so the button and progress bar update while the card texts are left
        // alone.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.GeneralCache> viewModelGeneralCache = null;
        ru.galvofen.customer.models.GeneralCache viewModelGeneralCacheGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingDebts = null;
        java.lang.Boolean viewModelIsLoadingDebtsGetValue = null;
        java.lang.Integer viewModelGeneralCachePaymentPackageQuantity = null;
        java.lang.Float viewModelGeneralCachePaymentPackageAmount = null;
        java.lang.String mboundView1TitleText = null;
        java.lang.String mboundView1DescriptionText = null;
        boolean viewModelIsLoadingDebtsGetValueNot = false;
        int viewModelIsLoadingDebtsViewVISIBLEViewGONE = 0;

        // 0xf covers all four bits, so any pending change recomputes every value below, even
        // values that are later written only under narrower masks.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGeneralCache()
                    viewModelGeneralCache = viewModel.getGeneralCache();
                    // read viewModel.isLoadingDebts()
                    viewModelIsLoadingDebts = viewModel.isLoadingDebts();
                }
                // This runs even with a null view model, because registering null drops the
                // observer on that slot. LiveData from a replaced view model then no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelGeneralCache);
                updateLiveDataRegistration(1, viewModelIsLoadingDebts);

                if (viewModelGeneralCache != null) {
                    // read viewModel.getGeneralCache().getValue()
                    viewModelGeneralCacheGetValue = viewModelGeneralCache.getValue();
                }
                if (viewModelIsLoadingDebts != null) {
                    // read viewModel.isLoadingDebts().getValue()
                    viewModelIsLoadingDebtsGetValue = viewModelIsLoadingDebts.getValue();
                }

                ru.galvofen.customer.models.PaymentPackage viewModelGeneralCachePaymentPackage = null;
                if (viewModelGeneralCacheGetValue != null) {
                    // read viewModel.generalCache.getValue().getPaymentPackage()
                    viewModelGeneralCachePaymentPackage = viewModelGeneralCacheGetValue.getPaymentPackage();
                }
                if (viewModelGeneralCachePaymentPackage != null) {
                    // read viewModel.generalCache.getValue().getPaymentPackage().getQuantity()
                    viewModelGeneralCachePaymentPackageQuantity = viewModelGeneralCachePaymentPackage.getQuantity();
                    // read viewModel.generalCache.getValue().getPaymentPackage().getAmount()
                    viewModelGeneralCachePaymentPackageAmount = viewModelGeneralCachePaymentPackage.getAmount();
                }
                // A null quantity leaves the title null. Otherwise the quantity both selects the
                // plural form and fills the format argument: 3 picks the form for 3 and passes 3
                // to its placeholder.
                if (viewModelGeneralCachePaymentPackageQuantity != null) {
                    // read @plurals/more_debt_card_subtitle
                    mboundView1TitleText = mboundView1.getResources().getQuantityString(ru.galvofen.customer.R.plurals.more_debt_card_subtitle, viewModelGeneralCachePaymentPackageQuantity.intValue(), viewModelGeneralCachePaymentPackageQuantity);
                }
                // A null amount leaves the description null. Otherwise safeUnbox turns the Float
                // into a float before it is formatted with the root view's context.
                if (viewModelGeneralCachePaymentPackageAmount != null) {
                    // read safeUnbox(viewModel.generalCache.getValue().getPaymentPackage().getAmount()).toCurrencyString(context, true)
                    mboundView1DescriptionText = ru.galvofen.customer.utils.ExtensionsKt.toCurrencyString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGeneralCachePaymentPackageAmount), getRoot().getContext(), true);
                }
                // read !safeUnbox(viewModel.isLoadingDebts.getValue())
                viewModelIsLoadingDebtsGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingDebtsGetValue);
                // safeUnbox gives false for a null Boolean, so an unknown loading state enables
                // the button and hides the bar. A true state disables the button and shows the
                // bar.
                viewModelIsLoadingDebtsViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingDebtsGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setDescriptionText(mboundView1DescriptionText);
            // Both card texts are set together under mask 0xd, which is bits 0x1, 0x4 and 0x8: a
            // cache change, a new view model or invalidateAll.
            this.mboundView1.setTitleText(mboundView1TitleText);
        }
        // Mask 0xe is bits 0x2, 0x4 and 0x8: a loading change, a new view model or invalidateAll.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setEnabled(viewModelIsLoadingDebtsGetValueNot);
            this.mboundView3.setVisibility(viewModelIsLoadingDebtsViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets bit 0x8. Listeners are therefore attached on the first pass and
        // after any later invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback got in the constructor: 1 for the card and 2 for
        // the button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, so the null check and the call use the
                // same object even if setViewModel runs meanwhile. With no view model the click
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.navigateToDebt(callbackArg_0)
                    viewModel.navigateToDebt(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The button asks the current view model to load debts. With no view model nothing
                // happens.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.loadDebts()
                    viewModel.loadDebts();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getGeneralCache()
        flag 1 (0x2L): viewModel.isLoadingDebts()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
