/*
 * Binds a sign-in screen's views to a SignInViewModel. The phone field and the rules checkbox work
 * both ways, and the button state, timer, loading indicator, city and country code are pushed one
 * way. Change callbacks and setViewModel only set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-reads just the view-model properties whose bits are set,
 * and moves its observers onto them. It then writes the values into the views. The two inverse
 * listeners carry user edits back into the view model, which in turn sets dirty bits and triggers
 * another pass.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.R;

/**
 * Holds the three views the superclass constructor does not receive, the reusable listener
 * objects, and the dirty-bit state shared between the change callbacks on one side and
 * executeBindings on the other.
 */
public class FragmentSignInBindingImpl extends FragmentSignInBinding {

    /**
     * Left null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // The slot numbers 9 to 14 must match the indices cast in the private constructor. For
        // example, R.id.tvChooseACity goes to slot 9, which becomes a TextView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvChooseACity, 9);
        sViewsWithIds.put(R.id.vSeparator, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.rulesContainer, 12);
        sViewsWithIds.put(R.id.tvRules, 13);
        sViewsWithIds.put(R.id.tvTimerTitle, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout timerContainer;
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;
    // listeners
    private OnClickListenerImpl signInClickListener;
    private OnCheckedChangeListenerImpl rulesCheckedListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chRulesCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRulesChecked().set(chRules.isChecked())
            //         is viewModel.getRulesChecked().set((chRules.isChecked()))
            boolean chRulesIsChecked = chRules.isChecked();
            // viewModel
            ru.galvofen.customer.screens.signin.SignInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.rulesChecked
                androidx.databinding.ObservableBoolean viewModelRulesChecked = viewModel.getRulesChecked();
                if (viewModelRulesChecked != null) {
                    viewModelRulesChecked.set(chRulesIsChecked);
                }
            }
        }
    };
    /**
     * Runs when the phone text changes and writes it into phoneNumber with setValue, which
     * LiveData requires on the main thread. Before setViewModel, or if getPhoneNumber returns
     * null, the text goes nowhere.
     */
    private androidx.databinding.InverseBindingListener etPhoneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNumber().setValue(etPhone.getText())
            //         is viewModel.getPhoneNumber().setValue((java.lang.String) etPhone.getText())
            String etPhoneTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel
            ru.galvofen.customer.screens.signin.SignInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.phoneNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    // The write fires slot 3, so the next pass sets the same string back on
                    // etPhone. TextViewBindingAdapter.setText skips text that already matches, so
                    // the echo does not loop.
                    viewModelPhoneNumber.setValue(((java.lang.String) (etPhoneTextString)));
                }
            }
        }
    };
    // default
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 15-entry array, indices 0 to 14. The tagged
     * views take 0 to 8 and the id-only views from sViewsWithIds take 9 to 14.
     */
    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots, ids 0 to 7, used by updateRegistration and
        // onFieldChange below.
        super(bindingComponent, root, 8
                , (android.widget.Button) bindings[5]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.view.View) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[10]
        );
        // Clears the binding tags that mapBindings used to locate views, so the views no longer
        // carry layout-tag strings once they are stored in fields.
        this.btnSignIn.setTag(null);
        this.chRules.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timerContainer = (android.widget.RelativeLayout) bindings[6];
        this.timerContainer.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[8];
        this.loadingIndicator.setTag(null);
        this.tvCity.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvTimer.setTag(null);
        // Ties this binding to the root view so the root can be looked up to find it later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show their layout defaults.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it in. Each value section's mask is 0x3xx, so all of them
     * include 0x200. The next pass therefore re-reads every property, and also installs the phone
     * text watcher, which only 0x200 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit means executeBindings still has work. This includes a bit set by a change
     * callback on another thread while a pass was running.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, is handled. Any other id returns false so the caller
     * knows this layout has no such variable. A wrong type for id 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.signin.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 is in every section mask except the text-watcher one, so a new view model, or
     * null, causes all properties and both listeners to be read again. With null, every value
     * falls to its default (null text, false, GONE) and each observer slot is registered to null.
     */
    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.signin.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells any callbacks observing this binding that variable 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and slot n maps to dirty bit 1<<n.
     * Returning true asks the base class to schedule a rebind. An unknown slot returns false, so
     * nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeToRetryString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsTimerRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountryCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRulesChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelChain((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed object as a whole changed. A LiveData value change or an
     * ObservableBoolean set both report that. Any other fieldId is ignored and returns false.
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
    /**
     * Bit 0x2 limits the next pass to the sendButtonEnabled block and btnSignIn.setEnabled.
     */
    private boolean onChangeViewModelSendButtonEnabled(androidx.databinding.ObservableBoolean ViewModelSendButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerRunning(androidx.databinding.ObservableBoolean ViewModelIsTimerRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRulesChecked(androidx.databinding.ObservableBoolean ViewModelRulesChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads chain and its name. A change only to the Chain object's own fields,
     * without a new LiveData value, does not reach here.
     */
    private boolean onChangeViewModelChain(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain> ViewModelChain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads isLoading and updates only the loading indicator's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model's properties and pushes them into the views. Each block reads only when
     * its bit, or 0x100 or 0x200, is set. Each view update repeats the same mask, so a skipped
     * block never writes its default value over a view.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change arriving mid-pass then sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeToRetryStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeToRetryString = null;
        androidx.databinding.ObservableBoolean viewModelSendButtonEnabled = null;
        ru.galvofen.customer.screens.signin.SignInViewModel viewModel = mViewModel;
        int viewModelIsTimerRunningViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhoneNumberGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        boolean viewModelSendButtonEnabledGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryCode = null;
        androidx.databinding.ObservableBoolean viewModelRulesChecked = null;
        int viewModelRulesCheckedChRulesColorRedChRulesColorBlack = 0;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Chain> viewModelChain = null;
        ru.galvofen.customer.models.Chain viewModelChainGetValue = null;
        android.view.View.OnClickListener viewModelSignInClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsTimerRunning = null;
        boolean viewModelIsLoadingGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelRulesCheckedListener = null;
        java.lang.String viewModelChainName = null;
        boolean viewModelIsTimerRunningGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelRulesCheckedGet = false;

        // 0x3ff covers bits 0 to 9, so any callback bit, a new view model, or a full invalidation
        // enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a new timer string sets only 0x1. Then 0x1 & 0x301 is non-zero while every
            // other mask gives zero, so only this block and the tvTimer update at the end run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeToRetryString
                        viewModelTimeToRetryString = viewModel.getTimeToRetryString();
                    }
                    // Moves slot 0 onto whatever LiveData the current view model returns. This
                    // drops the old view model's LiveData after a swap. With null, the slot is
                    // just cleared.
                    updateLiveDataRegistration(0, viewModelTimeToRetryString);


                    if (viewModelTimeToRetryString != null) {
                        // read viewModel.timeToRetryString.getValue()
                        viewModelTimeToRetryStringGetValue = viewModelTimeToRetryString.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonEnabled
                        viewModelSendButtonEnabled = viewModel.getSendButtonEnabled();
                    }
                    // ObservableBoolean slots use updateRegistration, while the LiveData slots use
                    // updateLiveDataRegistration. The slot number must match the case in
                    // onFieldChange and the bit in the mask.
                    updateRegistration(1, viewModelSendButtonEnabled);


                    if (viewModelSendButtonEnabled != null) {
                        // read viewModel.sendButtonEnabled.get()
                        viewModelSendButtonEnabledGet = viewModelSendButtonEnabled.get();
                    }
            }
            // A missing view model or observable leaves the value false, so the timer container
            // becomes GONE.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimerRunning
                        viewModelIsTimerRunning = viewModel.isTimerRunning();
                    }
                    updateRegistration(2, viewModelIsTimerRunning);


                    if (viewModelIsTimerRunning != null) {
                        // read viewModel.isTimerRunning.get()
                        viewModelIsTimerRunningGet = viewModelIsTimerRunning.get();
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelIsTimerRunningGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isTimerRunning.get() ? View.VISIBLE : View.GONE
                    viewModelIsTimerRunningViewVISIBLEViewGONE = ((viewModelIsTimerRunningGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // The phone LiveData is observed like the others, so edits made in code, not
                    // only typing, reach etPhone.
                    updateLiveDataRegistration(3, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateLiveDataRegistration(4, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            // Listeners are rebuilt only when the view model changes or everything is invalidated.
            // The same two listener objects are reused and only their target is replaced.
            if ((dirtyFlags & 0x300L) != 0) {



                    // setValue returns null when given null, so with no view model both listeners
                    // are removed rather than left pointing at nothing.
                    if (viewModel != null) {
                        // read viewModel::signIn
                        viewModelSignInClickListener = (((signInClickListener == null) ? (signInClickListener = new OnClickListenerImpl()) : signInClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onRulesChecked
                        viewModelRulesCheckedListener = (((rulesCheckedListener == null) ? (rulesCheckedListener = new OnCheckedChangeListenerImpl()) : rulesCheckedListener).setValue(viewModel));
                    }
            }
            // Bit 0x20 covers both the checked state and the tint colour, because both derive from
            // rulesChecked.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rulesChecked
                        viewModelRulesChecked = viewModel.getRulesChecked();
                    }
                    updateRegistration(5, viewModelRulesChecked);


                    if (viewModelRulesChecked != null) {
                        // read viewModel.rulesChecked.get()
                        viewModelRulesCheckedGet = viewModelRulesChecked.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelRulesCheckedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.rulesChecked.get() ? @color/red : @color/black
                    viewModelRulesCheckedChRulesColorRedChRulesColorBlack = viewModelRulesCheckedGet ? getColorFromResource(chRules, R.color.red) : getColorFromResource(chRules, R.color.black);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chain
                        viewModelChain = viewModel.getChain();
                    }
                    updateLiveDataRegistration(6, viewModelChain);


                    // A missing chain LiveData or a null chain value both leave the city name
                    // null, which clears tvCity.
                    if (viewModelChain != null) {
                        // read viewModel.chain.getValue()
                        viewModelChainGetValue = viewModelChain.getValue();
                    }


                    if (viewModelChainGetValue != null) {
                        // read viewModel.chain.getValue().getName()
                        viewModelChainName = viewModelChainGetValue.getName();
                    }
            }
            // Example: isLoading set true fires slot 7, sets 0x80, and the indicator becomes
            // VISIBLE. When it is set false, the indicator becomes GONE and takes no layout space.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(7, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Enabled state comes only from sendButtonEnabled. The rules checkbox does not feed
            // into it here.
            this.btnSignIn.setEnabled(viewModelSendButtonEnabledGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null listener from the read phase clears the click handler, so the button does
            // nothing without a view model.
            this.btnSignIn.setOnClickListener(viewModelSignInClickListener);
            // Installs one checked-change listener that calls the view model's onRulesChecked and
            // then the inverse listener. Both the callback and the write-back to rulesChecked
            // happen on every user toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chRules, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelRulesCheckedListener, (androidx.databinding.InverseBindingListener)chRulesCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Button tint lists need API 21 or later. On older devices only the checked state
            // below is applied.
            if (getBuildSdkInt() >= 21) { this.chRules.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelRulesCheckedChRulesColorRedChRulesColorBlack));}
            // setChecked skips the call when the box already has that state, which stops the
            // inverse listener from firing back into rulesChecked again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chRules, viewModelRulesCheckedGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Sets the field from phoneNumber. A null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumberGetValue);
        }
        // Installed only on a full invalidation, not on view-model swaps. The watcher reads
        // mViewModel each time it fires, so it always writes to the current model.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // GONE rather than INVISIBLE, so the timer row leaves no gap when no timer runs.
            this.timerContainer.setVisibility(viewModelIsTimerRunningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.loadingIndicator.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Shows the chain's name. A null chain or name empties the city text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelChainName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Timer text and timer visibility are separate properties. The text may update while
            // the container stays hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelTimeToRetryStringGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose signIn receives clicks. It is created once per binding and
         * retargeted by setValue.
         */
        private ru.galvofen.customer.screens.signin.SignInViewModel value;
        /**
         * Returning null for a null target lets the caller install no listener at all.
         */
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.signin.SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null while installed, because a null target produces a null listener
            // that is never set on the button.
            this.value.signIn(arg0); 
        }
    }
    /**
     * Forwards checkbox changes to onRulesChecked with the button and new state. It is wrapped
     * together with the inverse listener by CompoundButtonBindingAdapter.setListeners.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private ru.galvofen.customer.screens.signin.SignInViewModel value;
        public OnCheckedChangeListenerImpl setValue(ru.galvofen.customer.screens.signin.SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Runs before the inverse listener writes rulesChecked, so onRulesChecked sees the
            // observable's old value.
            this.value.onRulesChecked(arg0, arg1); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeToRetryString
        flag 1 (0x2L): viewModel.sendButtonEnabled
        flag 2 (0x4L): viewModel.isTimerRunning
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel.countryCode
        flag 5 (0x20L): viewModel.rulesChecked
        flag 6 (0x40L): viewModel.chain
        flag 7 (0x80L): viewModel.isLoading
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.rulesChecked.get() ? @color/red : @color/black
        flag 11 (0x800L): viewModel.rulesChecked.get() ? @color/red : @color/black
        flag 12 (0x1000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isTimerRunning.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isTimerRunning.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
