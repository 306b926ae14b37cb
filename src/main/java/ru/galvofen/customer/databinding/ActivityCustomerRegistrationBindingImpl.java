/*
 * Binds the customer registration form to a CustomerRegistrationViewModel in both directions.
 * Values from the view model's profile LiveData are copied into six EditTextCard fields. Edits in
 * five of those fields (email, first, last and second name, phone) are written back into the same
 * Profile object by inverse listeners. Pending work is kept as bits in mDirtyFlags: setViewModel,
 * the profile LiveData (through onFieldChange) and invalidateAll set them, and executeBindings
 * reads and clears them to choose what to refresh. The included toolbar binding is invalidated,
 * given the lifecycle owner and rebound with this one, and taps on the button route through
 * mCallback94 to the view model's next().
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

/**
 * Implementing the OnClickListener.Listener interface lets the shared click listener hand clicks
 * back to _internalCallbackOnClick with the source id it was created with.
 */
public class ActivityCustomerRegistrationBindingImpl extends ActivityCustomerRegistrationBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots, and this array is sized to match. Under the root (index
        // 0), the toolbar include occupies slot 8 and is inflated from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {R.layout.toolbar});
        // These views carry ids but no binding expressions, so they get fixed slots 9 to 14 that
        // mapBindings fills by id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.genderContainer, 9);
        sViewsWithIds.put(R.id.etcGender, 10);
        sViewsWithIds.put(R.id.genderPopupAnchor, 11);
        sViewsWithIds.put(R.id.spRelationType, 12);
        sViewsWithIds.put(R.id.anchor, 13);
        sViewsWithIds.put(R.id.actionLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included toolbar (slot 8); invalidation, pending-binding checks, lifecycle
     * owner and executeBindings are all forwarded to it from this class.
     */
    @Nullable
    private final ru.galvofen.customer.databinding.ToolbarBinding mboundView01;
    /**
     * The button in slot 7; its only wiring is mCallback94, attached in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etcEmailvalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the email card's current text and stores it on the Profile held in
        // viewModel.profile. Each link in the chain is checked, so an edit made while the view
        // model, the LiveData or its value is null is dropped instead of throwing. The Profile is
        // changed in place and setValue is not called on the LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.email
            //         is viewModel.profile.getValue().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcEmail);
            // localize variables for thread safety
            // viewModel.profile
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
            // viewModel.profile.getValue()
            ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
            // viewModel
            ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileGetValueJavaLangObjectNull = false;



            // mViewModel was copied into a local above, so these checks and the write below all
            // use the same instance even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfileGetValue = viewModelProfile.getValue();

                    viewModelProfileGetValueJavaLangObjectNull = (viewModelProfileGetValue) != (null);
                    if (viewModelProfileGetValueJavaLangObjectNull) {


                        viewModelProfileGetValue.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etcFirstNamevalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path as the email listener, but for first name. It runs only after
        // executeBindings has installed it on etcFirstName, which happens on a pass with bit 0x4
        // set.
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.firstName
            //         is viewModel.profile.getValue().setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcFirstName);
            // localize variables for thread safety
            // viewModel.profile
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
            // viewModel.profile.getValue()
            ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
            // viewModel
            ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfileGetValue = viewModelProfile.getValue();

                    viewModelProfileGetValueJavaLangObjectNull = (viewModelProfileGetValue) != (null);
                    if (viewModelProfileGetValueJavaLangObjectNull) {


                        viewModelProfileGetValue.setFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etcLastNamevalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the last-name card's text into Profile.setLastName; a missing view model,
        // LiveData or profile value makes it a no-op.
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.lastName
            //         is viewModel.profile.getValue().setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcLastName);
            // localize variables for thread safety
            // viewModel
            ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationViewModel viewModel = mViewModel;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profile
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
            // viewModel.profile.getValue()
            ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfileGetValue = viewModelProfile.getValue();

                    viewModelProfileGetValueJavaLangObjectNull = (viewModelProfileGetValue) != (null);
                    if (viewModelProfileGetValueJavaLangObjectNull) {


                        viewModelProfileGetValue.setLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etcPhonevalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the phone card's text into Profile.setPhone. The text is passed through as read,
        // with no formatting or validation here.
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.phone
            //         is viewModel.profile.getValue().setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcPhone);
            // localize variables for thread safety
            // viewModel
            ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationViewModel viewModel = mViewModel;
            // viewModel.profile
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
            // viewModel.profile.getValue()
            ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfileGetValue = viewModelProfile.getValue();

                    viewModelProfileGetValueJavaLangObjectNull = (viewModelProfileGetValue) != (null);
                    if (viewModelProfileGetValueJavaLangObjectNull) {


                        viewModelProfileGetValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etcSecondNamevalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the second-name card's text into Profile.setSecondName. That value is displayed
        // from getSecondName in executeBindings, so the round trip uses the same property.
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.secondName
            //         is viewModel.profile.getValue().setSecondName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcSecondName);
            // localize variables for thread safety
            // viewModel
            ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profile
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
            // viewModel.profile.getValue()
            ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.profile.getValue() != null
            boolean viewModelProfileGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {


                    viewModelProfileGetValue = viewModelProfile.getValue();

                    viewModelProfileGetValueJavaLangObjectNull = (viewModelProfileGetValue) != (null);
                    if (viewModelProfileGetValueJavaLangObjectNull) {


                        viewModelProfileGetValue.setSecondName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 15-element array, using sIncludes for the
     * toolbar and sViewsWithIds for id-only views; the private constructor unpacks it.
     */
    public ActivityCustomerRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 reserves one observed-field slot, which executeBindings uses for the
        // profile LiveData as local id 0. The casts must follow the base constructor's parameter
        // order, and slot numbers must agree with the static tables above.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[4]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[6]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[2]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[10]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[1]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[5]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.Spinner) bindings[12]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.etcBirthday.setTag(null);
        this.etcEmail.setTag(null);
        this.etcFirstName.setTag(null);
        this.etcLastName.setTag(null);
        this.etcPhone.setTag(null);
        this.etcSecondName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[8];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // Called last so every field, including mCallback94, exists before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x4 rather than OR-ing. 0x4 & 0x7 is nonzero, so
                // the next pass still re-reads all values, and it also reinstalls listeners.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; otherwise the answer falls through to the toolbar's
            // own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (the view model) belongs to this layout. Any other id returns false
        // without touching state.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that sees bit 0x2 reads the
        // new instance. notifyPropertyChanged(2) then tells listeners that the bindable property
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profile LiveData registered in executeBindings, and no other local
        // ids exist here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile((androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> ViewModelProfile, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1 and returns true to report the change; other
        // ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while binding sets
        // a fresh bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileFirstName = null;
        java.lang.String profileBirthdayToStringDdMMyyyy = null;
        java.lang.String viewModelProfileEmail = null;
        java.lang.String profileSecondName = null;
        java.lang.String viewModelProfilePhone = null;
        ru.galvofen.customer.models.Profile viewModelProfile = null;
        java.lang.String viewModelProfileLastName = null;
        androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile1 = null;
        ru.galvofen.customer.utils.DateTime profileBirthday = null;
        ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationViewModel viewModel = mViewModel;

        // Bits 0x1 (profile changed), 0x2 (new view model) and 0x4 (invalidateAll) all lead to a
        // full re-read. For example, a LiveData update gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile1 = viewModel.getProfile();
                }
                // Runs on every value pass, so the LiveData being observed in slot 0 is always the
                // one from the current view model.
                updateLiveDataRegistration(0, viewModelProfile1);


                if (viewModelProfile1 != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfile = viewModelProfile1.getValue();
                }


                // With no profile, every string stays null and the setters below receive null for
                // all six cards.
                if (viewModelProfile != null) {
                    // read viewModel.profile.lastName
                    viewModelProfileLastName = viewModelProfile.getLastName();
                    // read viewModel.profile.email
                    viewModelProfileEmail = viewModelProfile.getEmail();
                    // read viewModel.profile.birthday
                    profileBirthday = viewModelProfile.getBirthday();
                    // read viewModel.profile.phone
                    viewModelProfilePhone = viewModelProfile.getPhone();
                    // read viewModel.profile.firstName
                    viewModelProfileFirstName = viewModelProfile.getFirstName();
                    // read viewModel.profile.secondName
                    profileSecondName = viewModelProfile.getSecondName();
                }


                // The birthday is only shown, formatted with the "dd.MM.yyyy" pattern. No inverse
                // listener is installed for etcBirthday, so this binding never writes edits to it
                // back.
                if (profileBirthday != null) {
                    // read viewModel.profile.birthday.toString("dd.MM.yyyy")
                    profileBirthdayToStringDdMMyyyy = profileBirthday.toString("dd.MM.yyyy");
                }
        }
        // Uses the same mask as the read block, so views are written exactly when values were
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcBirthday, profileBirthdayToStringDdMMyyyy);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcEmail, viewModelProfileEmail);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcFirstName, viewModelProfileFirstName);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcLastName, viewModelProfileLastName);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcPhone, viewModelProfilePhone);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcSecondName, profileSecondName);
        }
        // Listeners and the click handler are set only on passes carrying 0x4, such as the first
        // pass after construction. They are not reattached on each profile or view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcEmail, (androidx.databinding.InverseBindingListener)etcEmailvalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcFirstName, (androidx.databinding.InverseBindingListener)etcFirstNamevalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcLastName, (androidx.databinding.InverseBindingListener)etcLastNamevalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcPhone, (androidx.databinding.InverseBindingListener)etcPhonevalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcSecondName, (androidx.databinding.InverseBindingListener)etcSecondNamevalueTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback94);
        }
        // The toolbar's pending bindings run at the end of every pass, after this binding's own
        // views.
        executeBindingsOn(mboundView01);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.galvofen.customer.screens.membership.customerPicker.customerRegistration.CustomerRegistrationViewModel viewModel = mViewModel;



        // sourceId is not checked; the only callback created here uses id 1. A click made before a
        // view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
