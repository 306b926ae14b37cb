/*
 * Binds the course-details layout to a CourseDetailsViewModel: it shows the service photo, title
 * and formatted price, hides the price row when there is no price, and sends btnNext clicks to
 * viewModel.buy(). Setting the view model, or a change in its service LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and pushes fresh values to the views. The click listener is attached only on the
 * full-invalidation bit 0x4, which the constructor sets through invalidateAll.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCourseDetailsBindingImpl extends FragmentCourseDetailsBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only referenced, not bound by expressions, get slots 6 to 8 here, after
        // the slots 1 to 5 of the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.galvofen.customer.R.id.tabLayout, 6);
        sViewsWithIds.put(ru.galvofen.customer.R.id.viewPager, 7);
        sViewsWithIds.put(ru.galvofen.customer.R.id.anchor, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-slot array, so the highest slot used here,
        // 8, must stay below that count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings fills with
        // the service LiveData through updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clearing the tags of the bound views undoes the tagging that mapBindings relied on to
        // find them.
        this.btnNext.setTag(null);
        this.image.setTag(null);
        this.layoutPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, so the first pass both fills the views, because 0x4 lies inside the
        // 0x7 mask, and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; 0x4 alone already forces every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag-setting call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel, the same id passed to notifyPropertyChanged below;
        // any other id returns false and nothing is stored.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.services.courseDetails.CourseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.services.courseDetails.CourseDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a replaced view model; requestRebind then schedules executeBindings
            // to read through the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the service LiveData registered in
                // executeBindings; other slots report no change.
                return onChangeViewModelService((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Service>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelService(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Service> ViewModelService, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to trigger a rebind;
        // other field ids are ignored.
        if (fieldId == ru.galvofen.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and then clearing means a change that arrives during binding sets
            // new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.bottomTabs.services.courseDetails.CourseDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Service> viewModelService = null;
        ru.galvofen.customer.models.Service viewModelServiceGetValue = null;
        java.lang.String viewModelServicePhoto = null;
        java.lang.String viewModelServiceName = null;
        java.lang.Float viewModelServicePrice = null;
        java.lang.String viewModelServicePriceCurrencyString = null;
        int viewModelServicePriceViewVISIBLEViewGONE = 0;

        // Any of the three bits recomputes every value, so a null view model or LiveData value
        // leaves all locals null and blanks the views.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getService()
                    viewModelService = viewModel.getService();
                }
                // Re-registering slot 0 on each pass moves observation to the current view model's
                // LiveData, and passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelService);

                if (viewModelService != null) {
                    // read viewModel.getService().getValue()
                    viewModelServiceGetValue = viewModelService.getValue();
                }

                if (viewModelServiceGetValue != null) {
                    // read viewModel.service.getValue().getPhoto()
                    viewModelServicePhoto = viewModelServiceGetValue.getPhoto();
                    // read viewModel.service.getValue().getName()
                    viewModelServiceName = viewModelServiceGetValue.getName();
                    // read viewModel.service.getValue().getPrice()
                    viewModelServicePrice = viewModelServiceGetValue.getPrice();
                }
                // Example: price 0f is not null, so it is formatted and the row stays visible; a
                // null price leaves the text null and hides the row.
                if (viewModelServicePrice != null) {
                    // read safeUnbox(viewModel.service.getValue().getPrice()).toCurrencyString(context, true)
                    viewModelServicePriceCurrencyString = ru.galvofen.customer.utils.ExtensionsKt.toCurrencyString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelServicePrice), getRoot().getContext(), true);
                }
                // Visibility depends only on whether the price object exists, not on its value.
                viewModelServicePriceViewVISIBLEViewGONE = ((viewModelServicePrice != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ru.galvofen.customer.widgets.binding_adapters.ImageViewBindingAdapterKt.loadImage(this.image, viewModelServicePhoto);
            this.layoutPrice.setVisibility(viewModelServicePriceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelServicePriceCurrencyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelServiceName);
        }
        // The listener is attached only on full invalidation; a new view model does not need it
        // again, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnNext.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.galvofen.customer.screens.bottomTabs.services.courseDetails.CourseDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reading mViewModel at click time makes a click a no-op while no view model is
                // set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.buy()
                    viewModel.buy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getService()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
