/*
 * Fills one product row. setProduct stores the entity, sets bit 0x2 and schedules a rebind;
 * executeBindings then reads the description, serial number, type name and case id list and writes
 * four texts, three of them through format strings from the views' resources. The
 * ProductsViewModel setter only keeps the reference, and executeBindings never reads it.
 * mDirtyFlags is guarded by synchronized blocks, and the constructor replaces its all-ones start
 * value with the full-refresh bit 0x4.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public class WorkflowProductItemBindingImpl extends WorkflowProductItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions: the icon goes to slot 5 and the separator to slot 6;
        // slots 1 to 4 hold the bound text views and 0 the root.
        sViewsWithIds.put(R.id.iv_product_icon, 5);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WorkflowProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkflowProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the views that have expressions; the icon and separator are
        // found by id and are not touched here.
        this.tvProductName.setTag(null);
        this.tvProductSerialNum.setTag(null);
        this.tvProductType.setTag(null);
        this.tvRelatedCases.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which lies inside the 0x6 mask, so the next pass
                // rewrites all four texts.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id and returns false for ids not declared here; a value of the
        // wrong type fails the cast with ClassCastException.
        if (79 == variableId) {
            setProductsViewModel((de.gartania.share.base.viewmodel.ProductsViewModel) variable);
        }
        else if (76 == variableId) {
            setProduct((de.gartania.share.base.data.room.entity.ProductEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(de.gartania.share.base.data.room.entity.ProductEntity Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit, notification or rebind, since no view reads the
     * view model.
     */
    public void setProductsViewModel(de.gartania.share.base.viewmodel.ProductsViewModel ProductsViewModel) {
        this.mProductsViewModel = ProductsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable reports here; the row changes only
        // when setProduct is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.ProductEntity product = mProduct;
        java.lang.String productSerialName = null;
        java.lang.String productDescription = null;
        java.lang.String productProductTypeName = null;
        java.lang.String tvRelatedCasesAndroidStringReleatedCasesProductDetailsIdsSize = null;
        int productDetailsIdsSize = 0;
        java.util.List<java.lang.Integer> productDetailsIds = null;
        java.lang.String tvProductTypeAndroidStringProductTypeProductProductTypeName = null;
        java.lang.String tvProductSerialNumAndroidStringSerialNumberProductSerialName = null;

        // 0x6 is product (0x2) or a full refresh (0x4). With a null product every read stays null,
        // the type and serial strings are formatted with null arguments, and the case count falls
        // to 0.
        if ((dirtyFlags & 0x6L) != 0) {


                // All reads come from the entity as it is during this pass; later changes to its
                // fields are not shown until setProduct or invalidateAll runs again.
                if (product != null) {
                    // read product.getSerialNum()
                    productSerialName = product.getSerialNum();
                    // read product.getDescription()
                    productDescription = product.getDescription();
                    // read product.getProductTypeName()
                    productProductTypeName = product.getProductTypeName();
                    // read product.getCasesIds()
                    productDetailsIds = product.getCasesIds();
                }


                // read tvProductType.getResources().getString(R.string.product_type, product.getProductTypeName())
            tvProductTypeAndroidStringProductTypeProductProductTypeName = tvProductType.getResources().getString(R.string.product_type, productProductTypeName);


                // read tvProductSerialNum.getResources().getString(R.string.serial_number, product.getSerialNum())
                tvProductSerialNumAndroidStringSerialNumberProductSerialName = tvProductSerialNum.getResources().getString(R.string.serial_number, productSerialName);

            // A null product or a null case id list counts as 0. For example, three ids give
            // getString(R.string.releated_cases, 3).
            if (productDetailsIds != null) {
                // read product.getCasesIds().size()
                productDetailsIdsSize = productDetailsIds.size();
            }


                // read tvRelatedCases.getResources().getString(R.string.releated_cases, product.getCasesIds().size())
                tvRelatedCasesAndroidStringReleatedCasesProductDetailsIdsSize = tvRelatedCases.getResources().getString(R.string.releated_cases, productDetailsIdsSize);
        }
        // Same mask as the compute block, so the four setText calls only use values computed in
        // this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // The product's description, unformatted, becomes the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSerialNum, tvProductSerialNumAndroidStringSerialNumberProductSerialName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductType, tvProductTypeAndroidStringProductTypeProductProductTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelatedCases, tvRelatedCasesAndroidStringReleatedCasesProductDetailsIdsSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): product
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
