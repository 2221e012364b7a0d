/*
 * Gives a binding over the create_call_user_item layout with no view fields or variables, only
 * static entry points. inflate and bind without a component fetch DataBindingUtil's default one
 * and delegate to the deprecated overloads, which pass R.layout.create_call_user_item to
 * inflateInternal or bind.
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

public abstract class CreateCallUserItemBinding extends ViewDataBinding {
  /**
   * Nothing to store; the arguments go straight to ViewDataBinding.
   */
  protected CreateCallUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false the view is returned unattached and root only shapes its layout
   * parameters.
   */
  @NonNull
  public static CreateCallUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateCallUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateCallUserItemBinding>inflateInternal(inflater, R.layout.create_call_user_item, root, attachToRoot, component);
  }

  /**
   * Uses a null root and false, so no parent layout parameters apply.
   */
  @NonNull
  public static CreateCallUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateCallUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreateCallUserItemBinding>inflateInternal(inflater, R.layout.create_call_user_item, null, false, component);
  }

  public static CreateCallUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding that bind returns for create_call_user_item.
   */
  @Deprecated
  public static CreateCallUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateCallUserItemBinding)bind(component, view, R.layout.create_call_user_item);
  }
}
