/*
 * Declares the binding for the view_frozen_mark layout. It exposes the callRecNotification text
 * view and a Boolean enableFrozenMark, which the concrete subclass stores and binds through the
 * abstract setter. The inflate and bind factories all resolve to that layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class ViewFrozenMarkBinding extends ViewDataBinding {
  public final TextView callRecNotification;

  protected Boolean mEnableFrozenMark;

  protected ViewFrozenMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callRecNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callRecNotification = callRecNotification;
  }

  public abstract void setEnableFrozenMark(Boolean enableFrozenMark);

  /**
   * Returns the protected field as stored; it is null until a value is set.
   */
  public Boolean getEnableFrozenMark() {
    return mEnableFrozenMark;
  }

  /**
   * root supplies layout parameters; attachToRoot also adds the inflated view to it.
   */
  public static ViewFrozenMarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFrozenMarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewFrozenMarkBinding>inflateInternal(inflater, R.layout.view_frozen_mark, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view is left unattached.
   */
  public static ViewFrozenMarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFrozenMarkBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewFrozenMarkBinding>inflateInternal(inflater, R.layout.view_frozen_mark, null, false, component);
  }

  /**
   * Binds a view already inflated from view_frozen_mark rather than creating a new one.
   */
  public static ViewFrozenMarkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFrozenMarkBinding bind(View view, Object component) {
    return (ViewFrozenMarkBinding)bind(component, view, R.layout.view_frozen_mark);
  }
}
