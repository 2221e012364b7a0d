/*
 * Declares the binding for the step_list_item row: four ImageViews, the step-name TextView, and
 * five bound variables, which are two view models, a step entity, a revision id and a workflow id.
 * The setters are abstract; the implementing subclass stores each value and, for the view models
 * and the step, schedules a view update. The getters return the protected fields, so each one is
 * null until its setter has run. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.step_list_item, and DataBindingUtil's
 * default component is used when the caller gives none.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.StepEntity;
import de.gartania.share.base.viewmodel.MenuViewModelLeft;
import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

public abstract class StepListItemBinding extends ViewDataBinding {
  public final ImageView ivStepFinished;

  public final ImageView ivStepIcon;

  public final ImageView ivStepImg;

  public final ImageView ivStepMandatory;

  public final TextView tvStepName;

  /**
   * Its leftSideOpened LiveData is observed by the implementation and decides the row's content
   * description.
   */
  protected MenuViewModelLeft mMenuViewModelLeft;

  /**
   * The implementation only stores this value, so changing it does not redraw the row.
   */
  protected Integer mRevisionId;

  /**
   * Supplies the name, the id used for the index label, and the argument passed to the workflow
   * view model's per-step checks.
   */
  protected StepEntity mStep;

  /**
   * Stored only, like the revision id.
   */
  protected Integer mWorkflowId;

  /**
   * Supplies the Picasso instance and the finished, mandatory, current-step and index results for
   * the step.
   */
  protected WorkflowViewModel mWorkflowViewModel;

  protected StepListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStepFinished, ImageView ivStepIcon, ImageView ivStepImg, ImageView ivStepMandatory,
      TextView tvStepName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepFinished = ivStepFinished;
    this.ivStepIcon = ivStepIcon;
    this.ivStepImg = ivStepImg;
    this.ivStepMandatory = ivStepMandatory;
    this.tvStepName = tvStepName;
  }

  public abstract void setMenuViewModelLeft(MenuViewModelLeft menuViewModelLeft);

  public MenuViewModelLeft getMenuViewModelLeft() {
    return mMenuViewModelLeft;
  }

  public abstract void setRevisionId(Integer revisionId);

  public Integer getRevisionId() {
    return mRevisionId;
  }

  public abstract void setStep(StepEntity step);

  public StepEntity getStep() {
    return mStep;
  }

  public abstract void setWorkflowId(Integer workflowId);

  public Integer getWorkflowId() {
    return mWorkflowId;
  }

  public abstract void setWorkflowViewModel(WorkflowViewModel workflowViewModel);

  public WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  public static StepListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StepListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root (attached only if attachToRoot is true) and
    // returns the binding created for it.
    return ViewDataBinding.<StepListItemBinding>inflateInternal(inflater, R.layout.step_list_item, root, attachToRoot, component);
  }

  @Deprecated
  public static StepListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and no attach, the row gets no layout params from a parent container.
    return ViewDataBinding.<StepListItemBinding>inflateInternal(inflater, R.layout.step_list_item, null, false, component);
  }

  public static StepListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepListItemBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from step_list_item; a view from another layout
    // yields a different binding type.
    return (StepListItemBinding)bind(component, view, R.layout.step_list_item);
  }
}
