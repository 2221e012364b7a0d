/*
 * Declares the binding for workflow_list_item with two inputs, a WorkflowEntity and a
 * WorkflowViewModel, kept in protected fields that the getters read. The setters are abstract, so
 * the concrete binding can record which input changed and schedule a rebind. The static inflate
 * and bind overloads create or attach the binding for R.layout.workflow_list_item, using
 * DataBindingUtil's default component unless one is passed.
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

public abstract class WorkflowListItemBinding extends ViewDataBinding {
  @Nullable
  protected de.gartania.share.base.data.room.entity.WorkflowEntity mWorkflow;

  @Nullable
  protected de.gartania.share.base.viewmodel.WorkflowViewModel mWorkflowViewModel;

  protected WorkflowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind instead of updating views immediately.
   */
  public abstract void setWorkflow(@Nullable de.gartania.share.base.data.room.entity.WorkflowEntity workflow);

  @Nullable
  public de.gartania.share.base.data.room.entity.WorkflowEntity getWorkflow() {
    return mWorkflow;
  }

  /**
   * The workflow is passed to this model to produce the notification text and visibility, so both
   * inputs drive that view.
   */
  public abstract void setWorkflowViewModel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  @NonNull
  public static WorkflowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkflowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is used for inflation, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<WorkflowListItemBinding>inflateInternal(inflater, R.layout.workflow_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkflowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkflowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root.
    return ViewDataBinding.<WorkflowListItemBinding>inflateInternal(inflater, R.layout.workflow_list_item, null, false, component);
  }

  public static WorkflowListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkflowListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows whatever binding the base lookup returns for this layout id.
    return (WorkflowListItemBinding)bind(component, view, R.layout.workflow_list_item);
  }
}
