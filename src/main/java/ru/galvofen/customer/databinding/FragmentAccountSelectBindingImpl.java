/*
 * Concrete binding for fragment_account_select: it collects seven views into an array, keeps the
 * root, button and progress bar privately and passes the rest to the parent. State changes only
 * set bits in mDirtyFlags: setViewModel sets 0x4, observer callbacks set 0x1 or 0x2, invalidateAll
 * sets 0x8, and each change asks for a rebind. executeBindings takes and clears those bits, then
 * recomputes only the groups whose mask they hit. These groups are the click listener, the
 * progress bar visibility and the info text. While recomputing it re-registers the two observables
 * so later changes flow back through onFieldChange.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.galvofen.customer.R;

public class FragmentAccountSelectBindingImpl extends FragmentAccountSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 4 to 6 of the
        // bindings array, after the four tagged views at 0 to 3; no included layouts are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvListTitle, 4);
        sViewsWithIds.put(R.id.rvAccounts, 5);
        sViewsWithIds.put(R.id.tvListWarning, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelAddUserToTokenAndroidViewViewOnClickListener;

    // ----- System Fields & Constructor ----- //

    // 0x1 isLoading, 0x2 phoneString, 0x4 viewModel, 0x8 all; 0x10/0x20 isLoading false/true
    private long mDirtyFlags = -1;

    public FragmentAccountSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: four tagged views plus the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAccountSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Argument order follows the parent constructor: bindings[5] is rvAccounts, [1] tvInfo,
        // [4] tvListTitle and [6] tvListWarning; 2 is the number of observable slots used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0]
            ;
        // Clears the tag mapBindings used to locate this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2]
            ;
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3]
            ;
        this.mboundView3.setTag(null);
        this.tvInfo.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock because setters and observer callbacks can
        // come from other threads than the one running executeBindings.
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0xc, 0xd, 0xe), so this
                // one bit forces the listener, the progress bar and the info text to rebind.
                mDirtyFlags = 0x8L;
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
        // 2 is the viewModel variable id, the same value passed to notifyPropertyChanged below;
        // any other id is refused with false.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.accountSelect.AccountSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.accountSelect.AccountSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also falls inside all three masks, so a new view model refreshes the listener,
            // re-registers both observers against it and recomputes every view value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean reports a value change with fieldId 0; only that id marks isLoading
        // dirty, and any other id returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneString(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneString, int fieldId) {
        // LiveData updates arrive here with fieldId 0 as well; only then is the phoneString bit
        // set.
        if (fieldId == 0) {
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
        // Snapshot and reset under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingBooleanVariable3 = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelPhoneStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneString = null;
        ru.galvofen.customer.screens.accountSelect.AccountSelectViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneStringJavaLangStringTvInfoResourcesGetStringRjavaLangStringAccountSelectInfoTitle = null;
        ru.galvofen.customer.screens.accountSelect.AccountSelectViewModel viewModelAddUserToTokenViewOnClickListener = null;
        OnClickListenerImpl viewModelAddUserToTokenAndroidViewViewOnClickListener = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    // read viewModel::addUserToToken::(android.view.View)
                    viewModelAddUserToTokenViewOnClickListener = viewModel;


                    if (viewModelAddUserToTokenViewOnClickListener != null) {
                        // read viewModel::addUserToToken
                        mViewModelAddUserToTokenAndroidViewViewOnClickListener = mViewModelAddUserToTokenAndroidViewViewOnClickListener == null ? new OnClickListenerImpl() : mViewModelAddUserToTokenAndroidViewViewOnClickListener;
                        viewModelAddUserToTokenAndroidViewViewOnClickListener = mViewModelAddUserToTokenAndroidViewViewOnClickListener.setValue(viewModelAddUserToTokenViewOnClickListener);
                    }
            }
            // Example: when only isLoading changes, dirtyFlags is 0x1, and 0x1 & 0xd is nonzero so
            // this block reruns. Because 0x1 & 0xc and 0x1 & 0xe are both zero, the listener and
            // the text are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;

                    // Slot 0 moves the observer to the current ObservableBoolean; with no view
                    // model it passes null and the previous one stops being watched.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingBooleanVariable3 = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoadingBooleanVariable3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingBooleanVariable3 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.phoneString
                    viewModelPhoneString = viewModel != null ? viewModel.getPhoneString() : null;

                    // Slot 1 follows the phoneString LiveData, so its later values come back
                    // through onFieldChange as local field 1.
                    updateLiveDataRegistration(1, viewModelPhoneString);


                    if (viewModelPhoneString != null) {
                        // read viewModel.phoneString.getValue()
                        viewModelPhoneStringGetValue = viewModelPhoneString.getValue();
                    }


                    // read @string/account_select_info_title
                    viewModelPhoneStringJavaLangStringTvInfoResourcesGetStringRjavaLangStringAccountSelectInfoTitle = tvInfo.getResources().getString(R.string.account_select_info_title, viewModelPhoneStringGetValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here removes any earlier one once the view model is gone.
            this.mboundView2.setOnClickListener(viewModelAddUserToTokenAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE whenever isLoading is false or missing, since the boolean starts as false.
            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelPhoneStringJavaLangStringTvInfoResourcesGetStringRjavaLangStringAccountSelectInfoTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.galvofen.customer.screens.accountSelect.AccountSelectViewModel value;
        /**
         * Returns null for a null target, so the button never gets a listener that forwards to no
         * view model.
         */
        public OnClickListenerImpl setValue(ru.galvofen.customer.screens.accountSelect.AccountSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's addUserToToken.
            value.addUserToToken(arg0); 
        }
    }
}
