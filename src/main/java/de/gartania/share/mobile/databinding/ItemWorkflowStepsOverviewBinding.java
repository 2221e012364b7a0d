/*
 * Base type of the workflow steps overview item binding. It holds the six views with ids in the
 * layout, the workflow view model and workflow entity variables, and static factories for that
 * layout. The concrete subclass implements the two setters; the getters only return the stored
 * fields. Factories without a component use the default component and delegate to the deprecated
 * ones, which all name item_workflow_steps_overview.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.WorkflowEntity;
import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

public abstract class ItemWorkflowStepsOverviewBinding extends ViewDataBinding {

  /**
   * The execution actions arrive typed as in the layout: the negative and submission actions are
   * TextViews, and only the positive one is a Button.
   */
  protected ItemWorkflowStepsOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bExecutionNeg, Button bExecutionPos, TextView bSubmission,
      ConstraintLayout constraintLayout, TextView tvExecutionState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bExecutionNeg = bExecutionNeg;
    this.bExecutionPos = bExecutionPos;
    this.bSubmission = bSubmission;
    this.constraintLayout = constraintLayout;
    this.tvExecutionState = tvExecutionState;
    this.tvTitle = tvTitle;
  }

  public final TextView bExecutionNeg;

  public final Button bExecutionPos;

  public final TextView bSubmission;

  public final ConstraintLayout constraintLayout;

  public final TextView tvExecutionState;

  public final TextView tvTitle;

  /**
   * Stored by the subclass setters and null until set; the getters return them unchanged.
   */
  protected WorkflowViewModel mWorkflowViewModel;

  protected WorkflowEntity mWorkflowEntity;

  public abstract void setWorkflowViewModel(WorkflowViewModel workflowViewModel);

  public WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  public abstract void setWorkflowEntity(WorkflowEntity workflowEntity);

  public WorkflowEntity getWorkflowEntity() {
    return mWorkflowEntity;
  }

  public static ItemWorkflowStepsOverviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through. When not attaching, the parent may still
    // supply layout params for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkflowStepsOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkflowStepsOverviewBinding bind(View view) {
    // Expects a view whose tree was inflated from item_workflow_steps_overview, because the
    // binding is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkflowStepsOverviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemWorkflowStepsOverviewBinding>inflateInternal(inflater, R.layout.item_workflow_steps_overview, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemWorkflowStepsOverviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemWorkflowStepsOverviewBinding>inflateInternal(inflater, R.layout.item_workflow_steps_overview, null, false, component);
  }

  @Deprecated
  public static ItemWorkflowStepsOverviewBinding bind(View view, Object component) {
    return (ItemWorkflowStepsOverviewBinding)bind(component, view, R.layout.item_workflow_steps_overview);
  }
}
