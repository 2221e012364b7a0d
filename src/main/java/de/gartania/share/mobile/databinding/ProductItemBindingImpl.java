/*
 * Fills a product row from one entity: the description as the title, plus formatted serial number,
 * product type and related-case count lines. setProductEntity marks bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags, reads the entity's fields and formats the three
 * labels from string resources. invalidateAll marks 0x4, which the 0x5 mask also covers, so the
 * first pass runs even before an entity is set. The view model is only held for the getter; no
 * binding here reads it.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import de.gartania.share.base.data.room.entity.ProductEntity;
import de.gartania.share.base.viewmodel.ProductsViewModel;
import de.gartania.share.mobile.R;

public class ProductItemBindingImpl extends ProductItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and the separator have no expressions and are looked up by id into slots 5 and
        // 6; the root and the four text views come from slots 0 to 4.
        sViewsWithIds.put(R.id.iv_product_icon, 5);
        sViewsWithIds.put(R.id.v_navigation_bar_separator, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: root, four text views, icon and separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Assigning 0x4 rather than OR-ing also discards the all-ones start value of
                // mDirtyFlags.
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
        if (77 == variableId) {
            setProductEntity((ProductEntity) variable);
        }
        else if (79 == variableId) {
            setProductsViewModel((ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductEntity(ProductEntity ProductEntity) {
        this.mProductEntity = ProductEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setProductsViewModel(ProductsViewModel ProductsViewModel) {
        // Stores the reference only, with no dirty bit, notification or rebind, so changing it
        // leaves the views as they are.
        this.mProductsViewModel = ProductsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass marks its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvRelatedCasesContextGetStringRReleatedCasesCasesCount = null;
        // This first holds the raw productTypeName and is then overwritten with the formatted
        // label; the serial-number variable below is reused the same way.
        java.lang.String tvProductTypeContextGetStringRProductTypeProductType = null;
        java.lang.String tvProductSerialNumContextGetStringRSerialNumberSerialNum = null;
        de.gartania.share.base.data.room.entity.ProductEntity productEntity = mProductEntity;
        java.lang.String productEntityDescription = null;
        int productEntityCasesCount = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity the defaults stay: the count is formatted as 0, null is
                // passed for type and serial number, and the title is set to null.
                if (productEntity != null) {
                    // read productEntity.casesCount
                    productEntityCasesCount = productEntity.getCasesCount();
                    // read productEntity.description
                    productEntityDescription = productEntity.getDescription();
                    // read productEntity.productTypeName
                    tvProductTypeContextGetStringRProductTypeProductType = productEntity.getProductTypeName();
                    // read productEntity.serialNum
                    tvProductSerialNumContextGetStringRSerialNumberSerialNum = productEntity.getSerialNum();
                }


                // read tvRelatedCases.getResources().getString(R.string.releated_cases, productEntity.casesCount)
                tvRelatedCasesContextGetStringRReleatedCasesCasesCount = tvRelatedCases.getResources().getString(R.string.releated_cases, java.lang.Integer.valueOf(productEntityCasesCount));
                // read tvProductType.getResources().getString(R.string.product_type, productEntity.productTypeName)
                tvProductTypeContextGetStringRProductTypeProductType = tvProductType.getResources().getString(R.string.product_type, tvProductTypeContextGetStringRProductTypeProductType);
                // read tvProductSerialNum.getResources().getString(R.string.serial_number, productEntity.serialNum)
                tvProductSerialNumContextGetStringRSerialNumberSerialNum = tvProductSerialNum.getResources().getString(R.string.serial_number, tvProductSerialNumContextGetStringRSerialNumberSerialNum);
        }
        // Same mask as the block above, so labels are set only in a pass where they were just
        // computed. Example: an entity with casesCount 3 leads to
        // getString(R.string.releated_cases, 3) on tvRelatedCases.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productEntityDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSerialNum, tvProductSerialNumContextGetStringRSerialNumberSerialNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductType, tvProductTypeContextGetStringRProductTypeProductType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelatedCases, tvRelatedCasesContextGetStringRReleatedCasesCasesCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productEntity
        flag 1 (0x2L): productsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
