/*
 * Keeps the package price list screen in step with its view model. It binds a gym-select card, an
 * empty-state view, a service-pack list, a progress bar and a swipe-refresh root. These are
 * updated from the model's loading flag, gym name and empty flag. Each observer callback and
 * setViewModel sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. Until a model is set, the
 * progress bar and empty view are GONE, the list is VISIBLE, the card has no description and no
 * click handler.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPackagePriceListBindingImpl extends FragmentPackagePriceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views found by id
        // alone, so every bound view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // OnClickListener
    @Nullable
    private ru.galvofen.customer.databinding.FragmentPackagePriceListBindingImpl.OnClickListenerImpl mViewModelShowGymPickerAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and returns an array of 5 view slots, which the private
     * constructor unpacks.
     */
    public FragmentPackagePriceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPackagePriceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 in
        // executeBindings. The array holds the swipe-refresh root in slot 0, the card in 1, the
        // list in 2, the empty view in 3 and the progress bar in 4.
        super(bindingComponent, root, 3
            , (ru.galvofen.customer.widgets.ActionCard) bindings[1]
            , (ru.galvofen.customer.widgets.EmptyView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clearing each tag removes the binding marker the layout put there to let mapBindings
        // find the view.
        this.acGymSelect.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.rvServicePacks.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Инвалидировать для выполнения первой привязки.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every mask in executeBindings includes, so
                // the next pass re-reads every value. Because the constructor calls this after
                // field initialisers run, this also overwrites the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // Id 2 is the only variable this layout accepts and goes to setViewModel. Any other id
        // returns false so the caller can tell the variable does not belong to this binding.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.packages.packagePriceList.PackagePriceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.packages.packagePriceList.PackagePriceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask used by executeBindings, so a new model, or null, re-reads
            // all three values and moves the registrations onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for the loading flag, 1 for the gym name, 2 for the empty flag.
        // Returning true makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGymName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-value change (field id 0) is acted on. The bit set here selects only the
        // 0x19 block, which covers the progress bar and list visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGymName(androidx.lifecycle.LiveData<java.lang.String> ViewModelGymName, int fieldId) {
        // Sets 0x2, which falls in mask 0x1a and so refreshes only the card's description text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Sets 0x4, which falls in mask 0x1c and so changes only the empty view's visibility.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A change that arrives
        // during binding then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGymNameGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ru.galvofen.customer.screens.packages.packagePriceList.PackagePriceListViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsEmptyGet = false;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        ru.galvofen.customer.databinding.FragmentPackagePriceListBindingImpl.OnClickListenerImpl viewModelShowGymPickerAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGymName = null;

        // Masks by input are 0x19 for loading, 0x1a for gym name, 0x1c for empty and 0x18 for the
        // click listener, and 0x10 and 0x8 appear in all of them. For example, a loading change
        // alone gives 0x1, which matches only 0x19, so only the progress bar and the list are
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // читать viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Observes the current ObservableBoolean under slot 0. With no model this
                    // registers null, which stops observing the previous one.
                    updateRegistration(0, viewModelIsLoading);


                    // A null model or flag leaves the value false.
                    if (viewModelIsLoading != null) {
                        // читать viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // читать viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // читать viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // читать viewModel.getGymName
                        viewModelGymName = viewModel.getGymName();
                    }
                    // LiveData has its own registration call. A null LiveData or a null value
                    // leaves the card's description null.
                    updateLiveDataRegistration(1, viewModelGymName);


                    if (viewModelGymName != null) {
                        // читать viewModel.getGymName().getValue()
                        viewModelGymNameGetValue = viewModelGymName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // читать viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    // Slot 2, and with no model the value stays false, so the empty view is GONE.
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // читать viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // читать viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // The listener is only revisited when the model changes or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                // модель не пуста
                if (viewModel != null) {
                    // переиспользовать слушатель
                    viewModelShowGymPickerAndroidViewViewOnClickListener = mViewModelShowGymPickerAndroidViewViewOnClickListener;
                    // A single listener instance is kept across rebinds, and only the model it
                    // forwards to is swapped.
                    if (viewModelShowGymPickerAndroidViewViewOnClickListener == null) {
                        viewModelShowGymPickerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue below returns the listener itself for a non-null model. With no
                    // model the local stays null and the card's click handler is cleared.
                    mViewModelShowGymPickerAndroidViewViewOnClickListener = viewModelShowGymPickerAndroidViewViewOnClickListener;
                    // привязать viewModel к слушателю
                    viewModelShowGymPickerAndroidViewViewOnClickListener = viewModelShowGymPickerAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        }


        if ((dirtyFlags & 0x18L) != 0) {

            // Passing null when there is no model removes the click handler, so a tap cannot reach
            // onClick without a target.
            this.acGymSelect.setOnClickListener(viewModelShowGymPickerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.acGymSelect.setDescriptionText(viewModelGymNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        // The two views flip together: loading true gives the progress bar VISIBLE and the list
        // GONE, and false gives the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.rvServicePacks.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.packages.packagePriceList.PackagePriceListViewModel value;
        /**
         * Stores the model and returns this listener, or null for a null model, so the result can
         * go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.packages.packagePriceList.PackagePriceListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's showGymPicker. value is set here because the
            // listener is only attached after setValue with a non-null model.
            this.value.showGymPicker(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.gymName
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.get() == false
        flag 6 (0x40L): viewModel.isLoading.get() == true
        flag 7 (0x80L): viewModel.isLoading.get() == false
        flag 8 (0x100L): viewModel.isLoading.get() == true
        flag 9 (0x200L): viewModel.isEmpty.get() == false
        flag 10 (0x400L): viewModel.isEmpty.get() == true
    flag mapping end*/
}
