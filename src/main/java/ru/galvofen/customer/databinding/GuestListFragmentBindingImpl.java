/*
 * Concrete binding for the guest list screen that keeps the visibility of the progress bar and the
 * list in step with the view model's isLoading flag. Changes are recorded as bits in mDirtyFlags:
 * 0x1 when the observed ObservableBoolean fires, 0x2 when a new view model is set, and 0x4 for a
 * full invalidation. Each of these paths asks for a rebind. executeBindings later takes and clears
 * the bits, re-reads isLoading, re-registers the observable and sets both visibilities together.
 */
package ru.galvofen.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.screens.membership.guestList.GuestListViewModel;

public class GuestListFragmentBindingImpl extends GuestListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x4, so the
   * first executeBindings still runs the visibility update.
   */
  private long mDirtyFlags = -1L;

  public GuestListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views into an array, and the private constructor unpacks that
    // array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GuestListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed fields, matching the single local field id 0 used for isLoading.
    super(bindingComponent, root, 1
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the views get their first visibility values without waiting for a
    // change.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them; 0x4 alone is enough to pass the 0x7 test
      // in executeBindings.
      mDirtyFlags = 4;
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
    // 2 is the binding id of the viewModel variable
    if (2 == variableId) {
      setViewModel((GuestListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GuestListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model as changed; mViewModel is written before this lock, so the
      // next executeBindings reads the new reference.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the isLoading observable registered in executeBindings; other ids are
        // not tracked and return false.
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    // fieldId 0 is the whole-object notification an ObservableBoolean sends when its value is set;
    // returning true makes the base class request a rebind.
    if (fieldId == 0) {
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
    // Snapshot and clear under the lock, so a change that arrives while the views are being
    // updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingGet = false;
    ObservableBoolean viewModelIsLoading = null;
    GuestListViewModel viewModel = mViewModel;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    int viewModelIsLoadingViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
      }
      // Moves the listener onto the current observable, or drops it when the view model or its
      // isLoading is null, so changes on a replaced view model stop triggering rebinds.
      updateRegistration(0, viewModelIsLoading);


      // Example: isLoading true gives a VISIBLE progress bar and a GONE list; a null view model or
      // null observable leaves the value false, so the progress bar is GONE and the list VISIBLE.
      if (viewModelIsLoading != null) {
          // read viewModel.isLoading.get()
          viewModelIsLoadingGet = viewModelIsLoading.get();
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsLoadingGet) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


      // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
      viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
      viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Both views are set in the same pass, so exactly one of the two is visible after each
      // binding.
      this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
      this.recyclerView.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
    }
  }
}
