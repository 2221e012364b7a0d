/*
 * Exposes the icon, title and message views of the easy_mode_button layout as final fields,
 * assigned once by the constructor. Instances are made by inflate, which builds a fresh view tree,
 * or by bind, which wraps a tree already inflated from this layout. The overloads without a
 * component forward to the deprecated ones, passing DataBindingUtil's default component. The
 * layout carries no variables.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class EasyModeButtonBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final TextView tvMessage;

  public final TextView tvTitle;

  /**
   * The constructor takes the message view before the title view, so subclasses must pass them in
   * that order.
   */
  protected EasyModeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public static EasyModeButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EasyModeButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyModeButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EasyModeButtonBinding>inflateInternal(inflater, R.layout.easy_mode_button, root, attachToRoot, component);
  }

  @Deprecated
  public static EasyModeButtonBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root itself.
    return ViewDataBinding.<EasyModeButtonBinding>inflateInternal(inflater, R.layout.easy_mode_button, null, false, component);
  }

  public static EasyModeButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyModeButtonBinding bind(View view, Object component) {
    return (EasyModeButtonBinding)bind(component, view, R.layout.easy_mode_button);
  }
}
