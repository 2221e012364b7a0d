/*
 * Abstract binding for the product_list_item layout, with the collapse-text view as its only
 * public view and three nullable variables: drop-down state, a ProductEntity and a selected flag.
 * A subclass implements the setters; the getters return the stored field as it stands. The static
 * inflate and bind overloads pass R.layout.product_list_item to the ViewDataBinding helpers, and
 * the ones without a component argument use DataBindingUtil's default component.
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

public abstract class ProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vCollapseText;

  /**
   * Null is allowed here; the concrete binding treats a null value as false when it picks which
   * product text to show.
   */
  @Nullable
  protected java.lang.Boolean mDropDownOpen;

  @Nullable
  protected de.gartania.share.base.data.room.entity.ProductEntity mProductEntity;

  @Nullable
  protected java.lang.Boolean mSelected;

  /**
   * Only vCollapseText gets a public field; every other view in the row is held privately by the
   * subclass.
   */
  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vCollapseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCollapseText = vCollapseText;
  }

  public abstract void setDropDownOpen(@Nullable java.lang.Boolean dropDownOpen);

  @Nullable
  public java.lang.Boolean getDropDownOpen() {
    return mDropDownOpen;
  }

  /**
   * The entity supplies the row's description, serial number and information text once the
   * subclass binds it.
   */
  public abstract void setProductEntity(@Nullable de.gartania.share.base.data.room.entity.ProductEntity productEntity);

  @Nullable
  public de.gartania.share.base.data.room.entity.ProductEntity getProductEntity() {
    return mProductEntity;
  }

  public abstract void setSelected(@Nullable java.lang.Boolean selected);

  @Nullable
  public java.lang.Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned object is the concrete subclass linked to product_list_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attach false, so the row is not attached to any parent; for a
    // RecyclerView item, prefer the overload that takes the parent.
    return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.product_list_item, null, false, component);
  }

  public static ProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductListItemBinding)bind(component, view, R.layout.product_list_item);
  }
}
