/*
 * Binds the profile fragment's views to a ProfileViewModel. It fills action cards with profile,
 * phone, birthday and gender text, shows or hides the loyalty and personal-manager sections, and
 * wires click handlers. setViewModel and the LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and recomputes just the groups whose masks they touch. Bits 0x1 to 0x8 stand for the
 * phone, profile, birthday and gender LiveData, 0x10 for a new view model and 0x20 for a full
 * invalidate. Manager phone and email clicks go through numbered callbacks into
 * _internalCallbackOnClick, while loyalty and logout clicks use cached listener objects that hold
 * the view model.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions, each mapped to its slot in the bindings
        // array; they take slots 15 to 24, after the expression-bound views in slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 15);
        sViewsWithIds.put(R.id.btnImageAction, 16);
        sViewsWithIds.put(R.id.managerTitle, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.managerPhoto, 19);
        sViewsWithIds.put(R.id.swcSms, 20);
        sViewsWithIds.put(R.id.swcEmail, 21);
        sViewsWithIds.put(R.id.swcCalendar, 22);
        sViewsWithIds.put(R.id.swcDarkMode, 23);
        sViewsWithIds.put(R.id.tvVersion, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Container hidden when the profile has no personal manager; mboundView1 above is hidden when
     * the profile has no rating.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelNavigateToLoyaltyAndroidViewViewOnClickListener;
    /**
     * Created the first time executeBindings needs it and reused after that; each rebind that
     * passes mask 0x30 re-points both cached listeners at the current view model.
     */
    private OnClickListenerImpl1 mViewModelLogoutAndroidViewViewOnClickListener;
    /**
     * Fixed click callbacks with source ids 1 and 2; they read the view model only when clicked,
     * so they need binding once, after a full invalidate.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;

    // runtime dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into a 25-slot array (indices 0 to 24) using sViewsWithIds, then
     * hands it to the private constructor.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is one local field per observed LiveData (phone, profile, birthday, gender);
        // the views follow, cast from their slots.
        super(bindingComponent, root, 4
            , (ru.galvofen.customer.widgets.ActionCard) bindings[12]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[8]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[10]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[13]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[9]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[2]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[6]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[5]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[7]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.view.View) bindings[18]
            , (ru.galvofen.customer.widgets.SwitchCard) bindings[22]
            , (ru.galvofen.customer.widgets.SwitchCard) bindings[23]
            , (ru.galvofen.customer.widgets.SwitchCard) bindings[21]
            , (ru.galvofen.customer.widgets.SwitchCard) bindings[20]
            , (android.widget.TextView) bindings[24]
            );
        // Once the views are held in fields their lookup tags are no longer needed, so each one is
        // cleared.
        this.acBirthDate.setTag(null);
        this.acEmail.setTag(null);
        this.acFirstName.setTag(null);
        this.acGender.setTag(null);
        this.acLastName.setTag(null);
        this.acLoyalty.setTag(null);
        this.acManagerEmail.setTag(null);
        this.acManagerPhone.setTag(null);
        this.acPhone.setTag(null);
        this.acSecondName.setTag(null);
        this.logout.setTag(null);
        this.managerName.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback47 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        mCallback48 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with the full-invalidate bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every group mask in executeBindings (0x30,
                // 0x31, 0x32, 0x34, 0x38, 0x20) includes it, so all values are recomputed and
                // every listener is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit counts as pending, including the all-ones value the field starts with
        // before the constructor narrows it.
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
        // Variable id 2 is the view model; other ids return false so the caller knows this layout
        // does not take them. An object that is not a ProfileViewModel fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every value mask includes 0x10, so a new view model rereads all four LiveData and
            // rebuilds the loyalty and logout listeners. The manager callbacks are not rebound,
            // because they test 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that bindable property 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 phone, 1 profile, 2
        // birthday, 3 gender; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Profile>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGenderString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneString(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneString, int fieldId) {
        // Only fieldId 0 marks the phone text dirty (bit 0x1) and returns true; any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Profile> ViewModelProfile, int fieldId) {
        // Same rule for the profile LiveData, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayString(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthdayString, int fieldId) {
        // Same rule for the birthday text, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderString(androidx.lifecycle.LiveData<java.lang.String> ViewModelGenderString, int fieldId) {
        // Same rule for the gender text, using bit 0x8.
        if (fieldId == 0) {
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
            // Takes the snapshot and clears it under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneString = null;
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        ru.galvofen.customer.screens.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String managerName0 = null;
        java.lang.String viewModelPhoneStringGetValue = null;
        java.lang.String viewModelProfileSecondName = null;
        java.lang.String viewModelGenderStringGetValue = null;
        java.lang.String viewModelBirthdayStringGetValue = null;
        java.lang.String viewModelProfileRating = null;
        ru.galvofen.customer.models.Profile viewModelProfileGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Profile> viewModelProfile = null;
        java.lang.String viewModelProfilePersonalManagerEmail = null;
        int viewModelProfileGetValueUserRatingEnumIcon = 0;
        ru.galvofen.customer.models.UserRatingEnum viewModelProfileGetValueUserRatingEnum = null;
        java.lang.String viewModelProfilePersonalManagerGetName = null;
        int viewModelProfileRatingViewVISIBLEViewGONE = 0;
        int viewModelProfilePersonalManagerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthdayString = null;
        java.lang.String viewModelProfilePersonalManagerPhone = null;
        java.lang.String viewModelProfileEmail = null;
        ru.galvofen.customer.models.Profile viewModelProfilePersonalManager = null;
        java.lang.String viewModelProfilePersonalManagerNameProfileNameOptionsLnFnSn = null;
        java.lang.String viewModelUserRatingEnumGetTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGenderString = null;
        java.lang.String viewModelProfileLastName = null;
        java.lang.String viewModelProfileFirstName = null;
        android.view.View.OnClickListener viewModelNavigateToLoyalty = null;
        android.view.View.OnClickListener viewModelLogout = null;

        // 0x3f covers bits 0x1 to 0x20; if none is set, no value is computed, and the setter
        // blocks below skip too because their masks are subsets of it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after only the profile LiveData changes, the flags are 0x2, so this test
            // fails and the loyalty and logout listeners are left as they are.
            if ((dirtyFlags & 0x30L) != 0) {

                // With no view model both listeners stay null, and the views below get null click
                // listeners.
                if (viewModel != null) {
                    // read viewModel::navigateToLoyalty
                    viewModelNavigateToLoyalty = (((mViewModelNavigateToLoyaltyAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToLoyaltyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNavigateToLoyaltyAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::logout
                    viewModelLogout = (((mViewModelLogoutAndroidViewViewOnClickListener == null) ? (mViewModelLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelLogoutAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x31 is a full invalidate, a new view model or a phone LiveData change.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneString
                        viewModelPhoneString = viewModel.getPhoneString();
                    }
                    // Registering again on each pass keeps the observer on whatever LiveData
                    // instance the current view model returns; slot 0 matches case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelPhoneString);


                    if (viewModelPhoneString != null) {
                        // read viewModel.phoneString.getValue()
                        viewModelPhoneStringGetValue = viewModelPhoneString.getValue();
                    }
            }
            // 0x32 is a full invalidate, a new view model or a profile change; this one group
            // feeds the names, the email, the loyalty card and the manager section.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                    updateLiveDataRegistration(1, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileGetValue = viewModelProfile.getValue();
                    }


                    // With a null profile value every field stays null, so the rating and manager
                    // checks below both come out null and the loyalty card, mboundView1 and
                    // mboundView3 are hidden.
                    if (viewModelProfileGetValue != null) {
                        // read viewModel.profile.getValue().getSecondName()
                        viewModelProfileSecondName = viewModelProfileGetValue.getSecondName();
                        // read viewModel.profile.getValue().getEmail()
                        viewModelProfileEmail = viewModelProfileGetValue.getEmail();
                        // read viewModel.profile.getValue().getRating()
                        viewModelProfileRating = viewModelProfileGetValue.getRating();
                        // read viewModel.profile.getValue().getPersonalManager()
                        viewModelProfilePersonalManager = viewModelProfileGetValue.getPersonalManager();
                        // read viewModel.profile.getValue().getUserRatingEnum()
                        viewModelProfileGetValueUserRatingEnum = viewModelProfileGetValue.getUserRatingEnum();
                        // read viewModel.profile.getValue().getLastName()
                        viewModelProfileLastName = viewModelProfileGetValue.getLastName();
                        // read viewModel.profile.getValue().getFirstName()
                        viewModelProfileFirstName = viewModelProfileGetValue.getFirstName();
                    }


                    // read viewModel.profile.getValue().getRating() == null
                    boolean viewModelProfileRatingJavaLangObjectNull = false;
                    // read viewModel.profile.getValue().getPersonalManager() == null
                    boolean viewModelProfilePersonalManagerJavaLangObjectNull = false;


                    viewModelProfileRatingJavaLangObjectNull = (viewModelProfileRating) == (null);
                    viewModelProfilePersonalManagerJavaLangObjectNull = (viewModelProfilePersonalManager) == (null);
                // Bits 0x100 and 0x200 mark whether the rating was null or present; only the local
                // copy is changed.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelProfileRatingJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Bits 0x40 and 0x80 mark whether the personal manager was null or present, again
                // on the local copy only.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelProfilePersonalManagerJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.profile.getValue().getRating() == null ? View.GONE : View.VISIBLE
                    viewModelProfileRatingViewVISIBLEViewGONE = ((viewModelProfileRatingJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.profile.getValue().getPersonalManager() == null ? View.GONE : View.VISIBLE
                    viewModelProfilePersonalManagerViewVISIBLEViewGONE = ((viewModelProfilePersonalManagerJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // Example: a profile with a rating but no manager gives VISIBLE for the
                    // loyalty card and mboundView1 and GONE for mboundView3, and the three manager
                    // strings stay null. The name uses the LnFnSn option.
                    if (viewModelProfilePersonalManager != null) {
                        // read viewModel.profile.getValue().getPersonalManager().getName(ProfileNameOptions.LnFnSn)
                        viewModelProfilePersonalManagerNameProfileNameOptionsLnFnSn = viewModelProfilePersonalManager.getName(ru.galvofen.customer.models.Profile.NameOptions.LnFnSn);
                        // read viewModel.profile.getValue().getPersonalManager().getPhone()
                        viewModelProfilePersonalManagerPhone = viewModelProfilePersonalManager.getPhone();
                        // read viewModel.profile.getValue().getPersonalManager().getEmail()
                        viewModelProfilePersonalManagerEmail = viewModelProfilePersonalManager.getEmail();
                    }


                    // Without a rating enum the title stays null and the icon stays 0, and both
                    // values are still passed to the loyalty card.
                    if (viewModelProfileGetValueUserRatingEnum != null) {
                        // read viewModel.profile.getValue().getUserRatingEnum().getTitle()
                        viewModelUserRatingEnumGetTitle = viewModelProfileGetValueUserRatingEnum.getTitle();
                        // read viewModel.profile.getValue().getUserRatingEnum().getIcon()
                        viewModelProfileGetValueUserRatingEnumIcon = viewModelProfileGetValueUserRatingEnum.getIcon();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.birthdayString
                        viewModelBirthdayString = viewModel.getBirthdayString();
                    }
                    // Slot 2 matches case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelBirthdayString);


                    if (viewModelBirthdayString != null) {
                        // read viewModel.birthdayString.getValue()
                        viewModelBirthdayStringGetValue = viewModelBirthdayString.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.genderString
                        viewModelGenderString = viewModel.getGenderString();
                    }
                    // Slot 3 matches case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelGenderString);


                    if (viewModelGenderString != null) {
                        // read viewModel.genderString.getValue()
                        viewModelGenderStringGetValue = viewModelGenderString.getValue();
                    }
            }
            // managerName0 holds the loyalty card's title, not a manager name: the pattern is read
            // from acLoyalty's resources and then formatted with the rating title, which may be
            // null.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read @string/profile_loyalty_status_title
                    managerName0 = acLoyalty.getResources().getString(R.string.profile_loyalty_status_title);
                    // read String.format(@string/profile_loyalty_status_title, viewModel.profile.getValue().getUserRatingEnum().getTitle())
                    managerName0 = java.lang.String.format(managerName0, viewModelUserRatingEnumGetTitle);
            }
        }
        // The setter blocks reuse the compute masks, so each view is touched only when its source
        // may have changed.
        if ((dirtyFlags & 0x34L) != 0) {

            this.acBirthDate.setValueText(viewModelBirthdayStringGetValue);
        }
        // One profile change updates all of these views together, including the visibility of the
        // loyalty and manager sections.
        if ((dirtyFlags & 0x32L) != 0) {

            this.acEmail.setValueText(viewModelProfileEmail);
            this.acFirstName.setValueText(viewModelProfileFirstName);
            this.acLastName.setValueText(viewModelProfileLastName);
            this.acLoyalty.setIconRes(viewModelProfileGetValueUserRatingEnumIcon);
            this.acLoyalty.setVisibility(viewModelProfileRatingViewVISIBLEViewGONE);
            this.acLoyalty.setTitleText(managerName0);
            this.acManagerEmail.setValueText(viewModelProfilePersonalManagerEmail);
            this.acManagerPhone.setValueText(viewModelProfilePersonalManagerPhone);
            this.acSecondName.setValueText(viewModelProfileSecondName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.managerName, viewModelProfilePersonalManagerNameProfileNameOptionsLnFnSn);
            this.mboundView1.setVisibility(viewModelProfileRatingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelProfilePersonalManagerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.acGender.setValueText(viewModelGenderStringGetValue);
        }
        // When there is no view model the listeners here are null, which removes the click
        // handling from both views.
        if ((dirtyFlags & 0x30L) != 0) {

            this.acLoyalty.setOnClickListener(viewModelNavigateToLoyalty);
            this.logout.setOnClickListener(viewModelLogout);
        }
        // The manager callbacks are set only on a full invalidate; they look up the view model at
        // click time, so a new view model does not need them set again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.acManagerEmail.setOnClickListener(mCallback48);
            this.acManagerPhone.setOnClickListener(mCallback47);
        }
        // 0x31 covers a phone change, a new view model or a full invalidate.
        if ((dirtyFlags & 0x31L) != 0) {

            this.acPhone.setValueText(viewModelPhoneStringGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks created in the constructor: 1 sits on the manager
        // phone card and 2 on the manager email card.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {












                    viewModel.callManager();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard for the email card: with no view model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {












                    viewModel.emailManager();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind that passes
         * mask 0x30.
         */
        private ru.galvofen.customer.screens.profile.ProfileViewModel value;
        /**
         * Returns itself only for a non-null view model, so a null view model leaves the view with
         * no listener rather than one that calls through null.
         */
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.profile.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to navigateToLoyalty.
            value.navigateToLoyalty(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to logout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.profile.ProfileViewModel value;
        public OnClickListenerImpl1 setValue(ru.galvofen.customer.screens.profile.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.logout(arg0); 
        }
    }
}
