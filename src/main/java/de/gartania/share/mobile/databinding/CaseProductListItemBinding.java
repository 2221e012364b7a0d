/*
 * Holds typed references to the views of the case_product_list_item layout: a product row with
 * name, serial number, type, related-case count, an icon, a separator and a no-permission notice.
 * It also holds the two values the row binds, a product entity and a selected flag. Static
 * factories inflate the layout or wrap an existing view. The setters are abstract, so the subclass
 * decides what each write refreshes.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.ProductEntity;
import de.gartania.share.mobile.R;

public abstract class CaseProductListItemBinding extends ViewDataBinding {
  /**
   * Notice that the subclass shows or hides opposite to the product's details, depending on the
   * product's accessibility.
   */
  @NonNull
  public final TextView tvNoPermissionToView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSerialNum;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvRelatedCases;

  /**
   * Reached only through its id; no value is bound to it.
   */
  @NonNull
  public final View vNavigationBarSeparator;

  /**
   * Icon whose background tint the subclass sets from the product's accessibility.
   */
  @NonNull
  public final View vProductIcon;

  protected ProductEntity mProductEntity;

  /**
   * Boxed, so null can stand for a flag that has not been set.
   */
  protected Boolean mSelected;

  protected CaseProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoPermissionToView, TextView tvProductName, TextView tvProductSerialNum,
      TextView tvProductType, TextView tvRelatedCases, View vNavigationBarSeparator,
      View vProductIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoPermissionToView = tvNoPermissionToView;
    this.tvProductName = tvProductName;
    this.tvProductSerialNum = tvProductSerialNum;
    this.tvProductType = tvProductType;
    this.tvRelatedCases = tvRelatedCases;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
    this.vProductIcon = vProductIcon;
  }

  public abstract void setProductEntity(@Nullable ProductEntity productEntity);

  @Nullable
  public ProductEntity getProductEntity() {
    return mProductEntity;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Uses the default component; root supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static CaseProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the result is always a case_product_list_item binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.case_product_list_item, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static CaseProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.case_product_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from case_product_list_item without inflating again.
   */
  public static CaseProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class; the cast relies on that
    // match.
    return (CaseProductListItemBinding)bind(component, view, R.layout.case_product_list_item);
  }
}
