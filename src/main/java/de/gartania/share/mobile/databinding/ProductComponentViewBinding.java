/*
 * Abstract binding for the product_component_view layout, used by a concrete subclass that fills
 * in the four variable setters. It exposes the list, name, no-items and parent-path views as
 * public final fields, and keeps four nullable variables that the getters read back. The static
 * inflate and bind methods all end in ViewDataBinding helpers that take the layout id
 * R.layout.product_component_view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ProductComponentViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNoItems;

  @NonNull
  public final android.widget.TextView tvParentPath;

  /**
   * Written only by the subclass's setParentPath; getParentPath returns null until a value has
   * been set.
   */
  @Nullable
  protected java.lang.String mParentPath;

  @Nullable
  protected java.lang.String mName;

  @Nullable
  protected java.lang.String mNoItemText;

  /**
   * Boxed Boolean, so it can be null as well as true or false, and getHasItems hands back exactly
   * what was set.
   */
  @Nullable
  protected java.lang.Boolean mHasItems;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the four views come
   * from the subclass after it has mapped the inflated layout.
   */
  protected ProductComponentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.TextView tvName,
      android.widget.TextView tvNoItems,
      android.widget.TextView tvParentPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvName = tvName;
    this.tvNoItems = tvNoItems;
    this.tvParentPath = tvParentPath;
  }

  /**
   * Abstract because the subclass must both store the value and schedule a rebind of the views
   * that depend on it.
   */
  public abstract void setParentPath(@Nullable java.lang.String parentPath);

  @Nullable
  public java.lang.String getParentPath() {
    return mParentPath;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setNoItemText(@Nullable java.lang.String noItemText);

  @Nullable
  public java.lang.String getNoItemText() {
    return mNoItemText;
  }

  public abstract void setHasItems(@Nullable java.lang.Boolean hasItems);

  @Nullable
  public java.lang.Boolean getHasItems() {
    return mHasItems;
  }

  @NonNull
  public static ProductComponentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new hierarchy to root; false only uses root, if not null, to size
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductComponentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductComponentViewBinding>inflateInternal(inflater, R.layout.product_component_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductComponentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, this passes a null root and attach false, so the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<ProductComponentViewBinding>inflateInternal(inflater, R.layout.product_component_view, null, false, component);
  }

  public static ProductComponentViewBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated from product_component_view; it wraps that view
    // instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductComponentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductComponentViewBinding)bind(component, view, R.layout.product_component_view);
  }
}
