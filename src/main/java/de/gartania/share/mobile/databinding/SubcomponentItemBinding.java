/*
 * Declares the binding for the subcomponent_item row: an icon, an information container, and name
 * and type TextViews, driven by one SubcomponentEntity variable. The subclass implements
 * setSubcomponent and fills the text views from that entity. getSubcomponent returns the field,
 * which is null until the setter has run. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.subcomponent_item, and DataBindingUtil's
 * default component is used when the caller gives none.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.SubcomponentEntity;
import de.gartania.share.mobile.R;

public abstract class SubcomponentItemBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final LinearLayout llInformation;

  public final TextView tvName;

  public final TextView tvType;

  /**
   * Read by the implementation for its description and type name.
   */
  protected SubcomponentEntity mSubcomponent;

  protected SubcomponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llInformation, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llInformation = llInformation;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  /**
   * The implementation stores the entity, marks the row dirty and requests a rebind.
   */
  public abstract void setSubcomponent(SubcomponentEntity subcomponent);

  public SubcomponentEntity getSubcomponent() {
    return mSubcomponent;
  }

  public static SubcomponentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubcomponentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubcomponentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id passed here decides which view tree is inflated and which binding type is
    // returned.
    return ViewDataBinding.<SubcomponentItemBinding>inflateInternal(inflater, R.layout.subcomponent_item, root, attachToRoot, component);
  }

  @Deprecated
  public static SubcomponentItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the row gets no layout params from a container.
    return ViewDataBinding.<SubcomponentItemBinding>inflateInternal(inflater, R.layout.subcomponent_item, null, false, component);
  }

  public static SubcomponentItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubcomponentItemBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from subcomponent_item.
    return (SubcomponentItemBinding)bind(component, view, R.layout.subcomponent_item);
  }
}
