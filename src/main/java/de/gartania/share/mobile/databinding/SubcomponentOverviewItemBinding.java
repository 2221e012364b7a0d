/*
 * Declares the binding for the subcomponent_overview_item layout: a documents title and an
 * information TextView, driven by one SubcomponentEntity. The subclass implements setSubcomponent
 * and shows the entity's information text. getSubcomponent returns the field, which is null before
 * the setter runs. Every static inflate and bind overload reaches ViewDataBinding.inflateInternal
 * or bind with R.layout.subcomponent_overview_item, and DataBindingUtil's default component is
 * used when the caller gives none.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.SubcomponentEntity;
import de.gartania.share.mobile.R;

public abstract class SubcomponentOverviewItemBinding extends ViewDataBinding {
  public final TextView tvDocumentsTitle;

  public final TextView tvSubcomponentInformation;

  /**
   * Only its information text is read by the implementation.
   */
  protected SubcomponentEntity mSubcomponent;

  protected SubcomponentOverviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDocumentsTitle, TextView tvSubcomponentInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDocumentsTitle = tvDocumentsTitle;
    this.tvSubcomponentInformation = tvSubcomponentInformation;
  }

  /**
   * The implementation stores the entity and requests a rebind.
   */
  public abstract void setSubcomponent(SubcomponentEntity subcomponent);

  public SubcomponentEntity getSubcomponent() {
    return mSubcomponent;
  }

  public static SubcomponentOverviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubcomponentOverviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubcomponentOverviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<SubcomponentOverviewItemBinding>inflateInternal(inflater, R.layout.subcomponent_overview_item, root, attachToRoot, component);
  }

  @Deprecated
  public static SubcomponentOverviewItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the row gets no layout params from a container.
    return ViewDataBinding.<SubcomponentOverviewItemBinding>inflateInternal(inflater, R.layout.subcomponent_overview_item, null, false, component);
  }

  public static SubcomponentOverviewItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubcomponentOverviewItemBinding bind(View view,
      Object component) {
    // The cast assumes the view came from subcomponent_overview_item.
    return (SubcomponentOverviewItemBinding)bind(component, view, R.layout.subcomponent_overview_item);
  }
}
