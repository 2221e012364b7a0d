/*
 * Base binding for the view_frozen_message layout. It holds a nullable Boolean flag and a nullable
 * message String, which the implementation's abstract setters fill and the getters here return
 * unchanged. Its static inflate and bind factories all end in ViewDataBinding's inflateInternal or
 * bind with that layout id. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated ones.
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

public abstract class ViewFrozenMessageBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can write it directly; null means no value has been
   * set.
   */
  @Nullable
  protected java.lang.Boolean mEnableFrozenMessage;

  @Nullable
  protected java.lang.String mMessage;

  /**
   * _localFieldCount is the number of observable slots the subclass needs, and it is passed
   * straight on to ViewDataBinding.
   */
  protected ViewFrozenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEnableFrozenMessage(@Nullable java.lang.Boolean enableFrozenMessage);

  @Nullable
  public java.lang.Boolean getEnableFrozenMessage() {
    return mEnableFrozenMessage;
  }

  public abstract void setMessage(@Nullable java.lang.String message);

  @Nullable
  public java.lang.String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ViewFrozenMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFrozenMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when root is non-null and attachToRoot is true; with
    // attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ViewFrozenMessageBinding>inflateInternal(inflater, R.layout.view_frozen_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFrozenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFrozenMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ViewFrozenMessageBinding>inflateInternal(inflater, R.layout.view_frozen_message, null, false, component);
  }

  public static ViewFrozenMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFrozenMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated view_frozen_message hierarchy.
    return (ViewFrozenMessageBinding)bind(component, view, R.layout.view_frozen_message);
  }
}
