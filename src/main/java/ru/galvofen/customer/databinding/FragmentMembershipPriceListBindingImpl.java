/*
 * Binds the membership price list screen's views to a MembershipPriceListViewModel. The views are
 * a progress bar, an empty view, two recycler views, a gym card and a customer card. Each change
 * is recorded as a bit in mDirtyFlags: setting the view model sets one bit, each of its five
 * observed fields (two ObservableBoolean, three LiveData) sets its own, and invalidateAll sets
 * 0x40, which every mask includes. requestRebind leads to executeBindings, which takes and clears
 * the bits, reads only the affected values, re-registers observers on them and pushes results to
 * the views. Clicks on the two cards return through _internalCallbackOnClick and open the matching
 * picker.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.generated.callback.OnClickListener;
import ru.galvofen.customer.models.MembershipCustomerType;
import ru.galvofen.customer.models.SimpleData;
import ru.galvofen.customer.screens.membership.membershipPriceList.MembershipPriceListViewModel;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.EmptyView;

/**
 * Implements OnClickListener.Listener so both OnClickListener instances route their clicks, tagged
 * by source id, into _internalCallbackOnClick.
 */
public class FragmentMembershipPriceListBindingImpl extends FragmentMembershipPriceListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.tabs goes to slot 7 of the 8-slot bindings array, which the private constructor
        // casts to TabLayout.
        sViewsWithIds.put(R.id.tabs, 7);
    }
    // views
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final EmptyView emptyView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentMembershipPriceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into 8 slots whose indices the private constructor depends on:
        // 0 the swipe layout, 5 the progress bar, 6 the empty view, 7 the tabs, and 1 to 4 the two
        // cards and two recycler views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipPriceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed fields, matching local ids 0 to 4 used by onFieldChange and
        // by the registrations in executeBindings.
        super(bindingComponent, root, 5
            , (ActionCard) bindings[2]
            , (ActionCard) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (TabLayout) bindings[7]
            );
        // Tags are cleared once mapping is done, and setRootTag then links the root view to this
        // binding.
        this.acCustomer.setTag(null);
        this.acGym.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.emptyView = (EmptyView) bindings[6];
        this.emptyView.setTag(null);
        this.rvPriceList.setTag(null);
        this.rvTags.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Source ids 2 and 1 are what _internalCallbackOnClick switches on; executeBindings
        // attaches them to the customer and gym cards.
        mCallback1 = new OnClickListener(this, 1);
        // Starts with a full refresh so the first executeBindings pass sets every view, including
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask in executeBindings includes it; this
                // also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one raised by a field change since the last pass, means a
            // rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((MembershipPriceListViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false reports that it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MembershipPriceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every inner mask, so a new view model, or null, makes all five fields be
            // read again and re-registered on the new instances.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 2, the viewModel variable, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 maps to bit 0x1, up to 4 mapping to 0x10. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGym((LiveData<SimpleData>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCustomer((LiveData<SimpleData>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomerType((LiveData<MembershipCustomerType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // In this handler and the four below, only fieldId 0 marks the field dirty; any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGym(LiveData<SimpleData> ViewModelGym, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCustomer(LiveData<SimpleData> ViewModelSelectedCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerType(LiveData<MembershipCustomerType> ViewModelCustomerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets mDirtyFlags again and is handled next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local; each derived value keeps its default (null, false,
        // 0) when the view model or a field is null.
        MembershipPriceListViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVisibleViewGone = 0;
        ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        int viewModelIsEmptyViewVisibleViewGone = 0;
        LiveData<SimpleData> viewModelGym = null;
        SimpleData viewModelGymGetValue = null;
        String viewModelGymGetName = null;
        boolean viewModelGymGetNameJavaLangObjectNull = false;
        LiveData<SimpleData> viewModelSelectedCustomer = null;
        SimpleData viewModelSelectedCustomerGetValue = null;
        String viewModelSelectedCustomerGetName = null;
        boolean viewModelSelectedCustomerGetNameJavaLangObjectNull = false;
        LiveData<MembershipCustomerType> viewModelCustomerType = null;
        MembershipCustomerType viewModelCustomerTypeGetValue = null;
        boolean viewModelCustomerTypeOther = false;
        int viewModelCustomerTypeOtherViewVisibleViewGone = 0;
        boolean viewModelIsLoadingOrIsEmpty = false;
        int viewModelIsLoadingOrIsEmptyViewGoneViewVisible = 0;

        // 0x7f covers the five field bits, the view model bit and the full-refresh bit; higher
        // bits are only set within this pass.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x63 means isLoading, isEmpty, view model or full refresh. isLoading feeds the
            // progress bar (mask 0x61) and the recycler visibility, which also needs isEmpty.
            if ((dirtyFlags & 0x63L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Registering each pass moves observation to the current
                        // ObservableBoolean; with a null view model null is registered and the old
                        // one is no longer observed.
                        updateRegistration(0, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                // Bits 0x80 and above record which branch was taken. Of these, only 0x8000 (not
                // loading) is tested later, to decide whether isEmpty must be read for the
                // recycler views.
                if((dirtyFlags & 0x63L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                        if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    // 8 is View.GONE. The default 0 (View.VISIBLE) stays while loading, so the
                    // progress bar shows only while isLoading is true.
                    if(!viewModelIsLoadingGet) {
                        viewModelIsLoadingViewVisibleViewGone = 8;
                    }
                }
            }
            // Same pattern for isEmpty: the empty view is visible only when isEmpty is true, and
            // GONE when it is false or the view model is null.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                        updateRegistration(1, viewModelIsEmpty);

                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmptyGet = viewModelIsEmpty.get();
                        }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if(!viewModelIsEmptyGet) {
                    viewModelIsEmptyViewVisibleViewGone = 8;
                }
            }
            // A null at any step (view model, LiveData, its value, or the name) leaves the gym
            // name null, which later selects the placeholder text.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gym
                            viewModelGym = viewModel.getGym();
                        }
                        updateLiveDataRegistration(2, viewModelGym);

                        if (viewModelGym != null) {
                            // read viewModel.gym.getValue()
                            viewModelGymGetValue = viewModelGym.getValue();
                        }
                        if (viewModelGymGetValue != null) {
                            // read viewModel.gym.getValue().getName()
                            viewModelGymGetName = viewModelGymGetValue.getName();
                        }
                        viewModelGymGetNameJavaLangObjectNull = (viewModelGymGetName) == (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelGymGetNameJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The selected customer's name follows the same null chain; 0x400 marks a name present
            // and 0x200 a missing one.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedCustomer
                            viewModelSelectedCustomer = viewModel.getSelectedCustomer();
                        }
                        updateLiveDataRegistration(3, viewModelSelectedCustomer);

                        if (viewModelSelectedCustomer != null) {
                            // read viewModel.selectedCustomer.getValue()
                            viewModelSelectedCustomerGetValue = viewModelSelectedCustomer.getValue();
                        }
                        if (viewModelSelectedCustomerGetValue != null) {
                            // read viewModel.selectedCustomer.getValue().getName()
                            viewModelSelectedCustomerGetName = viewModelSelectedCustomerGetValue.getName();
                        }
                        viewModelSelectedCustomerGetNameJavaLangObjectNull = (viewModelSelectedCustomerGetName) == (null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(!viewModelSelectedCustomerGetNameJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // customerType's value is compared by identity with MembershipCustomerType.other; a
            // null LiveData or value compares unequal.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerType
                            viewModelCustomerType = viewModel.getCustomerType();
                        }
                        updateLiveDataRegistration(4, viewModelCustomerType);

                        if (viewModelCustomerType != null) {
                            // read viewModel.customerType.getValue()
                            viewModelCustomerTypeGetValue = viewModelCustomerType.getValue();
                        }

                        // read (viewModel.customerType.getValue()) == (MembershipCustomerType.other)
                        viewModelCustomerTypeOther = (viewModelCustomerTypeGetValue) == (MembershipCustomerType.other);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelCustomerTypeOther) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Example: value other gives 0 (VISIBLE); any other type or null gives 8
                    // (GONE), hiding the customer card.
                    if(viewModelCustomerTypeOther) {
                                viewModelCustomerTypeOtherViewVisibleViewGone = 0;
                    }
                    else {
                                viewModelCustomerTypeOtherViewVisibleViewGone = 8;
                    }
            }
        }
        // Runs after the reads so the hint replaces a null name before setDescriptionText; a
        // present name passes through unchanged.
        if ((dirtyFlags & 0x68L) != 0) {
                if(viewModelSelectedCustomerGetNameJavaLangObjectNull) {
                    viewModelSelectedCustomerGetName = acCustomer.getResources().getString(R.string.buy_membership_client_cell_hint);
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if(viewModelGymGetNameJavaLangObjectNull) {
                    // The gym placeholder comes from acGym's resources whenever the gym or its
                    // name is null.
                    viewModelGymGetName = acGym.getResources().getString(R.string.common_gym_empty);
                }
        }
        else {
                viewModelGymGetName = null;
        }
        // not loading: the list visibility also depends on viewModel.isEmpty
        if ((dirtyFlags & 0x8000L) != 0) {

                        // Needed when only isLoading changed (bit 0x1 without 0x2): the isEmpty
                        // block above was skipped, so isEmptyGet would still be false. Example:
                        // loading goes from true to false while the list is empty; without this
                        // read both recycler views would become visible.
                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                        updateRegistration(1, viewModelIsEmpty);

                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmptyGet = viewModelIsEmpty.get();
                        }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        if ((dirtyFlags & 0x63L) != 0) {

                // Example: isLoading false and isEmpty true give true, so both recycler views get
                // 8 (GONE); they are visible only when both are false.
                viewModelIsLoadingOrIsEmpty = viewModelIsLoadingGet || viewModelIsEmptyGet;
            if((dirtyFlags & 0x63L) != 0) {
                if(viewModelIsLoadingOrIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                if(viewModelIsLoadingOrIsEmpty) {
                        viewModelIsLoadingOrIsEmptyViewGoneViewVisible = 8;
                }
                else {
                        viewModelIsLoadingOrIsEmptyViewGoneViewVisible = 0;
                }
        }
        // Only a full refresh sets 0x40. The listeners read mViewModel at click time, so a view
        // model change needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            acCustomer.setOnClickListener(mCallback2);
            acGym.setOnClickListener(mCallback1);
        }
        // Each view is updated only when a bit it depends on is set, so a change in one field
        // leaves unrelated views untouched.
        if ((dirtyFlags & 0x70L) != 0) {
            this.acCustomer.setVisibility(viewModelCustomerTypeOtherViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.acCustomer.setDescriptionText(viewModelSelectedCustomerGetName);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.acGym.setDescriptionText(viewModelGymGetName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.emptyView.setVisibility(viewModelIsEmptyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Both recycler views share one visibility, hidden while loading or empty.
            this.rvPriceList.setVisibility(viewModelIsLoadingOrIsEmptyViewGoneViewVisible);
            this.rvTags.setVisibility(viewModelIsLoadingOrIsEmptyViewGoneViewVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MembershipPriceListViewModel viewModel = mViewModel;
        // The view model is read at click time; with none set, a click does nothing. Source 2 is
        // the customer card and 1 is the gym card.
        boolean viewModelJavaNull = false;
        // viewModel != null
        viewModelJavaNull = (viewModel) != (null);

        switch(sourceId) {
            case 2: {
                // if viewModel != null
                if (viewModelJavaNull) {
                    viewModel.showCustomerPicker();
                }
                break;
            }
            case 1: {
                // if viewModel != null
                if (viewModelJavaNull) {
                    viewModel.showGymPicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.gym
        flag 3 (0x8L): viewModel.selectedCustomer
        flag 4 (0x10L): viewModel.customerType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.customerType.getValue() == MembershipCustomerType.other ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.customerType.getValue() == MembershipCustomerType.other ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.selectedCustomer name == null ? @string/buy_membership_client_cell_hint : name
        flag 10 (0x400L): viewModel.selectedCustomer name == null ? @string/buy_membership_client_cell_hint : name
        flag 11 (0x800L): viewModel.gym name == null ? @string/common_gym_empty : name
        flag 12 (0x1000L): viewModel.gym name == null ? @string/common_gym_empty : name
        flag 13 (0x2000L): viewModel.isEmpty ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isEmpty ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isLoading ? true : viewModel.isEmpty
        flag 16 (0x10000L): viewModel.isLoading ? true : viewModel.isEmpty
        flag 17 (0x20000L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isLoading || viewModel.isEmpty ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewModel.isLoading || viewModel.isEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
