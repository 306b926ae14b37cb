/*
 * Keeps the phone-confirmation screen's views in step with a PhoneConfirmationViewModel. Each of
 * six observed properties owns one bit of mDirtyFlags, and two further bits mark a replaced view
 * model and a full refresh. Change callbacks arrive through onFieldChange, which sets the matching
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the lock,
 * re-reads only the affected properties and pushes them into the views. The SMS code runs both
 * ways: a text watcher on etSmsCode writes typed text back into viewModel.smsCode, and the retry
 * text forwards clicks to the view model through one reused listener.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.R;

public class FragmentPhoneConfirmationBindingImpl extends FragmentPhoneConfirmationBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvTimerTitle is located by its id, at slot 8 of the bindings array; mapBindings
        // fills the other slots itself from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTimerTitle, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shown only while sendButtonEnabled is false; it always gets the opposite visibility to
     * tvRetry.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Progress bar, visible only while isLoading holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    private OnClickListenerImpl mViewModelRetrySendSmsAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSmsCode's text changes and copies the current text into viewModel.smsCode.
        // With no view model, or a null smsCode, the edit is simply not stored. Writing the value
        // fires the smsCode observer, which sets bit 0x8, so the next pass sets the same text back
        // on etSmsCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.getValue()
            //         is viewModel.smsCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode);
            // localize variables for thread safety
            // viewModel.smsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;
            // viewModel
            ru.galvofen.customer.screens.phoneConfirmation.PhoneConfirmationViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                viewModelSmsCode = viewModel.getSmsCode();
                if ((viewModelSmsCode) != (null)) {
                    viewModelSmsCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 timeToRetryString, 0x2 sendButtonEnabled, 0x4 phoneToConfirm, 0x8 smsCode, 0x10
     * errorMessage, 0x20 isLoading, 0x40 view model replaced, 0x80 full refresh. Starting at -1
     * (all bits set) keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhoneConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots, for indexes 0 to 8; mapBindings fills it from the root before
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed fields, matching the local ids 0 to 5 used by onFieldChange
        // and by the registrations in executeBindings.
        super(bindingComponent, root, 6
            , (com.chaos.view.PinView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the captured views are cleared once each view has been taken from the bindings
        // array.
        this.etSmsCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.tvError.setTag(null);
        this.tvRetry.setTag(null);
        this.tvTimer.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough here because every mask tested in executeBindings includes
                // it, so all sections run. It is also the only bit that installs the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id, the same id notified in setViewModel; any other id is
        // rejected with false and changes nothing.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.phoneConfirmation.PhoneConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.phoneConfirmation.PhoneConfirmationViewModel ViewModel) {
        // Bit 0x40 makes every property section re-read from the new object, which also
        // re-registers the observers on its LiveData and ObservableBoolean values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that its viewModel variable changed, and only then
        // requests the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each case casts to the type registered in that slot, so the two must
        // stay matched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeToRetryString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneToConfirm((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change and triggers no rebind.
        return false;
    }
    /**
     * fieldId 0 means the whole observed value changed; only then is bit 0x1 set and true
     * returned, so the base class schedules a rebind. The five handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelTimeToRetryString(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeToRetryString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonEnabled(androidx.databinding.ObservableBoolean ViewModelSendButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneToConfirm(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneToConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a property is null: null strings, false
        // booleans and zero ints.
        java.lang.String viewModelTimeToRetryStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeToRetryString = null;
        boolean viewModelSendButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelSendButtonEnabled = null;
        int viewModelSendButtonEnabledViewGONEViewVISIBLE = 0;
        int viewModelSendButtonEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhoneToConfirmGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneToConfirm = null;
        java.lang.String tvTitleResourcesGetStringPhoneConfirmationInfoTitle = null;
        java.lang.String viewModelSmsCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ru.galvofen.customer.screens.phoneConfirmation.PhoneConfirmationViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelRetrySendSmsAndroidViewViewOnClickListener = null;

        // 0xff covers the eight bits that require reading from the view model, and each inner mask
        // is one property bit plus 0x40 and 0x80. Example: if only smsCode changed, dirtyFlags is
        // 0x8, so only the 0xc8 sections run and only etSmsCode's text is set.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeToRetryString
                    viewModelTimeToRetryString = viewModel.getTimeToRetryString();
                }
                // Re-registering on every pass keeps slot 0 attached to the current LiveData; with
                // no view model the slot receives null.
                updateLiveDataRegistration(0, viewModelTimeToRetryString);


                if (viewModelTimeToRetryString != null) {
                    // read viewModel.timeToRetryString.getValue()
                    viewModelTimeToRetryStringGetValue = viewModelTimeToRetryString.getValue();
                }
            }
            // true sets mboundView4 to GONE and tvRetry to VISIBLE; false, or a missing view
            // model, does the opposite.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendButtonEnabled
                    viewModelSendButtonEnabled = viewModel.getSendButtonEnabled();
                }
                updateRegistration(1, viewModelSendButtonEnabled);


                if (viewModelSendButtonEnabled != null) {
                    // read viewModel.sendButtonEnabled.get()
                    viewModelSendButtonEnabledGet = viewModelSendButtonEnabled.get();
                }
                // Bits 0x100 to 0x2000 only record the chosen branch in this local copy, and no
                // later test reads them.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelSendButtonEnabledGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.sendButtonEnabled.get() ? View.VISIBLE : View.GONE
                viewModelSendButtonEnabledViewVISIBLEViewGONE = ((viewModelSendButtonEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.sendButtonEnabled.get() ? View.GONE : View.VISIBLE
                viewModelSendButtonEnabledViewGONEViewVISIBLE = ((viewModelSendButtonEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneToConfirm
                    viewModelPhoneToConfirm = viewModel.getPhoneToConfirm();
                }
                updateLiveDataRegistration(2, viewModelPhoneToConfirm);


                if (viewModelPhoneToConfirm != null) {
                    // read viewModel.phoneToConfirm.getValue()
                    viewModelPhoneToConfirmGetValue = viewModelPhoneToConfirm.getValue();
                }


                // Formats phone_confirmation_confirmation_info_title with the phone value as its
                // argument; if phoneToConfirm or its value is null, null is passed as that
                // argument.
                tvTitleResourcesGetStringPhoneConfirmationInfoTitle = tvTitle.getResources().getString(R.string.phone_confirmation_confirmation_info_title, viewModelPhoneToConfirmGetValue);
            }
            // The click listener depends only on the view model object, so it is rebuilt only for
            // bits 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                // A single OnClickListenerImpl is created on first use and reused, with its target
                // swapped to the current view model. With no view model the local stays null, so
                // tvRetry's click listener is cleared below.
                if (viewModel != null) {
                    // read viewModel::retrySendSms
                    viewModelRetrySendSmsAndroidViewViewOnClickListener = (((mViewModelRetrySendSmsAndroidViewViewOnClickListener == null) ? (mViewModelRetrySendSmsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRetrySendSmsAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.getSmsCode();
                }
                updateLiveDataRegistration(3, viewModelSmsCode);


                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.getValue()
                    viewModelSmsCodeGetValue = viewModelSmsCode.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(4, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            // true shows the progress bar; false, or a missing view model, hides it.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(5, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs on any smsCode change, including one that came from the text watcher itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, viewModelSmsCodeGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full refresh (0x80) installs the watcher. Replacing the view model keeps the
            // existing watcher, which reads mViewModel at each text change and so follows the new
            // object.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView4.setVisibility(viewModelSendButtonEnabledViewGONEViewVISIBLE);
            this.tvRetry.setVisibility(viewModelSendButtonEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView7.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null error message leaves tvError empty.
            this.tvError.setText(viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvRetry.setOnClickListener(viewModelRetrySendSmsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvTimer shows the current timeToRetryString value, or nothing when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelTimeToRetryStringGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleResourcesGetStringPhoneConfirmationInfoTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced by setValue on each pass that
         * touches bits 0xc0.
         */
        private ru.galvofen.customer.screens.phoneConfirmation.PhoneConfirmationViewModel value;
        /**
         * Returns this, or null when the target is null, so the caller installs no listener for a
         * missing view model.
         */
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.phoneConfirmation.PhoneConfirmationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to retrySendSms.
            this.value.retrySendSms(arg0); 
        }
    }
}
