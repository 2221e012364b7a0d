/*
 * Declares the typed binding for the uploading progress layout, which exposes a single progress
 * TextView and no bindable variables. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the Object-typed overloads. Those pass
 * R.layout.uploading_screenshot_image_progress to the data binding library and cast the result to
 * this type.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class UploadingScreenshotImageProgressBinding extends ViewDataBinding {
  /**
   * Set by the subclass from the view it maps by R.id.tv_uploading_progress.
   */
  @NonNull
  public final TextView tvUploadingProgress;

  protected UploadingScreenshotImageProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView tvUploadingProgress) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUploadingProgress = tvUploadingProgress;
  }

  @NonNull
  public static UploadingScreenshotImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UploadingScreenshotImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<UploadingScreenshotImageProgressBinding>inflateInternal(inflater, R.layout.uploading_screenshot_image_progress, root, attachToRoot, component);
  }

  @NonNull
  public static UploadingScreenshotImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UploadingScreenshotImageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<UploadingScreenshotImageProgressBinding>inflateInternal(inflater, R.layout.uploading_screenshot_image_progress, null, false, component);
  }

  public static UploadingScreenshotImageProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UploadingScreenshotImageProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from uploading_screenshot_image_progress.
    return (UploadingScreenshotImageProgressBinding)bind(component, view, R.layout.uploading_screenshot_image_progress);
  }
}
