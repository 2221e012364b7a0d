/*
 * Abstract binding for the product_overview_item layout, which exposes no views publicly and holds
 * one nullable ProductsViewModel variable. A subclass implements setProductsViewModel, and
 * getProductsViewModel returns the stored field. The static inflate and bind overloads pass
 * R.layout.product_overview_item to the ViewDataBinding helpers, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.R;

public abstract class ProductOverviewItemBinding extends ViewDataBinding {
  @Nullable
  protected de.gartania.share.base.viewmodel.ProductsViewModel mProductsViewModel;

  /**
   * There are no view parameters because this layout's views are held privately by the concrete
   * binding.
   */
  protected ProductOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete setter stores the view model and schedules a rebind that reads its product
   * LiveData.
   */
  public abstract void setProductsViewModel(@Nullable de.gartania.share.base.viewmodel.ProductsViewModel productsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ProductsViewModel getProductsViewModel() {
    return mProductsViewModel;
  }

  @NonNull
  public static ProductOverviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductOverviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root; false only uses root to size the layout
    // parameters.
    return ViewDataBinding.<ProductOverviewItemBinding>inflateInternal(inflater, R.layout.product_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductOverviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attach false, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ProductOverviewItemBinding>inflateInternal(inflater, R.layout.product_overview_item, null, false, component);
  }

  public static ProductOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductOverviewItemBinding)bind(component, view, R.layout.product_overview_item);
  }
}
