/*
 * Abstract binding for the fragment_product_linked_workflows layout, covering a search card, a
 * search text field, a clear icon, the workflows list and an empty-list text. It holds two
 * variables, productViewModel and listEmpty, whose setters are left to the subclass. Inflation and
 * binding go through static overloads that pass this layout id to the data binding library, which
 * returns the concrete subclass.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.ProductsViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class FragmentProductLinkedWorkflowsBinding extends ViewDataBinding {
  public final CardView cvSearch;

  public final EditText etSearchProducts;

  public final ImageView ivClearText;

  public final ShareRecyclerView srProductWorkflowsList;

  public final TextView tvEmptyList;

  /**
   * Source of the search-word LiveData that the subclass binds both ways to etSearchProducts.
   */
  protected ProductsViewModel mProductViewModel;

  /**
   * Boxed, so it can be null; the subclass unboxes null to false, which makes the empty-list text
   * INVISIBLE.
   */
  protected Boolean mListEmpty;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentProductLinkedWorkflowsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearch, EditText etSearchProducts, ImageView ivClearText,
      ShareRecyclerView srProductWorkflowsList, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.etSearchProducts = etSearchProducts;
    this.ivClearText = ivClearText;
    this.srProductWorkflowsList = srProductWorkflowsList;
    this.tvEmptyList = tvEmptyList;
  }

  /**
   * Implementations also mark the binding dirty so the search text is rebound.
   */
  public abstract void setProductViewModel(ProductsViewModel productViewModel);

  public ProductsViewModel getProductViewModel() {
    return mProductViewModel;
  }

  /**
   * Implementations mark the binding dirty so tvEmptyList visibility is recomputed.
   */
  public abstract void setListEmpty(Boolean listEmpty);

  public Boolean getListEmpty() {
    return mListEmpty;
  }

  public static FragmentProductLinkedWorkflowsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the binding component as a plain Object.
   */
  @Deprecated
  public static FragmentProductLinkedWorkflowsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentProductLinkedWorkflowsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_linked_workflows, root, attachToRoot, component);
  }

  public static FragmentProductLinkedWorkflowsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductLinkedWorkflowsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching; the caller adds the returned root view.
    return (FragmentProductLinkedWorkflowsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_linked_workflows, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads.
   */
  public static FragmentProductLinkedWorkflowsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductLinkedWorkflowsBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from fragment_product_linked_workflows.
    return (FragmentProductLinkedWorkflowsBinding)bind(component, view, R.layout.fragment_product_linked_workflows);
  }
}
