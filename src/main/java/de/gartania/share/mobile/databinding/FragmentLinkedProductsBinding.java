/*
 * Declares the binding type for the linked products screen, which exposes a search field, a clear
 * icon and an add-product row. It also holds a nullable Boolean for the emptyList variable.
 * Instances are produced by the static inflate and bind helpers using the fragment_linked_products
 * layout, and a subclass supplies setEmptyList.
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

public abstract class FragmentLinkedProductsBinding extends ViewDataBinding {
  /**
   * The search input found by id in the layout; it is non-null after binding.
   */
  @NonNull
  public final android.widget.EditText etSearchbar;

  @NonNull
  public final android.widget.ImageView ivClearText;

  @NonNull
  public final android.widget.LinearLayout llAddProduct;

  /**
   * A boxed Boolean, so it can be null as well as true or false; readers must handle null before
   * unboxing.
   */
  @Nullable
  protected java.lang.Boolean mEmptyList;

  protected FragmentLinkedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearchbar,
      android.widget.ImageView ivClearText,
      android.widget.LinearLayout llAddProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchbar = etSearchbar;
    this.ivClearText = ivClearText;
    this.llAddProduct = llAddProduct;
  }

  /**
   * Subclasses decide whether a change to emptyList triggers a rebind.
   */
  public abstract void setEmptyList(@Nullable java.lang.Boolean emptyList);

  @Nullable
  public java.lang.Boolean getEmptyList() {
    return mEmptyList;
  }

  @NonNull
  public static FragmentLinkedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentLinkedProductsBinding>inflateInternal(inflater, R.layout.fragment_linked_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters in the layout root are
    // not resolved against a parent.
    return ViewDataBinding.<FragmentLinkedProductsBinding>inflateInternal(inflater, R.layout.fragment_linked_products, null, false, component);
  }

  public static FragmentLinkedProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast fails unless the view came from fragment_linked_products.
    return (FragmentLinkedProductsBinding)bind(component, view, R.layout.fragment_linked_products);
  }
}
