/*
 * Binds the payment screen to a PaymentViewModel in both directions. Fourteen view-model
 * observables, ObservableBooleans and LiveData, drive the visibility, checked state and currency
 * text of cards, radio buttons, switches and text fields. Each change sets one bit of mDirtyFlags,
 * and executeBindings redraws only the views whose mask contains that bit. Four click callbacks
 * lead through _internalCallbackOnClick to showPartialDialog, the personal/family scenario toggle
 * and pay, while four inverse listeners copy the balance and bonus switches and amount fields back
 * into the model. The included toolbar binding shares invalidation, the lifecycle owner and
 * refresh passes.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the root, 1–12 are the views that take expressions, 13 is the included
        // toolbar, and 14–23 are views that need only an id lookup.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {ru.galvofen.customer.R.layout.toolbar});
        // Each entry maps a view id to its slot, so mapBindings also places views that have no
        // binding expressions into the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.scrollView, 14);
        sViewsWithIds.put(ru.galvofen.customer.R.id.container, 15);
        sViewsWithIds.put(ru.galvofen.customer.R.id.separatorTop, 16);
        sViewsWithIds.put(ru.galvofen.customer.R.id.rvBankCards, 17);
        sViewsWithIds.put(ru.galvofen.customer.R.id.separatorBottom, 18);
        sViewsWithIds.put(ru.galvofen.customer.R.id.otherPaymentMethodsBtn, 19);
        sViewsWithIds.put(ru.galvofen.customer.R.id.imgIcon, 20);
        sViewsWithIds.put(ru.galvofen.customer.R.id.otherPaymentMethodsTitle, 21);
        sViewsWithIds.put(ru.galvofen.customer.R.id.imgChevron, 22);
        sViewsWithIds.put(ru.galvofen.customer.R.id.linearLayout2, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final ru.galvofen.customer.databinding.ToolbarBinding mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Together with mCallback1, these four click listeners are created once in the constructor
     * with ids 1–4. executeBindings attaches them to acPartial, btnPersonal, btnFamily and btnNext
     * respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener swcBalancecardCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.balanceSelected.get()
            //         is viewModel.balanceSelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.SwitchBindingAdapterKt.getCardChecked(swcBalance);
            // localize variables for thread safety
            // viewModel
            ru.galvofen.customer.screens.payment.PaymentViewModel viewModel = mViewModel;
            // viewModel.balanceSelected
            androidx.databinding.ObservableBoolean viewModelBalanceSelected = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.balanceSelected != null
            boolean viewModelBalanceSelectedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBalanceSelected = viewModel.getBalanceSelected();
                viewModelBalanceSelectedJavaLangObjectNull = (viewModelBalanceSelected) != (null);
                if (viewModelBalanceSelectedJavaLangObjectNull) {

                    // When the value differs, ObservableBoolean.set notifies the registration on
                    // local field 2. That marks 0x4 and triggers a pass that rewrites the switch
                    // and toggles etcBalance visibility.
                    viewModelBalanceSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the balance switch, but for swcBonus and viewModel.bonusSelected (local field 3,
     * flag 0x8).
     */
    private androidx.databinding.InverseBindingListener swcBonuscardCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bonusSelected.get()
            //         is viewModel.bonusSelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.SwitchBindingAdapterKt.getCardChecked(swcBonus);
            // localize variables for thread safety
            // viewModel
            ru.galvofen.customer.screens.payment.PaymentViewModel viewModel = mViewModel;
            // viewModel.bonusSelected
            androidx.databinding.ObservableBoolean viewModelBonusSelected = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bonusSelected != null
            boolean viewModelBonusSelectedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBonusSelected = viewModel.getBonusSelected();
                viewModelBonusSelectedJavaLangObjectNull = (viewModelBonusSelected) != (null);
                if (viewModelBonusSelectedJavaLangObjectNull) {

                    viewModelBonusSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text typed into etcBalance into viewModel.balanceAmountString. setValue is the
     * main-thread LiveData setter, so this listener must be called on the main thread.
     */
    private androidx.databinding.InverseBindingListener etcBalancevalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.balanceAmountString.getValue()
            //         is viewModel.balanceAmountString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcBalance);
            // localize variables for thread safety
            // viewModel
            ru.galvofen.customer.screens.payment.PaymentViewModel viewModel = mViewModel;
            // viewModel.balanceAmountString
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalanceAmountString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.balanceAmountString != null
            boolean viewModelBalanceAmountStringJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBalanceAmountString = viewModel.getBalanceAmountString();
                viewModelBalanceAmountStringJavaLangObjectNull = (viewModelBalanceAmountString) != (null);
                if (viewModelBalanceAmountStringJavaLangObjectNull) {

                    // When a lifecycle owner is set, the new value comes back through local field
                    // 10 (flag 0x400), and the next pass writes it into etcBalance again via
                    // setValueText.
                    viewModelBalanceAmountString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the balance field for etcBonus and viewModel.bonusAmountString (local field 11,
     * flag 0x800).
     */
    private androidx.databinding.InverseBindingListener etcBonusvalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bonusAmountString.getValue()
            //         is viewModel.bonusAmountString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcBonus);
            // localize variables for thread safety
            // viewModel
            ru.galvofen.customer.screens.payment.PaymentViewModel viewModel = mViewModel;
            // viewModel.bonusAmountString
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusAmountString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bonusAmountString != null
            boolean viewModelBonusAmountStringJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBonusAmountString = viewModel.getBonusAmountString();
                viewModelBonusAmountStringJavaLangObjectNull = (viewModelBonusAmountString) != (null);
                if (viewModelBonusAmountStringJavaLangObjectNull) {

                    viewModelBonusAmountString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 24-slot array from the inflated root in a single walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen local fields, numbered 0–13 in the same order as the registration calls in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 14
            , (ru.galvofen.customer.widgets.ActionCard) bindings[2]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (ru.galvofen.customer.widgets.EmptyView) bindings[10]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[6]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (ru.galvofen.customer.widgets.SwitchCard) bindings[5]
            , (ru.galvofen.customer.widgets.SwitchCard) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view has the binding tag from the layout cleared, now that the view is held
        // in a field.
        this.acPartial.setTag(null);
        this.acTotalAmount.setTag(null);
        this.btnFamily.setTag(null);
        this.btnGooglePay.setTag(null);
        this.btnNext.setTag(null);
        this.btnPersonal.setTag(null);
        this.emptyView.setTag(null);
        this.etcBalance.setTag(null);
        this.etcBonus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[13];
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.mboundView01);
        this.swcBalance.setTag(null);
        this.swcBonus.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 4);
        // Runs last because it uses mboundView01 and must see every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the full-invalidation bit and appears in every mask in
                // executeBindings, including the 0x8000-only mask that attaches the click and
                // inverse listeners. Assigning instead of ORing drops any partial bits, which
                // 0x8000 already covers.
                mDirtyFlags = 0x8000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar refresh also makes this binding report pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is viewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.payment.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is part of every mask except the listener-only 0x8000 one. A new model
            // therefore redraws every bound view but leaves the listeners attached, which is
            // enough because they read mViewModel when they fire.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData-backed local fields 4–13 are observed only once a lifecycle owner is set;
        // passing the owner on lets the toolbar do the same.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0–3 are ObservableBoolean fields and 4–13 are LiveData. Each cast must match the
        // type that executeBindings registered at that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPersonalScenario((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBalanceSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBonusSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentPreparation((androidx.lifecycle.LiveData<ru.galvofen.customer.models.PaymentPreparation>) object, fieldId);
            case 5 :
                return onChangeViewModelCanPartialPay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPartialAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelCanUseFamilyAccount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCanUseBalance((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCanUseBonus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelBalanceAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBonusAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelGooglePayAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCardPaymentAmount((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Every onChange handler below has this shape. Only a whole-object change (BR._all) sets
        // its bit, here 0x1 for isEmpty, and returns true to request a pass; other field ids are
        // ignored.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPersonalScenario(androidx.databinding.ObservableBoolean ViewModelIsPersonalScenario, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceSelected(androidx.databinding.ObservableBoolean ViewModelBalanceSelected, int fieldId) {
        // Bit 0x4 drives both the balance switch state and etcBalance visibility.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonusSelected(androidx.databinding.ObservableBoolean ViewModelBonusSelected, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10; redraws the total amount text on acTotalAmount.
     */
    private boolean onChangeViewModelPaymentPreparation(androidx.lifecycle.LiveData<ru.galvofen.customer.models.PaymentPreparation> ViewModelPaymentPreparation, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20; only the visibility of acPartial depends on it.
     */
    private boolean onChangeViewModelCanPartialPay(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanPartialPay, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40; redraws the partial amount text on acPartial without touching its visibility.
     */
    private boolean onChangeViewModelPartialAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelPartialAmount, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80; controls the visibility of both btnFamily and btnPersonal.
     */
    private boolean onChangeViewModelCanUseFamilyAccount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanUseFamilyAccount, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100; shows or hides the balance switch.
     */
    private boolean onChangeViewModelCanUseBalance(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanUseBalance, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200; shows or hides the bonus switch.
     */
    private boolean onChangeViewModelCanUseBonus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanUseBonus, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400; rewrites the etcBalance text. It is set by outside model updates and by the
     * inverse listener alike.
     */
    private boolean onChangeViewModelBalanceAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalanceAmountString, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800; rewrites the etcBonus text.
     */
    private boolean onChangeViewModelBonusAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonusAmountString, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000; shows or hides btnGooglePay.
     */
    private boolean onChangeViewModelGooglePayAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGooglePayAvailable, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000, the highest observable bit; redraws tvPrice.
     */
    private boolean onChangeViewModelCardPaymentAmount(androidx.lifecycle.LiveData<java.lang.Float> ViewModelCardPaymentAmount, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change during this pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.payment.PaymentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPersonalScenario = null;
        boolean viewModelIsPersonalScenarioGet = false;
        androidx.databinding.ObservableBoolean viewModelBalanceSelected = null;
        boolean viewModelBalanceSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelBonusSelected = null;
        boolean viewModelBonusSelectedGet = false;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.PaymentPreparation> viewModelPaymentPreparation = null;
        ru.galvofen.customer.models.PaymentPreparation viewModelPaymentPreparationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanPartialPay = null;
        java.lang.Boolean viewModelCanPartialPayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelPartialAmount = null;
        java.lang.Float viewModelPartialAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanUseFamilyAccount = null;
        java.lang.Boolean viewModelCanUseFamilyAccountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanUseBalance = null;
        java.lang.Boolean viewModelCanUseBalanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanUseBonus = null;
        java.lang.Boolean viewModelCanUseBonusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalanceAmountString = null;
        java.lang.String viewModelBalanceAmountStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusAmountString = null;
        java.lang.String viewModelBonusAmountStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGooglePayAvailable = null;
        java.lang.Boolean viewModelGooglePayAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelCardPaymentAmount = null;
        java.lang.Float viewModelCardPaymentAmountGetValue = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPaymentPreparationPaymentAmountString = null;
        int viewModelCanPartialPayViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPartialAmountString = null;
        int viewModelCanUseFamilyAccountViewVISIBLEViewGONE = 0;
        int viewModelCanUseBalanceViewVISIBLEViewGONE = 0;
        int viewModelCanUseBonusViewVISIBLEViewGONE = 0;
        int viewModelBalanceSelectedViewVISIBLEViewGONE = 0;
        int viewModelBonusSelectedViewVISIBLEViewGONE = 0;
        int viewModelGooglePayAvailableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCardPaymentAmountString = null;

        // 0xffff covers bits 0–15, so any change re-reads every observable from the model; only
        // the view writes below are filtered by mask.
        if ((dirtyFlags & 0xffffL) != 0) {

                // With a null model every reference stays null. The registrations below then
                // unhook the old observers, and every derived value falls back to its default:
                // false, GONE or null text.
                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                    // read viewModel.isPersonalScenario()
                    viewModelIsPersonalScenario = viewModel.isPersonalScenario();
                    // read viewModel.getBalanceSelected()
                    viewModelBalanceSelected = viewModel.getBalanceSelected();
                    // read viewModel.getBonusSelected()
                    viewModelBonusSelected = viewModel.getBonusSelected();
                    // read viewModel.getPaymentPreparation()
                    viewModelPaymentPreparation = viewModel.getPaymentPreparation();
                    // read viewModel.getCanPartialPay()
                    viewModelCanPartialPay = viewModel.getCanPartialPay();
                    // read viewModel.getPartialAmount()
                    viewModelPartialAmount = viewModel.getPartialAmount();
                    // read viewModel.getCanUseFamilyAccount()
                    viewModelCanUseFamilyAccount = viewModel.getCanUseFamilyAccount();
                    // read viewModel.getCanUseBalance()
                    viewModelCanUseBalance = viewModel.getCanUseBalance();
                    // read viewModel.getCanUseBonus()
                    viewModelCanUseBonus = viewModel.getCanUseBonus();
                    // read viewModel.getBalanceAmountString()
                    viewModelBalanceAmountString = viewModel.getBalanceAmountString();
                    // read viewModel.getBonusAmountString()
                    viewModelBonusAmountString = viewModel.getBonusAmountString();
                    // read viewModel.getGooglePayAvailable()
                    viewModelGooglePayAvailable = viewModel.getGooglePayAvailable();
                    // read viewModel.getCardPaymentAmount()
                    viewModelCardPaymentAmount = viewModel.getCardPaymentAmount();
                }
                // Slot numbers here must match the onFieldChange cases and the bit each handler
                // sets. Registering again on each pass keeps the observers on the model's current
                // objects.
                updateRegistration(0, viewModelIsEmpty);
                updateRegistration(1, viewModelIsPersonalScenario);
                updateRegistration(2, viewModelBalanceSelected);
                updateRegistration(3, viewModelBonusSelected);
                updateLiveDataRegistration(4, viewModelPaymentPreparation);
                updateLiveDataRegistration(5, viewModelCanPartialPay);
                updateLiveDataRegistration(6, viewModelPartialAmount);
                updateLiveDataRegistration(7, viewModelCanUseFamilyAccount);
                updateLiveDataRegistration(8, viewModelCanUseBalance);
                updateLiveDataRegistration(9, viewModelCanUseBonus);
                updateLiveDataRegistration(10, viewModelBalanceAmountString);
                updateLiveDataRegistration(11, viewModelBonusAmountString);
                updateLiveDataRegistration(12, viewModelGooglePayAvailable);
                updateLiveDataRegistration(13, viewModelCardPaymentAmount);

                // A null observable leaves its primitive at false, which becomes GONE or an
                // unchecked state below.
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty().get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                if (viewModelIsPersonalScenario != null) {
                    // read viewModel.isPersonalScenario().get()
                    viewModelIsPersonalScenarioGet = viewModelIsPersonalScenario.get();
                }
                if (viewModelBalanceSelected != null) {
                    // read viewModel.getBalanceSelected().get()
                    viewModelBalanceSelectedGet = viewModelBalanceSelected.get();
                }
                if (viewModelBonusSelected != null) {
                    // read viewModel.getBonusSelected().get()
                    viewModelBonusSelectedGet = viewModelBonusSelected.get();
                }
                // LiveData.getValue() is null until a value has been set, so each read is guarded
                // and the null carries into the conversions below.
                if (viewModelPaymentPreparation != null) {
                    // read viewModel.getPaymentPreparation().getValue()
                    viewModelPaymentPreparationGetValue = viewModelPaymentPreparation.getValue();
                }
                if (viewModelCanPartialPay != null) {
                    // read viewModel.getCanPartialPay().getValue()
                    viewModelCanPartialPayGetValue = viewModelCanPartialPay.getValue();
                }
                if (viewModelPartialAmount != null) {
                    // read viewModel.getPartialAmount().getValue()
                    viewModelPartialAmountGetValue = viewModelPartialAmount.getValue();
                }
                if (viewModelCanUseFamilyAccount != null) {
                    // read viewModel.getCanUseFamilyAccount().getValue()
                    viewModelCanUseFamilyAccountGetValue = viewModelCanUseFamilyAccount.getValue();
                }
                if (viewModelCanUseBalance != null) {
                    // read viewModel.getCanUseBalance().getValue()
                    viewModelCanUseBalanceGetValue = viewModelCanUseBalance.getValue();
                }
                if (viewModelCanUseBonus != null) {
                    // read viewModel.getCanUseBonus().getValue()
                    viewModelCanUseBonusGetValue = viewModelCanUseBonus.getValue();
                }
                if (viewModelBalanceAmountString != null) {
                    // read viewModel.getBalanceAmountString().getValue()
                    viewModelBalanceAmountStringGetValue = viewModelBalanceAmountString.getValue();
                }
                if (viewModelBonusAmountString != null) {
                    // read viewModel.getBonusAmountString().getValue()
                    viewModelBonusAmountStringGetValue = viewModelBonusAmountString.getValue();
                }
                if (viewModelGooglePayAvailable != null) {
                    // read viewModel.getGooglePayAvailable().getValue()
                    viewModelGooglePayAvailableGetValue = viewModelGooglePayAvailable.getValue();
                }
                if (viewModelCardPaymentAmount != null) {
                    // read viewModel.getCardPaymentAmount().getValue()
                    viewModelCardPaymentAmountGetValue = viewModelCardPaymentAmount.getValue();
                }

                // isEmpty true shows emptyView; false hides it with GONE, which also removes it
                // from layout.
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Both the preparation and its payment amount must be non-null; otherwise the
                // total text stays null.
                if (viewModelPaymentPreparationGetValue != null && viewModelPaymentPreparationGetValue.getPaymentAmount() != null) {
                    // read safeUnbox(viewModel.paymentPreparation.getValue().getPaymentAmount()).toCurrencyString(context, true)
                    viewModelPaymentPreparationPaymentAmountString = ru.galvofen.customer.utils.ExtensionsKt.toCurrencyString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentPreparationGetValue.getPaymentAmount()), getRoot().getContext(), true);
                }
                // safeUnbox turns a null Boolean into false. For example, canPartialPay with no
                // value yet gives false, so acPartial becomes GONE.
                viewModelCanPartialPayViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPartialPayGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // With no partial amount value the text stays null instead of a formatted zero.
                if (viewModelPartialAmountGetValue != null) {
                    // read safeUnbox(viewModel.partialAmount.getValue()).toCurrencyString(context, true)
                    viewModelPartialAmountString = ru.galvofen.customer.utils.ExtensionsKt.toCurrencyString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartialAmountGetValue), getRoot().getContext(), true);
                }
                viewModelCanUseFamilyAccountViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanUseFamilyAccountGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCanUseBalanceViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanUseBalanceGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelCanUseBonusViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanUseBonusGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // etcBalance and etcBonus are visible only while their matching selection flag is
                // true, so turning the balance switch off hides the balance amount field.
                viewModelBalanceSelectedViewVISIBLEViewGONE = ((viewModelBalanceSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelBonusSelectedViewVISIBLEViewGONE = ((viewModelBonusSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelGooglePayAvailableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelGooglePayAvailableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // tvPrice receives null when cardPaymentAmount has no value.
                if (viewModelCardPaymentAmountGetValue != null) {
                    // read safeUnbox(viewModel.cardPaymentAmount.getValue()).toCurrencyString(context, true)
                    viewModelCardPaymentAmountString = ru.galvofen.customer.utils.ExtensionsKt.toCurrencyString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardPaymentAmountGetValue), getRoot().getContext(), true);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        // Worked mask: 0xc002 = 0x8000 | 0x4000 | 0x2, so this block runs on full invalidation, on
        // a new model, or on an isPersonalScenario change. The two buttons always get opposite
        // checked states: true checks btnPersonal and unchecks btnFamily.
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnFamily, !viewModelIsPersonalScenarioGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnPersonal, viewModelIsPersonalScenarioGet);
        }
        // Switch state and etcBalance visibility share bit 0x4, so they are always written in the
        // same pass.
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            ru.galvofen.customer.widgets.binding_adapters.SwitchBindingAdapterKt.setCardChecked(this.swcBalance, viewModelBalanceSelectedGet);
            this.etcBalance.setVisibility(viewModelBalanceSelectedViewVISIBLEViewGONE);
        }
        // Same pairing for the bonus switch and etcBonus under bit 0x8.
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            ru.galvofen.customer.widgets.binding_adapters.SwitchBindingAdapterKt.setCardChecked(this.swcBonus, viewModelBonusSelectedGet);
            this.etcBonus.setVisibility(viewModelBonusSelectedViewVISIBLEViewGONE);
        }
        // acTotalAmount receives null text when the preparation or its amount is missing.
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            this.acTotalAmount.setValueText(viewModelPaymentPreparationPaymentAmountString);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            this.acPartial.setVisibility(viewModelCanPartialPayViewVISIBLEViewGONE);
        }
        // acPartial text (bit 0x40) is kept apart from its visibility (bit 0x20), so a new partial
        // amount does not rewrite visibility.
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            this.acPartial.setValueText(viewModelPartialAmountString);
        }
        // A single flag controls both scenario buttons, so they are shown or hidden together.
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            this.btnFamily.setVisibility(viewModelCanUseFamilyAccountViewVISIBLEViewGONE);
            this.btnPersonal.setVisibility(viewModelCanUseFamilyAccountViewVISIBLEViewGONE);
        }
        // Bit 0x100 alone hides the balance switch. The etcBalance visibility still follows
        // balanceSelected, not this flag.
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            this.swcBalance.setVisibility(viewModelCanUseBalanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            this.swcBonus.setVisibility(viewModelCanUseBonusViewVISIBLEViewGONE);
        }
        // After the inverse listener stores typed text, bit 0x400 is set and this writes the same
        // text back into etcBalance.
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcBalance, viewModelBalanceAmountStringGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcBonus, viewModelBonusAmountStringGetValue);
        }
        // 0xd000 = 0x8000 | 0x4000 | 0x1000.
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            this.btnGooglePay.setVisibility(viewModelGooglePayAvailableViewVISIBLEViewGONE);
        }
        // 0xe000 = 0x8000 | 0x4000 | 0x2000.
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelCardPaymentAmountString);
        }
        // Listeners are attached only on full invalidation (bit 0x8000), which the constructor's
        // invalidateAll sets. They read mViewModel when invoked, so a new model needs no
        // re-attachment.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.acPartial.setOnClickListener(mCallback1);
            this.btnFamily.setOnClickListener(mCallback3);
            this.btnNext.setOnClickListener(mCallback4);
            this.btnPersonal.setOnClickListener(mCallback2);
            // Installs the inverse listeners so that edits to the amount fields and switches on
            // screen flow back into the model.
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcBalance, etcBalancevalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcBonus, etcBonusvalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.SwitchBindingAdapterKt.setListener(this.swcBalance, swcBalancecardCheckedAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.SwitchBindingAdapterKt.setListener(this.swcBonus, swcBonuscardCheckedAttrChanged);
        }
        // Toolbar bindings run after this binding's own view writes.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 acPartial, 2
        // btnPersonal, 3 btnFamily, 4 btnNext.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.payment.PaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks made while no model is set are ignored.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.showPartialDialog()
                    viewModel.showPartialDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.payment.PaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Choosing personal sets the flag to true. When the value changes, bit 0x2 is
                // marked and the next pass checks btnPersonal and unchecks btnFamily.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.isPersonalScenario.set(true)
                    viewModel.isPersonalScenario().set(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.payment.PaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // btnFamily sets the flag to false, the reverse of case 2.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.isPersonalScenario.set(false)
                    viewModel.isPersonalScenario().set(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.payment.PaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // btnNext starts payment through viewModel.pay(), with no check on the enabled
                // state here.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.pay()
                    viewModel.pay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty()
        flag 1 (0x2L): viewModel.isPersonalScenario()
        flag 2 (0x4L): viewModel.getBalanceSelected()
        flag 3 (0x8L): viewModel.getBonusSelected()
        flag 4 (0x10L): viewModel.getPaymentPreparation()
        flag 5 (0x20L): viewModel.getCanPartialPay()
        flag 6 (0x40L): viewModel.getPartialAmount()
        flag 7 (0x80L): viewModel.getCanUseFamilyAccount()
        flag 8 (0x100L): viewModel.getCanUseBalance()
        flag 9 (0x200L): viewModel.getCanUseBonus()
        flag 10 (0x400L): viewModel.getBalanceAmountString()
        flag 11 (0x800L): viewModel.getBonusAmountString()
        flag 12 (0x1000L): viewModel.getGooglePayAvailable()
        flag 13 (0x2000L): viewModel.getCardPaymentAmount()
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}
