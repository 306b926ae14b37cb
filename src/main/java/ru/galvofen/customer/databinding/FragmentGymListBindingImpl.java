/*
 * Keeps the gym list screen's views in step with a GymsTabViewModel. It drives an empty view, a
 * progress bar, and a scroll container together with the gym RecyclerView. setViewModel and the
 * listeners on the isLoading and isEmpty ObservableBooleans each set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * rewrites only the views whose inputs changed. The input bits are 0x1 for isLoading, 0x2 for
 * isEmpty, 0x4 for the view model and 0x8 for a full invalidation; higher bits are set locally to
 * record which branch a value took.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

public class FragmentGymListBindingImpl extends FragmentGymListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings puts mapView at slot 5 and bottom_sheet at slot 6 of the seven-slot view
        // array; the private constructor casts every slot by these indices, so the numbers must
        // stay in step with its casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.bottom_sheet, 6);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Empty-state view, visible only while viewModel.isEmpty is true.
     */
    @NonNull
    private final ru.galvofen.customer.widgets.EmptyView mboundView1;
    /**
     * Progress bar, visible only while viewModel.isLoading is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Scroll container which, like rvGyms, is GONE while either flag is true.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;

    public FragmentGymListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGymListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 tracks isLoading and slot 1 tracks
        // isEmpty, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag of each captured view is reset once mapBindings has handed it over; rvGyms is
        // stored by the super constructor, so its tag is reset through the inherited field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.galvofen.customer.widgets.EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvGyms.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view assigned; it replaces the all-ones starting
        // flags with 0x8, which every mask in executeBindings matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because it lies inside 0xd, 0xe and 0xf, so all three
                // visibility groups are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false so the caller
        // knows it was not applied.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.bottomTabs.gyms.GymsTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.galvofen.customer.screens.bottomTabs.gyms.GymsTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside every mask, so the next pass re-reads both isLoading and isEmpty
            // from the new model and re-registers their observables.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 2 as setVariable to tell observers of this binding that the model
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot handed to updateRegistration; any slot other than 0 or 1 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // An ObservableBoolean reports its value as field id 0; other ids leave the flags alone
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches the progress bar mask 0xd and the list mask 0xf but not the
                    // empty-view mask 0xe.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches the empty-view mask 0xe and the list mask 0xf but leaves the
                    // progress bar alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change arriving during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.galvofen.customer.screens.bottomTabs.gyms.GymsTabViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsEmptyViewModelIsLoading = false;
        int viewModelIsEmptyViewModelIsLoadingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // The progress bar depends only on bits 0x1, 0x4 or 0x8, which together make 0xd.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points slot 0 at whatever isLoading currently is, so its later changes come back
                // through onFieldChange case 0, even after the model was swapped.
                updateRegistration(0, viewModelIsLoading);

                // A null model or null observable leaves viewModelIsLoadingGet false, which hides
                // the progress bar.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // 0x80 and 0x40 record isLoading true or false; they serve only branch checks
                // later in this call.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (viewModel.isLoading.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // isEmpty is read whenever anything is dirty, because the list visibility needs it
            // even when only isLoading changed.
            if (viewModel != null) {
                // read viewModel.isEmpty
                viewModelIsEmpty = viewModel.isEmpty();
            }
            updateRegistration(1, viewModelIsEmpty);

            if (viewModelIsEmpty != null) {
                // read viewModel.isEmpty.get()
                viewModelIsEmptyGet = viewModelIsEmpty.get();
            }
            // 0x200 records isEmpty true and 0x100 false; 0x100 decides below whether isLoading
            // must still be read.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsEmptyGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The empty view depends on bits 0x2, 0x4 or 0x8 (mask 0xe); 0x800 and 0x400 record
            // its branch.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsEmptyGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                // read (viewModel.isEmpty.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isLoading is only needed here when isEmpty is false
        if ((dirtyFlags & 0x100L) != 0) {

                // Example: if only isEmpty changed to false, dirtyFlags was 0x2, the 0xd block was
                // skipped and 0x100 is now set, so isLoading is read here for the first time.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // In that example 0x2|0x100|0x400 shares no bit with 0xd, so no loading branch bit is
            // set.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // isEmpty true short-circuits to true; otherwise isLoading decides. Example: isEmpty false
        // and isLoading true gives true, so the list becomes GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isEmpty.get() || viewModel.isLoading.get()
                viewModelIsEmptyViewModelIsLoading = ((viewModelIsEmptyGet) ? (true) : (viewModelIsLoadingGet));
            // 0x20 and 0x10 record the combined value as true or false.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsEmptyViewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (viewModel.isEmpty.get() || viewModel.isLoading.get()) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                viewModelIsEmptyViewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsEmptyViewModelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view is written only when its own mask matched, so a change to isEmpty alone never
        // touches the progress bar.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Container and list take one value, so they always appear and disappear together.
            this.mboundView3.setVisibility(viewModelIsEmptyViewModelIsLoadingViewGONEViewVISIBLE);
            this.rvGyms.setVisibility(viewModelIsEmptyViewModelIsLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
