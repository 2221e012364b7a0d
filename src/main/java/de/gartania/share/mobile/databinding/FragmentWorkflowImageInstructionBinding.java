/*
 * Gives typed access to the fragment_workflow_image_instruction layout: a final ShareImageView
 * field and two nullable view-model slots. The view-model slots are a FileViewModel and a
 * WorkflowViewModel. Each slot is a protected field that only the abstract setters write, through
 * the subclass, and that the plain getters read back. Both stay null until set. The static
 * factories inflate the layout or attach to an existing root view. Their default-component
 * overloads route through DataBindingUtil.getDefaultComponent to the deprecated variants, which
 * pass the layout id to ViewDataBinding.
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

public abstract class FragmentWorkflowImageInstructionBinding extends ViewDataBinding {
  @NonNull
  public final de.gartania.share.mobile.utils.ShareImageView shareImageView;

  /**
   * Written by the subclass's setFileViewModel and returned by getFileViewModel. It is null until
   * a value is set.
   */
  @Nullable
  protected de.gartania.share.base.fileManagement.FileViewModel mFileViewModel;

  /**
   * Written by the subclass's setWorkflowViewModel and returned by getWorkflowViewModel. Null is
   * allowed and is the initial value.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.WorkflowViewModel mWorkflowViewModel;

  protected FragmentWorkflowImageInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.gartania.share.mobile.utils.ShareImageView shareImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass's mapped views and never reassigned.
    this.shareImageView = shareImageView;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mFileViewModel.
   */
  public abstract void setFileViewModel(@Nullable de.gartania.share.base.fileManagement.FileViewModel fileViewModel);

  @Nullable
  public de.gartania.share.base.fileManagement.FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mWorkflowViewModel.
   */
  public abstract void setWorkflowViewModel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  @NonNull
  public static FragmentWorkflowImageInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowImageInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through. When attachToRoot is false the root is returned
    // unattached.
    return ViewDataBinding.<FragmentWorkflowImageInstructionBinding>inflateInternal(inflater, R.layout.fragment_workflow_image_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkflowImageInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowImageInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentWorkflowImageInstructionBinding>inflateInternal(inflater, R.layout.fragment_workflow_image_instruction, null, false, component);
  }

  public static FragmentWorkflowImageInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowImageInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built. The cast succeeds only for a root
    // inflated from this layout.
    return (FragmentWorkflowImageInstructionBinding)bind(component, view, R.layout.fragment_workflow_image_instruction);
  }
}
