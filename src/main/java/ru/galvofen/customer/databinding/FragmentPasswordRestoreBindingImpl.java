/*
 * Keeps the password restore screen and its view model in step in both directions. The chain's
 * name fills the city text, the phone number LiveData fills the phone field, and the loading flag
 * shows the progress bar and disables the restore button. Edits in the phone field flow back into
 * the phone number LiveData through an inverse binding listener. Observers and setViewModel set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits and
 * updates only the affected views. The button's click goes to the model's restorePassword through
 * a reused listener.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

public class FragmentPasswordRestoreBindingImpl extends FragmentPasswordRestoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner and line1 have ids but no bound expressions, so mapBindings finds them by id
        // and places them in slots 5 and 6, after the five tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerCountryCode, 5);
        sViewsWithIds.put(R.id.line1, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // OnClickListener
    @Nullable
    private ru.galvofen.customer.databinding.FragmentPasswordRestoreBindingImpl.OnClickListenerImpl mViewModelRestorePasswordAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes. It reads the text and writes it into the
        // model's phone number LiveData, and does nothing if the model or that LiveData is null.
        // The write is observed in slot 1, so a rebind follows, and TextViewBindingAdapter.setText
        // leaves the field alone when its text already matches, which keeps the round trip from
        // looping.
        @Override
        public void onChange() {
            // текущее значение ViewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // текст из etPhone
            java.lang.String etPhoneandroidTextGetTextString = null;
            // ViewModel
            ru.galvofen.customer.screens.passwordRestore.PasswordRestoreViewModel viewModel = mViewModel;
            // ViewModel!= null
            boolean viewModelJavaLangObjectNull = false;
            // получаем значение
            etPhoneandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);



            // модель не пуста
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The same boolean is reused for the second null check below.
            if (viewModelJavaLangObjectNull) {




                // переменная viewModel.phoneNumber
                viewModelPhoneNumber = viewModel.getPhoneNumber();

                // viewModel.phoneNumber != null
                viewModelJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text change callbacks arrive there.
                    viewModelPhoneNumber.setValue(((java.lang.String) (etPhoneandroidTextGetTextString)));
                }
            }
        }
    };

    // Constructor
    public FragmentPasswordRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots: the five tagged views plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for chain, 1 for phone number, 2 for the
        // loading flag. The spinner and line1 are not given setTag(null) below because they were
        // found by id rather than by binding tag.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // Инвалидировать для выполнения первой привязки.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask and is also the only bit that installs the phone field's
                // text watcher, so the first pass after construction wires everything.
                mDirtyFlags = 0x10L;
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
        // Id 2 is the only variable accepted and goes to setViewModel, and any other id returns
        // false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.passwordRestore.PasswordRestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.passwordRestore.PasswordRestoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the watcher's 0x10 check. A new model therefore
            // refreshes all views and the click listener without reinstalling the watcher, which
            // reads mViewModel only when text changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 for chain, 1 for phone number, 2 for
        // the loading flag. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChain((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChain(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain> ViewModelChain, int fieldId) {
        // Only a whole-value change (field id 0) counts. It sets 0x1, handled by mask 0x19, which
        // updates only the city text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Sets 0x2, which pushes the number back into the field, including values written by the
        // inverse listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Sets 0x4 for mask 0x1c: the button's enabled state and the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock, so a change during binding sets a fresh bit
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChainGetValueName = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        ru.galvofen.customer.models.Chain viewModelChainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        ru.galvofen.customer.screens.passwordRestore.PasswordRestoreViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGetViewGONEViewVISIBLE = false;
        ru.galvofen.customer.databinding.FragmentPasswordRestoreBindingImpl.OnClickListenerImpl viewModelRestorePasswordAndroidViewViewOnClickListener = null;
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain> viewModelChain = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // Masks are 0x19 for chain, 0x1a for phone number, 0x1c for loading and 0x18 for the click
        // listener. For example, after setViewModel the flags are 0x8, which matches all four, so
        // every value is read from the new model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // читать viewModel.chain
                        viewModelChain = viewModel.getChain();
                    }
                    updateLiveDataRegistration(0, viewModelChain);


                    if (viewModelChain != null) {
                        // читать viewModel.getChain().getValue()
                        viewModelChainGetValue = viewModelChain.getValue();
                    }


                    // Each link from model to LiveData to Chain is null-checked, so a missing
                    // chain or value leaves the city text null.
                    if (viewModelChainGetValue != null) {
                        // читать viewModel.getChain().getValue().getName()
                        viewModelChainGetValueName = viewModelChainGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // читать viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // читать viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
        if ((dirtyFlags & 0x18L) != 0) {



                // модель не пуста
                if (viewModel != null) {
                    // переиспользовать слушатель
                    viewModelRestorePasswordAndroidViewViewOnClickListener = mViewModelRestorePasswordAndroidViewViewOnClickListener;
                    // A single listener instance is reused across rebinds, and only its target
                    // model changes. With no model the local stays null and the button's handler
                    // is cleared.
                    if (viewModelRestorePasswordAndroidViewViewOnClickListener == null) {
                        viewModelRestorePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mViewModelRestorePasswordAndroidViewViewOnClickListener = viewModelRestorePasswordAndroidViewViewOnClickListener;
                    // привязать viewModel к слушателю
                    viewModelRestorePasswordAndroidViewViewOnClickListener = viewModelRestorePasswordAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // For example, loading true gives the button disabled and the progress bar VISIBLE, while
        // loading false or no model gives the button enabled and the progress bar GONE.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // переменная viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // получаем значение viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // isLoading == false
                viewModelIsLoadingGetViewGONEViewVISIBLE = !viewModelIsLoadingGet;
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // читать viewModelIsLoadingGet ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }


        if ((dirtyFlags & 0x1aL) != 0) {

            // A null number leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumberGetValue);
        }
        // Only a full invalidation installs the watcher. It carries just the inverse listener, and
        // the three other callbacks are null.
        if ((dirtyFlags & 0x10L) != 0) {
            // следить за изменением текста etPhone
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setEnabled(viewModelIsLoadingGetViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Null when there is no model, which removes the click handler.
            this.mboundView3.setOnClickListener(viewModelRestorePasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelChainGetValueName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.passwordRestore.PasswordRestoreViewModel value;
        /**
         * Returns this listener for a non-null model and null otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.passwordRestore.PasswordRestoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set here because the listener is only attached after setValue with a
            // non-null model.
            this.value.restorePassword(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chain
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModelIsLoadingGet == false
        flag 6 (0x40L): viewModelIsLoadingGet == true
    flag mapping end*/
}
