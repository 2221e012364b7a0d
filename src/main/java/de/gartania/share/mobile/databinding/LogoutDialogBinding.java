/*
 * Declares the binding for the logout dialog layout: one auth view model reference and static
 * factories that inflate logout_dialog or bind an existing view to it. The non-deprecated
 * factories forward to the deprecated overloads with DataBindingUtil.getDefaultComponent(), and
 * those call ViewDataBinding.inflateInternal or bind with R.layout.logout_dialog.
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

public abstract class LogoutDialogBinding extends ViewDataBinding {
  /**
   * Set through the subclass setter and returned unchanged by getAuthViewmodel; null until set.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.AuthViewModel mAuthViewmodel;

  protected LogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAuthViewmodel(@Nullable de.gartania.share.base.viewmodel.AuthViewModel authViewmodel);

  @Nullable
  public de.gartania.share.base.viewmodel.AuthViewModel getAuthViewmodel() {
    return mAuthViewmodel;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the dialog view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, R.layout.logout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, R.layout.logout_dialog, null, false, component);
  }

  public static LogoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a logout_dialog layout.
    return (LogoutDialogBinding)bind(component, view, R.layout.logout_dialog);
  }
}
