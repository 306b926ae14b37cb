/*
 * Binds the balance screen's views to a BalanceViewModel. Five LiveData values feed the amount
 * field, its hint, the balance label, the gym card text and the top-up button's alpha: the typed
 * top-up amount, the numeric top-up amount, the selected gym, the chain and the balance text.
 * Edits in the amount field are written back into the view model. Each LiveData change or
 * setViewModel call sets a bit in mDirtyFlags and requests a rebind; executeBindings then
 * snapshots and clears those bits and refreshes only the views whose bits are set. Clicks reach
 * the view model either through two numbered callbacks routed by _internalCallbackOnClick or
 * through two cached listener classes that call its navigation methods.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.generated.callback.OnClickListener;
import ru.galvofen.customer.models.Chain;
import ru.galvofen.customer.models.SimpleData;
import ru.galvofen.customer.screens.balance.BalanceViewModel;
import ru.galvofen.customer.widgets.ActionCard;

/**
 * Implements OnClickListener.Listener so that the numbered click callbacks built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class FragmentBalanceBindingImpl extends FragmentBalanceBinding implements OnClickListener.Listener {

    /**
     * Both tables are passed to mapBindings; null here tells it there are no included layouts and
     * no extra views to find by id alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * mCallback89 (source id 2) goes to acPaymentTypes and mCallback88 (source id 1) to btnTopUp;
     * both are attached only on a full invalidation (bit 0x40).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    /**
     * These two listeners are created on the first rebind that has a non-null view model, then
     * reused, with setValue swapping in the current view model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelNavigateToOperationsHistoryAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelNavigateToGymPickerAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the amount field's text changes; the text is dropped when there is no view
        // model or its getTopUpAmountString() returns null.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getTopUpAmountString()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewModel
            BalanceViewModel viewModel = mViewModel;
            // null check result, reused for viewModel and viewModel.getTopUpAmountString()
            boolean viewModelTopUpAmountStringJavaLangObjectNull = false;
            // viewModel.getTopUpAmountString()
            MutableLiveData<String> viewModelTopUpAmountString = null;

            viewModelTopUpAmountStringJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTopUpAmountStringJavaLangObjectNull) {

                viewModelTopUpAmountString = viewModel.getTopUpAmountString();

                viewModelTopUpAmountStringJavaLangObjectNull = (viewModelTopUpAmountString) != (null);
                if (viewModelTopUpAmountStringJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, where text watchers fire; if
                    // this LiveData is registered in slot 0, the write also reaches
                    // onChangeViewModelTopUpAmountString and marks bit 0x1 dirty.
                    viewModelTopUpAmountString.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Collects the layout's eight views into an array by index and hands it to the private
     * constructor.
     */
    public FragmentBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Array indexes: 0 is the root SwipeRefreshLayout, 1 is the ImageView kept as mboundView1, 2
     * tvBalanceAmount, 3 acClub, 4 etAmount, 5 btnTopUp, 6 acPaymentTypes and 7
     * acOperationHistory. The 5 passed to super is the number of observed LiveData slots, matching
     * the five cases in onFieldChange.
     */
    private FragmentBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ActionCard) bindings[3]
            , (ActionCard) bindings[7]
            , (ActionCard) bindings[6]
            , (Button) bindings[5]
            , (EditText) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Tags left on the views by mapping are cleared here; the root gets this binding through
        // setRootTag instead.
        this.acClub.setTag(null);
        this.acOperationHistory.setTag(null);
        this.acPaymentTypes.setTag(null);
        this.btnTopUp.setTag(null);
        this.etAmount.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvBalanceAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 2);
        mCallback88 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass reads every value and also
        // attaches the listeners that only bit 0x40 installs.
        invalidateAll();
    }

    /**
     * This assigns 0x40 rather than ORing it in. Bit 0x40 is part of every mask tested in
     * executeBindings (0x7f, 0x61, 0x60, 0x62, 0x66, 0x68, 0x70, 0x40), so it alone forces every
     * branch to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a rebind was requested but executeBindings has not
     * yet consumed the flags.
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
     * Returns false for any other id, so the caller learns the layout has no such variable; a
     * value of the wrong type for id 2 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 typed
     * amount, 1 gym, 2 numeric amount, 3 chain, 4 balance. Returning true tells the base class a
     * rebind is needed. The unchecked casts rely on each slot only holding the type registered
     * there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopUpAmountString((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGym((LiveData<SimpleData>) object, fieldId);
            case 2 :
                return onChangeViewModelTopUpAmountFloat((MutableLiveData<Float>) object, fieldId);
            case 3 :
                return onChangeViewModelChain((LiveData<Chain>) object, fieldId);
            case 4 :
                return onChangeViewModelBalanceAmount((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own bit only for fieldId 0, the whole-value change: 0x1 typed
     * amount, 0x2 gym, 0x4 numeric amount, 0x8 chain and 0x10 balance.
     */
    private boolean onChangeViewModelTopUpAmountString(MutableLiveData<String> ViewModelTopUpAmountString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelGym(LiveData<SimpleData> ViewModelGym, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTopUpAmountFloat(MutableLiveData<Float> ViewModelTopUpAmountFloat, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelChain(LiveData<Chain> ViewModelChain, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelBalanceAmount(LiveData<String> ViewModelBalanceAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits for the next rebind instead of being lost. Locals start as null, false or 0,
     * and that is what the views receive when the view model or a LiveData is absent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopUpAmountStringJavaLangObjectNullViewModelTopUpAmountStringString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopUpAmountString = null;
        boolean viewModelGymGetValueJavaLangObjectNull = false;
        boolean viewModelTopUpAmountFloatJavaLangObjectNullValue = false;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> viewModelGym = null;
        java.lang.String viewModelGymName = null;
        android.view.View.OnClickListener viewModelNavigateToOperationsHistoryAndroidViewViewOnClickListener = null;
        ru.galvofen.customer.models.SimpleData viewModelGymJavaLangObjectNull = null;
        java.lang.String viewModelChainJavaLangObjectNullViewModelChainCurrencySymbolJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalanceAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelTopUpAmountFloat = null;
        java.lang.Float viewModelTopUpAmountFloatGetValue = null;
        android.view.View.OnClickListener viewModelNavigateToGymPickerAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain> viewModelChain = null;
        ru.galvofen.customer.models.Chain viewModelChainJavaLangObjectNull = null;
        boolean topUpEnabled = false;
        float viewModelTopUpAmountFloatJavaLangObjectNullValueFloat0f = 0f;
        java.lang.String viewModelBalanceAmountJavaLangObjectNullViewModelBalanceAmountString = null;
        boolean viewModelBalanceAmountJavaLangObjectNull = false;
        java.lang.String javaLangStringExBalanceAmountInputPlaceholderDefaultViewModelChainCurrencySymbol = null;
        java.lang.String viewModelBalanceAmount1 = null;
        BalanceViewModel viewModel = mViewModel;

        // Skips every read when none of the seven input bits (0x1 to 0x40) is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the typed amount is re-read when its own LiveData changed (0x1), the view
            // model was replaced (0x20) or everything was invalidated (0x40); the masks below
            // follow the same pattern. Passing a null LiveData to updateLiveDataRegistration
            // clears that slot's registration.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTopUpAmountString()
                    viewModelTopUpAmountString = viewModel.getTopUpAmountString();
                }
                updateLiveDataRegistration(0, viewModelTopUpAmountString);


                if (viewModelTopUpAmountString != null) {
                    // read viewModel.getTopUpAmountString().getValue()
                    viewModelTopUpAmountStringJavaLangObjectNullViewModelTopUpAmountStringString = viewModelTopUpAmountString.getValue();
                }
            }
            // Both listeners are rebuilt only for a new view model or a full invalidation; with a
            // null view model they stay null and the views lose their click listeners.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::navigateToOperationsHistory
                    viewModelNavigateToOperationsHistoryAndroidViewViewOnClickListener = (((mViewModelNavigateToOperationsHistoryAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToOperationsHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNavigateToOperationsHistoryAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::navigateToGymPicker
                    viewModelNavigateToGymPickerAndroidViewViewOnClickListener = (((mViewModelNavigateToGymPickerAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToGymPickerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelNavigateToGymPickerAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // The gym name stays null when there is no gym value, which clears the club card's
            // description.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getGym()
                    viewModelGym = viewModel.getGym();
                }
                updateLiveDataRegistration(1, viewModelGym);


                if (viewModelGym != null) {
                    // read viewModel.getGym().getValue()
                    viewModelGymJavaLangObjectNull = viewModelGym.getValue();
                }


                if (viewModelGymJavaLangObjectNull != null) {
                    // read viewModel.getGym().getValue().getName()
                    viewModelGymName = viewModelGymJavaLangObjectNull.getName();
                }
            }
            // The gym bit 0x2 is in this mask because the button state depends on both gym and
            // amount. A null amount is unboxed by safeUnbox to 0f, so it counts as zero.
            if ((dirtyFlags & 0x66L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTopUpAmountFloat()
                    viewModelTopUpAmountFloat = viewModel.getTopUpAmountFloat();
                }
                updateLiveDataRegistration(2, viewModelTopUpAmountFloat);


                if (viewModelTopUpAmountFloat != null) {
                    // read viewModel.getTopUpAmountFloat().getValue()
                    viewModelTopUpAmountFloatGetValue = viewModelTopUpAmountFloat.getValue();
                }


                // read viewModel.getTopUpAmountFloat().getValue() != 0
                viewModelTopUpAmountFloatJavaLangObjectNullValue = ViewDataBinding.safeUnbox(viewModelTopUpAmountFloatGetValue) != 0.0f;
                // Bits 0x400 and 0x200 exist only in the local copy and record whether the amount
                // is non-zero, so the gym null check below runs only for a non-zero amount.
                if ((dirtyFlags & 0x66L) != 0) {
                    if (viewModelTopUpAmountFloatJavaLangObjectNullValue) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            // The hint is formatted even with no chain or no chain value; the currency symbol
            // argument is then null.
            if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getChain()
                    viewModelChain = viewModel.getChain();
                }
                updateLiveDataRegistration(3, viewModelChain);


                if (viewModelChain != null) {
                    // read viewModel.getChain().getValue()
                    viewModelChainJavaLangObjectNull = viewModelChain.getValue();
                }


                if (viewModelChainJavaLangObjectNull != null) {
                    // read viewModel.getChain().getValue().getCurrencySymbol()
                    viewModelChainJavaLangObjectNullViewModelChainCurrencySymbolJavaLangString = viewModelChainJavaLangObjectNull.getCurrencySymbol();
                }


                // read @string/balance_amount_input_placeholder formatted with the currency symbol
                javaLangStringExBalanceAmountInputPlaceholderDefaultViewModelChainCurrencySymbol = etAmount.getResources().getString(R.string.balance_amount_input_placeholder, viewModelChainJavaLangObjectNullViewModelChainCurrencySymbolJavaLangString);
            }
            // Bits 0x100 and 0x80 record whether the balance text is non-null, for the fallback
            // chosen below.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getBalanceAmount()
                    viewModelBalanceAmount = viewModel.getBalanceAmount();
                }
                updateLiveDataRegistration(4, viewModelBalanceAmount);


                if (viewModelBalanceAmount != null) {
                    // read viewModel.getBalanceAmount().getValue()
                    viewModelBalanceAmountJavaLangObjectNullViewModelBalanceAmountString = viewModelBalanceAmount.getValue();
                }


                // read viewModel.getBalanceAmount().getValue() != null
                viewModelBalanceAmountJavaLangObjectNull = (viewModelBalanceAmountJavaLangObjectNullViewModelBalanceAmountString) != (null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelBalanceAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Runs only when the amount was non-zero. For a zero amount this flag stays false, which
        // cannot change the result because topUpEnabled is then false anyway.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGym()
                        viewModelGym = viewModel.getGym();
                    }
                    updateLiveDataRegistration(1, viewModelGym);


                    if (viewModelGym != null) {
                        // read viewModel.getGym().getValue()
                        viewModelGymJavaLangObjectNull = viewModelGym.getValue();
                    }


                    // read viewModel.getGym().getValue() != null
                    viewModelGymGetValueJavaLangObjectNull = (viewModelGymJavaLangObjectNull) != (null);
        }
        // Example: a balance LiveData holding null, or no view model at all, shows "- -"; a value
        // such as "150" is shown unchanged.
        if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.getBalanceAmount().getValue() != null ? viewModel.getBalanceAmount().getValue() : "- -"
                viewModelBalanceAmount1 = (viewModelBalanceAmountJavaLangObjectNull) ? (viewModelBalanceAmountJavaLangObjectNullViewModelBalanceAmountString) : ("- -");
        }
        // Example: amount 250f with a gym value gives alpha 1.0, while amount 0f, or any amount
        // with no gym value, gives 0.5. Only the alpha depends on this, and btnTopUp keeps its
        // click listener either way. Bits 0x1000 and 0x800 merely record the branch taken.
        if ((dirtyFlags & 0x66L) != 0) {

                // top-up is enabled when the amount is non-zero and a gym is selected
                topUpEnabled = (viewModelTopUpAmountFloatJavaLangObjectNullValue) ? (viewModelGymGetValueJavaLangObjectNull) : (false);
                if ((dirtyFlags & 0x66L) != 0) {
                    if (topUpEnabled) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                viewModelTopUpAmountFloatJavaLangObjectNullValueFloat0f = (topUpEnabled) ? (1.0f) : (0.5f);
        }

        // The operations-history listener is shared by the history card, the image and the balance
        // label, so tapping any of them does the same thing.
        if ((dirtyFlags & 0x60L) != 0) {

            this.acClub.setOnClickListener(viewModelNavigateToGymPickerAndroidViewViewOnClickListener);
            this.acOperationHistory.setOnClickListener(viewModelNavigateToOperationsHistoryAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelNavigateToOperationsHistoryAndroidViewViewOnClickListener);
            this.tvBalanceAmount.setOnClickListener(viewModelNavigateToOperationsHistoryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.acClub.setDescriptionText(viewModelGymName);
        }
        // These three are installed only on full invalidation. mCallback88, mCallback89 and the
        // inverse listener read mViewModel when they fire, so they need no rebinding when the view
        // model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.acPaymentTypes.setOnClickListener(mCallback89);
            this.btnTopUp.setOnClickListener(mCallback88);
            // Installs a text watcher whose only active part is the inverse listener declared
            // above.
            TextViewBindingAdapter.setTextWatcher(this.etAmount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // View.setAlpha needs API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) { this.btnTopUp.setAlpha(viewModelTopUpAmountFloatJavaLangObjectNullValueFloat0f); }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.etAmount.setHint(javaLangStringExBalanceAmountInputPlaceholderDefaultViewModelChainCurrencySymbol);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Pushing LiveData text into the field and writing edits back through the inverse
            // listener form a loop. TextViewBindingAdapter.setText leaves the field untouched when
            // the text has not changed, which ends the loop.
            TextViewBindingAdapter.setText(this.etAmount, viewModelTopUpAmountStringJavaLangObjectNullViewModelTopUpAmountStringString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvBalanceAmount, viewModelBalanceAmount1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BalanceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId comes from the OnClickListener instances built in the constructor. Id 2
        // (mCallback89, payment types card) opens the payment card list and id 1 (mCallback88,
        // top-up button) calls preparePayment. A click while no view model is set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToPaymentCardList();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.preparePayment();
                }
                break;
            }
        }
    }
    /**
     * Adapts navigateToOperationsHistory(View) to View.OnClickListener. setValue returns null for
     * a null view model, so the binding then installs no listener at all rather than one holding
     * null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BalanceViewModel value;
        public OnClickListenerImpl setValue(BalanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToOperationsHistory(arg0) ;
        }
    }
    /**
     * Same as OnClickListenerImpl, but forwards the click to navigateToGymPicker.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private BalanceViewModel value;
        public OnClickListenerImpl1 setValue(BalanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToGymPicker(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
