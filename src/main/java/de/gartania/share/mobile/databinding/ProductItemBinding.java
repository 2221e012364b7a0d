/*
 * Declares the typed view handles and the two bound variables for the product_item layout, and
 * offers static factories that inflate or attach that layout and cast the result to this type.
 * Views arrive once through the constructor and stay in final fields. The entity and the view
 * model are assigned through abstract setters that a subclass implements, and are read back
 * through plain getters.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.ProductEntity;
import de.gartania.share.base.viewmodel.ProductsViewModel;
import de.gartania.share.mobile.R;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivProductIcon;
    public final android.widget.TextView tvProductName;
    public final android.widget.TextView tvProductSerialNum;
    public final android.widget.TextView tvProductType;
    public final android.widget.TextView tvRelatedCases;
    public final android.view.View vNavigationBarSeparator;
    /**
     * These hold the last values passed to the setters and are null until a setter runs.
     */
    protected ProductEntity mProductEntity;
    protected ProductsViewModel mProductsViewModel;

    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivProductIcon
        , android.widget.TextView tvProductName
        , android.widget.TextView tvProductSerialNum
        , android.widget.TextView tvProductType
        , android.widget.TextView tvRelatedCases
        , android.view.View vNavigationBarSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductIcon = ivProductIcon;
        this.tvProductName = tvProductName;
        this.tvProductSerialNum = tvProductSerialNum;
        this.tvProductType = tvProductType;
        this.tvRelatedCases = tvRelatedCases;
        this.vNavigationBarSeparator = vNavigationBarSeparator;
    }

    public abstract void setProductEntity(ProductEntity ProductEntity);
    public ProductEntity getProductEntity() {
        return mProductEntity;
    }

    public abstract void setProductsViewModel(ProductsViewModel ProductsViewModel);
    public ProductsViewModel getProductsViewModel() {
        return mProductsViewModel;
    }

    /**
     * Uses the library's default binding component; with attachToRoot false, the root only
     * supplies layout parameters and the caller adds the view itself.
     */
    public static ProductItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.product_item and returns the binding created for it,
        // and the cast assumes that binding is a ProductItemBinding.
        return (ProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ProductItemBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_item, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from product_item instead of inflating a new one.
     */
    public static ProductItemBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductItemBinding bind(android.view.View view, Object bindingComponent) {
        return (ProductItemBinding)bind(bindingComponent, view, R.layout.product_item);
    }
}
