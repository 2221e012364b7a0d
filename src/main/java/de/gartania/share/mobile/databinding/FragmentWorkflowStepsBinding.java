/*
 * Typed handle for the fragment_workflow_steps layout, holding its ShareRecyclerView and one view
 * model variable. The inflate and bind factories all resolve to that layout id, and the library
 * returns the matching concrete subclass.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class FragmentWorkflowStepsBinding extends ViewDataBinding {
  public final ShareRecyclerView workflowStepList;

  /**
   * Written only by the subclass's setViewmodel; it is null until that runs and is returned
   * unchanged by getViewmodel.
   */
  protected WorkflowViewModel mViewmodel;

  protected FragmentWorkflowStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShareRecyclerView workflowStepList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workflowStepList = workflowStepList;
  }

  public abstract void setViewmodel(WorkflowViewModel viewmodel);

  public WorkflowViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Without a parent the root is returned unattached; the three-argument form can attach it to
   * root.
   */
  public static FragmentWorkflowStepsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWorkflowStepsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowStepsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWorkflowStepsBinding>inflateInternal(inflater, R.layout.fragment_workflow_steps, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWorkflowStepsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentWorkflowStepsBinding>inflateInternal(inflater, R.layout.fragment_workflow_steps, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_workflow_steps view instead of inflating a new one.
   */
  public static FragmentWorkflowStepsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowStepsBinding bind(View view, Object component) {
    return (FragmentWorkflowStepsBinding)bind(component, view, R.layout.fragment_workflow_steps);
  }
}
