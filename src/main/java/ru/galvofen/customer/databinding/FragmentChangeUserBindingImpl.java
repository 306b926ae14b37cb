/*
 * Binds a ChangeUserViewModel's loading and empty flags to the visibility of a progress bar, an
 * empty view and a scroll container holding the user list. The two ObservableBoolean values are
 * observed in slots 0 and 1. Their changes, a new model and a full invalidation set bits 0x1, 0x2,
 * 0x4 and 0x8 in mDirtyFlags. executeBindings takes and clears those bits and sets only the
 * visibilities whose inputs changed: progress from loading, empty view from empty, content from
 * both.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.changeUser.ChangeUserViewModel;

public class FragmentChangeUserBindingImpl extends FragmentChangeUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvUsers is found by id into slot 4; slots 0 to 3 are the root and the three views whose
        // visibility is bound.
        sViewsWithIds.put(R.id.rvUsers, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Progress bar, shown only while isLoading is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Empty view, shown only while isEmpty is true; loading does not hide it.
     */
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView2;
    /**
     * Content container, shown only when the list is neither loading nor empty.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentChangeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers isLoading in slot 0 and isEmpty in slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.galvofen.customer.widgets.EmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x8, which the masks 0xd, 0xe and 0xf all contain, so all three
     * visibilities are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.changeUser.ChangeUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model makes both flags read as false, so the next pass hides the progress bar and
     * empty view and shows the content.
     */
    public void setViewModel(@Nullable ru.galvofen.customer.screens.changeUser.ChangeUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is isLoading and slot 1 is isEmpty; only BR._all notifications set their bits, 0x1
     * and 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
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
        // Copies and clears the flags under the lock; bits 0x10 to 0x800 are set only on the local
        // copy to record which way a condition went.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeUserViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsEmpty = null;
        boolean loadingOrEmpty = true;
        boolean viewModelIsLoadingGet;
        int progressVisibility;
        int emptyViewVisibility;
        boolean viewModelIsEmptyGet;

        // The masks are 0xd for the progress bar (loading), 0xe for the empty view (empty) and 0xf
        // for the content (both).
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean viewModelIsLoading = null;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            } else {
                viewModelIsLoadingGet = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsLoadingGet) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x400, set when not loading, makes the block below read isEmpty for the content
            // check.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelIsLoadingGet) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: loading true gives VISIBLE and false gives GONE; when 0xd is unset the
            // value is not applied.
            progressVisibility = ((dirtyFlags & 0xdL) != 0 && !viewModelIsLoadingGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateRegistration(1, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                } else {
                    viewModelIsEmptyGet = false;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsEmptyGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                emptyViewVisibility = viewModelIsEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelIsEmptyGet = false;
                emptyViewVisibility = 0;
            }
        } else {
            viewModelIsLoadingGet = false;
            progressVisibility = 0;
            viewModelIsEmptyGet = false;
            emptyViewVisibility = 0;
        }

        // the empty state is read again only when not loading
        if ((dirtyFlags & 0x400L) != 0) {
            // Covers the case where only isLoading changed (bit 0x1) and the block above skipped
            // isEmpty; the observable is fetched and registered again before it is read.
            ObservableBoolean viewModelIsEmptyObservable = (viewModel != null) ? viewModel.isEmpty() : viewModelIsEmpty;
            updateRegistration(1, viewModelIsEmptyObservable);
            if (viewModelIsEmptyObservable != null) {
                viewModelIsEmptyGet = viewModelIsEmptyObservable.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsEmptyGet) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        int contentVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // loadingOrEmpty stays true while loading and otherwise takes isEmpty, so it equals
            // loading || empty. Example: loading false and empty true give content GONE, empty
            // view VISIBLE and progress GONE.
            if (!viewModelIsLoadingGet) {
                loadingOrEmpty = viewModelIsEmptyGet;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (loadingOrEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            contentVisibility = loadingOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            contentVisibility = 0;
        }

        // Each view is updated only when one of its inputs changed, so an isEmpty change does not
        // touch the progress bar.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView3.setVisibility(contentVisibility);
        }
    }
}
