/*
 * Keeps the package price item views in step with a PackagePriceItemViewModel. It watches four
 * observable sources on the model: the selected package, the loading flag, the gym and the price
 * list. It records which ones changed as bits in mDirtyFlags, and on the next executeBindings pass
 * it rereads only the affected values and pushes them into the views. The constructor maps the
 * inflated views, creates three click callbacks and calls invalidateAll, so the first pass binds
 * everything. Clicks on the gym card, the services card and the order button go through
 * _internalCallbackOnClick back to the model.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;
import ru.galvofen.customer.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built with a source id forward
 * its clicks to _internalCallbackOnClick.
 */
public class FragmentPackagePriceItemBindingImpl extends FragmentPackagePriceItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slots 8 to 14 hold views
        // reached only by id, while slots 0 to 7 hold the views that receive bound values or
        // listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.flexDuration, 10);
        sViewsWithIds.put(R.id.flexCount, 11);
        sViewsWithIds.put(R.id.rvEmployeeKind, 12);
        sViewsWithIds.put(R.id.anchor, 13);
        sViewsWithIds.put(R.id.layoutPayment, 14);
    }
    /**
     * Bit set of pending work: 0x1 is the selected package, 0x2 the loading flag, 0x4 the gym, 0x8
     * the price list, 0x10 a replaced model and 0x20 a full rebind. It starts at -1 (all bits set)
     * until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * The numbers passed to OnClickListener in the constructor choose the case in
     * _internalCallbackOnClick: 1 is the gym card, 2 the services card and 3 the order button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentPackagePriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count, so the indices run from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPackagePriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed model sources, matching localFieldId 0 to 3 in
        // onFieldChange. Slot 4 feeds acAvailableServices, slot 3 feeds acGym and slot 5 feeds
        // tvPrice.
        super(bindingComponent, root, 4
            , (ru.galvofen.customer.widgets.ActionCard) bindings[4]
            , (ru.galvofen.customer.widgets.ActionCard) bindings[3]
            , (android.view.View) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that identified these views during mapping, now that each view is held
        // in a field.
        this.acAvailableServices.setTag(null);
        this.acGym.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Runs after the listeners are created, so the first pass can attach them under the 0x20
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every branch mask in executeBindings
                // (0x3f, 0x31, 0x32, 0x34 and 0x38), so this single bit reruns all bindings. It is
                // also the only bit that reattaches the card listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the model's property id, the same id notified in setViewModel. Any other id is
        // ignored and reported as not set.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.packages.packagePriceItem.PackagePriceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.packages.packagePriceItem.PackagePriceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every model-dependent mask, so a new model has all four of its sources
            // re-registered and reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each cast matches the type registered in that slot. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPackage((androidx.lifecycle.LiveData<ru.galvofen.customer.models.PackageConstructorItem>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGym((androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData>) object, fieldId);
            case 3 :
                return onChangeViewModelPackagePriceList((androidx.lifecycle.LiveData<ru.galvofen.customer.models.PackagePriceListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPackage(androidx.lifecycle.LiveData<ru.galvofen.customer.models.PackageConstructorItem> ViewModelSelectedPackage, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Returning true tells the base class
        // to schedule a rebind. The three handlers below follow the same rule for bits 0x2, 0x4
        // and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGym(androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> ViewModelGym, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackagePriceList(androidx.lifecycle.LiveData<ru.galvofen.customer.models.PackagePriceListItem> ViewModelPackagePriceList, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copies and clears the flags under the lock, so a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.packages.packagePriceItem.PackagePriceItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.PackageConstructorItem> viewModelSelectedPackage = null;
        ru.galvofen.customer.models.PackageConstructorItem viewModelSelectedPackageGetValue = null;
        java.lang.Integer viewModelSelectedPackageGetValueQuantity = null;
        java.lang.String viewModelSelectedPackageGetValueQuantityToString = null;
        boolean viewModelSelectedPackageGetValueNotNull = false;
        boolean viewModelSelectedPackageGetValueNull = false;
        float viewModelSelectedPackageGetValueNullAlpha = 0f;
        java.lang.String tvPriceText = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.SimpleData> viewModelGym = null;
        ru.galvofen.customer.models.SimpleData viewModelGymGetValue = null;
        java.lang.String viewModelGymGetValueName = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.PackagePriceListItem> viewModelPackagePriceList = null;
        ru.galvofen.customer.models.PackagePriceListItem viewModelPackagePriceListGetValue = null;
        java.lang.String viewModelPackagePriceListGetValueName = null;

        // If none of the six low bits is set, no model value is read and every local below keeps
        // its default.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a changed selected package, a new model or a full rebind. A null model,
            // LiveData or value leaves the later locals null or false, and the null flag true.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPackage
                        viewModelSelectedPackage = viewModel.getSelectedPackage();
                    }
                    // Registering on every pass moves the observer to whatever LiveData the
                    // current model returns, or drops it when the model is null.
                    updateLiveDataRegistration(0, viewModelSelectedPackage);


                    if (viewModelSelectedPackage != null) {
                        // read viewModel.selectedPackage.getValue()
                        viewModelSelectedPackageGetValue = viewModelSelectedPackage.getValue();
                    }


                    if (viewModelSelectedPackageGetValue != null) {
                        // read viewModel.selectedPackage.getValue().quantity
                        viewModelSelectedPackageGetValueQuantity = viewModelSelectedPackageGetValue.getQuantity();
                    }
                    // read viewModel.selectedPackage.getValue() != null
                    viewModelSelectedPackageGetValueNotNull = viewModelSelectedPackageGetValue != null;
                    // read viewModel.selectedPackage.getValue() == null
                    viewModelSelectedPackageGetValueNull = viewModelSelectedPackageGetValue == null;
                // mDirtyFlags is already cleared, so bits from 0x40 up only mark choices for this
                // pass. 0x40 means a package is selected and gates the price formatting below.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSelectedPackageGetValueNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    if (viewModelSelectedPackageGetValueQuantity != null) {
                        // read viewModel.selectedPackage.getValue().quantity.toString()
                        viewModelSelectedPackageGetValueQuantityToString = viewModelSelectedPackageGetValueQuantity.toString();
                    }
                    // read (viewModel.selectedPackage.getValue() == null) ? 0.5f : 1.0f
                    viewModelSelectedPackageGetValueNullAlpha = viewModelSelectedPackageGetValueNull ? 0.5f : 1.0f;
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // ObservableBoolean uses updateRegistration rather than the LiveData variant.
                    // Slot 1 matches case 1 in onFieldChange.
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Only the gym's name is needed. A missing model, LiveData or value leaves it null.
            if ((dirtyFlags & 0x34L) != 0) {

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
                        // read viewModel.gym.getValue().name
                        viewModelGymGetValueName = viewModelGymGetValue.getName();
                    }
            }
            // The price list's name becomes the header text. Nulls along the chain leave it null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packagePriceList
                        viewModelPackagePriceList = viewModel.getPackagePriceList();
                    }
                    updateLiveDataRegistration(3, viewModelPackagePriceList);


                    if (viewModelPackagePriceList != null) {
                        // read viewModel.packagePriceList.getValue()
                        viewModelPackagePriceListGetValue = viewModelPackagePriceList.getValue();
                    }


                    if (viewModelPackagePriceListGetValue != null) {
                        // read viewModel.packagePriceList.getValue().name
                        viewModelPackagePriceListGetValueName = viewModelPackagePriceListGetValue.getName();
                    }
            }
        }
        // Example: a selected package whose amountDiscount is null goes through safeUnbox as 0.
        // toCurrencyString then formats that 0 with the root view's context.
        if ((dirtyFlags & 0x40L) != 0) {
            // read safeUnbox(viewModel.selectedPackage.getValue().amountDiscount).toCurrencyString(context, true)
            tvPriceText = ru.galvofen.customer.utils.ExtensionsKt.toCurrencyString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPackageGetValue != null ? viewModelSelectedPackageGetValue.getAmountDiscount() : null), getRoot().getContext(), true);
        }
        // With no package selected, the not-available string replaces the price. When the
        // selected-package bits are clear, tvPriceText is reset to null, but the setText below is
        // skipped under the same mask, so tvPrice keeps its current text.
        if ((dirtyFlags & 0x31L) != 0) {

            if(viewModelSelectedPackageGetValueNull) {
                    tvPriceText = this.tvPrice.getResources().getString(R.string.buy_service_pack_not_available_packages);
            }
        }
        else {
            tvPriceText = null;
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.acAvailableServices.setOnClickListener(mCallback14);
            this.acGym.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.acAvailableServices.setValueText(viewModelSelectedPackageGetValueQuantityToString);
            // Sets the order listener and makes the button clickable only while a package is
            // selected.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mCallback15, viewModelSelectedPackageGetValueNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            // setAlpha exists from API 11, so builds below that skip the dimming.
            if(getBuildSdkInt() >= 11) {

                this.mboundView6.setAlpha(viewModelSelectedPackageGetValueNullAlpha);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the gym name on the gym card, or null when there is none.
            this.acGym.setDescriptionText(viewModelGymGetValueName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: isLoading true hides the content layout and shows the progress bar, and
            // false does the reverse, so exactly one of the two is visible.
            this.mboundView1.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPackagePriceListGetValueName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so a concurrent setViewModel cannot swap
        // it between the null check and the call. With no model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.packages.packagePriceItem.PackagePriceItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showGymPicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.packages.packagePriceItem.PackagePriceItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.createCustomerOrder();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.packages.packagePriceItem.PackagePriceItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPackageServices();
                }
                break;
            }
        }
    }
}
