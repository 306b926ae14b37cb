/*
 * Binds the debt screen's view model to its views: tvPrice shows the text in the model's
 * totalDiscountPrice LiveData, and btnNext sends clicks to navigateToPayment. Each change
 * (setViewModel, a LiveData update or invalidateAll) only sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. The LiveData is watched through local field slot 0, which
 * onFieldChange maps back to the price bit. Clicks travel through mCallback107, which calls
 * _internalCallbackOnClick with source id 1.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.galvofen.customer.R;

public class FragmentDebtBindingImpl extends FragmentDebtBinding implements ru.galvofen.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need a lookup get slots 3 to 5 in the bindings array; slots 0 to 2
        // belong to the swipe-refresh root, tvPrice and btnNext, which the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rvDebts, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public FragmentDebtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, enough for the highest index 5 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDebtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot used for
        // totalDiscountPrice. The array entries are cast in the order the parent constructor
        // expects, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new ru.galvofen.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the click-listener bit is set, but executeBindings tests the price against
                // mask 0x7, so 0x4 alone also refreshes tvPrice and a full invalidate rebinds
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable; any other id returns false so the caller knows
        // this layout has no such variable.
        if (2 == variableId) {
            setViewModel((ru.galvofen.customer.screens.debt.DebtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.galvofen.customer.screens.debt.DebtViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, and the cast matches what
                // updateLiveDataRegistration(0, ...) stores in executeBindings.
                return onChangeViewModelTotalDiscountPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalDiscountPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalDiscountPrice, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the price dirty; returning true lets
        // the base class schedule a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalDiscountPriceGetValue = null;
        ru.galvofen.customer.screens.debt.DebtViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalDiscountPrice = null;

        // Any of the three bits re-reads the price: after setViewModel the flags are 0x2, and 0x2
        // & 0x7 is nonzero, so the LiveData is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalDiscountPrice
                    viewModelTotalDiscountPrice = viewModel.getTotalDiscountPrice();
                }
                // Registers the current LiveData in slot 0, or null when there is no view model,
                // replacing any earlier registration so later updates reach onFieldChange.
                updateLiveDataRegistration(0, viewModelTotalDiscountPrice);


                if (viewModelTotalDiscountPrice != null) {
                    // read viewModel.totalDiscountPrice.getValue()
                    viewModelTotalDiscountPriceGetValue = viewModelTotalDiscountPrice.getValue();
                }
        }
        // The listener is attached only when bit 0x4 is set by invalidateAll; it needs no view
        // model because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no LiveData or no value yet, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelTotalDiscountPriceGetValue);
        }
    }
    /**
     * Only one callback exists, so sourceId is not checked; the model is read when the click
     * happens, and nothing runs while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.galvofen.customer.screens.debt.DebtViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateToPayment();


        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalDiscountPrice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
