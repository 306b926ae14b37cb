/*
 * Keeps the service picker views in step with its view model. setViewModel, and any change to the
 * isLoading or isEmpty ObservableBoolean, set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the bits, re-reads only the affected values, and sets three
 * visibilities: the progress bar follows isLoading, the empty view follows isEmpty, and the list
 * is shown only when neither is true. An included toolbar binding is invalidated, checked and
 * executed together with this one.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.booking.bookingServicePicker.BookingServicePickerViewModel;
import ru.galvofen.customer.widgets.EmptyView;

public class ActivityBookingServicePickerBindingImpl extends ActivityBookingServicePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five views are tracked. Index 0 is the root, which includes the toolbar layout, and index 4
    // is where the toolbar's own binding is stored.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"toolbar"},
      new int[] {4},
      new int[] {R.layout.toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ToolbarBinding mboundView0;
  /**
   * The root LinearLayout, held from bindings[0].
   */
  @NonNull
  private final LinearLayout mboundView01;

  public ActivityBookingServicePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 5-slot array: the root, the empty view, the
    // progress bar, the list and the toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBookingServicePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local observable slots: isLoading is registered twice (0 and 2) and isEmpty once (1).
    super(bindingComponent, root, 3
        , (EmptyView) bindings[1]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // Clears the binding tags placed on these views so that later lookups by tag do not find them.
    this.emptyView.setTag(null);
    this.mboundView0 = (ToolbarBinding) bindings[4];
    // Registers the toolbar binding as a child of this one so that it is driven along with this
    // binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.progressBar.setTag(null);
    this.rvServiceKinds.setTag(null);
    // Tags the root with this binding so that a later bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask tested in executeBindings (0x1b, 0x1a and 0x1c), so the first
        // pass computes all three visibilities.
        mDirtyFlags = 0x10L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts as pending for this binding.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the generated id of the "viewModel" variable
    if (2 == variableId) {
      setViewModel((BookingServicePickerViewModel) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with the given id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookingServicePickerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is also in all three masks, so replacing the view model re-evaluates every view and
      // re-registers the observables of the new model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same lifecycle owner so that its observers start and stop with this
    // screen.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slots 0 and 2 both watch isLoading. Each sets its own dirty bit, so one change refreshes
        // both the list visibility and the progress bar.
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading1((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    // fieldId 0 is the catch-all notification that ObservableBoolean sends when its value is set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading1(ObservableBoolean ViewModelIsLoading, int fieldId) {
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
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change that arrives during this pass sets
      // fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingGetBoolean = false;
    ObservableBoolean viewModelIsEmpty = null;
    boolean viewModelIsEmptyGetBoolean = false;
    boolean viewModelIsLoading1GetBoolean = false;
    // Starts as true, so the list stays GONE unless the 0x1b branch computes otherwise.
    boolean viewModelIsLoadingOrEmpty = true;
    int viewModelIsEmptyViewVISIBLEViewGONE = 0;
    int viewModelIsLoading1ViewVISIBLEViewGONE = 0;
    int viewModelIsLoadingOrEmptyViewGONEViewVISIBLE = 0;
    ObservableBoolean viewModelIsLoading = null;
    ObservableBoolean viewModelIsLoading1 = null;
    BookingServicePickerViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x1bL) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading()
          viewModelIsLoading = viewModel.isLoading();
        }
        // Swaps the slot-0 listener onto the current observable, or removes it when the view model
        // or its observable is null.
        updateRegistration(0, viewModelIsLoading);

        if (viewModelIsLoading != null) {
          // read viewModel.isLoading().get()
          viewModelIsLoadingGetBoolean = viewModelIsLoading.get();
        }
        // The 0x1000 and 0x800 bits record the loading result within this pass only. 0x800 (not
        // loading) triggers the isEmpty read below.
        if((dirtyFlags & 0x1bL) != 0) {
          if(viewModelIsLoadingGetBoolean) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
      }

      // Example: isLoading false and isEmpty true. This branch sets the empty view to VISIBLE, the
      // 0x1c branch sets the progress bar to GONE, and the OR below is true, so the list is GONE.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.isEmpty()
          viewModelIsEmpty = viewModel.isEmpty();
        }
        updateRegistration(1, viewModelIsEmpty);

        if (viewModelIsEmpty != null) {
          // read viewModel.isEmpty().get()
          viewModelIsEmptyGetBoolean = viewModelIsEmpty.get();
        }
        if((dirtyFlags & 0x1aL) != 0) {
          if(viewModelIsEmptyGetBoolean) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }

        // read viewModel.isEmpty().get() ? View.VISIBLE : View.GONE
        viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      // This uses the second isLoading registration, slot 2, which feeds only the progress bar.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading()
          viewModelIsLoading1 = viewModel.isLoading();
        }
        updateRegistration(2, viewModelIsLoading1);

        if (viewModelIsLoading1 != null) {
          // read viewModel.isLoading().get()
          viewModelIsLoading1GetBoolean = viewModelIsLoading1.get();
        }
        if((dirtyFlags & 0x1cL) != 0) {
          if(viewModelIsLoading1GetBoolean) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        viewModelIsLoading1ViewVISIBLEViewGONE = ((viewModelIsLoading1GetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }

    // not loading: the empty state decides the list visibility
    if ((dirtyFlags & 0x800L) != 0) {
          // Needed when only isLoading changed (dirty 0x1). In that case 0x1 & 0x1a is 0, so
          // isEmpty was not read above. Without this read the OR would use a stale false and show
          // the list even when it is empty.
          if (viewModel != null) {
            // read viewModel.isEmpty()
            viewModelIsEmpty = viewModel.isEmpty();
          }
          // Re-registers slot 1 so that the isEmpty listener stays attached whichever branch read
          // it.
          updateRegistration(1, viewModelIsEmpty);
          if (viewModelIsEmpty != null) {
            // read viewModel.isEmpty().get()
            viewModelIsEmptyGetBoolean = viewModelIsEmpty.get();
          }

          if((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= viewModelIsEmptyGetBoolean ? 0x400L : 0x200L;
          }
    }

    if ((dirtyFlags & 0x1bL) != 0) {

        // read viewModel.isLoading().get() || viewModel.isEmpty().get()
        viewModelIsLoadingOrEmpty = viewModelIsLoadingGetBoolean ? true : viewModelIsEmptyGetBoolean;

        // The 0x100 and 0x80 bits mirror the OR result for this pass and are not tested again
        // afterwards.
        if((dirtyFlags & 0x1bL) != 0) {
          if(viewModelIsLoadingOrEmpty) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        // read viewModel.isLoading().get() || viewModel.isEmpty().get() ? View.GONE : View.VISIBLE
        viewModelIsLoadingOrEmptyViewGONEViewVISIBLE = ((viewModelIsLoadingOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    // Each setVisibility runs only when its own mask is dirty, so an unrelated change does not
    // touch that view.
    if ((dirtyFlags & 0x1aL) != 0) {
      this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.progressBar.setVisibility(viewModelIsLoading1ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      this.rvServiceKinds.setVisibility(viewModelIsLoadingOrEmptyViewGONEViewVISIBLE);
    }
    // Runs the included toolbar's pending bindings after this layout's own bindings.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading()
      flag 1 (0x2L): viewModel.isEmpty()
      flag 2 (0x4L): viewModel.isLoading()
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): !viewModel.isLoading().get() (progress bar)
      flag 6 (0x40L): viewModel.isLoading().get() (progress bar)
      flag 7 (0x80L): !(viewModel.isLoading().get() || viewModel.isEmpty().get())
      flag 8 (0x100L): viewModel.isLoading().get() || viewModel.isEmpty().get()
      flag 9 (0x200L): !viewModel.isEmpty().get()
      flag 10 (0x400L): viewModel.isEmpty().get()
      flag 11 (0x800L): !viewModel.isLoading().get()
      flag 12 (0x1000L): viewModel.isLoading().get()
    flag mapping end*/
}
