/*
 * Typed access to the product-components layout, which holds three sub-bindings of the same type
 * plus one bindable ProductsViewModel. Instances come from the static inflate and bind methods,
 * which go through ViewDataBinding with the fragment_product_components layout id. The constructor
 * only keeps the sub-bindings the subclass supplies. The abstract setter leaves storing and
 * applying the model to that subclass, while the getter returns the protected field.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.ProductsViewModel;
import de.gartania.share.mobile.R;

public abstract class FragmentProductComponentsBinding extends ViewDataBinding {
  /**
   * The three fields share the ProductComponentViewBinding type, so the same widget structure
   * appears three times. Each copy is reached only through its own field.
   */
  @NonNull
  public final ProductComponentViewBinding viewComponentOverview;

  @NonNull
  public final ProductComponentViewBinding viewComponents;

  @NonNull
  public final ProductComponentViewBinding viewSubcomponentOverview;

  /**
   * Null until a model is set; the subclass's setter writes it and getProductsViewModel reads it
   * back.
   */
  @Bindable
  protected ProductsViewModel mProductsViewModel;

  /**
   * All three arguments have the same type, so swapping two of them compiles but would mix up
   * which section each field refers to.
   */
  protected FragmentProductComponentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductComponentViewBinding viewComponentOverview,
      ProductComponentViewBinding viewComponents, ProductComponentViewBinding viewSubcomponentOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewComponentOverview = viewComponentOverview;
    this.viewComponents = viewComponents;
    this.viewSubcomponentOverview = viewSubcomponentOverview;
  }

  public abstract void setProductsViewModel(@Nullable ProductsViewModel productsViewModel);

  @Nullable
  public ProductsViewModel getProductsViewModel() {
    return mProductsViewModel;
  }

  @NonNull
  public static FragmentProductComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; with attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root comes back detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with fragment_product_components
    // and the given component.
    return ViewDataBinding.<FragmentProductComponentsBinding>inflateInternal(inflater, R.layout.fragment_product_components, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProductComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductComponentsBinding>inflateInternal(inflater, R.layout.fragment_product_components, root, attachToRoot, component);
  }

  public static FragmentProductComponentsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductComponentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching binding, and the cast assumes the
    // view came from fragment_product_components.
    return (FragmentProductComponentsBinding)bind(component, view, R.layout.fragment_product_components);
  }
}
