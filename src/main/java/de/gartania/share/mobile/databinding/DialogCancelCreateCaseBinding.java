/*
 * Exposes the two text views of the cancel-create-case dialog and static factories that either
 * inflate R.layout.dialog_cancel_create_case or attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The twin calls ViewDataBinding.inflateInternal or bind and casts the result to
 * this type. The constructor only stores the views it is handed.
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

public abstract class DialogCancelCreateCaseBinding extends ViewDataBinding {
  /**
   * Negative and positive button views, assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final android.widget.TextView tvNegButton;

  @NonNull
  public final android.widget.TextView tvPosButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the set of observable
   * fields a subclass may track.
   */
  protected DialogCancelCreateCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNegButton,
      android.widget.TextView tvPosButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNegButton = tvNegButton;
    this.tvPosButton = tvPosButton;
  }

  @NonNull
  public static DialogCancelCreateCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelCreateCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelCreateCaseBinding>inflateInternal(inflater, R.layout.dialog_cancel_create_case, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelCreateCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelCreateCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<DialogCancelCreateCaseBinding>inflateInternal(inflater, R.layout.dialog_cancel_create_case, null, false, component);
  }

  public static DialogCancelCreateCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelCreateCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; its result is cast to
    // this type.
    return (DialogCancelCreateCaseBinding)bind(component, view, R.layout.dialog_cancel_create_case);
  }
}
