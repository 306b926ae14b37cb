/*
 * Binds a personal-data screen to a PersonalDataViewModel. Four text cards (email, first, last and
 * second name) are two-way bound to the fields of the Profile held in the view model's profile
 * LiveData. The birthday and gender cards are filled one-way from two string LiveData, and a
 * button calls saveData. Every change source (setViewModel, the three LiveData observers through
 * onFieldChange, and invalidateAll) sets a bit in mDirtyFlags under the instance lock and asks for
 * a rebind. executeBindings then takes and clears the mask, reads only the values behind the set
 * bits and pushes them into the views, while edits flow back through the InverseBindingListeners.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.galvofen.customer.R;
import ru.galvofen.customer.models.Profile;
import ru.galvofen.customer.screens.personalData.PersonalDataViewModel;
import ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt;

public class FragmentPersonalDataBindingImpl extends FragmentPersonalDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression: mapBindings puts genderContainer in slot 8
     * and genderPopupAnchor in slot 9 of the 10-slot array, after the bound views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.genderContainer, 8);
        sViewsWithIds.put(R.id.genderPopupAnchor, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The save button from slot 7; in this class its only binding is the click listener applied
     * when bit 0x18 is dirty.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private FragmentPersonalDataBindingImpl.OnClickListenerImpl mViewModelSaveDataAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener etcEmailvalueTextAttrChanged = new InverseBindingListener() {
        // Reads the email card's text and stores it on the Profile currently held by
        // viewModel.profile; if the view model, the LiveData or its value is null the edit is
        // silently dropped. It changes a field of the Profile object and never calls setValue on
        // the LiveData, so this path does not by itself set dirty bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.email
            //         is viewModel.getProfile().setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextCardBindingAdapterKt.getValueText(etcEmail);
            // localize variables for thread safety
            // viewModel
            PersonalDataViewModel viewModel = mViewModel;
            // viewModel.profile
            MutableLiveData<Profile> viewModelProfile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.getProfile()
            Profile viewModelGetProfile = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {



                    viewModelGetProfile = viewModelProfile.getValue();

                    if ((viewModelGetProfile) != null) {
                        // The cast has no effect because callbackArg_0 is already a String.
                        viewModelGetProfile.setEmail(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain as the email listener, writing the first name; the last-name and
     * second-name listeners below follow it too.
     */
    private InverseBindingListener etcFirstNamevalueTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.firstName
            //         is viewModel.getProfile().setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextCardBindingAdapterKt.getValueText(etcFirstName);
            // localize variables for thread safety
            // viewModel
            PersonalDataViewModel viewModel = mViewModel;
            // viewModel.profile
            MutableLiveData<Profile> viewModelProfile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.getProfile()
            Profile viewModelGetProfile = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {



                    viewModelGetProfile = viewModelProfile.getValue();

                    if ((viewModelGetProfile) != null) {
                        viewModelGetProfile.setFirstName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener etcLastNamevalueTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.lastName
            //         is viewModel.getProfile().setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextCardBindingAdapterKt.getValueText(etcLastName);
            // localize variables for thread safety
            // viewModel
            PersonalDataViewModel viewModel = mViewModel;
            // viewModel.profile
            MutableLiveData<Profile> viewModelProfile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.getProfile()
            Profile viewModelGetProfile = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {



                    viewModelGetProfile = viewModelProfile.getValue();

                    if ((viewModelGetProfile) != null) {
                        viewModelGetProfile.setLastName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes the second name; the birthday and gender cards have no such listener, so text in them
     * is never written back by this class.
     */
    private InverseBindingListener etcSecondNamevalueTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.secondName
            //         is viewModel.getProfile().setSecondName((java.lang.String) callbackArg_0)
            String callbackArg_0 = EditTextCardBindingAdapterKt.getValueText(etcSecondName);
            // localize variables for thread safety
            // viewModel
            PersonalDataViewModel viewModel = mViewModel;
            // viewModel.profile
            MutableLiveData<Profile> viewModelProfile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profile != null
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.getProfile()
            Profile viewModelGetProfile = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfile = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile) != (null);
                if (viewModelProfileJavaLangObjectNull) {



                    viewModelGetProfile = viewModelProfile.getValue();

                    if ((viewModelGetProfile) != null) {
                        viewModelGetProfile.setSecondName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10. The
     * bits are: 0x1 profile LiveData changed, 0x2 birthdayString changed, 0x4 genderString
     * changed, 0x8 view model replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings walks the root and fills a 10-slot array, with the eight tagged views in slots 0
     * to 7 and the two id-only views from sViewsWithIds; the private constructor then consumes it.
     */
    public FragmentPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots, matching ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange; the array slots are cast and passed
        // positionally, so their order must match the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[5]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[6]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[2]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[4]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[1]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the layout tags on the bound views now that mapBindings has placed them in the
        // array.
        this.etcBirthday.setTag(null);
        this.etcEmail.setTag(null);
        this.etcFirstName.setTag(null);
        this.etcGender.setTag(null);
        this.etcLastName.setTag(null);
        this.etcSecondName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Only schedules the first full bind; no value reaches a view until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is inside every mask executeBindings
                // tests (0x19, 0x1a, 0x1c, 0x18, 0x10), so every group is refreshed and the
                // inverse listeners are attached again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This holds from construction until the first executeBindings clears the mask, and
            // again after any later bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the view model; any other id returns false so the caller knows this layout has
        // no such variable.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.personalData.PersonalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.personalData.PersonalDataViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches masks 0x19, 0x1a, 0x1c and 0x18, so a new view model re-reads the
            // profile fields, both strings and the click listener, and moves the LiveData
            // observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is profile, 1 is
        // birthdayString and 2 is genderString. Any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile((androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthdayString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGenderString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> ViewModelProfile, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports; only then is bit 0x1 set and
        // true returned to tell the caller the binding is dirty.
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
    /**
     * Same rule as the profile handler, marking bit 0x2; the genderString handler below marks 0x4.
     */
    private boolean onChangeViewModelBirthdayString(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthdayString, int fieldId) {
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
    private boolean onChangeViewModelGenderString(androidx.lifecycle.LiveData<java.lang.String> ViewModelGenderString, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so bits set by observers while views are
        // being updated survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileEmail = null;
        java.lang.String viewModelBirthdayStringGetValue = null;
        java.lang.String viewModelProfileLastName = null;
        java.lang.String viewModelGenderStringGetValue = null;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs meanwhile.
        ru.galvofen.customer.screens.personalData.PersonalDataViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileFirstName = null;
        java.lang.String viewModelProfileSecondName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGenderString = null;
        ru.galvofen.customer.models.Profile viewModelGetProfile = null;
        androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthdayString = null;
        FragmentPersonalDataBindingImpl.OnClickListenerImpl viewModelSaveDataAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all bits. When it is zero, every read and every apply block below
        // is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 means full rebind, new view model or profile change. Example: the profile
                // LiveData emits, giving mask 0x1; 0x1 & 0x19 is non-zero, so this block runs and
                // the four name and email cards are refreshed, while 0x1 & 0x1a and 0x1 & 0x1c are
                // zero, leaving birthday and gender untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profile
                            viewModelProfile = viewModel.getProfile();
                        }
                        // Re-registering on every read moves the observer from the previous view
                        // model's LiveData to the current one; passing null when there is no view
                        // model removes it.
                        updateLiveDataRegistration(0, viewModelProfile);


                        if (viewModelProfile != null) {
                            // read viewModel.getProfile()
                            viewModelGetProfile = viewModelProfile.getValue();
                        }


                        // A null Profile leaves all four strings null, and those nulls are still
                        // pushed into the cards below.
                        if (viewModelGetProfile != null) {
                            // read viewModel.profile.email
                            viewModelProfileEmail = viewModelGetProfile.getEmail();
                            // read viewModel.profile.lastName
                            viewModelProfileLastName = viewModelGetProfile.getLastName();
                            // read viewModel.profile.firstName
                            viewModelProfileFirstName = viewModelGetProfile.getFirstName();
                            // read viewModel.profile.secondName
                            viewModelProfileSecondName = viewModelGetProfile.getSecondName();
                        }
                }
                // 0x1a means full rebind, new view model or birthdayString change.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.birthdayString
                            viewModelBirthdayString = viewModel.getBirthdayString();
                        }
                        updateLiveDataRegistration(1, viewModelBirthdayString);


                        if (viewModelBirthdayString != null) {
                            // read viewModel.birthdayString.getValue()
                            viewModelBirthdayStringGetValue = viewModelBirthdayString.getValue();
                        }
                }
                // 0x1c means full rebind, new view model or genderString change.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.genderString
                            viewModelGenderString = viewModel.getGenderString();
                        }
                        updateLiveDataRegistration(2, viewModelGenderString);


                        if (viewModelGenderString != null) {
                            // read viewModel.genderString.getValue()
                            viewModelGenderStringGetValue = viewModelGenderString.getValue();
                        }
                }
                // The listener depends only on the view model. A single OnClickListenerImpl is
                // cached and retargeted; with a null view model the local stays null, and the
                // button's listener is cleared below.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read (viewModel)::saveData
                            viewModelSaveDataAndroidViewViewOnClickListener = (((mViewModelSaveDataAndroidViewViewOnClickListener == null) ? (mViewModelSaveDataAndroidViewViewOnClickListener = new FragmentPersonalDataBindingImpl.OnClickListenerImpl()) : mViewModelSaveDataAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            EditTextCardBindingAdapterKt.setValueText(this.etcBirthday, viewModelBirthdayStringGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            EditTextCardBindingAdapterKt.setValueText(this.etcEmail, viewModelProfileEmail);
            EditTextCardBindingAdapterKt.setValueText(this.etcFirstName, viewModelProfileFirstName);
            EditTextCardBindingAdapterKt.setValueText(this.etcLastName, viewModelProfileLastName);
            EditTextCardBindingAdapterKt.setValueText(this.etcSecondName, viewModelProfileSecondName);
        }
        // The inverse listeners are attached only on a full rebind, because they read mViewModel
        // at event time and need no update when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // In the same pass the card values are written above, before these listeners are
            // attached.
            EditTextCardBindingAdapterKt.setListener(this.etcEmail, etcEmailvalueTextAttrChanged);
            EditTextCardBindingAdapterKt.setListener(this.etcFirstName, etcFirstNamevalueTextAttrChanged);
            EditTextCardBindingAdapterKt.setListener(this.etcLastName, etcLastNamevalueTextAttrChanged);
            EditTextCardBindingAdapterKt.setListener(this.etcSecondName, etcSecondNamevalueTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            EditTextCardBindingAdapterKt.setValueText(this.etcGender, viewModelGenderStringGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView7.setOnClickListener(viewModelSaveDataAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to.
         */
        private ru.galvofen.customer.screens.personalData.PersonalDataViewModel value;
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.personalData.PersonalDataViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller would install no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set only with a non-null view model in this class, so it is non-null
            // whenever this listener is installed.
            this.value.saveData(arg0); 
        }
    }
}
