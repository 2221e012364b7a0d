/*
 * Holds typed references to the title, email input layout and email field of add_guest_dialog, and
 * provides inflate and bind factories for that layout. No binding variable is declared, so no
 * model is attached to these views. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions that take one.
 * Those versions pass R.layout.add_guest_dialog to ViewDataBinding.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.gartania.share.mobile.R;

public abstract class AddGuestDialogBinding extends ViewDataBinding {
  public final TextInputEditText etEmail;

  /**
   * Typed as a TextInputLayout, not as a TextView.
   */
  public final TextInputLayout tvEmail;

  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed.
   */
  protected AddGuestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etEmail, TextInputLayout tvEmail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only.
   */
  public static AddGuestDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddGuestDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AddGuestDialogBinding>inflateInternal(inflater, R.layout.add_guest_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view.
   */
  public static AddGuestDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddGuestDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AddGuestDialogBinding>inflateInternal(inflater, R.layout.add_guest_dialog, null, false, component);
  }

  /**
   * The view is expected to come from the add_guest_dialog layout.
   */
  public static AddGuestDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddGuestDialogBinding bind(View view, Object component) {
    return (AddGuestDialogBinding)bind(component, view, R.layout.add_guest_dialog);
  }
}
