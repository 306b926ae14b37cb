/*
 * Concrete binding for the course-about layout that keeps two text views in step with the short
 * and full descriptions of the Service held in the view model's LiveData. setViewModel and the
 * LiveData observer only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * a snapshot of those bits, walks viewModel, then service, then its value, checking each for null,
 * and writes both strings to the views. The constructor maps the layout's views into a ten-slot
 * array, clears their tags and calls invalidateAll, so the first pass always writes both texts.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;

public class FragmentCourseAboutBindingImpl extends FragmentCourseAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 9 of the bindings array, for views that are only looked up by
     * id. Slots 0 to 2 hold the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.epPlayerViewLayout, 3);
        sViewsWithIds.put(R.id.epPlayerView, 4);
        sViewsWithIds.put(R.id.rvAuthors, 5);
        sViewsWithIds.put(R.id.layoutDescription, 6);
        sViewsWithIds.put(R.id.layoutContents, 7);
        sViewsWithIds.put(R.id.rvContents, 8);
        sViewsWithIds.put(R.id.rvAttributes, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentCourseAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the slot array: the three tagged views plus the seven ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCourseAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is the service LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags are cleared once the views have been mapped. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvShortDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag the mapping lists as null, a full refresh. It replaces all other
                // bits and falls inside the 0x7 mask, so both texts are recomputed.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseAbout.CourseAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseAbout.CourseAboutViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules
        // reads the new view model; notifyPropertyChanged uses the same id 2 that setVariable
        // accepts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelService((androidx.lifecycle.LiveData<ru.galvofen.customer.models.Service>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0x1 and returns true only when the change is reported under _all. The return
     * value tells the base class whether a rebind is needed.
     */
    private boolean onChangeViewModelService(androidx.lifecycle.LiveData<ru.galvofen.customer.models.Service> ViewModelService, int fieldId) {
        if (fieldId == BR._all) {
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
            // Reading and clearing under the lock means bits set by other calls while this pass
            // runs are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceFullDescription = null;
        java.lang.String viewModelServiceShortDescription = null;
        ru.galvofen.customer.models.Service viewModelServiceGetValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.Service> viewModelService = null;
        ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseAbout.CourseAboutViewModel viewModel = mViewModel;

        // Any of the three bits triggers the same work, because both texts come from one Service
        // value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.service
                    viewModelService = viewModel.getService();
                }
                // Registering on every pass moves the observer to a new LiveData when the view
                // model changes, and drops it when viewModel is null. LiveData is only observed
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelService);


                if (viewModelService != null) {
                    // read viewModel.service.getValue()
                    viewModelServiceGetValue = viewModelService.getValue();
                }


                // With no view model, no LiveData, or no value yet, both strings stay null and
                // both texts are set to null.
                if (viewModelServiceGetValue != null) {
                    // read viewModel.service.getValue().fullDescription
                    viewModelServiceFullDescription = viewModelServiceGetValue.getFullDescription();
                    // read viewModel.service.getValue().shortDescription
                    viewModelServiceShortDescription = viewModelServiceGetValue.getShortDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelServiceFullDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortDescription, viewModelServiceShortDescription);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.service
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
