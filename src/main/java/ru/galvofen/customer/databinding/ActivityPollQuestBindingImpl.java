/*
 * Implements the poll question binding by keeping a bitmask of what changed and recomputing only
 * the affected view properties in executeBindings. The view model's isLoading ObservableBoolean
 * and its pollInfo, showIntro and showOutro LiveData are registered as local fields 0 to 3, and
 * any change sets the matching bit. setViewModel and invalidateAll set higher bits that force
 * wider recomputation. A pass sets the next button's alpha, loading state and title, picks the
 * intro or outro text, then runs the included toolbar's bindings. Clicks on the next button go
 * through a callback object to the view model's next().
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;

public class ActivityPollQuestBindingImpl extends ActivityPollQuestBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 root LinearLayout, 1 tvIntro, 2 btnNext, 3 toolbar include, 4
        // acQuestion, 5 rvAnswers, 6 actionLayout. The include is registered against slot 0, the
        // view that contains it, and is inflated from R.layout.toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // These views are located by id rather than by binding tag; each number is the view's
        // position in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acQuestion, 4);
        sViewsWithIds.put(R.id.rvAnswers, 5);
        sViewsWithIds.put(R.id.actionLayout, 6);
    }
    // views
    @NonNull
    private final ru.galvofen.customer.databinding.ToolbarBinding mboundView0;
    /**
     * The root LinearLayout from slot 0; it is kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Click listener for the next button. It is built once in the constructor and attached only on
     * the initial binding pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback46;

    public ActivityPollQuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a seven-element array using the include and id
        // tables above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPollQuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding registers, matching the four cases
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (ru.galvofen.customer.widgets.ActionCard) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (ru.galvofen.customer.widgets.LoadingButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on btnNext, the root and tvIntro are reset to null once the bindings array has been
        // built.
        this.btnNext.setTag(null);
        this.mboundView0 = (ru.galvofen.customer.databinding.ToolbarBinding) bindings[3];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvIntro.setTag(null);
        // Associates root with this binding object.
        setRootTag(root);
        // listeners
        mCallback46 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        // Leaves only the initial-binding bit set, which is enough to select every block in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone falls inside every mask executeBindings
                // tests (0x3f, 0x31, 0x36, 0x38), so all values are recomputed and the click
                // listener is attached.
                mDirtyFlags = 0x20L;
        }
        // Resets the toolbar's own flags as well, so the next pass refreshes it fully.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. The toolbar is checked outside the lock because it
            // keeps its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 maps to the view model. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.polls.pollQuest.PollQuestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.polls.pollQuest.PollQuestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x36 and 0x38 masks, so a new view model re-reads
            // isLoading, showIntro with pollInfo, and showOutro.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 2, the same id setVariable accepts, then schedules a
        // pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData is observed with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // isLoading, 1 pollInfo, 2 showIntro, 3 showOutro. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPollInfo((androidx.lifecycle.LiveData<ru.galvofen.customer.models.PollInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelShowIntro((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowOutro((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change reported with any other
        // field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelPollInfo(androidx.lifecycle.LiveData<ru.galvofen.customer.models.PollInfo> ViewModelPollInfo, int fieldId) {
        // Same rule: BR._all sets 0x2, which lies inside mask 0x36, so the next pass re-reads
        // pollInfo through the showIntro block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelShowIntro(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowIntro, int fieldId) {
        // BR._all sets 0x4, re-running the showIntro block and the intro/outro text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelShowOutro(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowOutro, int fieldId) {
        // BR._all sets 0x8, re-running the showOutro block and the button title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        ru.galvofen.customer.screens.polls.pollQuest.PollQuestViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        ru.galvofen.customer.models.PollInfo viewModelPollInfoValue = null;
        androidx.lifecycle.LiveData<ru.galvofen.customer.models.PollInfo> viewModelPollInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowIntro = null;
        java.lang.String viewModelPollInfoValueIntro = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowOutro = null;
        java.lang.String viewModelPollInfoValueOutro = null;
        java.lang.String viewModelShowIntroValueViewModelPollInfoValueOutroViewModelPollInfoValueIntro = null;
        java.lang.String viewModelShowOutroValueBtnNextResourcesGetStringPollQuestButtonFinishTitleViewModelShowOutroValueBtnNextResourcesGetStringPollQuestButtonNextTitle = null;
        boolean viewModelShowOutroValue = false;
        float viewModelBtnNextAndroidAlphaViewModelIsLoadingFloat0_5FViewModelBtnNextAndroidAlphaViewModelIsLoadingFloat1_0F = 0;
        boolean viewModelIsLoading_B = false;
        boolean viewModelShowIntroValue = false;

        // 0x3f covers bits 0 to 5. When none of them is set, the isLoading, showIntro and
        // showOutro reads are all skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for 0x1, 0x10 or 0x20. For example, isLoading true gives alpha 0.5 and false
            // gives 1.0; a null view model or null isLoading counts as false.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registers slot 0 on each read, so a new view model's isLoading replaces
                    // the observer on the old one.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoading_B = viewModelIsLoading.get();
                    }
                // Records the branch taken as bit 0x800 when loading or 0x400 when not.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLoading_B) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isLoading.get() ? 0.5f : 1.0f
                    viewModelBtnNextAndroidAlphaViewModelIsLoadingFloat0_5FViewModelBtnNextAndroidAlphaViewModelIsLoadingFloat1_0F = ((viewModelIsLoading_B) ? (0.5f) : (1.0f));
            }
            // Mask 0x36 includes pollInfo's bit 0x2 because the intro text depends on both
            // showIntro and pollInfo.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIntro
                        viewModelShowIntro = viewModel.getShowIntro();
                    }
                    // LiveData registered this way is observed through the lifecycle owner set
                    // with setLifecycleOwner.
                    updateLiveDataRegistration(2, viewModelShowIntro);


                    // read viewModel.showIntro.value
                    viewModelShowIntroValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIntro != null ? viewModelShowIntro.getValue() : null);
                // safeUnbox turns a null LiveData value into false, so a missing value selects the
                // outro path: 0x200 when showIntro is true, 0x100 otherwise.
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelShowIntroValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Computed independently of showIntro; the true or false result chooses the button
            // title further down.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOutro
                        viewModelShowOutro = viewModel.getShowOutro();
                    }
                    updateLiveDataRegistration(3, viewModelShowOutro);


                    // read viewModel.showOutro.value
                    viewModelShowOutroValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOutro != null ? viewModelShowOutro.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowOutroValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // pollInfo is read only when the showIntro block ran, because only that block adds 0x100
        // or 0x200. A change to pollInfo alone still reaches here, since 0x2 is inside 0x36.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pollInfo
                    viewModelPollInfo = viewModel.getPollInfo();
                }
                updateLiveDataRegistration(1, viewModelPollInfo);


                if (viewModelPollInfo != null) {
                    // read viewModel.pollInfo.value
                    viewModelPollInfoValue = viewModelPollInfo.getValue();
                }
            // Only the text that will be shown is read: intro when showIntro is true, outro
            // otherwise. A null PollInfo leaves both null.
            if ((dirtyFlags & 0x200L) != 0) {



                    if (viewModelPollInfoValue != null) {
                        // read viewModel.pollInfo.value.intro
                        viewModelPollInfoValueIntro = viewModelPollInfoValue.getIntro();
                    }
            }
            if ((dirtyFlags & 0x100L) != 0) {



                    if (viewModelPollInfoValue != null) {
                        // read viewModel.pollInfo.value.outro
                        viewModelPollInfoValueOutro = viewModelPollInfoValue.getOutro();
                    }
            }
        }

        // Example: showIntro true with an intro of "Welcome" yields "Welcome". showIntro false
        // yields outro, which is null when pollInfo has no value.
        if ((dirtyFlags & 0x36L) != 0) {

                // read viewModel.showIntro.value ? viewModel.pollInfo.value.intro : viewModel.pollInfo.value.outro
                viewModelShowIntroValueViewModelPollInfoValueOutroViewModelPollInfoValueIntro = ((viewModelShowIntroValue) ? (viewModelPollInfoValueIntro) : (viewModelPollInfoValueOutro));
        }
        // The button title comes from string resources: the finish title when showOutro is true,
        // the next title otherwise.
        if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.showOutro.value ? finish title : next title
                viewModelShowOutroValueBtnNextResourcesGetStringPollQuestButtonFinishTitleViewModelShowOutroValueBtnNextResourcesGetStringPollQuestButtonNextTitle = ((viewModelShowOutroValue) ? (btnNext.getResources().getString(R.string.poll_quest_button_finish_title)) : (btnNext.getResources().getString(R.string.poll_quest_button_next_title)));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Alpha is applied only when getBuildSdkInt() is at least 11; the loading state below
            // is applied regardless.
            if (getBuildSdkInt() >= 11) {

                this.btnNext.setAlpha(viewModelBtnNextAndroidAlphaViewModelIsLoadingFloat0_5FViewModelBtnNextAndroidAlphaViewModelIsLoadingFloat1_0F);
            }
            // The loading flag reaches the LoadingButton through a binding adapter in the widgets
            // package.
            ru.galvofen.customer.widgets.binding_adapters.LoadingButtonAdapterKt.setIsLoading(this.btnNext, viewModelIsLoading_B);
        }
        // The listener is attached only on the initial pass (0x20), since the callback object
        // never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnNext.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnNext.setTitleText(viewModelShowOutroValueBtnNextResourcesGetStringPollQuestButtonFinishTitleViewModelShowOutroValueBtnNextResourcesGetStringPollQuestButtonNextTitle);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The chosen intro or outro text goes through TextViewBindingAdapter.setText, and a
            // null value is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, viewModelShowIntroValueViewModelPollInfoValueOutroViewModelPollInfoValueIntro);
        }
        // Runs the toolbar binding's pending work after this layout's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.galvofen.customer.screens.polls.pollQuest.PollQuestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing. sourceId is not consulted because only one
        // callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.pollInfo
        flag 2 (0x4L): viewModel.showIntro
        flag 3 (0x8L): viewModel.showOutro
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): viewModel.showOutro.value is false
        flag 7 (0x80L): viewModel.showOutro.value is true
        flag 8 (0x100L): viewModel.showIntro.value is false
        flag 9 (0x200L): viewModel.showIntro.value is true
        flag 10 (0x400L): viewModel.isLoading.get() is false
        flag 11 (0x800L): viewModel.isLoading.get() is true
    flag mapping end*/
}
