/*
 * Connects the offer-data form to an OfferDataViewModel in both directions. Five EditTextCard
 * fields (last, first and second name, email, address) are filled from the OfferData held in the
 * view model's MutableLiveData. Text the user types is written back into that same OfferData
 * object by one InverseBindingListener per field, and the button at index 6 calls next() through
 * mCallback23. mDirtyFlags gathers 0x1 when the LiveData emits, 0x2 from setViewModel and 0x4 from
 * invalidateAll. executeBindings refreshes the text on any of these bits but attaches the
 * listeners only on 0x4, which the constructor's closing invalidateAll supplies the first time.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.R;

public class FragmentOfferDataBindingImpl extends FragmentOfferDataBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression of their own are found by resource id and given indexes 7
     * to 15. Indexes 0 to 6 are the tagged views that take part in bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvOwnerHint, 7);
        sViewsWithIds.put(R.id.genderContainer, 8);
        sViewsWithIds.put(R.id.etcGender, 9);
        sViewsWithIds.put(R.id.genderPopupAnchor, 10);
        sViewsWithIds.put(R.id.etcBirthday, 11);
        sViewsWithIds.put(R.id.spDocuments, 12);
        sViewsWithIds.put(R.id.rvFields, 13);
        sViewsWithIds.put(R.id.anchor, 14);
        sViewsWithIds.put(R.id.actionLayout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button at index 6, whose only binding is the click that calls next().
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etcAddressvalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.offerData.address
            //         is viewModel.offerData.address = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcAddress);
            // viewModel.offerData != null
            boolean viewModelOfferDataJavaLangObjectNull = false;
            // viewModel.offerData
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.OfferData> viewModelOfferData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataViewModel viewModel = mViewModel;
            // viewModel.offerData.getValue()
            ru.galvofen.customer.models.OfferData viewModelOfferDataGetValue = null;
            // viewModel.offerData.getValue() != null
            boolean viewModelOfferDataJavaLangObjectNullGetValue = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfferData = viewModel.getOfferData();

                viewModelOfferDataJavaLangObjectNull = (viewModelOfferData) != (null);
                if (viewModelOfferDataJavaLangObjectNull) {


                    viewModelOfferDataGetValue = viewModelOfferData.getValue();

                    viewModelOfferDataJavaLangObjectNullGetValue = (viewModelOfferDataGetValue) != (null);
                    if (viewModelOfferDataJavaLangObjectNullGetValue) {




                        // The held object is changed in place and setValue is never called, so the
                        // LiveData emits nothing and this edit does not make executeBindings
                        // rewrite the field.
                        viewModelOfferDataGetValue.setAddress(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as the address listener, writing etcEmail's text into email.
     */
    private androidx.databinding.InverseBindingListener etcEmailvalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.offerData.email
            //         is viewModel.offerData.email = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcEmail);
            // viewModel.offerData != null
            boolean viewModelOfferDataJavaLangObjectNull = false;
            // viewModel.offerData
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.OfferData> viewModelOfferData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataViewModel viewModel = mViewModel;
            // viewModel.offerData.getValue()
            ru.galvofen.customer.models.OfferData viewModelOfferDataGetValue = null;
            // viewModel.offerData.getValue() != null
            boolean viewModelOfferDataJavaLangObjectNullGetValue = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfferData = viewModel.getOfferData();

                viewModelOfferDataJavaLangObjectNull = (viewModelOfferData) != (null);
                if (viewModelOfferDataJavaLangObjectNull) {


                    viewModelOfferDataGetValue = viewModelOfferData.getValue();

                    viewModelOfferDataJavaLangObjectNullGetValue = (viewModelOfferDataGetValue) != (null);
                    if (viewModelOfferDataJavaLangObjectNullGetValue) {




                        viewModelOfferDataGetValue.setEmail(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain, writing etcFirstName's text into firstName.
     */
    private androidx.databinding.InverseBindingListener etcFirstNamevalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.offerData.firstName
            //         is viewModel.offerData.firstName = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcFirstName);
            // viewModel.offerData != null
            boolean viewModelOfferDataJavaLangObjectNull = false;
            // viewModel.offerData
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.OfferData> viewModelOfferData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataViewModel viewModel = mViewModel;
            // viewModel.offerData.getValue()
            ru.galvofen.customer.models.OfferData viewModelOfferDataGetValue = null;
            // viewModel.offerData.getValue() != null
            boolean viewModelOfferDataJavaLangObjectNullGetValue = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfferData = viewModel.getOfferData();

                viewModelOfferDataJavaLangObjectNull = (viewModelOfferData) != (null);
                if (viewModelOfferDataJavaLangObjectNull) {


                    viewModelOfferDataGetValue = viewModelOfferData.getValue();

                    viewModelOfferDataJavaLangObjectNullGetValue = (viewModelOfferDataGetValue) != (null);
                    if (viewModelOfferDataJavaLangObjectNullGetValue) {




                        viewModelOfferDataGetValue.setFirstName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain, writing etcLastName's text into lastName.
     */
    private androidx.databinding.InverseBindingListener etcLastNamevalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.offerData.lastName
            //         is viewModel.offerData.lastName = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcLastName);
            // viewModel.offerData != null
            boolean viewModelOfferDataJavaLangObjectNull = false;
            // viewModel.offerData
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.OfferData> viewModelOfferData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataViewModel viewModel = mViewModel;
            // viewModel.offerData.getValue()
            ru.galvofen.customer.models.OfferData viewModelOfferDataGetValue = null;
            // viewModel.offerData.getValue() != null
            boolean viewModelOfferDataJavaLangObjectNullGetValue = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfferData = viewModel.getOfferData();

                viewModelOfferDataJavaLangObjectNull = (viewModelOfferData) != (null);
                if (viewModelOfferDataJavaLangObjectNull) {


                    viewModelOfferDataGetValue = viewModelOfferData.getValue();

                    viewModelOfferDataJavaLangObjectNullGetValue = (viewModelOfferDataGetValue) != (null);
                    if (viewModelOfferDataJavaLangObjectNullGetValue) {




                        viewModelOfferDataGetValue.setLastName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain, writing etcSecondName's text into secondName.
     */
    private androidx.databinding.InverseBindingListener etcSecondNamevalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.offerData.secondName
            //         is viewModel.offerData.secondName = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcSecondName);
            // viewModel.offerData != null
            boolean viewModelOfferDataJavaLangObjectNull = false;
            // viewModel.offerData
            androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.OfferData> viewModelOfferData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataViewModel viewModel = mViewModel;
            // viewModel.offerData.getValue()
            ru.galvofen.customer.models.OfferData viewModelOfferDataGetValue = null;
            // viewModel.offerData.getValue() != null
            boolean viewModelOfferDataJavaLangObjectNullGetValue = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfferData = viewModel.getOfferData();

                viewModelOfferDataJavaLangObjectNull = (viewModelOfferData) != (null);
                if (viewModelOfferDataJavaLangObjectNull) {


                    viewModelOfferDataGetValue = viewModelOfferData.getValue();

                    viewModelOfferDataJavaLangObjectNullGetValue = (viewModelOfferDataGetValue) != (null);
                    if (viewModelOfferDataJavaLangObjectNullGetValue) {




                        viewModelOfferDataGetValue.setSecondName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback23;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentOfferDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 to 15: seven views found by tag and nine through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOfferDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the offerData LiveData. etcBirthday (index 11) and
        // etcGender (index 9) are passed in, but no expression in this binding reads or writes
        // them.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[5]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[11]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[4]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[2]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[9]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[1]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Only the seven tagged views have their tags cleared; the nine views found through
        // sViewsWithIds are left as they are.
        this.etcAddress.setTag(null);
        this.etcEmail.setTag(null);
        this.etcFirstName.setTag(null);
        this.etcLastName.setTag(null);
        this.etcSecondName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // By this point mCallback23 exists, built with this binding as its listener and the id 1.
        // invalidateAll sets 0x4, so the first pass both fills the fields and attaches the five
        // text listeners and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the value to 0x4 alone still refreshes everything, because 0x4 passes
                // the 0x7 text test as well as the 0x4 listener test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true for the all-ones starting value before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id other than 2 is accepted; every other id returns false and nothing
        // changes.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With 0x2 set, the next pass re-reads offerData from the new view model and moves the
            // LiveData registration to it. Listeners are not reattached, but they read mViewModel
            // each time they fire, so they write into the new view model's data at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfferData((androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.OfferData>) object, fieldId);
        }
        return false;
    }
    /**
     * Called through onFieldChange when the LiveData in slot 0 emits. Only fieldId 0 sets bit 0x1,
     * which triggers the text refresh but not the listener block.
     */
    private boolean onChangeViewModelOfferData(androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.OfferData> ViewModelOfferData, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps any bit set after this point for the next pass instead
            // of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOfferDataAddress = null;
        androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.OfferData> viewModelOfferData = null;
        java.lang.String viewModelOfferDataLastName = null;
        java.lang.String viewModelOfferDataSecondName = null;
        java.lang.String viewModelOfferDataFirstName = null;
        ru.galvofen.customer.models.OfferData viewModelOfferDataGetValue = null;
        java.lang.String viewModelOfferDataEmail = null;
        ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.offerData
                    viewModelOfferData = viewModel.getOfferData();
                }
                // Moves slot 0 onto the current LiveData, or empties it when there is none. Its
                // emissions reach onFieldChange only while a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelOfferData);


                if (viewModelOfferData != null) {
                    // read viewModel.offerData.getValue()
                    viewModelOfferDataGetValue = viewModelOfferData.getValue();
                }
                // If the LiveData has no value, all five strings stay null, and null is what each
                // field receives below.
                if (viewModelOfferDataGetValue != null) {
                    // read viewModel.offerData.address
                    viewModelOfferDataAddress = viewModelOfferDataGetValue.getAddress();
                    // read viewModel.offerData.lastName
                    viewModelOfferDataLastName = viewModelOfferDataGetValue.getLastName();
                    // read viewModel.offerData.secondName
                    viewModelOfferDataSecondName = viewModelOfferDataGetValue.getSecondName();
                    // read viewModel.offerData.firstName
                    viewModelOfferDataFirstName = viewModelOfferDataGetValue.getFirstName();
                    // read viewModel.offerData.email
                    viewModelOfferDataEmail = viewModelOfferDataGetValue.getEmail();
                }
        }
        // Example: the LiveData emits a new OfferData, so mDirtyFlags is 0x1. 0x1 & 0x7 is
        // nonzero, so all five fields are rewritten; 0x1 & 0x4 is zero, so the listener block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcAddress, viewModelOfferDataAddress);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcEmail, viewModelOfferDataEmail);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcFirstName, viewModelOfferDataFirstName);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcLastName, viewModelOfferDataLastName);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcSecondName, viewModelOfferDataSecondName);
        }
        // Runs only after invalidateAll, including the first pass from the constructor, so each
        // field gets its listener then and not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcAddress, etcAddressvalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcEmail, etcEmailvalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcFirstName, etcFirstNamevalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcLastName, etcLastNamevalueTextAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcSecondName, etcSecondNamevalueTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataViewModel viewModel = mViewModel;



        // Reached when mboundView6 is clicked through mCallback23. sourceId is not consulted,
        // since this is the only callback, and a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Calls next() on whichever view model is set at click time, not on one captured when
            // the listener was attached.
            viewModel.next();
        }
    }
}
