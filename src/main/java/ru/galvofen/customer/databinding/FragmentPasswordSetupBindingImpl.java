/*
 * Keeps two password EditText fields and a view model's two MutableLiveData<String> values in sync
 * in both directions. executeBindings reads the LiveData values and pushes them into the fields,
 * and the two InverseBindingListener fields copy typed text back into the LiveData. Bits in
 * mDirtyFlags, guarded by synchronized(this), record what changed. setViewModel, onFieldChange and
 * invalidateAll set them, and executeBindings takes and clears them. The LiveData objects are
 * registered in slots 0 and 1 during executeBindings and report back through onFieldChange, which
 * closes the loop.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPasswordSetupBindingImpl extends FragmentPasswordSetupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the mapped bindings array is the reveal ImageView, found by its id. Slots 1
        // and 2 are the two EditText fields, cast in the private constructor.
        sViewsWithIds.put(ru.galvofen.customer.R.id.imgPasswordReveal, 3);
    }
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            ru.galvofen.customer.screens.passwordSetup.PasswordSetupViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // Setting the LiveData notifies its observer, which reaches onFieldChange slot
                    // 0 and sets flag 0x1. A rebind then writes the same string back into
                    // etPassword.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the password listener, but reads etPasswordConfirm and writes
     * viewModel.passwordConfirm. Its write comes back as flag 0x2 through onFieldChange slot 1.
     */
    private androidx.databinding.InverseBindingListener etPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.getValue()
            //         is viewModel.passwordConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordConfirm);
            // localize variables for thread safety
            // viewModel
            ru.galvofen.customer.screens.passwordSetup.PasswordSetupViewModel viewModel = mViewModel;
            // viewModel.passwordConfirm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {

                    viewModelPasswordConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPasswordSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 4-slot bindings array from the root view, with no included layouts and slot 3
        // located by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for password and 1 for passwordConfirm,
        // matching the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags only served to locate these views while mapping, so they are cleared here.
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with flag 0x8. The first
        // executeBindings therefore sets both texts and installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because bit 0x8 alone passes every mask
                // tested in executeBindings (0xf, 0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. A null under id 2 clears the view model and still returns true,
        // while an object of the wrong type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.passwordSetup.PasswordSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.passwordSetup.PasswordSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 passes both the 0xd and 0xe masks, so a new view model rewrites both fields
            // and re-registers both LiveData slots. It leaves the text watchers alone, since 0x4 &
            // 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Only a whole-value change reported as BR._all marks the field dirty. Returning true
        // reports that a rebind is needed.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change arriving while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.passwordSetup.PasswordSetupViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = null;
        java.lang.String viewModelPasswordConfirmGetValue = null;

        // 0xf covers all four flags, so any dirty bit reads both LiveData objects again and keeps
        // both registrations current.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                    // read viewModel.getPasswordConfirm()
                    viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                }
                // With a null view model these calls pass null, which drops any observer left on
                // an earlier view model's LiveData.
                updateLiveDataRegistration(0, viewModelPassword);
                updateLiveDataRegistration(1, viewModelPasswordConfirm);

                if (viewModelPassword != null) {
                    // read viewModel.getPassword().getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
                if (viewModelPasswordConfirm != null) {
                    // read viewModel.getPasswordConfirm().getValue()
                    viewModelPasswordConfirmGetValue = viewModelPasswordConfirm.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        // Example: a change to passwordConfirm alone gives flags 0x2. Since 0x2 & 0xd is 0,
        // etPassword is skipped, and since 0x2 & 0xe is 2, only etPasswordConfirm is rewritten.
        // Flag 0x4 or 0x8 rewrites both.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordConfirm, viewModelPasswordConfirmGetValue);
        }
        // Text watchers are installed only on a full invalidation, which the constructor triggers,
        // so typed text reaches the inverse listeners from the first binding onward.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordConfirmandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPassword()
        flag 1 (0x2L): viewModel.getPasswordConfirm()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
