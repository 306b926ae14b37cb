/*
 * Binds a sign-up screen layout to a SignUpViewModel by pushing the view model's phone number,
 * rules-checked flag, chain name and loading flag into the views, and by writing checkbox and
 * phone edits back through two inverse listeners. Changes arrive through setViewModel or
 * onFieldChange, which set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * copy of those bits, clears them, and refreshes only the views whose bits are set. The continue
 * button is enabled only while the rules flag is true, and its clicks are forwarded to the view
 * model's signUp.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

/**
 * Views are reached through the superclass fields filled from the bindings array, and the only
 * bound variable is viewModel, with variable id 2.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are given slots 6 to 11 of the bindings array, so
        // mapBindings can place them. Slot 0 is the root, and slots 1 to 5 are the views that
        // carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChooseACity, 6);
        sViewsWithIds.put(R.id.vSeparator, 7);
        sViewsWithIds.put(R.id.spinnerCountryCode, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.rulesContainer, 10);
        sViewsWithIds.put(R.id.tvRules, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private ru.galvofen.customer.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl mViewModelSignUpAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chRulesAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into rulesChecked. If the view model or its flag is null, the
        // edit is dropped. The set call fires onFieldChange with slot 1, which marks 0x2 and
        // rebinds the checkbox to the value it already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.rulesChecked.get()
            //         is viewModel.rulesChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = chRules.isChecked();
            // localize variables for thread safety
            // androidx.databinding.ObservableBoolean viewModel.rulesChecked
            androidx.databinding.ObservableBoolean viewModelRulesChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.signup.SignUpViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelRulesChecked = viewModel.getRulesChecked();

                viewModelJavaLangObjectNull = (viewModelRulesChecked) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRulesChecked.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current EditText text into phoneNumber with setValue. If the view model or
        // its LiveData is null, the edit is not stored. The new value comes back through slot 0
        // and flag 0x1 on the next rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // androidx.lifecycle.MutableLiveData<java.lang.String> viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits follow the flag mapping at the end of the class, and every read or write of this field
     * is made under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public FragmentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array, using view tags for slots 0
        // to 5 and sViewsWithIds for slots 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3, that executeBindings registers.
        // Each array slot is cast to the view type expected at that position.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views, so they do not stay on
        // the views.
        this.btnContinue.setTag(null);
        this.chRules.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // Schedules a first full binding, which also attaches the inverse listeners held under
        // flag 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this one bit makes every
                // branch run. For example, 0x20 & 0x31 is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment a change sets a bit until executeBindings takes and
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 2 returns false, which tells the caller that the variable is not part
        // of this layout.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each read mask (0x31, 0x32, 0x34, 0x30, 0x38) includes 0x10, so replacing the view
            // model re-reads every property and re-registers every observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for phone, 1 for rules, 2 for chain and 3 for isLoading. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRulesChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChain((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Any other property id returns
        // false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRulesChecked(androidx.databinding.ObservableBoolean ViewModelRulesChecked, int fieldId) {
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
    private boolean onChangeViewModelChain(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain> ViewModelChain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the copy and clearing it under the lock means a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.lifecycle.MutableLiveData<java.lang.String> viewModel.phoneNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        // androidx.databinding.ObservableBoolean viewModel.rulesChecked
        androidx.databinding.ObservableBoolean viewModelRulesChecked = null;
        // ru.galvofen.customer.models.Chain viewModelChainGetValue
        ru.galvofen.customer.models.Chain viewModelChainGetValue = null;
        // boolean viewModelIsLoadingGet
        boolean viewModelIsLoadingGet = false;
        // androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain> viewModel.chain
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain> viewModelChain = null;
        // java.lang.String viewModelPhoneNumberGetValue
        java.lang.String viewModelPhoneNumberGetValue = null;
        // ru.galvofen.customer.screens.signup.SignUpViewModel viewModel
        ru.galvofen.customer.screens.signup.SignUpViewModel viewModel = mViewModel;
        // java.lang.String viewModelChainGetValueName
        java.lang.String viewModelChainGetValueName = null;
        // androidx.databinding.ObservableBoolean viewModel.isLoading
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // boolean viewModelRulesCheckedGet
        boolean viewModelRulesCheckedGet = false;
        // int viewModelIsLoadingGetViewVISIBLEViewGONE
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        // viewModel::signUp
        ru.galvofen.customer.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl viewModelSignUpAndroidViewViewOnClickListener = null;

        // 0x3f covers flags 0 to 5. If any of them is set, at least one value must be read again.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is phone (0x1), viewModel (0x10) and all (0x20). This block runs when the phone
            // LiveData emitted, the view model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Ties slot 0 to the current LiveData, or to null when there is no view model,
                    // so that later emissions reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            // 0x32 is rules (0x2), viewModel and all. With a null view model,
            // viewModelRulesCheckedGet keeps its default of false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rulesChecked
                        viewModelRulesChecked = viewModel.getRulesChecked();
                    }
                    updateRegistration(1, viewModelRulesChecked);


                    if (viewModelRulesChecked != null) {
                        // read viewModel.rulesChecked.get()
                        viewModelRulesCheckedGet = viewModelRulesChecked.get();
                    }
            }
            // 0x34 is chain (0x4), viewModel and all. The name is read only when both the LiveData
            // and its value are non-null; otherwise tvCity receives null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chain
                        viewModelChain = viewModel.getChain();
                    }
                    updateLiveDataRegistration(2, viewModelChain);


                    if (viewModelChain != null) {
                        // read viewModel.chain.getValue()
                        viewModelChainGetValue = viewModelChain.getValue();
                    }


                    if (viewModelChainGetValue != null) {
                        // read viewModel.chain.getValue().getName()
                        viewModelChainGetValueName = viewModelChainGetValue.getName();
                    }
            }
            // 0x30 is viewModel and all. The click listener depends only on the view model
            // reference, not on any observable inside it.
            if ((dirtyFlags & 0x30L) != 0) {



                    // One OnClickListenerImpl is created lazily and then reused with the new view
                    // model. When the view model is null the local stays null, so the button's
                    // listener is cleared.
                    if (viewModel != null) {
                        // read viewModel::signUp
                        viewModelSignUpAndroidViewViewOnClickListener = (((mViewModelSignUpAndroidViewViewOnClickListener == null) ? (mViewModelSignUpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSignUpAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 3 is registered with an ObservableBoolean through updateRegistration,
                    // not as a LiveData, so its changes arrive as property callbacks with fieldId
                    // 0.
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                // Records in the local copy which branch of the visibility choice was taken: 0x80
                // for visible and 0x40 for gone.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The button is enabled exactly while the rules flag is true. For example, an
            // unchecked box, or a null view model giving false, disables the button.
            this.btnContinue.setEnabled(viewModelRulesCheckedGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chRules, viewModelRulesCheckedGet);
        }
        // Runs after the view model is replaced, so clicks go to the current view model, or to no
        // listener at all when it is null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnContinue.setOnClickListener(viewModelSignUpAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x20, so the listeners are attached at construction and on any
        // explicit invalidateAll, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            // chRulesAttrChanged is passed as the attribute-change listener alongside a null plain
            // listener, so a user toggle runs the inverse binding into rulesChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chRules, (android.widget.CompoundButton.OnCheckedChangeListener)null, chRulesAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text setter leaves the field alone when its text already matches. Because of
            // this, the round trip through etPhoneTextAttrChanged does not rewrite what the user
            // is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // GONE instead of INVISIBLE, so the progress bar takes no layout space while not
            // loading.
            this.progressBar.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelChainGetValueName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose signUp is called on click. It is replaced on each view-model
         * rebind instead of allocating a new listener.
         */
        private ru.galvofen.customer.screens.signup.SignUpViewModel value;
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.signup.SignUpViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener instead of
            // one that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to signUp.
            this.value.signUp(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.rulesChecked
        flag 2 (0x4L): viewModel.chain
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings (invalidateAll)
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
