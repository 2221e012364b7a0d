/*
 * Exposes the views of the workflow_product_item layout and two bindable values, a ProductEntity
 * and a ProductsViewModel, as the abstract side of a data binding that
 * WorkflowProductItemBindingImpl completes. A caller creates it through an inflate or bind
 * factory, all of which end in ViewDataBinding for R.layout.workflow_product_item. The caller then
 * passes a product to setProduct, and the subclass writes the product's description, serial
 * number, type and case count into the four text views.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.ProductEntity;
import de.gartania.share.base.viewmodel.ProductsViewModel;
import de.gartania.share.mobile.R;

/**
 * View references are set once in the constructor; ivProductIcon and vNavigationBarSeparator carry
 * no bound values and are exposed only for direct use.
 */
public abstract class WorkflowProductItemBinding extends ViewDataBinding {
  public final ImageView ivProductIcon;

  public final TextView tvProductName;

  public final TextView tvProductSerialNum;

  public final TextView tvProductType;

  public final TextView tvRelatedCases;

  public final View vNavigationBarSeparator;

  /**
   * Filled by the subclass setters; getProduct and getProductsViewModel return null until then.
   */
  protected ProductEntity mProduct;

  protected ProductsViewModel mProductsViewModel;

  protected WorkflowProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductIcon, TextView tvProductName, TextView tvProductSerialNum,
      TextView tvProductType, TextView tvRelatedCases, View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductIcon = ivProductIcon;
    this.tvProductName = tvProductName;
    this.tvProductSerialNum = tvProductSerialNum;
    this.tvProductType = tvProductType;
    this.tvRelatedCases = tvRelatedCases;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  public abstract void setProduct(ProductEntity product);

  public ProductEntity getProduct() {
    return mProduct;
  }

  public abstract void setProductsViewModel(ProductsViewModel productsViewModel);

  public ProductsViewModel getProductsViewModel() {
    return mProductsViewModel;
  }

  /**
   * Inflates into root with the default component; even when attachToRoot is false, the row takes
   * its layout params from root.
   */
  public static WorkflowProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WorkflowProductItemBinding>inflateInternal(inflater, R.layout.workflow_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static WorkflowProductItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowProductItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<WorkflowProductItemBinding>inflateInternal(inflater, R.layout.workflow_product_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static WorkflowProductItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowProductItemBinding bind(View view, Object component) {
    return (WorkflowProductItemBinding)bind(component, view, R.layout.workflow_product_item);
  }
}
