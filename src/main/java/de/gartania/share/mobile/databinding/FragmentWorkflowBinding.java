/*
 * Exposes the workflow screen's views as twenty-one final fields and carries seven binding
 * variables: five Boolean flags, the current StepEntity and the WorkflowViewModel. Callers get an
 * instance through inflate or bind, which resolve R.layout.fragment_workflow through
 * ViewDataBinding, and then push state in through the setters. The getters hand back the protected
 * fields unchanged. The setters are abstract, so what setting a variable does to the views is left
 * to a concrete subclass. The views include a RichEditor, a Guideline and a FragmentContainerView
 * alongside plain text, image and layout views.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.gartania.share.base.data.room.entity.StepEntity;
import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

import jp.wasabeef.richeditor.RichEditor;

public abstract class FragmentWorkflowBinding extends ViewDataBinding {
  public final ConstraintLayout clMandatoryStep;

  public final ConstraintLayout clStepDescription;

  public final ConstraintLayout clStepFinished;

  public final ConstraintLayout clStepInfo;

  public final ConstraintLayout clStepNavigation;

  public final ConstraintLayout clStepState;

  public final Guideline guideline;

  public final ImageView ivCloseStepDescription;

  public final ImageView ivNextStep;

  public final ImageView ivPreviousStep;

  public final LinearLayout linearLayout2;

  public final RichEditor reStepDescription;

  public final TextView tvDescriptionTitle;

  public final TextView tvStepDescription;

  public final TextView tvStepInfo;

  public final TextView tvStepList;

  public final TextView tvStepNumber;

  public final View vNavigationBarSeparator;

  public final View vSeperatorDescription;

  public final View view;

  public final FragmentContainerView workflowNavigationFragment;

  /**
   * Boxed Boolean rather than boolean, so each flag can also be null when no value has been set;
   * code that unboxes a getter's result must handle null first.
   */
  protected Boolean mDisableDescription;

  protected Boolean mShowStepDescription;

  protected Boolean mShowStepInfo;

  /**
   * Holds the step entity last passed to setStepEntity, or null before any call.
   */
  protected StepEntity mStepEntity;

  protected Boolean mStepFinished;

  protected Boolean mStepMandatory;

  /**
   * Protected like the other variables, so only this class, its subclasses and its package can
   * write it directly; other callers go through setWorkflowViewModel.
   */
  protected WorkflowViewModel mWorkflowViewModel;

  /**
   * Receives each view already located in the inflated hierarchy and assigns it exactly once.
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected FragmentWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMandatoryStep, ConstraintLayout clStepDescription,
      ConstraintLayout clStepFinished, ConstraintLayout clStepInfo,
      ConstraintLayout clStepNavigation, ConstraintLayout clStepState, Guideline guideline,
      ImageView ivCloseStepDescription, ImageView ivNextStep, ImageView ivPreviousStep,
      LinearLayout linearLayout2, RichEditor reStepDescription, TextView tvDescriptionTitle,
      TextView tvStepDescription, TextView tvStepInfo, TextView tvStepList, TextView tvStepNumber,
      View vNavigationBarSeparator, View vSeperatorDescription, View view,
      FragmentContainerView workflowNavigationFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMandatoryStep = clMandatoryStep;
    this.clStepDescription = clStepDescription;
    this.clStepFinished = clStepFinished;
    this.clStepInfo = clStepInfo;
    this.clStepNavigation = clStepNavigation;
    this.clStepState = clStepState;
    this.guideline = guideline;
    this.ivCloseStepDescription = ivCloseStepDescription;
    this.ivNextStep = ivNextStep;
    this.ivPreviousStep = ivPreviousStep;
    this.linearLayout2 = linearLayout2;
    this.reStepDescription = reStepDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvStepDescription = tvStepDescription;
    this.tvStepInfo = tvStepInfo;
    this.tvStepList = tvStepList;
    this.tvStepNumber = tvStepNumber;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
    this.vSeperatorDescription = vSeperatorDescription;
    this.view = view;
    this.workflowNavigationFragment = workflowNavigationFragment;
  }

  /**
   * Returns the stored value as it is, possibly null; it does not default to false.
   */
  public Boolean getDisableDescription() {
    return mDisableDescription;
  }

  public Boolean getShowStepDescription() {
    return mShowStepDescription;
  }

  public Boolean getShowStepInfo() {
    return mShowStepInfo;
  }

  public StepEntity getStepEntity() {
    return mStepEntity;
  }

  public Boolean getStepFinished() {
    return mStepFinished;
  }

  public Boolean getStepMandatory() {
    return mStepMandatory;
  }

  public WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  /**
   * Abstract, so a subclass decides how a new value is recorded and whether views are refreshed in
   * response.
   */
  public abstract void setDisableDescription(Boolean disableDescription);

  public abstract void setShowStepDescription(Boolean showStepDescription);

  public abstract void setShowStepInfo(Boolean showStepInfo);

  public abstract void setStepEntity(StepEntity stepEntity);

  public abstract void setStepFinished(Boolean stepFinished);

  public abstract void setStepMandatory(Boolean stepMandatory);

  public abstract void setWorkflowViewModel(WorkflowViewModel workflowViewModel);

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, the parent only supplies
   * layout parameters.
   */
  public static FragmentWorkflowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWorkflowBinding>inflateInternal(inflater, R.layout.fragment_workflow, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no parent-derived layout
   * parameters.
   */
  public static FragmentWorkflowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentWorkflowBinding>inflateInternal(inflater, R.layout.fragment_workflow, null, false, component);
  }

  /**
   * Wraps a view already inflated from the workflow layout instead of building a new hierarchy.
   */
  public static FragmentWorkflowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowBinding bind(View view, Object component) {
    // The downcast relies on the binding produced for R.layout.fragment_workflow being a
    // FragmentWorkflowBinding; any other type throws ClassCastException.
    return (FragmentWorkflowBinding)bind(component, view, R.layout.fragment_workflow);
  }
}
