/*
 * Base type of the workflow step list item binding. It holds the six views with ids in the layout,
 * the three bound variables, and static factories that inflate or bind the layout. The concrete
 * subclass supplies the setters, which store the variable and schedule a rebind; the getters here
 * only return the stored fields. Factories without a component delegate to the deprecated ones
 * using the default component, and all of them use the layout item_workflow_step.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.StepEntity;
import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

public abstract class ItemWorkflowStepBinding extends ViewDataBinding {

  /**
   * The views arrive already found by the subclass in the inflated tree. _localFieldCount is the
   * number of observed fields that the subclass tracks.
   */
  protected ItemWorkflowStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoIndicator, ImageView ivWorkflowStepIcon, ImageView ivWorkflowStepThumbnail,
      ConstraintLayout layoutWorkflowStepThumbnail, TextView tvWorkflowStepName, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoIndicator = ivVideoIndicator;
    this.ivWorkflowStepIcon = ivWorkflowStepIcon;
    this.ivWorkflowStepThumbnail = ivWorkflowStepThumbnail;
    this.layoutWorkflowStepThumbnail = layoutWorkflowStepThumbnail;
    this.tvWorkflowStepName = tvWorkflowStepName;
    this.vSeparator = vSeparator;
  }

  public final ImageView ivVideoIndicator;

  public final ImageView ivWorkflowStepIcon;

  public final ImageView ivWorkflowStepThumbnail;

  public final ConstraintLayout layoutWorkflowStepThumbnail;

  public final TextView tvWorkflowStepName;

  public final View vSeparator;

  /**
   * The bound variables are protected so the subclass setters can store them. They stay null until
   * set.
   */
  protected WorkflowViewModel mWorkflowViewModel;

  protected String mStepNumber;

  protected StepEntity mStepEntity;

  public abstract void setWorkflowViewModel(WorkflowViewModel workflowViewModel);

  public WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  public abstract void setStepNumber(String stepNumber);

  public String getStepNumber() {
    return mStepNumber;
  }

  public abstract void setStepEntity(StepEntity stepEntity);

  public StepEntity getStepEntity() {
    return mStepEntity;
  }

  /**
   * Passes the parent and the attach flag through to inflation. When not attaching, the parent may
   * still supply layout params for the root.
   */
  public static ItemWorkflowStepBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWorkflowStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view whose tree was inflated from item_workflow_step, because the binding is chosen
   * by that layout id.
   */
  public static ItemWorkflowStepBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkflowStepBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemWorkflowStepBinding>inflateInternal(inflater, R.layout.item_workflow_step, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemWorkflowStepBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the inflated root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemWorkflowStepBinding>inflateInternal(inflater, R.layout.item_workflow_step, null, false, component);
  }

  @Deprecated
  public static ItemWorkflowStepBinding bind(View view, Object component) {
    return (ItemWorkflowStepBinding)bind(component, view, R.layout.item_workflow_step);
  }
}
