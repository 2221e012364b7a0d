/*
 * Binds the exit_textview layout. It exposes the cancel button as a plain View and carries one
 * String variable, whose value a text view inside the layout shows. setText is abstract, so the
 * subclass decides how a new value reaches the view, while getText only returns the last stored
 * value, which is null until set. inflate creates a new tree from the layout and bind wraps an
 * existing one; the short overloads supply the default binding component.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class ExitTextviewBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers that need button-specific methods must cast it.
   */
  public final View ibCancelButton;

  protected String mText;

  protected ExitTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ibCancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCancelButton = ibCancelButton;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public static ExitTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ExitTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExitTextviewBinding>inflateInternal(inflater, R.layout.exit_textview, root, attachToRoot, component);
  }

  @Deprecated
  public static ExitTextviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ExitTextviewBinding>inflateInternal(inflater, R.layout.exit_textview, null, false, component);
  }

  public static ExitTextviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitTextviewBinding bind(View view, Object component) {
    return (ExitTextviewBinding)bind(component, view, R.layout.exit_textview);
  }
}
