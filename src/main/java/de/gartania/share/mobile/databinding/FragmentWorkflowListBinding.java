/*
 * Gives typed access to the fragment_workflow_list layout. It holds final references to the search
 * EditText, the clear-text ImageView and the ShareRecyclerView list, plus one nullable
 * WorkflowViewModel slot. The slot is written only through the abstract setViewmodel, whose
 * implementation also schedules a rebind, and is read back by getViewmodel. The static factories
 * inflate the layout or bind an existing root. The overloads without a component go through
 * DataBindingUtil.getDefaultComponent to the deprecated ones that pass the layout id on.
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

public abstract class FragmentWorkflowListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearchWorkflows;

  @NonNull
  public final android.widget.ImageView ivClearText;

  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView workflowList;

  /**
   * Holds the view model whose workflowSearchWord is bound two-way to etSearchWorkflows in the
   * concrete binding. Null until setViewmodel runs.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.WorkflowViewModel mViewmodel;

  /**
   * The three views arrive in the order the subclass maps them, at slots 1, 2 and 3.
   */
  protected FragmentWorkflowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearchWorkflows,
      android.widget.ImageView ivClearText,
      de.gartania.share.mobile.listviews.ShareRecyclerView workflowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchWorkflows = etSearchWorkflows;
    this.ivClearText = ivClearText;
    this.workflowList = workflowList;
  }

  /**
   * The concrete binding stores the value, marks the viewmodel flag, notifies BR.viewmodel and
   * requests a rebind.
   */
  public abstract void setViewmodel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel viewmodel);

  @Nullable
  public de.gartania.share.base.viewmodel.WorkflowViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentWorkflowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters. The root is returned
    // unattached.
    return ViewDataBinding.<FragmentWorkflowListBinding>inflateInternal(inflater, R.layout.fragment_workflow_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkflowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root must be added to a container by the caller.
    return ViewDataBinding.<FragmentWorkflowListBinding>inflateInternal(inflater, R.layout.fragment_workflow_list, null, false, component);
  }

  public static FragmentWorkflowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root inflated from fragment_workflow_list.
    return (FragmentWorkflowListBinding)bind(component, view, R.layout.fragment_workflow_list);
  }
}
