/*
 * Keeps the More tab's action cards, two stub layouts and its click handling in step with a
 * MoreTabViewModel through the androidx data binding framework. Setting the view model, or a
 * change in one of its three observed LiveData values (available sections, general cache, locker
 * description), sets a bit in a shared dirty mask and requests a rebind. executeBindings later
 * copies and clears that mask, then recomputes only the view properties whose bits are set. Card
 * visibility follows whether each AvailableSection value is in the sections list, and the balance
 * and bonus cards show formatted amounts or a dash. Taps reach the view model through per-method
 * listener objects or through numbered callbacks routed to _internalCallbackOnClick.
 */
package ru.galvofen.customer.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import ru.galvofen.customer.R;
import ru.galvofen.customer.generated.callback.OnClickListener;
import ru.galvofen.customer.models.AvailableSection;
import ru.galvofen.customer.models.GeneralCache;
import ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel;
import ru.galvofen.customer.screens.documents.DocumentsViewModel;
import ru.galvofen.customer.utils.ExtensionsKt;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.BubbleCard;
import ru.galvofen.customer.widgets.binding_adapters.ActionCardBindingAdapterKt;

/**
 * Implements OnClickListener.Listener so the three numbered callbacks built in the constructor
 * report back here with their source id.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views the binding must reach but that carry no binding expressions to
        // their slot in the 14-entry bindings array. The other slots are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileStub, 1);
        sViewsWithIds.put(R.id.debtStub, 2);
        sViewsWithIds.put(androidx.navigation.ui.R.id.container, 11);
        sViewsWithIds.put(R.id.bubbleCard, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    /**
     * Three click callbacks with source ids 1, 2 and 3, built once in the constructor. They read
     * mViewModel only when clicked, so they never need rebuilding when the view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // listeners
    private OnClickListenerImpl mViewModelNavigateToServicePacksAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these hold one cached listener per navigate method that takes
     * a View. Each is created on first bind and afterwards re-pointed at the current view model
     * through setValue rather than reallocated.
     */
    private OnClickListenerImpl1 mViewModelNavigateToLockerListAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelNavigateToBalanceAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelNavigateToBonusAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelNavigateToMembershipAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree once and fills a 14-slot array, which the private
     * constructor below casts into the typed fields of the parent binding.
     */
    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching local field ids 0,
        // 1 and 2 used by updateLiveDataRegistration and onFieldChange. The slot order here must
        // match the parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (ActionCard) bindings[3]
            , (ActionCard) bindings[4]
            , (ActionCard) bindings[5]
            , (ActionCard) bindings[9]
            , (ActionCard) bindings[8]
            , (ActionCard) bindings[7]
            , (ActionCard) bindings[6]
            , (ActionCard) bindings[10]
            , (BubbleCard) bindings[12]
            , (LinearLayout) bindings[11]
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[1])
            , (ProgressBar) bindings[13]
            , (SwipeRefreshLayout) bindings[0]
            );
        // The views' tags are reset once mapBindings has located them, so no lookup tags remain on
        // the bound views.
        this.acBalance.setTag(null);
        this.acBonus.setTag(null);
        this.acClubCards.setTag(null);
        this.acDocuments.setTag(null);
        this.acFamilyAccount.setTag(null);
        this.acLockerRent.setTag(null);
        this.acServicePacks.setTag(null);
        this.acSupport.setTag(null);
        // Links both stub proxies to this binding, so that after inflation their bindings can
        // receive the view model and be run from executeBindings.
        this.debtStub.setContainingBinding(this);
        this.profileStub.setContainingBinding(this);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new OnClickListener(this, 1);
        mCallback92 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 3);
        // Marks everything dirty and schedules the first bind, so views get values even if no view
        // model is ever set. With a null view model, every section card ends up GONE and both
        // amounts show the dash.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x20 matches every mask tested in executeBindings, so
        // other bits add nothing while it is set.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked; pending work in the stub child bindings is
            // not looked at here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the two variables this binding accepts. Any other id returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (1 == variableId) {
            setDocumentsViewModel((DocumentsViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((MoreTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setDocumentsViewModel(@Nullable ru.galvofen.customer.screens.documents.DocumentsViewModel DocumentsViewModel) {
        this.mDocumentsViewModel = DocumentsViewModel;
    }
    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 means the view model itself was replaced. Every mask in executeBindings
            // except the 0x20-only block includes it, so listeners, LiveData registrations, card
            // values and stub variables are all refreshed.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the sections list, 1
        // the general cache, 2 the locker description. Returning true tells the framework a rebind
        // is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableSections((androidx.lifecycle.MutableLiveData<java.util.ArrayList<ru.galvofen.customer.models.AvailableSection>>) object, fieldId);
            case 1 :
                return onChangeViewModelGeneralCache((androidx.lifecycle.LiveData<ru.galvofen.customer.models.GeneralCache>) object, fieldId);
            case 2 :
                return onChangeViewModelLockerDescription((androidx.lifecycle.LiveData<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvailableSections(androidx.lifecycle.MutableLiveData<java.util.ArrayList<ru.galvofen.customer.models.AvailableSection>> ViewModelAvailableSections, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, counts as a change.
        // Bit 0x1 then reruns the sections part of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the general cache, setting bit 0x2, which drives the balance and bonus
     * descriptions.
     */
    private boolean onChangeViewModelGeneralCache(androidx.lifecycle.LiveData<ru.galvofen.customer.models.GeneralCache> ViewModelGeneralCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the locker rent card's description.
     */
    private boolean onChangeViewModelLockerDescription(androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> ViewModelLockerDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Mask layout: 0x1, 0x2 and 0x4 are the three LiveData slots, 0x10 is a new view model and
        // 0x20 a full refresh. Higher bits are set only on the local copy below, in pairs
        // recording which way each condition went, such as 0x8000 for a present bonus and 0x4000
        // for a missing one.
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Any change arriving while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<ArrayList<AvailableSection>> viewModelAvailableSections = null;
        ArrayList<AvailableSection> viewModelAvailableSectionsGetValue = null;
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        MoreTabViewModel viewModel = mViewModel;
        LiveData<GeneralCache> viewModelGeneralCache = null;
        GeneralCache viewModelGeneralCacheGetValue = null;
        LiveData<SpannableStringBuilder> viewModelLockerDescription = null;
        SpannableStringBuilder viewModelLockerDescriptionGetValue = null;
        java.lang.Float viewModelBonusGetValue = null;
        java.lang.Float viewModelBalanceGetValue = null;
        boolean viewModelGeneralCacheBonusGetValueNull = false;
        boolean viewModelGeneralCacheBalanceGetValueNull = false;
        java.lang.String viewModelBonusCurrencyString = null;
        java.lang.String viewModelBalanceCurrencyString = null;
        java.lang.String viewModelBonusDescription = null;
        java.lang.String viewModelBalanceDescription = null;
        boolean viewModelAvailableSectionsRentedLockerList = false;
        boolean viewModelAvailableSectionsBonus = false;
        boolean viewModelAvailableSectionsFamilyAccount = false;
        boolean viewModelAvailableSectionsSupport = false;
        boolean viewModelAvailableSectionsBalance = false;
        boolean viewModelAvailableSectionsMembershipInfo = false;
        boolean viewModelAvailableSectionsPackageInfo = false;
        int viewModelAvailableSectionsViewIsRentedLockerListViewVISIBLEViewGONE = 0;
        int viewModelAvailableSectionsViewIsBonusViewVISIBLEViewGONE = 0;
        int viewModelAvailableSectionsViewIsFamilyAccountViewVISIBLEViewGONE = 0;
        int viewModelAvailableSectionsViewIsSupportViewVISIBLEViewGONE = 0;
        int viewModelAvailableSectionsViewIsBalanceViewVISIBLEViewGONE = 0;
        int viewModelAvailableSectionsViewIsMembershipInfoViewVISIBLEViewGONE = 0;
        int viewModelAvailableSectionsViewIsPackageInfoViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelNavigateToServicePacksAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNavigateToLockerListAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNavigateToBalanceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNavigateToBonusAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNavigateToMembershipAndroidViewViewOnClickListener = null;

        // 0x37 covers every source bit. If none is set, no view model data is read, and the later
        // view updates, all guarded by these same bits or by bits set inside this block, leave the
        // views untouched.
        if ((dirtyFlags & 0x37L) != 0) {


            // Listeners are refreshed only when the view model changed or everything is dirty.
            // With a null view model the locals stay null, and the cards' click handlers are
            // cleared further down.
            if (((dirtyFlags & 0x30L) != 0)) {
                    if (viewModel != null) {
                        // read ViewModel::navigateToServicePacks
                        if (this.mViewModelNavigateToServicePacksAndroidViewViewOnClickListener == null) {
                            // Each listener object is created once and reused. setValue re-points
                            // it and returns it, or returns null for a null view model.
                            this.mViewModelNavigateToServicePacksAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelNavigateToServicePacksAndroidViewViewOnClickListener = this.mViewModelNavigateToServicePacksAndroidViewViewOnClickListener.setValue(viewModel);
                        // read ViewModel::navigateToLockerList
                        if (this.mViewModelNavigateToLockerListAndroidViewViewOnClickListener == null) {
                            this.mViewModelNavigateToLockerListAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelNavigateToLockerListAndroidViewViewOnClickListener = this.mViewModelNavigateToLockerListAndroidViewViewOnClickListener.setValue(viewModel);
                        // read ViewModel::navigateToBalance
                        if (this.mViewModelNavigateToBalanceAndroidViewViewOnClickListener == null) {
                            this.mViewModelNavigateToBalanceAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelNavigateToBalanceAndroidViewViewOnClickListener = this.mViewModelNavigateToBalanceAndroidViewViewOnClickListener.setValue(viewModel);
                        // read ViewModel::navigateToBonus
                        if (this.mViewModelNavigateToBonusAndroidViewViewOnClickListener == null) {
                            this.mViewModelNavigateToBonusAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewModelNavigateToBonusAndroidViewViewOnClickListener = this.mViewModelNavigateToBonusAndroidViewViewOnClickListener.setValue(viewModel);
                        // read ViewModel::navigateToMembership
                        if (this.mViewModelNavigateToMembershipAndroidViewViewOnClickListener == null) {
                            this.mViewModelNavigateToMembershipAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        viewModelNavigateToMembershipAndroidViewViewOnClickListener = this.mViewModelNavigateToMembershipAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::availableSections
                        viewModelAvailableSections = viewModel.getAvailableSections();
                    }
                    // Re-registering on every such pass replaces the observer in slot 0, so a new
                    // view model's list is watched in place of the old one's; null removes the
                    // observation.
                    updateLiveDataRegistration(0, viewModelAvailableSections);


                    if (viewModelAvailableSections != null) {
                        // read ViewModel::availableSections.getValue()
                        viewModelAvailableSectionsGetValue = viewModelAvailableSections.getValue();
                    }


                    // A null list or LiveData leaves all seven flags false, so every section card
                    // is hidden. For example, a list holding only balance and support makes
                    // acBalance and acSupport VISIBLE and the other five section cards GONE.
                    if (viewModelAvailableSectionsGetValue != null) {
                        // read ViewModel::availableSections.getValue().contains(AvailableSection.rentedLockerList)
                        viewModelAvailableSectionsRentedLockerList = viewModelAvailableSectionsGetValue.contains(AvailableSection.rentedLockerList);
                        // read ViewModel::availableSections.getValue().contains(AvailableSection.bonus)
                        viewModelAvailableSectionsBonus = viewModelAvailableSectionsGetValue.contains(AvailableSection.bonus);
                        // read ViewModel::availableSections.getValue().contains(AvailableSection.familyAccount)
                        viewModelAvailableSectionsFamilyAccount = viewModelAvailableSectionsGetValue.contains(AvailableSection.familyAccount);
                        // read ViewModel::availableSections.getValue().contains(AvailableSection.support)
                        viewModelAvailableSectionsSupport = viewModelAvailableSectionsGetValue.contains(AvailableSection.support);
                        // read ViewModel::availableSections.getValue().contains(AvailableSection.balance)
                        viewModelAvailableSectionsBalance = viewModelAvailableSectionsGetValue.contains(AvailableSection.balance);
                        // read ViewModel::availableSections.getValue().contains(AvailableSection.membershipInfo)
                        viewModelAvailableSectionsMembershipInfo = viewModelAvailableSectionsGetValue.contains(AvailableSection.membershipInfo);
                        // read ViewModel::availableSections.getValue().contains(AvailableSection.packageInfo)
                        viewModelAvailableSectionsPackageInfo = viewModelAvailableSectionsGetValue.contains(AvailableSection.packageInfo);
                    }
                // Each pair of bits records, in the local mask only, which way one condition went;
                // none of them reach mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAvailableSectionsRentedLockerList) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAvailableSectionsBonus) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAvailableSectionsFamilyAccount) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAvailableSectionsSupport) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAvailableSectionsBalance) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAvailableSectionsMembershipInfo) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAvailableSectionsPackageInfo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewModel::availableSections.getValue().contains(AvailableSection.rentedLockerList) ? View.VISIBLE : View.GONE
                    viewModelAvailableSectionsViewIsRentedLockerListViewVISIBLEViewGONE = ((viewModelAvailableSectionsRentedLockerList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel::availableSections.getValue().contains(AvailableSection.bonus) ? View.VISIBLE : View.GONE
                    viewModelAvailableSectionsViewIsBonusViewVISIBLEViewGONE = ((viewModelAvailableSectionsBonus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel::availableSections.getValue().contains(AvailableSection.familyAccount) ? View.VISIBLE : View.GONE
                    viewModelAvailableSectionsViewIsFamilyAccountViewVISIBLEViewGONE = ((viewModelAvailableSectionsFamilyAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel::availableSections.getValue().contains(AvailableSection.support) ? View.VISIBLE : View.GONE
                    viewModelAvailableSectionsViewIsSupportViewVISIBLEViewGONE = ((viewModelAvailableSectionsSupport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel::availableSections.getValue().contains(AvailableSection.balance) ? View.VISIBLE : View.GONE
                    viewModelAvailableSectionsViewIsBalanceViewVISIBLEViewGONE = ((viewModelAvailableSectionsBalance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel::availableSections.getValue().contains(AvailableSection.membershipInfo) ? View.VISIBLE : View.GONE
                    viewModelAvailableSectionsViewIsMembershipInfoViewVISIBLEViewGONE = ((viewModelAvailableSectionsMembershipInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel::availableSections.getValue().contains(AvailableSection.packageInfo) ? View.VISIBLE : View.GONE
                    viewModelAvailableSectionsViewIsPackageInfoViewVISIBLEViewGONE = ((viewModelAvailableSectionsPackageInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::generalCache
                        viewModelGeneralCache = viewModel.getGeneralCache();
                    }
                    // Slot 1 follows the general cache the same way slot 0 follows the sections
                    // list.
                    updateLiveDataRegistration(1, viewModelGeneralCache);


                    if (viewModelGeneralCache != null) {
                        // read ViewModel::generalCache.getValue()
                        viewModelGeneralCacheGetValue = viewModelGeneralCache.getValue();
                    }


                    // Both amounts stay null when the cache or its value is null, which leads to
                    // the dash on both cards.
                    if (viewModelGeneralCacheGetValue != null) {
                        // read ViewModel::generalCache.getValue().getBonus()
                        viewModelBonusGetValue = viewModelGeneralCacheGetValue.getBonus();
                        // read ViewModel::generalCache.getValue().getBalance()
                        viewModelBalanceGetValue = viewModelGeneralCacheGetValue.getBalance();
                    }


                    // read ViewModel::generalCache.getValue().getBonus() != null
                    viewModelGeneralCacheBonusGetValueNull = (viewModelBonusGetValue) != (null);
                    // read ViewModel::generalCache.getValue().getBalance() != null
                    viewModelGeneralCacheBalanceGetValueNull = (viewModelBalanceGetValue) != (null);
                // A present bonus sets 0x8000, a missing one 0x4000. Of these pairs, only 0x8000
                // and 0x800 are tested later, to decide whether a currency string is built.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelGeneralCacheBonusGetValueNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelGeneralCacheBalanceGetValueNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::lockerDescription
                        viewModelLockerDescription = viewModel.getLockerDescription();
                    }
                    // Slot 2 watches the locker description. Its value goes to the locker card
                    // without a null check, so a null value reaches the adapter as null.
                    updateLiveDataRegistration(2, viewModelLockerDescription);


                    if (viewModelLockerDescription != null) {
                        // read ViewModel::lockerDescription.getValue()
                        viewModelLockerDescriptionGetValue = viewModelLockerDescription.getValue();
                    }
            }
        }
        // Example: a cache with bonus 150.0 and no balance sets 0x8000 and 0x400. The bonus string
        // is built with false as the last argument, balance formatting is skipped, and the balance
        // description falls back to the dash. Because formatting runs only for a present amount,
        // safeUnbox never sees null here.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read safeUnbox(ViewModel::generalCache.getValue().getBonus()).toCurrencyString(context, false)
                viewModelBonusCurrencyString = ExtensionsKt.toCurrencyString(ViewDataBinding.safeUnbox(viewModelBonusGetValue), getRoot().getContext(), false);
        }
        // Balance formatting uses the root view's context and passes true as the last argument,
        // unlike the bonus call above.
        if ((dirtyFlags & 0x800L) != 0) {
                // read safeUnbox(ViewModel::generalCache.getValue().getBalance()).toCurrencyString(context, true)
                viewModelBalanceCurrencyString = ExtensionsKt.toCurrencyString(ViewDataBinding.safeUnbox(viewModelBalanceGetValue), getRoot().getContext(), true);
        }

        // Guarded by 0x32, so both descriptions are recomputed together whenever the cache or the
        // view model changes, even if only one amount differs.
        if ((dirtyFlags & 0x32L) != 0) {
                // a missing bonus or balance is shown as a dash
                viewModelBonusDescription = ((viewModelGeneralCacheBonusGetValueNull) ? (viewModelBonusCurrencyString) : ("\u2014"));
                viewModelBalanceDescription = ((viewModelGeneralCacheBalanceGetValueNull) ? (viewModelBalanceCurrencyString) : ("\u2014"));
        }

        // Attaches or clears the five view-model listeners together. This block also hands the
        // view model to the stubs' bindings.
        if ((dirtyFlags & 0x30L) != 0) {

            this.acBalance.setOnClickListener(viewModelNavigateToBalanceAndroidViewViewOnClickListener);
            this.acBonus.setOnClickListener(viewModelNavigateToBonusAndroidViewViewOnClickListener);
            this.acClubCards.setOnClickListener(viewModelNavigateToMembershipAndroidViewViewOnClickListener);
            this.acLockerRent.setOnClickListener(viewModelNavigateToLockerListAndroidViewViewOnClickListener);
            this.acServicePacks.setOnClickListener(viewModelNavigateToServicePacksAndroidViewViewOnClickListener);

            // Only an inflated stub has a binding to receive the view model. Id 2 is the same
            // variable id that setVariable maps to setViewModel.
            if (this.debtStub.isInflated()) this.debtStub.getBinding().setVariable(2, viewModel);
            if (this.profileStub.isInflated()) this.profileStub.getBinding().setVariable(2, viewModel);
        }
        // Seven cards take their visibility from the sections list; acDocuments is not touched
        // here.
        if ((dirtyFlags & 0x31L) != 0) {

            this.acBalance.setVisibility(viewModelAvailableSectionsViewIsBalanceViewVISIBLEViewGONE);
            this.acBonus.setVisibility(viewModelAvailableSectionsViewIsBonusViewVISIBLEViewGONE);
            this.acClubCards.setVisibility(viewModelAvailableSectionsViewIsMembershipInfoViewVISIBLEViewGONE);
            this.acFamilyAccount.setVisibility(viewModelAvailableSectionsViewIsFamilyAccountViewVISIBLEViewGONE);
            this.acLockerRent.setVisibility(viewModelAvailableSectionsViewIsRentedLockerListViewVISIBLEViewGONE);
            this.acServicePacks.setVisibility(viewModelAvailableSectionsViewIsPackageInfoViewVISIBLEViewGONE);
            this.acSupport.setVisibility(viewModelAvailableSectionsViewIsSupportViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The amounts go through the card's own setter. The locker description below goes
            // through ActionCardBindingAdapterKt, which accepts the SpannableStringBuilder.
            this.acBalance.setDescriptionText(viewModelBalanceDescription);
            this.acBonus.setDescriptionText(viewModelBonusDescription);
        }
        // These three cards use the numbered callbacks, which look up the view model at click
        // time. So they are attached only on a full refresh and stay valid across view model
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.acDocuments.setOnClickListener(mCallback92);
            this.acFamilyAccount.setOnClickListener(mCallback91);
            this.acSupport.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ActionCardBindingAdapterKt.setDescriptionText(this.acLockerRent, viewModelLockerDescriptionGetValue);
        }
        // Child bindings of inflated stubs are run on every pass, even when no bit of this binding
        // was set.
        if (debtStub.getBinding() != null) {
            executeBindingsOn(debtStub.getBinding());
        }
        if (profileStub.getBinding() != null) {
            executeBindingsOn(profileStub.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel viewModel = mViewModel;



        // The source id is the number given when each OnClickListener was built: 1 is the family
        // account card, 2 the documents card, 3 the support card. Unknown ids fall through and do
        // nothing.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap before any view model is set does nothing, because the check uses the
                // value read at click time.
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToFamilyAccount();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The documents card needs a view model at click time just like the family account
                // card.
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToDocuments();
                }
                break;
            }
            case 3: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The support card's tap goes to navigateToEmail, again only when a view model is
                // present.
                if (viewModelJavaLangObjectNull) {


                    // ViewModel.navigateToEmail()
                    viewModel.navigateToEmail();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose navigateToServicePacks runs on click; attached to
         * acServicePacks. setValue returns null for a null view model, so the card's listener is
         * cleared rather than left pointing at nothing.
         */
        private ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel value;
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked here. The instance is attached only after setValue
            // returned it, which requires a non-null value at that time.
            this.value.navigateToServicePacks(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, routing clicks on acLockerRent to navigateToLockerList
     * with the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel value;
        public OnClickListenerImpl1 setValue(ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToLockerList(arg0); 
        }
    }
    /**
     * Same shape, routing clicks on acBalance to navigateToBalance with the clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel value;
        public OnClickListenerImpl2 setValue(ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToBalance(arg0); 
        }
    }
    /**
     * Same shape, routing clicks on acBonus to navigateToBonus with the clicked view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel value;
        public OnClickListenerImpl3 setValue(ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToBonus(arg0); 
        }
    }
    /**
     * Same shape, routing clicks on acClubCards to navigateToMembership with the clicked view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel value;
        public OnClickListenerImpl4 setValue(ru.galvofen.customer.screens.bottomTabs.more.MoreTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToMembership(arg0); 
        }
    }
}
