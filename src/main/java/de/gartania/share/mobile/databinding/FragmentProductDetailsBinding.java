/*
 * Binds the product details layout to its four views and a nullable ProductsViewModel. The static
 * inflate overloads build the view tree from R.layout.fragment_product_details, and the bind
 * overloads wrap a tree that already exists. Each short overload fills in the default binding
 * component and hands off to a longer one. A subclass implements setProductsViewModel and passes
 * the views in through the protected constructor.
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

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnUploadFile;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabProduct;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpProduct;

  /**
   * Held for subclasses and null until a model is stored, so getProductsViewModel can return null.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ProductsViewModel mProductsViewModel;

  /**
   * A subclass calls this once it has looked up the layout's views; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass tracks.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnUploadFile,
      android.widget.ProgressBar pbLoading,
      com.google.android.material.tabs.TabLayout tabProduct,
      androidx.viewpager2.widget.ViewPager2 vpProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadFile = btnUploadFile;
    this.pbLoading = pbLoading;
    this.tabProduct = tabProduct;
    this.vpProduct = vpProduct;
  }

  public abstract void setProductsViewModel(@Nullable de.gartania.share.base.viewmodel.ProductsViewModel productsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ProductsViewModel getProductsViewModel() {
    return mProductsViewModel;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the tree comes back detached, without a
    // container's layout params, and the caller adds it itself.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
