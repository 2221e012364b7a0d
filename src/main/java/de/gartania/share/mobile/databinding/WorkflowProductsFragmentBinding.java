/*
 * Exposes the views of the workflow_products_fragment layout and one bindable WorkflowViewModel;
 * WorkflowProductsFragmentBindingImpl implements setViewmodel and keeps etSearchProduct in two-way
 * sync with the view model's search word. Instances come from the inflate and bind factories, all
 * of which end in ViewDataBinding for R.layout.workflow_products_fragment.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

/**
 * Only etSearchProduct is bound to data; the other view fields are set once in the constructor for
 * direct use by callers.
 */
public abstract class WorkflowProductsFragmentBinding extends ViewDataBinding {
  public final CardView cvSearchProducts;

  public final EditText etSearchProduct;

  public final ImageView ivClearText;

  public final LinearLayout llBtnContainer;

  public final ScrollView scrollView2;

  public final TextView textView4;

  /**
   * Null until setViewmodel runs; with a null view model the subclass binds a null search word to
   * the field.
   */
  protected WorkflowViewModel mViewmodel;

  protected WorkflowProductsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearchProducts, EditText etSearchProduct,
      ImageView ivClearText, LinearLayout llBtnContainer, ScrollView scrollView2,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchProducts = cvSearchProducts;
    this.etSearchProduct = etSearchProduct;
    this.ivClearText = ivClearText;
    this.llBtnContainer = llBtnContainer;
    this.scrollView2 = scrollView2;
    this.textView4 = textView4;
  }

  public abstract void setViewmodel(WorkflowViewModel viewmodel);

  public WorkflowViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates into root with the default component; attachToRoot decides whether the view is added
   * to root.
   */
  public static WorkflowProductsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowProductsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WorkflowProductsFragmentBinding>inflateInternal(inflater, R.layout.workflow_products_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static WorkflowProductsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowProductsFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<WorkflowProductsFragmentBinding>inflateInternal(inflater, R.layout.workflow_products_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static WorkflowProductsFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowProductsFragmentBinding bind(View view,
      Object component) {
    return (WorkflowProductsFragmentBinding)bind(component, view, R.layout.workflow_products_fragment);
  }
}
