package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.BR;
import de.gartania.share.mobile.R;

public class FragmentProductComponentsBindingImpl extends FragmentProductComponentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"product_component_view", "product_component_view", "product_component_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.product_component_view, R.layout.product_component_view, R.layout.product_component_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProductComponentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductComponentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.gartania.share.mobile.databinding.ProductComponentViewBinding) bindings[1]
            , (de.gartania.share.mobile.databinding.ProductComponentViewBinding) bindings[2]
            , (de.gartania.share.mobile.databinding.ProductComponentViewBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewComponentOverview);
        setContainedBinding(this.viewComponents);
        setContainedBinding(this.viewSubcomponentOverview);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewComponentOverview.invalidateAll();
        viewComponents.invalidateAll();
        viewSubcomponentOverview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewComponentOverview.hasPendingBindings()) {
            return true;
        }
        if (viewComponents.hasPendingBindings()) {
            return true;
        }
        if (viewSubcomponentOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productsViewModel == variableId) {
            setProductsViewModel((de.gartania.share.base.viewmodel.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductsViewModel(@Nullable de.gartania.share.base.viewmodel.ProductsViewModel ProductsViewModel) {
        this.mProductsViewModel = ProductsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewComponentOverview.setLifecycleOwner(lifecycleOwner);
        viewComponents.setLifecycleOwner(lifecycleOwner);
        viewSubcomponentOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewComponentOverview);
        executeBindingsOn(viewComponents);
        executeBindingsOn(viewSubcomponentOverview);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
