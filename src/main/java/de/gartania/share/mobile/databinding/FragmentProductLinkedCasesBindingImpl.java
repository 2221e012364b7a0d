/*
 * Concrete binding for the linked-cases layout that maps the root, the shadow bar and the recycler
 * view into fields but binds no data. The view-model setter only stores the value, onFieldChange
 * always returns false, and executeBindings just clears the dirty flags. Nothing observes the view
 * model, so changes to it never reach these views through the binding.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import de.gartania.share.mobile.R;

public class FragmentProductLinkedCasesBindingImpl extends FragmentProductLinkedCasesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are looked up by id at array indices 1 and 2; index 0 is the root, found by
        // its tag.
        sViewsWithIds.put(R.id.v_shadow_bar, 1);
        sViewsWithIds.put(R.id.rv_product_linked_cases, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Invalidate Flag.
    private long mDirtyFlags = -1L;

    public FragmentProductLinkedCasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array, covering indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProductLinkedCasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no LiveData is ever registered.
        super(bindingComponent, root, 0
            , (de.gartania.share.mobile.listviews.ShareRecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; it just makes hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 79 is the productsViewModel id; any other id returns false.
        if (79 == variableId) {
            setProductsViewModel((de.gartania.share.base.viewmodel.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductsViewModel(de.gartania.share.base.viewmodel.ProductsViewModel ProductsViewModel) {
        // No dirty bit and no rebind are requested, so setting the model changes no view.
        this.mProductsViewModel = ProductsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears pending work only; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
