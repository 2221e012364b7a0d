/*
 * Base type for the case-status dialog binding, which exposes no views or variables and only
 * provides factories for R.layout.dialog_case_status. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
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

public abstract class DialogCaseStatusBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments, since there are no view fields to store.
   */
  protected DialogCaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCaseStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaseStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCaseStatusBinding>inflateInternal(inflater, R.layout.dialog_case_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCaseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaseStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<DialogCaseStatusBinding>inflateInternal(inflater, R.layout.dialog_case_status, null, false, component);
  }

  public static DialogCaseStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCaseStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is taken as the root of a dialog_case_status layout, the layout id passed here.
    return (DialogCaseStatusBinding)bind(component, view, R.layout.dialog_case_status);
  }
}
