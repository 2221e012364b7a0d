/*
 * Declares the binding type for fragment_workflow_qrcode_feedback, which exposes the layout's
 * ShareScannerView and keeps two nullable variables, a ShareScannerViewModel and a
 * WorkflowViewModel. The setters are left to a subclass, which decides whether a new value
 * refreshes views. The getters return the stored fields. The static inflate overloads create the
 * layout, and bind wraps an existing view; the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentWorkflowQrcodeFeedbackBinding extends ViewDataBinding {
  /**
   * The scanner view is final and set once from the slot that the subclass passes in.
   */
  @NonNull
  public final de.gartania.share.mobile.utils.ShareScannerView scannerView;

  /**
   * Null until a setter runs; the getter returns it unchanged.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ShareScannerViewModel mShareScannerViewModel;

  @Nullable
  protected de.gartania.share.base.viewmodel.WorkflowViewModel mWorkflowViewModel;

  /**
   * The local field count is passed through to ViewDataBinding, which uses it to track observable
   * fields.
   */
  protected FragmentWorkflowQrcodeFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.gartania.share.mobile.utils.ShareScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerView = scannerView;
  }

  public abstract void setShareScannerViewModel(@Nullable de.gartania.share.base.viewmodel.ShareScannerViewModel shareScannerViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ShareScannerViewModel getShareScannerViewModel() {
    return mShareScannerViewModel;
  }

  public abstract void setWorkflowViewModel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  @NonNull
  public static FragmentWorkflowQrcodeFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowQrcodeFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentWorkflowQrcodeFeedbackBinding>inflateInternal(inflater, R.layout.fragment_workflow_qrcode_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkflowQrcodeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowQrcodeFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root.
    return ViewDataBinding.<FragmentWorkflowQrcodeFeedbackBinding>inflateInternal(inflater, R.layout.fragment_workflow_qrcode_feedback, null, false, component);
  }

  public static FragmentWorkflowQrcodeFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowQrcodeFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_workflow_qrcode_feedback.
    return (FragmentWorkflowQrcodeFeedbackBinding)bind(component, view, R.layout.fragment_workflow_qrcode_feedback);
  }
}
