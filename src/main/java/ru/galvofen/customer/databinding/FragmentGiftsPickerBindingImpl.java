/*
 * Drives the gifts picker screen from its view model. The isLoading and isEmpty observables set
 * the visibility of the action row, a progress bar, an empty placeholder, the gifts list and the
 * hint, and a button forwards clicks to the model's next(). State changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, re-reads and re-registers the observables they require, and updates only the affected
 * views. While loading, the progress bar shows and the action row hides; the list and hint show
 * only when neither loading nor empty.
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

/**
 * Implementing the listener interface lets the button's click listener route back to
 * _internalCallbackOnClick together with its source id.
 */
public class FragmentGiftsPickerBindingImpl extends FragmentGiftsPickerBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The anchor has an id but no expression, so it takes slot 7 of the eight slots that
    // mapBindings fills.
    sViewsWithIds.put(R.id.anchor, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Progress bar shown only while loading.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView3;

  /**
   * Placeholder shown only while the list is empty.
   */
  @NonNull
  private final ru.galvofen.customer.widgets.EmptyView mboundView4;

  /**
   * Button whose click calls the model's next().
   */
  @NonNull
  private final android.widget.Button mboundView6;
  // listeners

  @Nullable
  private final android.view.View.OnClickListener mCallback54;

  // holder for dirty flag values
  // (0x1 isLoading, 0x2 isEmpty, 0x4 viewModel, 0x8 full rebind)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGiftsPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Maps the tree into eight slots and passes them on.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentGiftsPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
    // Views with expressions have their layout tags cleared once located; the anchor, found by id,
    // is not cleared.
    this.actionLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ru.galvofen.customer.widgets.EmptyView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    this.rvGifts.setTag(null);
    this.tvPickerHint.setTag(null);
    setRootTag(root);
    // listeners
    mCallback54 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
    // The listener already exists when invalidateAll runs, and the full-rebind bit 0x8 set there
    // is the only bit that attaches it; source id 1 identifies this button in the callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone matches every mask in executeBindings, including the click-listener block.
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
      // Only the view model id is accepted; any other id returns false.
      if (2 == variableId) {
          setViewModel((ru.galvofen.customer.screens.membership.membershipGiftsPicker.GiftsPickerViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.galvofen.customer.screens.membership.membershipGiftsPicker.GiftsPickerViewModel ViewModel) {

    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 forces both observables to be re-read and re-registered from the new model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 tracks isLoading and slot 1 tracks isEmpty, as assigned by updateRegistration.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Only whole-object notifications set the bit; any other field id returns false.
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
        // Swapping the flags out under the lock lets a change during this pass set new bits and
        // trigger another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ru.galvofen.customer.screens.membership.membershipGiftsPicker.GiftsPickerViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    int viewModelIsLoadingViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
    boolean viewModelIsEmptyGet = false;
    int viewModelIsEmptyViewVISIBLEViewGONE = 0;
    boolean viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGet = false;
    int viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGetViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0xfL) != 0) {


        if (viewModel != null) {
            // read viewModel.isLoading
            viewModelIsLoading = viewModel.isLoading();
        }
        updateRegistration(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
            // read viewModel.isLoading.get()
            viewModelIsLoadingGet = viewModelIsLoading.get();
        }
        // 0xd covers the isLoading, viewModel and full-rebind bits, the inputs of the action row
        // and the progress bar.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelIsLoadingGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        // Bit 0x1000 marks loading as false, so isEmpty must be read for the list and hint even if
        // the 0xe block is skipped.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelIsLoadingGet) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
            viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xe covers the isEmpty, viewModel and full-rebind bits, the inputs of the empty
        // placeholder.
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
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
            viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Example: the flags are 0x1 and loading has just become false. The 0xe block was skipped, so
    // isEmpty is read here; if it is true, the list and hint become GONE.
    if ((dirtyFlags & 0x1000L) != 0) {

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
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    // A true isLoading yields GONE without needing isEmpty.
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
    if ((dirtyFlags & 0xdL) != 0) {

        // The action row gets the inverse of the progress bar, so exactly one of the two is
        // visible after this block.
        this.actionLayout.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    // Only a full rebind attaches the listener; a model change needs no reattach because the
    // callback reads mViewModel at click time.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView6.setOnClickListener(mCallback54);
    }
    // A change to isLoading alone leaves the placeholder untouched.
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView4.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // The list and the hint share one value: hidden while loading or empty.
        this.rvGifts.setVisibility(viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGetViewGONEViewVISIBLE);
        this.tvPickerHint.setVisibility(viewModelIsLoadingGetBooleanTrueViewModelIsEmptyGetViewGONEViewVISIBLE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    ru.galvofen.customer.screens.membership.membershipGiftsPicker.GiftsPickerViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is copied to a local once, so a concurrent setViewModel cannot null it between the
    // check and the call; with no model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.next();
    }
  }
}
