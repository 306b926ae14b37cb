/*
 * Binds the user activity screen's views to a UserActivityViewModel through Android data binding.
 * A change to any of five observed view-model fields, a new view model, or a full invalidation
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and recomputes only the view properties whose inputs changed. Higher bits, set only during
 * that pass, record which side of a condition was taken, so that values feeding one side are read
 * and observed only when needed. Clicks on the date text, the card, the floating button and the
 * empty view's button go through numbered callbacks back to the view model.
 */
package ru.galvofen.customer.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;
import ru.galvofen.customer.generated.callback.EmptyViewButtonClickListener;
import ru.galvofen.customer.generated.callback.OnClickListener;
import ru.galvofen.customer.screens.bottomTabs.home.userActivity.UserActivityViewModel;

/**
 * Implements both listener interfaces so that each callback object can call back into this binding
 * with its source id.
 */
public class FragmentUserActivityBindingImpl extends FragmentUserActivityBinding implements OnClickListener.Listener, EmptyViewButtonClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so there is nothing to map here.
        sIncludes = null;
        // Views that have ids but no binding expressions are mapped to slots 9 to 13 of the
        // bindings array, so that mapBindings finds them and they can be passed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 9);
        sViewsWithIds.put(R.id.guidLine, 10);
        sViewsWithIds.put(R.id.bgLight, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.swipeRefresh, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The numeric suffixes differ from the callback ids: mCallback6 carries id 4, mCallback4 id 1,
     * mCallback5 id 2 and mCallback7 id 3. The ids are what the two callback dispatch methods
     * switch on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final ru.galvofen.customer.widgets.EmptyView.EmptyViewButtonClickListener mCallback7;
    /**
     * Bit set of pending changes. Bits 0x1 to 0x10 are the five observed fields in the order of
     * onFieldChange ids 0 to 4, 0x20 is a new view model and 0x40 is a full invalidation. The
     * starting value of -1 marks everything dirty until the constructor's invalidateAll narrows it
     * to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView6;
    @NonNull
    private final ProgressBar mboundView7;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;

    /**
     * mapBindings walks the root view and fills a 14-slot array with the tagged and id-mapped
     * views, then hands that array to the private constructor.
     */
    public FragmentUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentUserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable fields this binding registers, slots 0 to 4 in
        // onFieldChange. The views passed up are the ones the superclass exposes, picked by their
        // slot numbers.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.view.View) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker data binding used to find the view, while setRootTag
        // below stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ru.galvofen.customer.widgets.EmptyView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        this.rvUserActivity.setTag(null);
        this.rvWeekView.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        mCallback7 = new EmptyViewButtonClickListener(this, 3);
        // This makes the first executeBindings pass compute every view value and attach the click
        // listeners, which happens only under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than adding a bit. 0x40 is part of every low-bit mask
            // that executeBindings tests (0x61, 0x62, 0x6f, 0x70, 0x7f), so this bit alone makes
            // every section run.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // was not set.
        if (2 == variableId) {
            setViewModel((UserActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x20 is in every section mask of executeBindings, so a new view model re-reads all
        // five fields and moves each observer to the new objects. Listeners are not attached
        // again, because the callbacks read mViewModel at click time.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used with updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 is isLoading, 1 viewType, 2 isDayEmpty, 3 isEmpty and 4 selectedDay. Each
     * handler ORs in 0x1, 0x2, 0x4, 0x8 or 0x10 respectively, and returning true tells the base
     * class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelViewType((androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.ListViewType>) object, fieldId);
            case 2:
                return onChangeViewModelIsDayEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSelectedDay((androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. The other four handlers
        // follow the same rule, and any other property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewType(androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.ListViewType> ViewModelViewType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDayEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDayEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedDay(androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelSelectedDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are read and cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<ru.galvofen.customer.models.ListViewType> ViewModelViewType = null;
        ru.galvofen.customer.models.ListViewType viewModelViewTypeGetValue = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsEmptyGet = false;
        ru.galvofen.customer.screens.bottomTabs.home.userActivity.UserActivityViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDayEmptyGetValue = false;
        androidx.databinding.ObservableBoolean ViewModelIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDayEmpty = null;
        java.lang.Boolean ViewModelIsDayEmptyGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.utils.DateTime> ViewModelSelectedDay = null;
        ru.galvofen.customer.utils.DateTime viewModelSelectedDayGetValue = null;
        int viewModelViewTypeVWeekViewViewVisibleViewGONE = 0;
        boolean viewModelListVisible = false;
        int viewModelIsLoadingViewVisibleViewGONE = 0;
        java.lang.String viewModelSelectedDayGetValueToDdMMMM = null;
        int viewModelViewTypeVListViewViewColorWhiteViewColorRed = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelViewTypeVListViewViewColorRedViewColorWhite = 0;
        boolean viewModelViewTypeVWeekViewViewModelWeekView = false;
        boolean viewModelViewTypeVWeekViewViewModelIsDayEmptyGetValueViewModelIsDayEmptyGetValue = false;
        boolean viewModelIsLoadingGetViewModelIsLoadingGet = false;
        boolean viewModelViewTypeVWeekViewViewModelIsDayEmptyGetValueViewModelIsLoadingGet = false;
        boolean viewModelEmptyViewVisible = false;
        int viewModelEmptyViewVisibleViewVisibleViewGONE = 0;

        // 0x7f covers all seven low bits. Each section inside tests its own field bit together
        // with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // This section runs for an isLoading change, a new view model or a full invalidation.
            // It observes whatever ObservableBoolean the view model now returns (null without a
            // view model) under slot 0. Example: isLoading true gives a VISIBLE progress bar and a
            // GONE activity list, and false gives the reverse.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        ViewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(0, ViewModelIsLoading);


                    if (ViewModelIsLoading != null) {
                        // read ViewModel.isLoading.get()
                        viewModelIsLoadingGet = ViewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVisibleViewGONE = viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = viewModelIsLoadingGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // A value of ListView gives a red card with a white icon tint. Any other value,
            // including null when no view model or value exists, gives a white card with a red
            // tint. Only WeekView shows the week strip.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.viewType
                        ViewModelViewType = viewModel.getViewType();
                    }
                    updateLiveDataRegistration(1, ViewModelViewType);


                    if (ViewModelViewType != null) {
                        // read ViewModel.viewType.getValue()
                        viewModelViewTypeGetValue = ViewModelViewType.getValue();
                    }


                    // read ViewModel.viewType == ListViewType.ListView
                    viewModelListVisible = (viewModelViewTypeGetValue) == (ru.galvofen.customer.models.ListViewType.ListView);
                    // read ViewModel.viewType == ListViewType.WeekView
                    viewModelViewTypeVWeekViewViewModelWeekView = (viewModelViewTypeGetValue) == (ru.galvofen.customer.models.ListViewType.WeekView);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelListVisible) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(viewModelViewTypeVWeekViewViewModelWeekView) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelViewTypeVWeekViewViewModelWeekView) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ViewModel.viewType == ListViewType.ListView ? R.color.white : R.color.red
                    viewModelViewTypeVListViewViewColorWhiteViewColorRed = viewModelListVisible ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.red);
                    // read ViewModel.viewType == ListViewType.ListView ? R.color.red : R.color.white
                    viewModelViewTypeVListViewViewColorRedViewColorWhite = viewModelListVisible ? getColorFromResource(mboundView2, R.color.red) : getColorFromResource(mboundView2, R.color.white);
                    // read ViewModel.viewType == ListViewType.WeekView ? View.VISIBLE : View.GONE
                    viewModelViewTypeVWeekViewViewVisibleViewGONE = viewModelViewTypeVWeekViewViewModelWeekView ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The mask 0x6f includes isLoading, viewType and isDayEmpty because all of them feed
            // the empty view's visibility. When isEmpty is false, bit 0x20000 enables the
            // week-view and day-empty checks below; when it is true those checks are skipped,
            // since the empty view is shown anyway.
            if ((dirtyFlags & 0x6fL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEmpty
                        ViewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(3, ViewModelIsEmpty);


                    if (ViewModelIsEmpty != null) {
                        // read ViewModel.isEmpty.get()
                        viewModelIsEmptyGet = ViewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0x6fL) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // The date text gets the dd MMMM form only when both the LiveData and its value exist.
            // Otherwise the text is set to null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedDay
                        ViewModelSelectedDay = viewModel.getSelectedDay();
                    }
                    updateLiveDataRegistration(4, ViewModelSelectedDay);


                    if (ViewModelSelectedDay != null) {
                        // read ViewModel.selectedDay.getValue()
                        viewModelSelectedDayGetValue = ViewModelSelectedDay.getValue();
                    }


                    if (viewModelSelectedDayGetValue != null) {
                        // read ViewModel.selectedDay.getValue().toString("dd MMMM")
                        viewModelSelectedDayGetValueToDdMMMM = viewModelSelectedDayGetValue.toString("dd MMMM");
                    }
            }
        }
        // This block runs only when isEmpty was false. viewType is read again here because the
        // viewType section may have been skipped, for example when only isEmpty changed. Bit 0x100
        // then marks WeekView, the only case that needs isDayEmpty.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.viewType
                    ViewModelViewType = viewModel.getViewType();
                }


            updateLiveDataRegistration(1, ViewModelViewType);


                if (ViewModelViewType != null) {
                    // read ViewModel.viewType.getValue()
                    viewModelViewTypeGetValue = ViewModelViewType.getValue();
                }


                // read ViewModel.viewType == ListViewType.WeekView
                viewModelViewTypeVWeekViewViewModelWeekView = (viewModelViewTypeGetValue) == (ru.galvofen.customer.models.ListViewType.WeekView);
            if((dirtyFlags & 0x20000L) != 0) {
                if(viewModelViewTypeVWeekViewViewModelWeekView) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelViewTypeVWeekViewViewModelWeekView) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // isDayEmpty is read and observed under slot 2 only for a non-empty list shown as
        // WeekView.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isDayEmpty
                    ViewModelIsDayEmpty = viewModel.isDayEmpty();
                }
                updateLiveDataRegistration(2, ViewModelIsDayEmpty);


                if (ViewModelIsDayEmpty != null) {
                    // read ViewModel.isDayEmpty.getValue()
                    ViewModelIsDayEmptyGetValue = ViewModelIsDayEmpty.getValue();
                }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isDayEmpty.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsDayEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsDayEmptyGetValue);

        // safeUnbox turns a null Boolean into false, so an unset isDayEmpty counts as not empty.
        // WeekView with an empty day sets 0x400000, which asks for the loading state next.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read ViewModel.viewType == ListViewType.WeekView ? androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isDayEmpty.getValue()) : false
                viewModelViewTypeVWeekViewViewModelIsDayEmptyGetValueViewModelIsDayEmptyGetValue = viewModelViewTypeVWeekViewViewModelWeekView ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsDayEmptyGetValue : false;
            if((dirtyFlags & 0x20000L) != 0) {
                if(viewModelViewTypeVWeekViewViewModelIsDayEmptyGetValueViewModelIsDayEmptyGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // isLoading is fetched again because this path can run without the isLoading section. For
        // example, when only isDayEmpty changed, the mask 0x61 is clear.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isLoading
                    ViewModelIsLoading = viewModel.isLoading();
                }
        }

        if ((dirtyFlags & 0x400000L) != 0) {

            updateRegistration(0, ViewModelIsLoading);


                if (ViewModelIsLoading != null) {
                    // read ViewModel.isLoading.get()
                    viewModelIsLoadingGet = ViewModelIsLoading.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }
                // read !ViewModel.isLoading.get()
                viewModelIsLoadingGetViewModelIsLoadingGet = !viewModelIsLoadingGet;
        }
        // read ViewModel.viewType == ListViewType.WeekView ? androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isDayEmpty.getValue()) : false ? !ViewModel.isLoading.get() : false
        viewModelViewTypeVWeekViewViewModelIsDayEmptyGetValueViewModelIsLoadingGet = viewModelViewTypeVWeekViewViewModelIsDayEmptyGetValueViewModelIsDayEmptyGetValue ? viewModelIsLoadingGetViewModelIsLoadingGet : false;
        // The empty view shows when the whole list is empty, or when WeekView shows an empty day
        // and loading has finished. Example: isEmpty false, WeekView, isDayEmpty true and
        // isLoading false give VISIBLE. The same values with isLoading true give GONE, and so does
        // ListView with an empty day.
        if ((dirtyFlags & 0x6fL) != 0) {

                // read ViewModel.isEmpty.get() ? true : (week view with an empty day while not loading)
                viewModelEmptyViewVisible = viewModelIsEmptyGet ? true : viewModelViewTypeVWeekViewViewModelIsDayEmptyGetValueViewModelIsLoadingGet;
            if((dirtyFlags & 0x6fL) != 0) {
                if(viewModelEmptyViewVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                viewModelEmptyViewVisibleViewVisibleViewGONE = viewModelEmptyViewVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Listeners are attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView6.setOnButtonClick(mCallback7);
            this.mboundView8.setOnClickListener(mCallback6);
            this.tvDate.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelSelectedDayGetValueToDdMMMM);
        }
        // The three viewType-derived values are written together, so the card, week strip and icon
        // stay consistent.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setCardBackgroundColor(viewModelViewTypeVListViewViewColorRedViewColorWhite);
            this.rvWeekView.setVisibility(viewModelViewTypeVWeekViewViewVisibleViewGONE);
            // setImageTintList exists on ImageView only from API 21, so on older devices the icon
            // tint is left unchanged.
            if(getBuildSdkInt() >= 21) {
                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelViewTypeVListViewViewColorWhiteViewColorRed));
            }
        }
        if ((dirtyFlags & 0x6fL) != 0) {

            this.mboundView6.setVisibility(viewModelEmptyViewVisibleViewVisibleViewGONE);
        }
        // The progress bar and the activity list always get opposite visibilities from the same
        // isLoading value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView7.setVisibility(viewModelIsLoadingViewVisibleViewGONE);
            this.rvUserActivity.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
    }

    /**
     * Clicks are dispatched by the id given to each OnClickListener. Id 4 (floating button) calls
     * navigateToBooking, id 1 (date text) calls showDatePicker and id 2 (card) calls
     * switchViewType. Each does nothing when no view model is set, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean javaLangObjectNull = false;
        ru.galvofen.customer.screens.bottomTabs.home.userActivity.UserActivityViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 4: {
                // read ViewModel != null
                javaLangObjectNull = (viewModel) != (null);
                // read ViewModel.navigateToBooking()
                if (javaLangObjectNull) {


                    viewModel.navigateToBooking();
                }
                break;
            }
            case 1: {
                // read ViewModel != null
                javaLangObjectNull = (viewModel) != (null);
                // read ViewModel.showDatePicker()
                if (javaLangObjectNull) {


                    viewModel.showDatePicker();
                }
                break;
            }
            case 2: {
                // read ViewModel != null
                javaLangObjectNull = (viewModel) != (null);
                // read ViewModel.switchViewType()
                if (javaLangObjectNull) {


                    viewModel.switchViewType();
                }
                break;
            }
        }
    }

    /**
     * Id 3 comes from the empty view's button. Like the floating button, it calls
     * navigateToBooking, and it does nothing when no view model is set.
     */
    @Override
    public final void _internalCallbackOnEmptyViewButtonClickListener(int flag) {
        // ViewModel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;
        // ViewModel
        ru.galvofen.customer.screens.bottomTabs.home.userActivity.UserActivityViewModel viewModel = mViewModel;


        androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {


            viewModel.navigateToBooking();
        }
    }
}
