/*
 * Declares typed view handles and the two bound variables for the product_linked_case_item layout,
 * plus static factories that inflate or attach that layout and cast the result to this type. The
 * view handles arrive once through the constructor. The case entity and the view model are
 * assigned through abstract setters that a subclass implements, and are read back through plain
 * getters.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CaseEntity;
import de.gartania.share.base.viewmodel.ProductsViewModel;
import de.gartania.share.mobile.R;

public abstract class ProductLinkedCaseItemBinding extends ViewDataBinding {
    /**
     * These are final handles given once by the constructor and stored without checks, so a null
     * passed in stays null.
     */
    public final android.widget.ImageView ivCaseImage;
    public final android.widget.RelativeLayout llContent;
    public final android.widget.TextView tvCaseAssignee;
    public final android.widget.TextView tvCaseId;
    public final android.widget.TextView tvCaseName;
    public final android.widget.TextView tvCaseStatus;
    public final android.widget.TextView tvNoPermissionToView;
    public final android.view.View vNavigationBarSeparator;
    /**
     * These hold the last values passed to the setters and are null until set; the implementing
     * class reads them when binding views and on clicks.
     */
    protected CaseEntity mCaseEntity;
    protected ProductsViewModel mProductsViewModel;

    protected ProductLinkedCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCaseImage
        , android.widget.RelativeLayout llContent
        , android.widget.TextView tvCaseAssignee
        , android.widget.TextView tvCaseId
        , android.widget.TextView tvCaseName
        , android.widget.TextView tvCaseStatus
        , android.widget.TextView tvNoPermissionToView
        , android.view.View vNavigationBarSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCaseImage = ivCaseImage;
        this.llContent = llContent;
        this.tvCaseAssignee = tvCaseAssignee;
        this.tvCaseId = tvCaseId;
        this.tvCaseName = tvCaseName;
        this.tvCaseStatus = tvCaseStatus;
        this.tvNoPermissionToView = tvNoPermissionToView;
        this.vNavigationBarSeparator = vNavigationBarSeparator;
    }

    public abstract void setCaseEntity(CaseEntity CaseEntity);
    public CaseEntity getCaseEntity() {
        return mCaseEntity;
    }

    public abstract void setProductsViewModel(ProductsViewModel ProductsViewModel);
    public ProductsViewModel getProductsViewModel() {
        return mProductsViewModel;
    }

    /**
     * Passes the library's default binding component; with attachToRoot false, the parent only
     * supplies layout parameters.
     */
    public static ProductLinkedCaseItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductLinkedCaseItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductLinkedCaseItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.product_linked_case_item and casts the returned binding to this type.
        return (ProductLinkedCaseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_linked_case_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ProductLinkedCaseItemBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ProductLinkedCaseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_linked_case_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ProductLinkedCaseItemBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductLinkedCaseItemBinding bind(android.view.View view, Object bindingComponent) {
        return (ProductLinkedCaseItemBinding)bind(bindingComponent, view, R.layout.product_linked_case_item);
    }
}
