/*
 * Binds a dashboard screen's views to a DashboardViewModel by watching four LiveData sources:
 * available sections, banners, a general cache holding the payment package and nearest service,
 * and the user profile. Their values become texts, visibilities and click listeners. setViewModel,
 * invalidateAll and onFieldChange each set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, recomputes only the expressions whose inputs
 * are marked, and pushes the results into the views. Nine views share one numbered OnClickListener
 * type that _internalCallbackOnClick routes to view-model methods, while the sign-in card uses a
 * reusable OnClickListenerImpl holding the view model.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import ru.galvofen.customer.R;
import ru.galvofen.customer.generated.callback.OnClickListener;
import ru.galvofen.customer.models.AvailableSection;
import ru.galvofen.customer.models.DashboardBanner;
import ru.galvofen.customer.models.Employee;
import ru.galvofen.customer.models.GeneralCache;
import ru.galvofen.customer.models.NearestService;
import ru.galvofen.customer.models.PaymentPackage;
import ru.galvofen.customer.models.Profile;
import ru.galvofen.customer.models.Service;
import ru.galvofen.customer.models.SimpleData;
import ru.galvofen.customer.screens.bottomTabs.home.dashboard.DashboardViewModel;
import ru.galvofen.customer.utils.DateTime;
import ru.galvofen.customer.utils.ExtensionsKt;

/**
 * Implements OnClickListener.Listener so each numbered click listener made in the constructor
 * calls back into the single switch in _internalCallbackOnClick.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to their slots 24 to 34 of the bindings array. These views are handed to
        // the superclass in the constructor, but no value is bound to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBooking, 24);
        sViewsWithIds.put(R.id.tvGameTitle, 25);
        sViewsWithIds.put(R.id.tvGameDescription, 26);
        sViewsWithIds.put(R.id.imgPoll, 27);
        sViewsWithIds.put(R.id.tvPollsTitle, 28);
        sViewsWithIds.put(R.id.tvPollsDescription, 29);
        sViewsWithIds.put(R.id.pbDashboard, 30);
        sViewsWithIds.put(R.id.imgAction, 31);
        sViewsWithIds.put(R.id.tvActionsTitle, 32);
        sViewsWithIds.put(R.id.rvSections, 33);
        sViewsWithIds.put(R.id.imgService, 34);
    }
    // views
    @NonNull
    private final ru.galvofen.customer.widgets.ActionCard mboundView10;
    /**
     * Views held only by this class and read from the bindings array in the constructor.
     * mboundView10 gets the debt texts, mboundView8 and mboundView12 get visibilities, and
     * mboundView11 and mboundView15 get click listeners.
     */
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView15;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Created once in the constructor with ids 1 to 9 and attached to their views only during a
     * full rebind. They are final, so later rebinds never need to reattach them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // listeners
    private OnClickListenerImpl mViewModelNavigateToSignInAndroidViewViewOnClickListener;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 35 slots, indexes 0 to 34, from mapBindings. Slot 0 is the SwipeRefreshLayout
        // root, and sViewsWithIds supplies the slots of views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields. It matches local ids 0 to 3, handled in
        // onFieldChange and registered through updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (ru.galvofen.customer.widgets.ActionCard) bindings[22]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[23]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[9]
            , (ru.galvofen.customer.widgets.BubbleCard) bindings[6]
            , (ru.galvofen.customer.widgets.BubbleCard) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.view.View) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tags that were used to find each view while mapping the layout into the
        // bindings array.
        this.acBookingGroup.setTag(null);
        this.acBookingPersonal.setTag(null);
        this.acShowDebts.setTag(null);
        this.bcAuth.setTag(null);
        this.bcVisitBooking.setTag(null);
        this.btnGames.setTag(null);
        this.btnPolls.setTag(null);
        this.gamesLayout.setTag(null);
        this.mboundView10 = (ru.galvofen.customer.widgets.ActionCard) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView21 = (androidx.cardview.widget.CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pollsLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvAddress.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvServiceDate.setTag(null);
        this.tvShowAll.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTrainer.setTag(null);
        this.vpBanners.setTag(null);
        // Ties this binding object to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        // The second argument is the sourceId later seen by _internalCallbackOnClick. For example,
        // mCallback24 carries 1 and is put on btnGames, so a tap there reaches case 1.
        mCallback30 = new OnClickListener(this, 7);
        mCallback28 = new OnClickListener(this, 5);
        mCallback32 = new OnClickListener(this, 9);
        mCallback31 = new OnClickListener(this, 8);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings sets every value and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because bit 0x20 is part of every mask
                // executeBindings tests, so it alone recomputes everything. Any narrower bits
                // already set would be redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. This includes the starting all-ones value before the
        // constructor's invalidateAll runs and any change not yet taken by executeBindings.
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
        // Variable id 2 is the view model, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id is rejected by returning false.
        if (2 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every recompute mask except the listener-wiring one. A new view
            // model therefore rereads all four LiveData sources and re-registers them, but does
            // not reattach the fixed click listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property observers of this binding that variable 2 changed, then schedules a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // available features, 1 is banners, 2 is the general cache and 3 is the user profile.
        // Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableFeatures((androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.AvailableSection>>) object, fieldId);
            case 1 :
                return onChangeViewModelBanners((androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.DashboardBanner>>) object, fieldId);
            case 2 :
                return onChangeViewModelGeneralCache((androidx.lifecycle.LiveData<ru.galvofen.customer.models.GeneralCache>) object, fieldId);
            case 3 :
                return onChangeViewModelUserProfile((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvailableFeatures(androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.AvailableSection>> ViewModelAvailableFeatures, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1. A true return tells
        // the caller a rebind is needed, while other field ids are ignored. The three handlers
        // below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanners(androidx.lifecycle.LiveData<java.util.ArrayList<ru.galvofen.customer.models.DashboardBanner>> ViewModelBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGeneralCache(androidx.lifecycle.LiveData<ru.galvofen.customer.models.GeneralCache> ViewModelGeneralCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfile(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Profile> ViewModelUserProfile, int fieldId) {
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
        // The bits are copied and cleared under the same lock the setters use. A change arriving
        // while binding runs therefore sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        DashboardViewModel viewModel = mViewModel;
        ArrayList<DashboardBanner> viewModelBannersValue = null;
        LiveData<ArrayList<DashboardBanner>> viewModelBanners = null;
        LiveData<Profile> viewModelUserProfile;
        Profile viewModelUserProfileValue;
        Profile.ProfileState userProfileStatus;
        boolean unauthorized;
        int profileVisibility;
        OnClickListenerImpl signInListener;
        boolean pollsMissing;
        boolean visitBookingMissing;
        int gamesVisibility;
        PaymentPackage paymentPackage;
        Integer quantity;
        Float amount;
        boolean quantityNotNull;
        boolean amountNotNull;
        boolean paymentPackageNull;
        DateTime startDate;
        boolean startDateNotNull;
        String roomName;
        boolean roomNameNotNull;
        String gymName;
        String serviceName;
        String trainerName;
        String startTime;
        String endTime;
        int trainerVisibility;
        int serviceCardVisibility;
        int noServiceVisibility;

        // 0x3f covers the six input bits. After the snapshot only these bits are present, so a
        // zero result means nothing changed and every value falls back to its default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 includes the profile bit 0x8 as well as the features bit 0x1. Polls and
            // visit-booking visibility also depend on whether the user is unauthorized, so a
            // profile change reruns this block too.
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData<ArrayList<AvailableSection>> viewModelAvailableFeatures = null;
                if (viewModel != null) {
                    viewModelAvailableFeatures = viewModel.getAvailableFeatures();
                }
                // Puts this LiveData in observed slot 0, so its later value changes reach
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelAvailableFeatures);
                ArrayList<AvailableSection> availableFeaturesValue = null;
                if (viewModelAvailableFeatures != null) {
                    availableFeaturesValue = viewModelAvailableFeatures.getValue();
                }
                boolean hasPolls = false;
                boolean hasVisitBooking = false;
                if (availableFeaturesValue != null) {
                    // Each section counts as present when the current list contains its enum
                    // value. A null list leaves all of them false and so marks them missing.
                    hasPolls = availableFeaturesValue.contains(AvailableSection.polls);
                    hasVisitBooking = availableFeaturesValue.contains(AvailableSection.visitBooking);
                }
                pollsMissing = !hasPolls;
                visitBookingMissing = !hasVisitBooking;
                // Higher bits record which branch was taken: 0x800000 or 0x400000 for polls
                // missing or present, and 0x800000000 or 0x400000000 for visit booking. Later
                // steps test these bits instead of the booleans.
                dirtyFlags |= pollsMissing ? 0x800000L : 0x400000L;
                dirtyFlags |= visitBookingMissing ? 0x800000000L : 0x400000000L;
                // 0x31 leaves out the profile bit, so the games section depends only on the events
                // section being available, not on the profile status.
                if ((dirtyFlags & 0x31L) != 0) {
                    boolean hasEvents = false;
                    if (availableFeaturesValue != null) {
                        hasEvents = availableFeaturesValue.contains(AvailableSection.events);
                    }
                    dirtyFlags |= hasEvents ? 0x8000000000L : 0x4000000000L;
                    gamesVisibility = hasEvents ? View.VISIBLE : View.GONE;
                } else {
                    gamesVisibility = 0;
                }
            } else {
                gamesVisibility = 0;
                pollsMissing = false;
                visitBookingMissing = false;
            }

            // The sign-in listener is only rebuilt when the view model itself changed or on a full
            // rebind. Without a view model the card gets a null listener.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                OnClickListenerImpl listener = mViewModelNavigateToSignInAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mViewModelNavigateToSignInAndroidViewViewOnClickListener = listener;
                }
                // Reuses one OnClickListenerImpl across rebinds and only swaps the view model it
                // holds. setValue returns the same object, or null for a null view model.
                signInListener = listener.setValue(viewModel);
            } else {
                signInListener = null;
            }

            // 0x3c includes the profile bit because debt visibility combines the payment package
            // with the unauthorized state. 0x34, tested inside, leaves the profile out for values
            // that come from the cache alone.
            if ((dirtyFlags & 0x3cL) != 0) {
                LiveData<GeneralCache> viewModelGeneralCache = null;
                if (viewModel != null) {
                    viewModelGeneralCache = viewModel.getGeneralCache();
                }
                // Observes the general cache in slot 2. A null view model leaves this slot with no
                // LiveData to watch.
                updateLiveDataRegistration(2, viewModelGeneralCache);
                GeneralCache generalCacheValue = null;
                if (viewModelGeneralCache != null) {
                    generalCacheValue = viewModelGeneralCache.getValue();
                }
                paymentPackage = null;
                if (generalCacheValue != null) {
                    paymentPackage = generalCacheValue.getPaymentPackage();
                }
                // Quantity and amount are read only when the cache, the view model or a full
                // rebind marked them. A profile-only change leaves them null and their not-null
                // flags false.
                if ((dirtyFlags & 0x34L) != 0) {
                    quantity = null;
                    amount = null;
                    if (paymentPackage != null) {
                        quantity = paymentPackage.getQuantity();
                        amount = paymentPackage.getAmount();
                    }
                    quantityNotNull = quantity != null;
                    amountNotNull = amount != null;
                    // 0x80000000000 marks a quantity present and 0x40000000000 marks it absent.
                    // 0x80000000 and 0x40000000 do the same for the amount. These bits gate the
                    // plural title and the currency text below.
                    dirtyFlags |= quantityNotNull ? 0x80000000000L : 0x40000000000L;
                    dirtyFlags |= amountNotNull ? 0x80000000L : 0x40000000L;
                } else {
                    quantity = null;
                    amount = null;
                    quantityNotNull = false;
                    amountNotNull = false;
                }
                // 0x20000000 means there is no payment package and 0x10000000 means there is one.
                // The latter later causes the quantity to be read again to decide whether the
                // debts list is empty.
                paymentPackageNull = paymentPackage == null;
                dirtyFlags |= paymentPackageNull ? 0x20000000L : 0x10000000L;

                if ((dirtyFlags & 0x34L) != 0) {
                    NearestService nearestService = null;
                    if (generalCacheValue != null) {
                        nearestService = generalCacheValue.getNearestService();
                    }
                    SimpleData room = null;
                    DateTime endDate = null;
                    Service service = null;
                    Employee employee = null;
                    SimpleData gym = null;
                    startDate = null;
                    if (nearestService != null) {
                        room = nearestService.getRoom();
                        endDate = nearestService.getEndDate();
                        service = nearestService.getService();
                        employee = nearestService.getEmployee();
                        startDate = nearestService.getStartDate();
                        gym = nearestService.getGym();
                    }
                    boolean nearestServiceNull = nearestService == null;
                    // Without a nearest service every related value stays null and the visibility
                    // choices below flip to the "no service" card.
                    dirtyFlags |= nearestServiceNull ? (0x20000L | 0x8000000L) : (0x10000L | 0x4000000L);
                    roomName = room != null ? room.getName() : null;
                    // Times use a 24-hour hours-and-minutes pattern, so an end of half past six in
                    // the evening shows as 18:30.
                    endTime = endDate != null ? endDate.toString("HH:mm") : null;
                    serviceName = service != null ? service.getName() : null;
                    trainerName = employee != null ? employee.getFullName() : null;
                    boolean employeeNull = employee == null;
                    startDateNotNull = startDate != null;
                    // The two cards are mutually exclusive. With a nearest service mboundView15 is
                    // VISIBLE and mboundView21 is GONE, and without one the reverse.
                    noServiceVisibility = nearestServiceNull ? View.VISIBLE : View.GONE;
                    serviceCardVisibility = nearestServiceNull ? View.GONE : View.VISIBLE;
                    // 0x8000 or 0x4000 records whether an employee is missing or present, and the
                    // trainer line is hidden when no employee is set.
                    dirtyFlags |= employeeNull ? 0x8000L : 0x4000L;
                    // 0x200000 marks a known start date, which gates the long date format.
                    // Otherwise a fallback title is used later.
                    dirtyFlags |= startDateNotNull ? 0x200000L : 0x100000L;
                    startTime = startDate != null ? startDate.toString("HH:mm") : null;
                    gymName = gym != null ? gym.getName() : null;
                    roomNameNotNull = roomName != null;
                    trainerVisibility = employeeNull ? View.GONE : View.VISIBLE;
                    // 0x80 marks a known room name, which gates building the ", room" suffix added
                    // to the address.
                    dirtyFlags |= roomNameNotNull ? 0x80L : 0x40L;
                } else {
                    endTime = null;
                    startTime = null;
                    serviceName = null;
                    startDate = null;
                    gymName = null;
                    trainerName = null;
                    roomName = null;
                    trainerVisibility = 0;
                    startDateNotNull = false;
                    noServiceVisibility = 0;
                    roomNameNotNull = false;
                    serviceCardVisibility = 0;
                }
            } else {
                endTime = null;
                startTime = null;
                serviceName = null;
                startDate = null;
                gymName = null;
                trainerName = null;
                paymentPackage = null;
                quantity = null;
                amount = null;
                roomName = null;
                trainerVisibility = 0;
                serviceCardVisibility = 0;
                paymentPackageNull = false;
                quantityNotNull = false;
                amountNotNull = false;
                startDateNotNull = false;
                noServiceVisibility = 0;
                roomNameNotNull = false;
            }

            // 0x3a covers profile and banner changes. Banner visibility needs the unauthorized
            // state, so both lead here.
            if ((dirtyFlags & 0x3aL) != 0) {
                viewModelUserProfile = null;
                if (viewModel != null) {
                    viewModelUserProfile = viewModel.getUserProfile();
                }
                // Observes the user profile in slot 3. A missing profile or status counts as not
                // unauthorized.
                updateLiveDataRegistration(3, viewModelUserProfile);
                viewModelUserProfileValue = null;
                if (viewModelUserProfile != null) {
                    viewModelUserProfileValue = viewModelUserProfile.getValue();
                }
                userProfileStatus = null;
                if (viewModelUserProfileValue != null) {
                    userProfileStatus = viewModelUserProfileValue.getStatus();
                }
                unauthorized = userProfileStatus == Profile.ProfileState.unauthorized;
                // 0x200000000 and 0x100000000 record the branch only when the profile itself can
                // have changed. 0x2000000000 or 0x1000000000 is always recorded here, and
                // 0x1000000000 later decides whether banners are read at all.
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= unauthorized ? 0x200000000L : 0x100000000L;
                }
                dirtyFlags |= unauthorized ? 0x2000000000L : 0x1000000000L;
                // The profile-dependent section mboundView12 is GONE for an unauthorized user and
                // VISIBLE otherwise, including when the status is unknown.
                profileVisibility = (dirtyFlags & 0x38L) != 0 ? (unauthorized ? View.GONE : View.VISIBLE) : 0;
            } else {
                viewModelUserProfileValue = null;
                profileVisibility = 0;
                unauthorized = false;
                viewModelUserProfile = null;
                userProfileStatus = null;
            }
        } else {
            // Nothing in the six input bits changed, so every derived value takes its default. The
            // setters below are skipped because each one tests a mask within 0x3f.
            roomName = null;
            endTime = null;
            startTime = null;
            serviceName = null;
            startDate = null;
            signInListener = null;
            gymName = null;
            viewModelUserProfile = null;
            userProfileStatus = null;
            paymentPackage = null;
            quantity = null;
            amount = null;
            trainerName = null;
            viewModelUserProfileValue = null;
            noServiceVisibility = 0;
            serviceCardVisibility = 0;
            gamesVisibility = 0;
            pollsMissing = false;
            visitBookingMissing = false;
            unauthorized = false;
            paymentPackageNull = false;
            quantityNotNull = false;
            amountNotNull = false;
            trainerVisibility = 0;
            startDateNotNull = false;
            roomNameNotNull = false;
            profileVisibility = 0;
        }

        String serviceDate = null;
        // Uses a weekday, day and full month name pattern, applied only when a start date exists.
        if ((dirtyFlags & 0x200000L) != 0 && startDate != null) {
            serviceDate = startDate.toString("EE, d MMMM");
        }
        String roomSuffix = null;
        // Built only when a room name exists. For gym "Main" and room "Hall 2" the address becomes
        // "Main, Hall 2", and without a room it is just "Main".
        if ((dirtyFlags & 0x80L) != 0) {
            roomSuffix = ", " + roomName;
        }

        boolean debtsEmpty;
        String quantityString;
        // Runs when a quantity is present or a payment package exists. The quantity is read from
        // the package again because the earlier block may have left it null on a profile-only
        // change.
        if ((dirtyFlags & 0x80010000000L) != 0) {
            if (paymentPackage != null) {
                quantity = paymentPackage.getQuantity();
            }
            // ViewDataBinding.safeUnbox turns a null Integer into 0. With a package whose quantity
            // is 0 or null the debts count as empty, and with quantity 5 they do not.
            debtsEmpty = (dirtyFlags & 0x10000000L) != 0 && ViewDataBinding.safeUnbox(quantity) == 0;
            // intValue is only reached under the quantity-present bit, so the null quantity case
            // never gets here. The plural resource picks its form by count and also receives the
            // quantity as its format argument.
            if ((dirtyFlags & 0x80000000000L) != 0) {
                quantityString = mboundView10.getResources()
                        .getQuantityString(R.plurals.more_debt_card_subtitle, quantity.intValue(), quantity);
            } else {
                quantityString = null;
            }
        } else {
            quantityString = null;
            debtsEmpty = false;
        }

        String amountText = null;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Formats the amount as a currency string using the root view's context. The safeUnbox
            // call and the amount-present bit keep a null amount out of this path.
            amountText = ExtensionsKt.toCurrencyString(ViewDataBinding.safeUnbox(amount), getRoot().getContext(), true);
        }

        // profile status is also needed when only the available features changed
        if ((dirtyFlags & 0x400400000L) != 0) {
            // Runs when polls or visit booking is present. If only the features bit changed, the
            // profile block was skipped and unauthorized would stay false, so the status is read
            // again here. When a feature is missing it is hidden anyway, so no read is needed.
            if (viewModel != null) {
                viewModelUserProfile = viewModel.getUserProfile();
            }
            updateLiveDataRegistration(3, viewModelUserProfile);
            if (viewModelUserProfile != null) {
                viewModelUserProfileValue = viewModelUserProfile.getValue();
            }
            if (viewModelUserProfileValue != null) {
                userProfileStatus = viewModelUserProfileValue.getStatus();
            }
            unauthorized = userProfileStatus == Profile.ProfileState.unauthorized;
            if ((dirtyFlags & 0x38L) != 0) {
                dirtyFlags |= unauthorized ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                dirtyFlags |= unauthorized ? 0x2000000000L : 0x1000000000L;
            }
        }

        String address;
        String debtsTitle;
        String debtsDescription;
        // Everything here comes from the general cache. A null quantity or amount gives an empty
        // string instead of null for the debt card texts.
        if ((dirtyFlags & 0x34L) != 0) {
            String roomText = roomNameNotNull ? roomSuffix : "";
            // Without a start date the date line shows a fixed resource string instead of a
            // formatted date.
            if (!startDateNotNull) {
                serviceDate = tvServiceDate.getResources().getString(R.string.home_nearest_service_empty_date_title);
            }
            debtsDescription = amountNotNull ? amountText : "";
            debtsTitle = quantityNotNull ? quantityString : "";
            address = gymName + roomText;
        } else {
            address = null;
            serviceDate = null;
            debtsTitle = null;
            debtsDescription = null;
        }

        int pollsVisibility;
        int visitBookingVisibility;
        // Each entry is shown only when its section is available and the user is not unauthorized.
        // For example, polls present but an unauthorized profile gives GONE.
        if ((dirtyFlags & 0x39L) != 0) {
            boolean pollsHidden = pollsMissing || unauthorized;
            boolean visitBookingHidden = visitBookingMissing || unauthorized;
            // 0x200 or 0x100 and 0x2000000 or 0x1000000 record these branches like the other
            // higher bits. The visibilities themselves come straight from the booleans.
            dirtyFlags |= pollsHidden ? 0x200L : 0x100L;
            dirtyFlags |= visitBookingHidden ? 0x2000000L : 0x1000000L;
            pollsVisibility = pollsHidden ? View.GONE : View.VISIBLE;
            visitBookingVisibility = visitBookingHidden ? View.GONE : View.VISIBLE;
        } else {
            pollsVisibility = 0;
            visitBookingVisibility = 0;
        }

        if ((dirtyFlags & 0x3cL) != 0) {
            // No payment package counts as empty debts too. 0x10000000000 therefore means a
            // package exists with a nonzero quantity.
            if (paymentPackageNull) {
                debtsEmpty = true;
            }
            dirtyFlags |= debtsEmpty ? 0x20000000000L : 0x10000000000L;
        } else {
            debtsEmpty = false;
        }

        // profile status is also needed when there are debts to show
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // When only the cache bit changed, the profile block was skipped and unauthorized
            // would default to false. It is read again so debts stay hidden for an unauthorized
            // user.
            if (viewModel != null) {
                viewModelUserProfile = viewModel.getUserProfile();
            }
            updateLiveDataRegistration(3, viewModelUserProfile);
            if (viewModelUserProfile != null) {
                viewModelUserProfileValue = viewModelUserProfile.getValue();
            }
            if (viewModelUserProfileValue != null) {
                userProfileStatus = viewModelUserProfileValue.getStatus();
            }
            unauthorized = userProfileStatus == Profile.ProfileState.unauthorized;
            if ((dirtyFlags & 0x38L) != 0) {
                dirtyFlags |= unauthorized ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                dirtyFlags |= unauthorized ? 0x2000000000L : 0x1000000000L;
            }
        }

        int debtsVisibility;
        if ((dirtyFlags & 0x3cL) != 0) {
            // Example: a package with quantity 2 and an authorized user gives VISIBLE, while the
            // same package for an unauthorized user, or no package at all, gives GONE.
            boolean debtsHidden = debtsEmpty || unauthorized;
            dirtyFlags |= debtsHidden ? 0x2000L : 0x1000L;
            debtsVisibility = debtsHidden ? View.GONE : View.VISIBLE;
        } else {
            debtsVisibility = 0;
        }

        boolean bannersUnavailable;
        // 0x1000000000 is set only when the user is not unauthorized, so banners are read and
        // observed in slot 1 only then. A null list counts as unavailable.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (viewModel != null) {
                viewModelBanners = viewModel.getBanners();
            } else {
                viewModelBanners = null;
            }
            updateLiveDataRegistration(1, viewModelBanners);
            if (viewModelBanners != null) {
                viewModelBannersValue = viewModelBanners.getValue();
            }
            bannersUnavailable = viewModelBannersValue == null;
        } else {
            viewModelBannersValue = null;
            bannersUnavailable = false;
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // An unauthorized user always counts as having no banners. 0x800 records unavailable
            // and 0x400 records available.
            if (unauthorized) {
                bannersUnavailable = true;
            }
            dirtyFlags |= bannersUnavailable ? 0x800L : 0x400L;
        } else {
            bannersUnavailable = false;
        }

        boolean bannersEmpty;
        if ((dirtyFlags & 0x400L) != 0) {
            // Reads the banner LiveData again from the view model, or keeps the earlier reference
            // when there is none, to count the items.
            LiveData<ArrayList<DashboardBanner>> banners = viewModel != null ? viewModel.getBanners() : viewModelBanners;
            updateLiveDataRegistration(1, banners);
            if (banners != null) {
                viewModelBannersValue = banners.getValue();
            }
            // A null list counts as size 0, so banners are visible only for an authorized user
            // with at least one item. For example, two banners give VISIBLE and an empty list
            // gives GONE.
            bannersEmpty = (viewModelBannersValue != null ? viewModelBannersValue.size() : 0) == 0;
        } else {
            bannersEmpty = false;
        }

        int bannersVisibility;
        if ((dirtyFlags & 0x3aL) != 0) {
            if (bannersUnavailable) {
                bannersEmpty = true;
            }
            dirtyFlags |= bannersEmpty ? 0x80000L : 0x40000L;
            bannersVisibility = bannersEmpty ? View.GONE : View.VISIBLE;
        } else {
            bannersVisibility = 0;
        }

        // Pushes the debt card texts, the two nearest-service cards and the service detail texts.
        // This only happens when the cache, the view model or a full rebind marked them.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView10.setDescriptionText(debtsDescription);
            this.mboundView10.setTitleText(debtsTitle);
            this.mboundView15.setVisibility(serviceCardVisibility);
            this.mboundView21.setVisibility(noServiceVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvEndTime, endTime);
            TextViewBindingAdapter.setText(this.tvServiceDate, serviceDate);
            TextViewBindingAdapter.setText(this.tvStartTime, startTime);
            TextViewBindingAdapter.setText(this.tvTitle, serviceName);
            TextViewBindingAdapter.setText(this.tvTrainer, trainerName);
            this.tvTrainer.setVisibility(trainerVisibility);
        }
        // The sign-in card listener changes only with the view model, so it is set under 0x30
        // alone.
        if ((dirtyFlags & 0x30L) != 0) {
            this.bcAuth.setOnClickListener(signInListener);
        }
        // mboundView8 follows the debts result, and mboundView12 follows the profile result.
        if ((dirtyFlags & 0x3cL) != 0) {
            this.mboundView8.setVisibility(debtsVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView12.setVisibility(profileVisibility);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.vpBanners.setVisibility(bannersVisibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.bcVisitBooking.setVisibility(visitBookingVisibility);
            this.pollsLayout.setVisibility(pollsVisibility);
        }
        // The fixed numbered listeners are attached only on a full rebind, which the constructor
        // requests. Their view model is looked up when each click happens.
        if ((dirtyFlags & 0x20L) != 0) {
            this.acBookingGroup.setOnClickListener(mCallback31);
            this.acBookingPersonal.setOnClickListener(mCallback32);
            this.acShowDebts.setOnClickListener(mCallback27);
            this.bcVisitBooking.setOnClickListener(mCallback26);
            this.btnGames.setOnClickListener(mCallback24);
            this.btnPolls.setOnClickListener(mCallback25);
            this.mboundView11.setOnClickListener(mCallback28);
            this.mboundView15.setOnClickListener(mCallback30);
            this.tvShowAll.setOnClickListener(mCallback29);
        }
        // The games section's visibility is updated only under 0x31, so a profile change leaves it
        // as it was.
        if ((dirtyFlags & 0x31L) != 0) {
            this.gamesLayout.setVisibility(gamesVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // each case reads mViewModel once into a local for thread safety
        switch(sourceId) {
            // sourceId comes from the numbered listener attached in executeBindings. Id 1 is
            // btnGames, 2 is btnPolls, 3 is bcVisitBooking, 4 is acShowDebts, 5 is mboundView11, 6
            // is tvShowAll, 7 is mboundView15, 8 is acBookingGroup and 9 is acBookingPersonal.
            case 1: {
                DashboardViewModel viewModel = mViewModel;
                // A click while no view model is set does nothing, and the same holds in every
                // case below.
                if (viewModel != null) {
                    viewModel.navigateToGames();
                }
                break;
            }
            case 2: {
                DashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToPolls();
                }
                break;
            }
            case 3: {
                DashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToBookingVisit();
                }
                break;
            }
            case 4: {
                DashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToDebt();
                }
                break;
            }
            // Unlike the other cases, this one asks the view model to load the debts again instead
            // of navigating.
            case 5: {
                DashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.loadDebts();
                }
                break;
            }
            case 6: {
                DashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToActivity();
                }
                break;
            }
            // Clicking the nearest-service card, which is visible only when a service exists,
            // opens its details.
            case 7: {
                DashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showServiceDetails();
                }
                break;
            }
            case 8: {
                DashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToSchedule();
                }
                break;
            }
            case 9: {
                DashboardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigateToBooking();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DashboardViewModel value;
        /**
         * Returns null for a null view model, so the caller assigns no listener at all rather than
         * one holding nothing.
         */
        public OnClickListenerImpl setValue(DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's sign-in navigation.
            this.value.navigateToSignIn(arg0); 
        }
    }
    // dirty flag: bits 0-3 mark changed LiveData fields, bit 4 the view model, bit 5 a full rebind;
    // higher bits record which branches of the binding expressions are taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
