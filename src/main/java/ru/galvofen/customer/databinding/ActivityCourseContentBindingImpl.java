/*
 * Binds the course content screen to a view model. It shows a file's name and description, and
 * shows or hides a player area and a PDF button according to the file's content type. Views are
 * found once through mapBindings into a nine-slot array, which includes an embedded toolbar
 * binding, and are then kept in fields. Each state change sets a bit in mDirtyFlags under a lock
 * and requestRebind schedules a pass; executeBindings then reads and clears the bits and updates
 * only what they cover. The fileInfo LiveData is observed as local field 0, so each new value
 * marks the binding dirty, and a PDF button click is routed through _internalCallbackOnClick to
 * the view model.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

public class ActivityCourseContentBindingImpl extends ActivityCourseContentBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots, one per view index; slot 1, the LinearLayout, embeds the
        // toolbar layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        // These views have ids but no bound expressions; they are still mapped so the base class
        // receives them, the group title at slot 7 and the player at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGroupTitle, 7);
        sViewsWithIds.put(R.id.epPlayerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final ru.galvofen.customer.databinding.ToolbarBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Resolves all nine views from the root in one pass and hands the array to the private
     * constructor.
     */
    public ActivityCourseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCourseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is only the fileInfo LiveData; the casts
        // follow the slot indexes set up in the static block.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings read from the layout.
        this.btnPDF.setTag(null);
        this.epPlayerViewLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[6];
        // Registers the toolbar binding as a child so that its rebinds run through this binding.
        setContainedBinding(this.mboundView11);;
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // This call comes last, after the callback exists, so the first binding pass can attach
        // the callback to the PDF button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which marks a full rebind; 0x1 marks a new fileInfo value
                // and 0x2 a new view model.
                mDirtyFlags = 0x4L;
        }
        // The embedded toolbar is invalidated as well, so it refreshes together with this binding.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            // A non-null value of another type fails this cast with a ClassCastException.
            setViewModel((ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContent.CourseContentViewModel) variable);
        }
        else {
            // Any other variable id is not handled here and yields false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContent.CourseContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read fileInfo from the new model and
            // re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that property 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id yields false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFileInfo((androidx.lifecycle.LiveData<ru.galvofen.customer.models.CourseFileInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFileInfo(androidx.lifecycle.LiveData<ru.galvofen.customer.models.CourseFileInfo> ViewModelFileInfo, int fieldId) {
        // 0 stands for a change of the whole value
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Returning true tells the base class that this binding needs a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.CourseFileInfo> viewModelFileInfo = null;
        int viewModelFileInfoFileVideoVISIBLEViewGONE = 0;
        ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContent.CourseContentViewModel viewModel = mViewModel;
        java.lang.String viewModelFileInfoDescription = null;
        ru.galvofen.customer.models.CourseFileInfo viewModelFileInfoValue = null;
        java.lang.String viewModelFileInfoName = null;
        ru.galvofen.customer.models.ContentType viewModelFileInfoType = null;
        int viewModelFileInfoFileVideoVISIBLEViewGONE1 = 0;
        boolean viewModelFileInfoTypeVideo = false;
        boolean viewModelFileInfoTypeFile = false;

        // Any of the three bits reloads everything from the view model; for example, a new
        // fileInfo value (0x1) also re-reads the view model and re-registers the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fileInfo
                    viewModelFileInfo = viewModel.getFileInfo();
                }
            // Moves the observer to the LiveData just read; with no view model this is null, and
            // field 0 is left unobserved.
            updateLiveDataRegistration(0, viewModelFileInfo);


            if (viewModelFileInfo != null) {
                // read viewModel.fileInfo.getValue()
                viewModelFileInfoValue = viewModelFileInfo.getValue();
            }


            // With no view model, no LiveData or no value yet, the strings and the type stay null,
            // so both type checks below are false, both views become GONE and the texts are set to
            // null.
            if (viewModelFileInfoValue != null) {
                // read viewModel.fileInfo.getValue().description
                viewModelFileInfoDescription = viewModelFileInfoValue.getDescription();
                // read viewModel.fileInfo.getValue().name
                viewModelFileInfoName = viewModelFileInfoValue.getName();
                // read viewModel.fileInfo.getValue().type
                viewModelFileInfoType = viewModelFileInfoValue.getType();
            }


                // read viewModel.fileInfo.getValue().type == ContentType.video
                viewModelFileInfoTypeVideo = (viewModelFileInfoType) == (ru.galvofen.customer.models.ContentType.video);
                // read viewModel.fileInfo.getValue().type == ContentType.file
                viewModelFileInfoTypeFile = (viewModelFileInfoType) == (ru.galvofen.customer.models.ContentType.file);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFileInfoTypeVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFileInfoTypeFile) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.fileInfo.getValue().type == ContentType.video ? View.VISIBLE : View.GONE
                viewModelFileInfoFileVideoVISIBLEViewGONE = ((viewModelFileInfoTypeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.fileInfo.getValue().type == ContentType.file ? View.VISIBLE : View.GONE
                viewModelFileInfoFileVideoVISIBLEViewGONE1 = ((viewModelFileInfoTypeFile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is installed only on a full rebind (0x4), which the constructor triggers
        // once through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPDF.setOnClickListener(mCallback81);
        }
        // Example: type video makes the player layout VISIBLE and the PDF button GONE, type file
        // does the reverse, and any other type hides both.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnPDF.setVisibility(viewModelFileInfoFileVideoVISIBLEViewGONE1);
            this.epPlayerViewLayout.setVisibility(viewModelFileInfoFileVideoVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelFileInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelFileInfoName);
        }
        // The toolbar's pending bindings run on every pass, after this binding's own views are
        // updated.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContent.CourseContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel(null) cannot
        // cause a null dereference between the check and the call; with no view model a click does
        // nothing, and sourceId is not checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showPdf();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
