/*
 * Binds the profile header layout to a MoreTabViewModel. An ImageView loads the profile photo, and
 * a TextView shows a sign-in title, the phone or the first and last name. setViewModel and the two
 * observed LiveData values, the profile and the name-empty flag, set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, re-registers both observers
 * and updates the views whose masks match. No click callbacks are set.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MoreHeaderProfileBindingImpl extends MoreHeaderProfileBinding  {

    /**
     * Both null, so mapBindings locates the three views by binding index alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MoreHeaderProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreHeaderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the profile LiveData and 1 for the name-empty
        // LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks used later, 0xd and 0xf, so the first pass loads
                // the photo and sets the text.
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
        // Only variable id 2 is accepted. Other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model reloads the photo and recomputes the
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserProfile((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Profile>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProfileNameEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserProfile(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Profile> ViewModelUserProfile, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in both masks because the profile feeds both the photo and the
                    // text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProfileNameEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProfileNameEmpty, int fieldId) {
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in 0xf. A flag change alone, with dirtyFlags 0x2, gives 0x2
                    // & 0xd = 0, so the text is rewritten but the photo is not reloaded.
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
            // Copying and clearing under the lock means a change during the pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Profile> viewModelUserProfile = null;
        ru.galvofen.customer.models.Profile viewModelUserProfileGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProfileNameEmpty = null;
        java.lang.Boolean viewModelIsProfileNameEmptyGetValue = null;
        java.lang.String viewModelUserProfilePhoto = null;
        java.lang.String mboundView2Text = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserProfile()
                    viewModelUserProfile = viewModel.getUserProfile();
                    // read viewModel.isProfileNameEmpty()
                    viewModelIsProfileNameEmpty = viewModel.isProfileNameEmpty();
                }
                // With no view model these register null, which drops the previous observers on
                // slots 0 and 1.
                updateLiveDataRegistration(0, viewModelUserProfile);
                updateLiveDataRegistration(1, viewModelIsProfileNameEmpty);

                if (viewModelUserProfile != null) {
                    // read viewModel.getUserProfile().getValue()
                    viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                }
                if (viewModelIsProfileNameEmpty != null) {
                    // read viewModel.isProfileNameEmpty().getValue()
                    viewModelIsProfileNameEmptyGetValue = viewModelIsProfileNameEmpty.getValue();
                }

                if (viewModelUserProfileGetValue != null) {
                    // read viewModel.userProfile.getValue().getPhoto()
                    viewModelUserProfilePhoto = viewModelUserProfileGetValue.getPhoto();
                }
                // A missing profile, or one with unauthorized status, shows the sign-in title, and
                // the null test comes first so getStatus is never called on null. Otherwise a true
                // flag shows the phone, and a false or null flag shows the first and last name,
                // because safeUnbox turns null into false.
                if (viewModelUserProfileGetValue == null || viewModelUserProfileGetValue.getStatus() == ru.galvofen.customer.models.Profile.ProfileState.unauthorized) {
                    // read @string/sign_in_navigation_bar_title
                    mboundView2Text = mboundView2.getResources().getString(ru.galvofen.customer.R.string.sign_in_navigation_bar_title);
                }
                else {
                    // read safeUnbox(viewModel.isProfileNameEmpty.getValue()) ? viewModel.userProfile.getValue().getPhone() : viewModel.userProfile.getValue().getFirstLastName()
                    mboundView2Text = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProfileNameEmptyGetValue)) ? (viewModelUserProfileGetValue.getPhone()) : (viewModelUserProfileGetValue.getFirstLastName());
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            ru.galvofen.customer.widgets.binding_adapters.ImageViewBindingAdapterKt.loadImage(this.mboundView1, viewModelUserProfilePhoto);
        }
        // Mask 0xf matches any bit, so the text is set on every pass, while the photo above is
        // loaded only under 0xd, that is bits 0x1, 0x4 or 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getUserProfile()
        flag 1 (0x2L): viewModel.isProfileNameEmpty()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
