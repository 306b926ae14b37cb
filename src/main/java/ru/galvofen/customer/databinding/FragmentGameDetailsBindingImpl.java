/*
 * Binds a game-details screen to a GameDetailsViewModel. It copies the model's LiveData values
 * (game, event date, registration time, age, selected category, picker flag, email and rules
 * checkbox) into the views, writes checkbox and email edits back into the model, and forwards two
 * clicks to it. Each source of change (a new view model, invalidateAll, or one of eight observed
 * LiveData fields) only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits in one synchronized step and touches only the views whose masks
 * match. Bits 0x1 to 0x80 stand for the eight fields, 0x100 for a new view model and 0x200 for a
 * full refresh, which is also the only pass that installs listeners.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.R;

/**
 * Adds fields for the three bound views the base type does not expose, the two inverse listeners
 * and two click callbacks. Implementing the click Listener lets both callbacks built in the
 * constructor route back into _internalCallbackOnClick by source id.
 */
public class FragmentGameDetailsBindingImpl extends FragmentGameDetailsBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at slots 12 to 16 are found by their view id. They reach the base constructor, but
        // executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGameTitle, 12);
        sViewsWithIds.put(R.id.tvEventDate, 13);
        sViewsWithIds.put(R.id.tvRegistrationSectionTitle, 14);
        sViewsWithIds.put(R.id.rulesContainer, 15);
        sViewsWithIds.put(R.id.tvRules, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Receives the game's name on passes where bit 0x10, 0x100 or 0x200 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Registration button. Its alpha and clickability follow the computed disabled flag, and its
     * click reaches viewModel.registration() through source id 2.
     */
    @NonNull
    private final android.widget.Button mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chRulesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Without a view model or a rulesChecked LiveData the user's toggle is dropped and the
        // model stays unchanged.
        @Override
        public void onChange() {
            // Pushes the checkbox state into viewModel.rulesChecked
            boolean checked = chRules.isChecked();
            // localize variables for thread safety
            // viewModel.rulesChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRulesChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rulesChecked != null
            boolean viewModelRulesCheckedJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.games.gameDetails.GameDetailsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getRulesChecked()
                viewModelRulesChecked = viewModel.getRulesChecked();

                viewModelRulesCheckedJavaLangObjectNull = (viewModelRulesChecked) != (null);
                if (viewModelRulesCheckedJavaLangObjectNull) {

                    // This write makes the observed rulesChecked LiveData report a change. That
                    // arrives in onFieldChange as bit 0x2 and re-renders the checkbox tint and the
                    // registration button.
                    viewModelRulesChecked.setValue(((boolean) (checked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etcEmailvalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // If there is no view model or its email LiveData is null, the typed text is discarded.
        @Override
        public void onChange() {
            // Pushes the entered text into viewModel.email
            java.lang.String EditTextCardvalueText = ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.getValueText(etcEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.galvofen.customer.screens.games.gameDetails.GameDetailsViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // The write returns as bit 0x4, which rebinds the email field and recomputes
                    // whether registration is allowed.
                    viewModelEmail.setValue(((java.lang.String) (EditTextCardvalueText)));
                }
            }
        }
    };
    // Callback listener objects
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Together with mCallback21 this carries source ids 1 and 2. Both are built once in the
     * constructor, but only the category card's callback is attached on the 0x200 pass. The
     * button's callback is re-attached whenever its enabled state is recomputed.
     */
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x200. Every read and write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 17-slot array. Slot 0 holds the root ScrollView, slots 12
     * to 16 come from sViewsWithIds, and sIncludes adds nothing.
     */
    public FragmentGameDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 given to the base is the number of observed LiveData fields, matching localFieldId 0
     * to 7 in onFieldChange. The remaining arguments hand array slots to the base type's view
     * fields.
     */
    private FragmentGameDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (ru.galvofen.customer.widgets.ActionCard) bindings[5]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[9]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[6]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (ru.galvofen.customer.widgets.EditTextCard) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.acAge.setTag(null);
        this.acCategory.setTag(null);
        this.acPlace.setTag(null);
        this.acRegistrationTime.setTag(null);
        this.chRules.setTag(null);
        this.etcEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.registrationLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        mCallback22 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        // Called last, after both callbacks exist, because the pass it requests attaches
        // mCallback21 to the category card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x200 alone satisfies every mask in
                // executeBindings. For example, 0x301 & 0x200 and 0x366 & 0x200 are both nonzero,
                // so one full pass refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some view is stale until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and it is the same id setViewModel notifies. Any other id returns
        // false, so callers can tell that the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.games.gameDetails.GameDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.games.gameDetails.GameDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 sits inside every per-field mask (0x301, 0x366, 0x304 and so on). A new
            // view model therefore re-reads all eight LiveData fields and moves the observers to
            // its instances, but it does not reinstall the listeners, which need 0x200.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when one of the LiveData fields registered through updateLiveDataRegistration
        // changes. The local id chooses the dirty bit, and an id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventDateString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRulesChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRegTimeString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGame((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Game>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedCategory((androidx.lifecycle.LiveData<ru.galvofen.customer.models.GameCategory>) object, fieldId);
            case 6 :
                return onChangeViewModelShowCategoryPicker((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAgeString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventDateString(androidx.lifecycle.LiveData<java.lang.String> ViewModelEventDateString, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id leaves the flags alone and returns
        // false, and the sibling handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x301, so a new date rebinds just tvDate.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRulesChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRulesChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches masks 0x302 (checkbox checked state and tint) and 0x366
                    // (registration button).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches 0x304 (email field) and 0x366, because an empty email keeps
                    // registration disabled.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegTimeString(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGame(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Game> ViewModelGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 matches 0x310, which covers the place, name, description and the
                    // visibility of the registration section.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCategory(androidx.lifecycle.LiveData<ru.galvofen.customer.models.GameCategory> ViewModelSelectedCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 matches 0x320 (category text) and 0x366, since a missing category
                    // can block registration.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCategoryPicker(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCategoryPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 matches 0x340 (category card visibility) and 0x366.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeString(androidx.lifecycle.LiveData<java.lang.String> ViewModelAgeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 matches 0x380, which rebinds only the age card.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that lands during this pass sets
        // fresh bits for the next one. From here on, dirtyFlags is a local that also gains branch
        // bits above 0x200 to steer the later steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.games.gameDetails.GameDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEventDateString = null;
        java.lang.String viewModelEventDateStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRulesChecked = null;
        boolean viewModelRulesCheckedGetValue = false;
        boolean viewModelRulesCheckedGetValueNot = false;
        int chRulesTintColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelEmailGetValueIsEmpty = false;
        boolean rulesNotCheckedOrEmailEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRegTimeString = null;
        java.lang.String viewModelRegTimeStringGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Game> viewModelGame = null;
        ru.galvofen.customer.models.Game viewModelGameGetValue = null;
        java.lang.String viewModelGameEventPlace = null;
        java.lang.Boolean viewModelGameGetRegistrationIsAvailable = null;
        boolean registrationIsAvailable = false;
        java.lang.String viewModelGameGetName = null;
        java.lang.String viewModelGameGetDescription = null;
        boolean viewModelGameDescriptionJavaLangObjectNull = false;
        boolean viewModelGameDescriptionIsEmpty = false;
        boolean viewModelGameDescriptionNullOrEmpty = false;
        int registrationLayoutVisibility = 0;
        int tvDescriptionVisibility = 0;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.GameCategory> viewModelSelectedCategory = null;
        ru.galvofen.customer.models.GameCategory viewModelSelectedCategoryGetValue = null;
        boolean viewModelSelectedCategoryGetValueJavaLangObjectNull = false;
        java.lang.String viewModelSelectedCategoryGetValueGetName = null;
        java.lang.String acCategoryValueText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCategoryPicker = null;
        java.lang.Boolean viewModelShowCategoryPickerGetValue = null;
        boolean viewModelShowCategoryPickerSafeUnbox = false;
        int acCategoryVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAgeString = null;
        java.lang.String viewModelAgeStringGetValue = null;
        boolean registrationButtonDisabled = false;
        boolean registrationButtonEnabled = false;
        float registrationButtonAlpha = 0.0f;

        // 0x3ff is the union of the ten request bits. Each nested block reads one LiveData only
        // when its own bit, 0x100 or 0x200 is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.eventDateString
                    if (viewModel != null) {
                        viewModelEventDateString = viewModel.getEventDateString();
                    }
                    // Registering on every read moves the observer to whatever LiveData the
                    // current view model returns, or drops it when that is null.
                    updateLiveDataRegistration(0, viewModelEventDateString);
                    if (viewModelEventDateString != null) {
                        viewModelEventDateStringGetValue = viewModelEventDateString.getValue();
                    }
            }
            if ((dirtyFlags & 0x366L) != 0) {

                    // read viewModel.rulesChecked
                    if (viewModel != null) {
                        viewModelRulesChecked = viewModel.getRulesChecked();
                    }
                    updateLiveDataRegistration(1, viewModelRulesChecked);

                    // read safeUnbox(viewModel.rulesChecked.getValue())
                    viewModelRulesCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRulesChecked != null ? viewModelRulesChecked.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelRulesCheckedGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    viewModelRulesCheckedGetValueNot = !viewModelRulesCheckedGetValue;
                // Bit 0x4000000 is set only when the box is checked. It gates the later
                // email-emptiness read, so the email text is inspected only once the rules are
                // accepted.
                if((dirtyFlags & 0x366L) != 0) {
                    if(viewModelRulesCheckedGetValueNot) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // checkbox tint: red once checked, black otherwise
                if ((dirtyFlags & 0x302L) != 0) {
                    chRulesTintColor = getColorFromResource(chRules, viewModelRulesCheckedGetValue ? R.color.red : R.color.black);
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.email
                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);
                    if (viewModelEmail != null) {
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.regTimeString
                    if (viewModel != null) {
                        viewModelRegTimeString = viewModel.getRegTimeString();
                    }
                    updateLiveDataRegistration(3, viewModelRegTimeString);
                    if (viewModelRegTimeString != null) {
                        viewModelRegTimeStringGetValue = viewModelRegTimeString.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.game
                    if (viewModel != null) {
                        viewModelGame = viewModel.getGame();
                    }
                    updateLiveDataRegistration(4, viewModelGame);
                    if (viewModelGame != null) {
                        viewModelGameGetValue = viewModelGame.getValue();
                    }
                    if (viewModelGameGetValue != null) {
                        viewModelGameEventPlace = viewModelGameGetValue.getEventPlace();
                        viewModelGameGetRegistrationIsAvailable = viewModelGameGetValue.getRegistrationIsAvailable();
                        viewModelGameGetDescription = viewModelGameGetValue.getDescription();
                        viewModelGameGetName = viewModelGameGetValue.getName();
                    }

                    // safeUnbox turns a null flag, or a missing game, into false. In that case the
                    // registration section is GONE until the game reports that registration is
                    // available.
                    registrationIsAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGameGetRegistrationIsAvailable);

                    // read (viewModel.game.getValue().getDescription()) == (null)
                    viewModelGameDescriptionJavaLangObjectNull = (viewModelGameGetDescription) == (null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelGameDescriptionJavaLangObjectNull) {
                            // Bit 0x100000 (set in the else branch) records a non-null description
                            // and gates the later isEmpty call.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(registrationIsAvailable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    registrationLayoutVisibility = ((registrationIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.selectedCategory
                    if (viewModel != null) {
                        viewModelSelectedCategory = viewModel.getSelectedCategory();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedCategory);
                    if (viewModelSelectedCategory != null) {
                        viewModelSelectedCategoryGetValue = viewModelSelectedCategory.getValue();
                    }

                    // read (viewModel.selectedCategory.getValue()) == (null)
                    viewModelSelectedCategoryGetValueJavaLangObjectNull = (viewModelSelectedCategoryGetValue) == (null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelSelectedCategoryGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x40000000L) != 0) {
                    if(viewModelSelectedCategoryGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.showCategoryPicker
                    if (viewModel != null) {
                        viewModelShowCategoryPicker = viewModel.getShowCategoryPicker();
                    }
                    updateLiveDataRegistration(6, viewModelShowCategoryPicker);
                    if (viewModelShowCategoryPicker != null) {
                        viewModelShowCategoryPickerGetValue = viewModelShowCategoryPicker.getValue();
                    }

                    // A null picker value unboxes to false, so the category card stays GONE until
                    // the model sets it to true.
                    viewModelShowCategoryPickerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCategoryPickerGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelShowCategoryPickerSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    acCategoryVisibility = ((viewModelShowCategoryPickerSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.ageString
                    if (viewModel != null) {
                        viewModelAgeString = viewModel.getAgeString();
                    }
                    updateLiveDataRegistration(7, viewModelAgeString);
                    if (viewModelAgeString != null) {
                        viewModelAgeStringGetValue = viewModelAgeString.getValue();
                    }
            }
        }
        // Runs only for a non-null description, so isEmpty is never called on null. For example,
        // description "" makes the null-or-empty test true and hides the text, while "Quiz" leaves
        // it VISIBLE.
        if ((dirtyFlags & 0x100000L) != 0 && viewModelGameGetDescription != null) {

                // read (viewModel.game.getValue().getDescription()).isEmpty()
                viewModelGameDescriptionIsEmpty = viewModelGameGetDescription.isEmpty();
        }
        // The email LiveData is fetched again here because the 0x304 block is skipped when, say,
        // only rulesChecked changed (0x366 & 0x2 is set but 0x304 & 0x2 is not).
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read viewModel.email
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
                if (viewModelEmailGetValue != null) {
                    viewModelEmailGetValueIsEmpty = viewModelEmailGetValue.isEmpty();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null or empty description both lead to GONE, which avoids leaving a blank gap in
            // the layout.
            viewModelGameDescriptionNullOrEmpty = viewModelGameDescriptionJavaLangObjectNull || viewModelGameDescriptionIsEmpty;
            if((dirtyFlags & 0x310L) != 0) {
                if(viewModelGameDescriptionNullOrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            tvDescriptionVisibility = ((viewModelGameDescriptionNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x366L) != 0) {

            // An unchecked box alone makes this true without reading the email. Bit 0x40000000
            // marks the false case and lets the category and picker checks run.
            rulesNotCheckedOrEmailEmpty = viewModelRulesCheckedGetValueNot || viewModelEmailGetValueIsEmpty;
            if((dirtyFlags & 0x366L) != 0) {
                if(rulesNotCheckedOrEmailEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Reached only with the rules checked and an email present. selectedCategory is re-read
        // for the same reason the email block re-reads email: its own block may have been skipped
        // on this pass.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read viewModel.selectedCategory
                if (viewModel != null) {
                    viewModelSelectedCategory = viewModel.getSelectedCategory();
                }
                updateLiveDataRegistration(5, viewModelSelectedCategory);
                if (viewModelSelectedCategory != null) {
                    viewModelSelectedCategoryGetValue = viewModelSelectedCategory.getValue();
                }

                viewModelSelectedCategoryGetValueJavaLangObjectNull = (viewModelSelectedCategoryGetValue) == (null);
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModelSelectedCategoryGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (viewModelSelectedCategoryGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Bit 0x400000 means a category is selected, so getName is called only on a non-null
        // value.
        if ((dirtyFlags & 0x400000L) != 0 && viewModelSelectedCategoryGetValue != null) {

                // read viewModel.selectedCategory.getValue().getName()
                viewModelSelectedCategoryGetValueGetName = viewModelSelectedCategoryGetValue.getName();
        }
        // The picker LiveData is read here only when no category is chosen (bit 0x20000000),
        // because only then can it affect the registration button.
        if ((dirtyFlags & 0x20000000L) != 0) {

                // read viewModel.showCategoryPicker
                if (viewModel != null) {
                    viewModelShowCategoryPicker = viewModel.getShowCategoryPicker();
                }
                updateLiveDataRegistration(6, viewModelShowCategoryPicker);
                if (viewModelShowCategoryPicker != null) {
                    viewModelShowCategoryPickerGetValue = viewModelShowCategoryPicker.getValue();
                }

                viewModelShowCategoryPickerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCategoryPickerGetValue);
            if((dirtyFlags & 0x340L) != 0) {
                if(viewModelShowCategoryPickerSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // With no category the card shows the game_details_input_hint string, otherwise the
            // category's name. This block runs on any pass matching 0x320.
            if (viewModelSelectedCategoryGetValueJavaLangObjectNull) {
                acCategoryValueText = acCategory.getResources().getString(R.string.game_details_input_hint);
            } else {
                acCategoryValueText = viewModelSelectedCategoryGetValueGetName;
            }
        }
        // with no category chosen, an open category picker also blocks registration
        if ((dirtyFlags & 0x40000000L) != 0 && viewModelSelectedCategoryGetValueJavaLangObjectNull) {
            registrationButtonDisabled = viewModelShowCategoryPickerSafeUnbox;
        }
        if ((dirtyFlags & 0x366L) != 0) {

            registrationButtonDisabled = rulesNotCheckedOrEmailEmpty || registrationButtonDisabled;
            if (registrationButtonDisabled) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }

            registrationButtonEnabled = !registrationButtonDisabled;
            registrationButtonAlpha = ((registrationButtonDisabled) ? (0.5f) : (1.0f));
        }
        // Only the full-refresh pass installs the category click callback and the two inverse
        // listeners. The checkbox gets null as its plain change listener, so only the inverse
        // listener sees toggles.
        if ((dirtyFlags & 0x200L) != 0) {

            this.acCategory.setOnClickListener(mCallback21);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chRules, (android.widget.CompoundButton.OnCheckedChangeListener)null, chRulesandroidCheckedAttrChanged);
            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setListener(this.etcEmail, etcEmailvalueTextAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The age, place and registration-time cards receive their strings through
            // setDescriptionText, each under its own mask.
            this.acAge.setDescriptionText(viewModelAgeStringGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.acCategory.setVisibility(acCategoryVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.acCategory.setValueText(acCategoryValueText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.acPlace.setDescriptionText(viewModelGameEventPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGameGetName);
            this.registrationLayout.setVisibility(registrationLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelGameGetDescription);
            this.tvDescription.setVisibility(tvDescriptionVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.acRegistrationTime.setDescriptionText(viewModelRegTimeStringGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // setButtonTintList exists only from API 21, so on older devices the checkbox keeps
            // its default tint while its checked state is still bound.
            if (getBuildSdkInt() >= 21) {
                this.chRules.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(chRulesTintColor));
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chRules, viewModelRulesCheckedGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ru.galvofen.customer.widgets.binding_adapters.EditTextCardBindingAdapterKt.setValueText(this.etcEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x366L) != 0) {

            // setAlpha needs API 11. Below that the disabled button is not dimmed but is still
            // made non-clickable.
            if(getBuildSdkInt() >= 11) {
                this.mboundView11.setAlpha(registrationButtonAlpha);
            }
            // The callback is always attached, and registrationButtonEnabled becomes the view's
            // clickable flag. A disabled button therefore keeps its listener but ignores taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView11, mCallback22, registrationButtonEnabled);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // tvDate shows the event-date string and changes only on masks that include 0x1, 0x100
            // or 0x200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelEventDateStringGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.galvofen.customer.screens.games.gameDetails.GameDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId 1 comes from mCallback21 on the category card and opens the category list, and
        // 2 comes from mCallback22 on the registration button. Each case reads mViewModel fresh
        // and ignores the click when it is null, and other ids do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showCategoryList();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.registration();
                }
                break;
            }
        }
    }
}
