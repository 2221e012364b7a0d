/*
 * Abstract binding for the fragment_product_linked_cases layout: it exposes the linked-cases
 * recycler view and the shadow-bar view and holds a ProductsViewModel variable. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id. The
 * data binding library then supplies the concrete subclass, which implements setProductsViewModel.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.ProductsViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class FragmentProductLinkedCasesBinding extends ViewDataBinding {
  public final ShareRecyclerView rvProductLinkedCases;

  public final View vShadowBar;

  /**
   * Written by the subclass setter; getProductsViewModel returns it unchanged.
   */
  protected ProductsViewModel mProductsViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses.
   */
  protected FragmentProductLinkedCasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareRecyclerView rvProductLinkedCases, View vShadowBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductLinkedCases = rvProductLinkedCases;
    this.vShadowBar = vShadowBar;
  }

  public abstract void setProductsViewModel(ProductsViewModel productsViewModel);

  public ProductsViewModel getProductsViewModel() {
    return mProductsViewModel;
  }

  public static FragmentProductLinkedCasesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component as a plain Object and hand it straight to
   * the library.
   */
  @Deprecated
  public static FragmentProductLinkedCasesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return (FragmentProductLinkedCasesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_linked_cases, root, attachToRoot, component);
  }

  public static FragmentProductLinkedCasesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductLinkedCasesBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentProductLinkedCasesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_linked_cases, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_product_linked_cases.
   */
  public static FragmentProductLinkedCasesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductLinkedCasesBinding bind(View view, Object component) {
    return (FragmentProductLinkedCasesBinding)bind(component, view, R.layout.fragment_product_linked_cases);
  }
}
