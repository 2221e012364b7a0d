/*
 * Declares the binding type for fragment_workflow_video_instruction, which holds one custom video
 * view and two bindable variables: a file view model and a workflow view model. Subclasses
 * implement the setters, and the getters return the protected fields those setters fill. The
 * static overloads inflate that layout or bind an existing view of it, using the default component
 * unless one is passed.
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

public abstract class FragmentWorkflowVideoInstructionBinding extends ViewDataBinding {
  @NonNull
  public final de.gartania.share.mobile.utils.ShareVideoView shareVideoView;

  /**
   * Null until setFileViewModel is called.
   */
  @Nullable
  protected de.gartania.share.base.fileManagement.FileViewModel mFileViewModel;

  @Nullable
  protected de.gartania.share.base.viewmodel.WorkflowViewModel mWorkflowViewModel;

  /**
   * _localFieldCount is the number of observed values the subclass tracks.
   */
  protected FragmentWorkflowVideoInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.gartania.share.mobile.utils.ShareVideoView shareVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareVideoView = shareVideoView;
  }

  /**
   * Each implementation decides whether storing the model also refreshes the layout.
   */
  public abstract void setFileViewModel(@Nullable de.gartania.share.base.fileManagement.FileViewModel fileViewModel);

  @Nullable
  public de.gartania.share.base.fileManagement.FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  public abstract void setWorkflowViewModel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  @NonNull
  public static FragmentWorkflowVideoInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowVideoInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentWorkflowVideoInstructionBinding>inflateInternal(inflater, R.layout.fragment_workflow_video_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkflowVideoInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowVideoInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, without a parent.
    return ViewDataBinding.<FragmentWorkflowVideoInstructionBinding>inflateInternal(inflater, R.layout.fragment_workflow_video_instruction, null, false, component);
  }

  public static FragmentWorkflowVideoInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowVideoInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_workflow_video_instruction layout.
    return (FragmentWorkflowVideoInstructionBinding)bind(component, view, R.layout.fragment_workflow_video_instruction);
  }
}
