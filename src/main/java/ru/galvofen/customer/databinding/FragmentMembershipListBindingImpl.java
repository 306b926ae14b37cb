/*
 * Drives the membership list screen from MembershipListViewModel: the progress bar follows
 * isLoading, the empty view follows isEmpty, and the list shows only when neither is true.
 * setViewModel, invalidateAll and changes of the two observables set bits in mDirtyFlags and
 * request a rebind; executeBindings consumes those bits and updates only the affected views. The
 * binding also acts as the listener for the empty view's button, sending each click to the model
 * that is current at that moment.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;

public class FragmentMembershipListBindingImpl extends FragmentMembershipListBinding implements ru.galvofen.customer.generated.callback.EmptyViewButtonClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab bar and the swipe container are found by id, at indexes 4 and 5; indexes 0 to 3
        // are the tagged views the constructor casts.
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once with this binding as its listener and source id 1, then attached to the empty
     * view on a full rebind.
     */
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView.EmptyViewButtonClickListener mCallback1;

    public FragmentMembershipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views, in the index order the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for isLoading and slot 1 for isEmpty.
        super(bindingComponent, root, 2
            , (ru.galvofen.customer.widgets.EmptyView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.EmptyViewButtonClickListener(this, 1);
        // Runs after mCallback1 exists, so the pass it schedules, which sees 0x8, attaches a
        // listener object to the empty view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x8 lies inside every mask and also enables
            // attaching the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed dirty bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, as in notifyPropertyChanged below; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.membership.membershipList.MembershipListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipList.MembershipListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside every mask, so a new model, null included, refreshes all three views;
            // null makes both flags false and leaves only the list visible.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to isLoading and slot 1 to isEmpty; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean value changes arrive as BR._all; returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and clearing the bits under the lock lets changes that arrive during the pass
        // schedule a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.membership.membershipList.MembershipListViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewModelIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelIsEmptyGet = false;
        boolean viewModelIsLoadingViewModelIsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;

        // Any input change rereads isLoading, because the list's visibility always depends on it.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Observes the current isLoading object in slot 0; a null value clears the slot.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // Bits above 0x8 only mark which branch a value took in this pass and stay in the
            // local copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x400 means not loading, which later forces isEmpty to be read for the list's
            // visibility.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Skipped when only isLoading changed, so the empty view keeps its current visibility
            // in that case.
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
            // isEmpty is only needed here when not loading
            if((dirtyFlags & 0x400L) != 0) {

                        // Example: dirty bits 0x1 with loading false set 0x400, so isEmpty is read
                        // here, and the list goes GONE if it is true or VISIBLE if not.
                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                        updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        // Loading hides the list without consulting isEmpty; otherwise the list is hidden exactly
        // when the model reports empty.
        if((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isLoading.get() ? true : viewModel.isEmpty.get()
                viewModelIsLoadingViewModelIsEmpty = ((viewModelIsLoadingGet) ? (true) : (viewModelIsEmptyGet));
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsLoadingViewModelIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                viewModelIsLoadingViewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsLoadingViewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        // The listener is attached only when 0x8 is set, because mCallback1 never changes and
        // looks up the model at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyView.setOnButtonClick(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // For example, dirty bits 0x2 alone update the empty view and the list but leave the
        // progress bar unchanged.
        if ((dirtyFlags & 0xfL) != 0) {
            this.recyclerView.setVisibility(viewModelIsLoadingViewModelIsEmptyViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnEmptyViewButtonClickListener(int sourceId) {
        // Reads the model when the click happens, so a model set after the listener was attached
        // still receives the click; sourceId is not consulted.
        ru.galvofen.customer.screens.membership.membershipList.MembershipListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToBuyMembership();
        }
    }
    // dirty flags: 0x1 viewModel.isLoading, 0x2 viewModel.isEmpty, 0x4 viewModel, 0x8 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
