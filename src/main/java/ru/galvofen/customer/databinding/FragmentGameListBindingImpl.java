/*
 * Keeps the game list screen's progress bar, empty placeholder and list in step with the view
 * model's isLoading and isEmpty observables. setViewModel and the two change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, then re-reads and re-registers whichever observables the bits require, in
 * local slots 0 and 1. The progress bar shows while loading and the placeholder shows while empty;
 * the list shows only when neither holds.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.BR;
import ru.galvofen.customer.R;

public class FragmentGameListBindingImpl extends FragmentGameListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipeRefresh, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Progress bar whose visibility follows isLoading alone.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView1;

  /**
   * Empty placeholder whose visibility follows isEmpty alone.
   */
  @NonNull
  private final ru.galvofen.customer.widgets.EmptyView mboundView2;

  // holder for dirty flag values
  // (0x1 isLoading, 0x2 isEmpty, 0x4 viewModel, 0x8 full rebind)
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Maps the inflated tree into five slots, then passes them to the private constructor.
   */
  public FragmentGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 reserves two observable registration slots in the base class, used for isLoading and
      // isEmpty.
      super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag drops the marker the layout used to locate this view during mapBindings.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ru.galvofen.customer.widgets.EmptyView) bindings[2];
    this.mboundView2.setTag(null);
    this.rvGames.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass sets all three visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which also discards the all-ones start value; bit 0x8 alone
        // matches every mask in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the view model id is accepted; any other id returns false, so the caller knows this
      // layout has no such variable.
      if (2 == variableId) {
          setViewModel((ru.galvofen.customer.screens.games.gameList.GameListViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.galvofen.customer.screens.games.gameList.GameListViewModel ViewModel) {

    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 makes executeBindings re-read both observables from the new model and
        // re-register them, replacing the registrations held for the old model's fields.
        mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that the viewModel property changed, then schedules the
    // rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, 0 for isLoading and 1 for isEmpty; a
    // true return means the change was recorded.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Only whole-object notifications set the bit; any other field id is ignored and reported as
    // unhandled.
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
    synchronized(this) {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and requests another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ru.galvofen.customer.screens.games.gameList.GameListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
    boolean viewModelIsEmptyGet = false;
    int viewModelIsEmptyViewVISIBLEViewGONE = 0;
    boolean viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGet = false;
    int viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGetViewGONEViewVISIBLE = 0;

    // Any source bit means some visibility must be recomputed, and isLoading is read in every case
    // because the list's visibility depends on it.
    if ((dirtyFlags & 0xfL) != 0) {


        if (viewModel != null) {
            // read viewModel.isLoading
            viewModelIsLoading = viewModel.isLoading();
        }
        // With no model, null is registered, which drops any listener held in slot 0.
        updateRegistration(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
            // read viewModel.isLoading.get()
            viewModelIsLoadingGet = viewModelIsLoading.get();
        }
        // 0xd covers the isLoading, viewModel and full-rebind bits, the inputs of the progress
        // bar.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelIsLoadingGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Bit 0x400 records that loading is false, so isEmpty decides the list's visibility and
        // must be known even if the 0xe block below is skipped.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelIsLoadingGet) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe covers the isEmpty, viewModel and full-rebind bits; when only 0x1 is set, this block
        // is skipped.
        if ((dirtyFlags & 0xeL) != 0) {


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
    // Example: only isLoading changed (0x1) and it is now false. 0x400 is set and the 0xe block
    // was skipped, so isEmpty is read here; if it is false, rvGames becomes VISIBLE.
    if ((dirtyFlags & 0x400L) != 0) {

        // isEmpty is needed for the list visibility when not loading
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
    // When loading is true the result is GONE without consulting isEmpty, which may not have been
    // read in this pass.
    if ((dirtyFlags & 0xfL) != 0) {


            // read viewModel.isLoading.get() ? true : viewModel.isEmpty.get()
            viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGet = ((viewModelIsLoadingGet) ? (true) : (viewModelIsEmptyGet));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.isLoading.get() ? true : viewModel.isEmpty.get() ? View.GONE : View.VISIBLE
                viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGetViewGONEViewVISIBLE = ((viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Each view is updated only when one of its inputs is dirty, so a change to isEmpty alone
    // leaves the progress bar as it was.
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView2.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        this.rvGames.setVisibility(viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGetViewGONEViewVISIBLE);
    }
  }
}
