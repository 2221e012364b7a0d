/*
 * Declares the views and four variables of the workflow-submit screen, plus static entry points
 * that inflate R.layout.fragment_workflow_submit or bind an existing view to it. Subclasses supply
 * the setters and decide which views exist: FragmentWorkflowSubmitBindingImpl passes null for
 * tvDiscardProgress2, and FragmentWorkflowSubmitBindingLandImpl passes null for pbShareVideoView.
 * The non-deprecated inflate and bind methods forward to the deprecated overloads using
 * DataBindingUtil's default component. Those overloads go through ViewDataBinding to build the
 * binding for this layout.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.WorkflowEntity;
import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

public abstract class FragmentWorkflowSubmitBinding extends ViewDataBinding {
  public final Button bJumpToStep;

  public final Button bSubmitReport;

  public final Button bSubmitReport2;

  public final ConstraintLayout clMissingSteps;

  public final ConstraintLayout clNoMissingSteps;

  public final ImageView ivIcon;

  public final ImageView ivMandatoryIcon;

  /**
   * Null when the instance is a FragmentWorkflowSubmitBindingLandImpl, so code that uses this
   * field must check it first.
   */
  public final ProgressBar pbShareVideoView;

  public final Space sTop;

  public final TextView tv4;

  public final TextView tvDiscardProgress;

  /**
   * Null when the instance is a FragmentWorkflowSubmitBindingImpl, so check it before use.
   */
  public final TextView tvDiscardProgress2;

  public final TextView tvEndOfWorkflow;

  public final TextView tvMissingSteps;

  public final TextView tvPreviewReport;

  public final TextView tvPreviewReport2;

  public final TextView tvStepList;

  public final TextView tvSubmitWorkflow;

  public final TextView tvWorkflowName;

  /**
   * Backing fields for the layout variables. Subclasses assign them in their setters, and the
   * getters below return them unchanged; each is null until first set.
   */
  protected Boolean mMissingSteps;

  protected Integer mNumberMissingSteps;

  protected WorkflowEntity mWorkflowEntity;

  protected WorkflowViewModel mWorkflowViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is 1 for
   * FragmentWorkflowSubmitBindingImpl (its loading LiveData) and 0 for
   * FragmentWorkflowSubmitBindingLandImpl.
   */
  protected FragmentWorkflowSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bJumpToStep, Button bSubmitReport, Button bSubmitReport2,
      ConstraintLayout clMissingSteps, ConstraintLayout clNoMissingSteps, ImageView ivIcon,
      ImageView ivMandatoryIcon, ProgressBar pbShareVideoView, Space sTop, TextView tv4,
      TextView tvDiscardProgress, TextView tvDiscardProgress2, TextView tvEndOfWorkflow,
      TextView tvMissingSteps, TextView tvPreviewReport, TextView tvPreviewReport2,
      TextView tvStepList, TextView tvSubmitWorkflow, TextView tvWorkflowName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bJumpToStep = bJumpToStep;
    this.bSubmitReport = bSubmitReport;
    this.bSubmitReport2 = bSubmitReport2;
    this.clMissingSteps = clMissingSteps;
    this.clNoMissingSteps = clNoMissingSteps;
    this.ivIcon = ivIcon;
    this.ivMandatoryIcon = ivMandatoryIcon;
    this.pbShareVideoView = pbShareVideoView;
    this.sTop = sTop;
    this.tv4 = tv4;
    this.tvDiscardProgress = tvDiscardProgress;
    this.tvDiscardProgress2 = tvDiscardProgress2;
    this.tvEndOfWorkflow = tvEndOfWorkflow;
    this.tvMissingSteps = tvMissingSteps;
    this.tvPreviewReport = tvPreviewReport;
    this.tvPreviewReport2 = tvPreviewReport2;
    this.tvStepList = tvStepList;
    this.tvSubmitWorkflow = tvSubmitWorkflow;
    this.tvWorkflowName = tvWorkflowName;
  }

  /**
   * Both subclasses store the value and mark it for the next rebind. A null is unboxed to false
   * when the views are updated.
   */
  public abstract void setMissingSteps(Boolean missingSteps);

  public Boolean getMissingSteps() {
    return mMissingSteps;
  }

  public abstract void setNumberMissingSteps(Integer numberMissingSteps);

  public Integer getNumberMissingSteps() {
    return mNumberMissingSteps;
  }

  public abstract void setWorkflowEntity(WorkflowEntity workflowEntity);

  public WorkflowEntity getWorkflowEntity() {
    return mWorkflowEntity;
  }

  /**
   * Only FragmentWorkflowSubmitBindingImpl reacts to this variable, by observing its loading state
   * and routing preview clicks to it.
   */
  public abstract void setWorkflowViewModel(WorkflowViewModel workflowViewModel);

  public WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  public static FragmentWorkflowSubmitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root gets no layout params
   * from a parent.
   */
  public static FragmentWorkflowSubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_workflow_submit, because the result of the untyped bind
   * call is cast to this type.
   */
  public static FragmentWorkflowSubmitBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowSubmitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWorkflowSubmitBinding>inflateInternal(inflater, R.layout.fragment_workflow_submit, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWorkflowSubmitBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentWorkflowSubmitBinding>inflateInternal(inflater, R.layout.fragment_workflow_submit, null, false, component);
  }

  @Deprecated
  public static FragmentWorkflowSubmitBinding bind(View view,
      Object component) {
    return (FragmentWorkflowSubmitBinding)bind(component, view, R.layout.fragment_workflow_submit);
  }
}
