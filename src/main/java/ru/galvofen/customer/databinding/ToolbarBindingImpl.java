/*
 * Wires the toolbar layout's views into typed fields of the ToolbarBinding base class and keeps a
 * single dirty flag that tracks whether a rebind is pending. The constructor fills a seven-slot
 * array from the root view through the static id table, then passes each slot to the superclass.
 * The binding has no variables or observed fields, so executing bindings only clears the flag.
 */
package ru.galvofen.customer.databinding;

import android.view.View;

public class ToolbarBindingImpl extends ToolbarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their indexes in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array; slot 0 is not listed here and is cast to
        // the AppBarLayout given as appBar.
        sViewsWithIds.put(ru.galvofen.customer.R.id.toolbar, 1);
        sViewsWithIds.put(ru.galvofen.customer.R.id.toolbarTitle, 2);
        sViewsWithIds.put(ru.galvofen.customer.R.id.ivLogo, 3);
        sViewsWithIds.put(ru.galvofen.customer.R.id.action_profile, 4);
        sViewsWithIds.put(ru.galvofen.customer.R.id.imgProfile, 5);
        sViewsWithIds.put(ru.galvofen.customer.R.id.toolbarSearchView, 6);
    }

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 7 covers slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with bit 0 alone; hasPendingBindings
                // reports true until executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
