/*
 * Binds the products list layout, made of a search EditText, a clear-text icon and a
 * ShareRecyclerView, to a nullable ProductsViewModel exposed as productViewModel. inflate builds
 * the tree from R.layout.fragment_products and bind wraps an existing one. The shorter overloads
 * pass the default binding component on. A subclass implements setProductViewModel and hands the
 * views to the protected constructor.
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

public abstract class FragmentProductsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearchProducts;

  @NonNull
  public final android.widget.ImageView ivClearText;

  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView productList;

  /**
   * Null until a subclass stores a model through setProductViewModel; getProductViewModel returns
   * it unchanged.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ProductsViewModel mProductViewModel;

  protected FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearchProducts,
      android.widget.ImageView ivClearText,
      de.gartania.share.mobile.listviews.ShareRecyclerView productList) {
    // The subclass's count of observed fields goes to ViewDataBinding before the views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchProducts = etSearchProducts;
    this.ivClearText = ivClearText;
    this.productList = productList;
  }

  public abstract void setProductViewModel(@Nullable de.gartania.share.base.viewmodel.ProductsViewModel productViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ProductsViewModel getProductViewModel() {
    return mProductViewModel;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the parentless overload, and both use
    // R.layout.fragment_products.
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the tree comes back detached for the caller to
    // place.
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout rather than building a new tree.
   */
  public static FragmentProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductsBinding)bind(component, view, R.layout.fragment_products);
  }
}
