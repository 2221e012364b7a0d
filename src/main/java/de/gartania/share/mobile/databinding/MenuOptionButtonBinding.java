/*
 * Declares the binding for the menu_option_button layout, exposing its icon ImageView and name
 * TextView as public final fields that callers fill directly, since the layout has no variables.
 * The static inflate and bind factories resolve to ViewDataBinding.inflateInternal or bind with
 * that layout id, passing DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class MenuOptionButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass passes both child views already cast from the mapped array, so the fields are
   * fixed for the life of the binding.
   */
  protected MenuOptionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static MenuOptionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated button.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuOptionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuOptionButtonBinding>inflateInternal(inflater, R.layout.menu_option_button, root, attachToRoot, component);
  }

  @NonNull
  public static MenuOptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuOptionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<MenuOptionButtonBinding>inflateInternal(inflater, R.layout.menu_option_button, null, false, component);
  }

  public static MenuOptionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuOptionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a menu_option_button layout.
    return (MenuOptionButtonBinding)bind(component, view, R.layout.menu_option_button);
  }
}
