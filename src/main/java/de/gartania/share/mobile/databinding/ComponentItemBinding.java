/*
 * Declares the typed handle for the component list item layout. It exposes the layout's icon,
 * information container and two text views, and holds the component shown in them. Factories
 * inflate or bind the layout, and setComponent, implemented by the subclass, schedules the update
 * that fills the name and type texts.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.ComponentEntity;
import de.gartania.share.mobile.R;

public abstract class ComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Last value passed to setComponent. It is read by getComponent and on each binding pass of the
   * subclass.
   */
  @Bindable
  protected de.gartania.share.base.data.room.entity.ComponentEntity mComponent;

  /**
   * All four views arrive already located. The superclass keeps the root and the observed-field
   * count.
   */
  protected ComponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llInformation, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llInformation = llInformation;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setComponent(@Nullable ComponentEntity component);

  @Nullable
  public ComponentEntity getComponent() {
    return mComponent;
  }

  @NonNull
  public static ComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the root itself.
    return ViewDataBinding.<ComponentItemBinding>inflateInternal(inflater, R.layout.component_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ComponentItemBinding>inflateInternal(inflater, R.layout.component_item, root, attachToRoot, bindingComponent);
  }

  public static ComponentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for the root view of a component_item layout, since the result is cast to this
    // type.
    return (ComponentItemBinding)bind(bindingComponent, view, R.layout.component_item);
  }
}
