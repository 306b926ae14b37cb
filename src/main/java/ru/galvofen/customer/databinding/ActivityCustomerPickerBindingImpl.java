/*
 * Binds the customer picker screen to its view model: two radio buttons choose new or old member,
 * two more choose how an old member is searched, an input field is two-way bound to userInput, and
 * a progress bar follows isLoading. Four view-model fields are observed, each with its own dirty
 * bit, plus 0x10 for a new view model and 0x20 for full invalidation. executeBindings reads every
 * value whenever any bit is set, then applies only the view updates whose masks overlap the set
 * bits. Clicks go through one dispatcher keyed by listener number, and typed text flows back
 * through an inverse-binding listener.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCustomerPickerBindingImpl extends ActivityCustomerPickerBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 8 the bound views, 9 the included toolbar, and 10 and
        // 11 views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {ru.galvofen.customer.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.actionLayout, 10);
        sViewsWithIds.put(ru.galvofen.customer.R.id.anchor, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final ru.galvofen.customer.databinding.ToolbarBinding mboundView01;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input's text changes and writes the new text into userInput; if the view
        // model or its userInput is null the text is dropped. Writing the LiveData then reaches
        // onChangeViewModelUserInput, which sets bit 0x4, and the next pass passes that text back
        // to setText on the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.userInput.getValue()
            //         is viewModel.userInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel
            ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel viewModel = mViewModel;
            // viewModel.userInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userInput != null
            boolean viewModelUserInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserInput = viewModel.getUserInput();
                viewModelUserInputJavaLangObjectNull = (viewModelUserInput) != (null);
                if (viewModelUserInputJavaLangObjectNull) {

                    viewModelUserInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCustomerPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twelve slots from the inflated tree for the private constructor to
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type by index; slot 6, the progress bar, and slot 0, the root,
     * are kept in this class.
     */
    private ActivityCustomerPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.btnAction.setTag(null);
        this.btnClientCode.setTag(null);
        this.btnContacts.setTag(null);
        this.btnNewMember.setTag(null);
        this.btnOldMember.setTag(null);
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 9 is the included toolbar, registered as a child binding so its rebinds run with
        // this one.
        this.mboundView01 = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.rvClients.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 4);
        mCallback5 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind with only the full-invalidation bit, which also attaches the
        // click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone gives a full bind, because every apply mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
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
        // Pending work in the toolbar also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the view model, is accepted; any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 re-reads all four fields from the new view model and updates every bound
            // view, but does not re-attach the click listeners, which read mViewModel at click
            // time anyway.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's own LiveData observers follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations in executeBindings: 0 member type, 1 search
        // scenario, 2 user input, 3 loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberTypeScenario((androidx.lifecycle.LiveData<ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.MemberTypeScenario>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchScenario((androidx.lifecycle.LiveData<ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.SearchScenario>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberTypeScenario(androidx.lifecycle.LiveData<ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.MemberTypeScenario> ViewModelMemberTypeScenario, int fieldId) {
        // Only a notification whose field id matches BR._all sets bit 0x1; any other id is ignored
        // and returns false.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchScenario(androidx.lifecycle.LiveData<ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.SearchScenario> ViewModelSearchScenario, int fieldId) {
        // Search scenario changes set bit 0x2 under the same rule.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserInput, int fieldId) {
        // User input changes set bit 0x4, including those the input field itself caused through
        // the inverse listener.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Loading flag changes set bit 0x8.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The flags are taken and cleared under the lock, so changes arriving during the bind
            // set new bits for the next pass.
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.MemberTypeScenario> viewModelMemberTypeScenario = null;
        ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.MemberTypeScenario viewModelMemberTypeScenarioGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.SearchScenario> viewModelSearchScenario = null;
        ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.SearchScenario viewModelSearchScenarioGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserInput = null;
        java.lang.String viewModelUserInputGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelMemberTypeScenarioOldCustomer = false;
        boolean viewModelMemberTypeScenarioNewCustomer = false;
        boolean viewModelSearchScenarioFindByConnections = false;
        boolean viewModelSearchScenarioFindByClientCode = false;
        // Every apply mask below lies within 0x3f, so these values are always computed before they
        // are applied.
        int viewModelMemberTypeScenarioOldCustomerViewVISIBLEViewGONE = 0;
        int etInputVisibility = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x3f covers all six bits, so any change recomputes every value, even those whose views
        // are not updated this pass.
        if ((dirtyFlags & 0x3fL) != 0) {

                // With a null view model all four stay null, so the values below fall back to
                // null, false or GONE.
                if (viewModel != null) {
                    // read viewModel.getMemberTypeScenario()
                    viewModelMemberTypeScenario = viewModel.getMemberTypeScenario();
                    // read viewModel.getSearchScenario()
                    viewModelSearchScenario = viewModel.getSearchScenario();
                    // read viewModel.getUserInput()
                    viewModelUserInput = viewModel.getUserInput();
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registers each field observer at its local id; a new view model moves the
                // observers to its fields, and a null drops them.
                updateLiveDataRegistration(0, viewModelMemberTypeScenario);
                updateLiveDataRegistration(1, viewModelSearchScenario);
                updateLiveDataRegistration(2, viewModelUserInput);
                // The loading flag is an ObservableBoolean rather than LiveData, so it uses the
                // plain registration.
                updateRegistration(3, viewModelIsLoading);

                // A field that exists but holds no value yet gives null, which matches neither
                // scenario in the comparisons below.
                if (viewModelMemberTypeScenario != null) {
                    // read viewModel.getMemberTypeScenario().getValue()
                    viewModelMemberTypeScenarioGetValue = viewModelMemberTypeScenario.getValue();
                }
                if (viewModelSearchScenario != null) {
                    // read viewModel.getSearchScenario().getValue()
                    viewModelSearchScenarioGetValue = viewModelSearchScenario.getValue();
                }
                if (viewModelUserInput != null) {
                    // read viewModel.getUserInput().getValue()
                    viewModelUserInputGetValue = viewModelUserInput.getValue();
                }
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // read viewModel.memberTypeScenario.getValue() == MemberTypeScenario.OldCustomer
                viewModelMemberTypeScenarioOldCustomer = (viewModelMemberTypeScenarioGetValue) == (ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.MemberTypeScenario.OldCustomer);
                // read viewModel.memberTypeScenario.getValue() == MemberTypeScenario.NewCustomer
                viewModelMemberTypeScenarioNewCustomer = (viewModelMemberTypeScenarioGetValue) == (ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.MemberTypeScenario.NewCustomer);
                // read viewModel.searchScenario.getValue() == SearchScenario.FindByConnections
                viewModelSearchScenarioFindByConnections = (viewModelSearchScenarioGetValue) == (ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.SearchScenario.FindByConnections);
                // read viewModel.searchScenario.getValue() == SearchScenario.FindByClientCode
                viewModelSearchScenarioFindByClientCode = (viewModelSearchScenarioGetValue) == (ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.SearchScenario.FindByClientCode);
                // Old-customer mode shows the search buttons and client list, while new-customer
                // or unset mode hides them. Example: OldCustomer with FindByConnections gives
                // VISIBLE here but GONE for the input; OldCustomer with no search scenario yet
                // shows both.
                viewModelMemberTypeScenarioOldCustomerViewVISIBLEViewGONE = ((viewModelMemberTypeScenarioOldCustomer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the input is shown while an old customer is searched by phone or client code
                etInputVisibility = ((viewModelMemberTypeScenarioOldCustomer && !viewModelSearchScenarioFindByConnections) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnNewMember, viewModelMemberTypeScenarioNewCustomer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnOldMember, viewModelMemberTypeScenarioOldCustomer);
            // Bits 0x1, 0x10 or 0x20 land here: a member type change rechecks both member buttons
            // and shows or hides the search buttons and the list together.
            this.btnClientCode.setVisibility(viewModelMemberTypeScenarioOldCustomerViewVISIBLEViewGONE);
            this.btnContacts.setVisibility(viewModelMemberTypeScenarioOldCustomerViewVISIBLEViewGONE);
            this.rvClients.setVisibility(viewModelMemberTypeScenarioOldCustomerViewVISIBLEViewGONE);
        }
        // Runs on a search scenario change, a new view model or full invalidation; a null scenario
        // unchecks both search buttons.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnClientCode, viewModelSearchScenarioFindByClientCode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnContacts, viewModelSearchScenarioFindByConnections);
        }
        // The input's visibility depends on both scenarios, so bits 0x1 and 0x2 both reach here; a
        // loading change alone (0x8) skips it.
        if ((dirtyFlags & 0x33L) != 0) {
            // api target 1

            this.etInput.setVisibility(etInputVisibility);
        }
        // Only a user input change, a new view model or full invalidation rewrites the text, so
        // switching member type leaves typed text in place.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelUserInputGetValue);
        }
        // Example: a loading change sets 0x8 only; of the apply masks just 0x38 overlaps it, so
        // the progress bar is the only view touched.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Listeners and the text watcher are attached only on full invalidation, as on the first
        // bind; setViewModel's 0x10 does not reach here.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.btnAction.setOnClickListener(mCallback5);
            this.btnClientCode.setOnClickListener(mCallback4);
            this.btnContacts.setOnClickListener(mCallback3);
            this.btnNewMember.setOnClickListener(mCallback2);
            this.btnOldMember.setOnClickListener(mCallback1);
            // The watcher leaves the before-change and on-change hooks empty and reports each
            // change to etInputandroidTextAttrChanged, which writes userInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        // The included toolbar is bound at the end of every pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 old member, 2 new
        // member, 3 contacts, 4 client code and 5 the action button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read once into a local; if it is null the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.switchMemberTypeScenario(MemberTypeScenario.OldCustomer)
                    viewModel.switchMemberTypeScenario(ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.MemberTypeScenario.OldCustomer);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // New member button: new-customer mode hides the search buttons, the list and the
                // input on the next bind.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.switchMemberTypeScenario(MemberTypeScenario.NewCustomer)
                    viewModel.switchMemberTypeScenario(ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.MemberTypeScenario.NewCustomer);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Contacts button: FindByConnections hides the input while old-customer mode
                // stays.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.switchSearchScenario(SearchScenario.FindByConnections)
                    viewModel.switchSearchScenario(ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.SearchScenario.FindByConnections);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Client code button: FindByClientCode keeps the input visible in old-customer
                // mode.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.switchSearchScenario(SearchScenario.FindByClientCode)
                    viewModel.switchSearchScenario(ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel.SearchScenario.FindByClientCode);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.membership.customerPicker.CustomerPickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Action button: no text is passed, since the inverse listener has already written
                // it into userInput.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.nextClicked()
                    viewModel.nextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMemberTypeScenario()
        flag 1 (0x2L): viewModel.getSearchScenario()
        flag 2 (0x4L): viewModel.getUserInput()
        flag 3 (0x8L): viewModel.isLoading()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
