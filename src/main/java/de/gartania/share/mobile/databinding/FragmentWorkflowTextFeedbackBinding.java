/*
 * Declares the binding type for fragment_workflow_text_feedback. It exposes an EditText for
 * feedback and a rich-text editor for the description, plus two bindable variables: a step entity
 * and a workflow view model. Subclasses implement the two setters, and the getters here return the
 * protected fields those setters fill. The static inflate and bind overloads produce an instance
 * from that layout, using the default component when none is passed.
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

public abstract class FragmentWorkflowTextFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etFeedback;

  @NonNull
  public final jp.wasabeef.richeditor.RichEditor reDescription;

  /**
   * Protected so implementing setters can assign it; null until setWorkflow is called.
   */
  @Nullable
  protected de.gartania.share.base.data.room.entity.StepEntity mWorkflow;

  @Nullable
  protected de.gartania.share.base.viewmodel.WorkflowViewModel mWorkflowViewModel;

  protected FragmentWorkflowTextFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etFeedback,
      jp.wasabeef.richeditor.RichEditor reDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.reDescription = reDescription;
  }

  /**
   * Each implementation decides whether storing the step also schedules a rebind.
   */
  public abstract void setWorkflow(@Nullable de.gartania.share.base.data.room.entity.StepEntity workflow);

  @Nullable
  public de.gartania.share.base.data.room.entity.StepEntity getWorkflow() {
    return mWorkflow;
  }

  public abstract void setWorkflowViewModel(@Nullable de.gartania.share.base.viewmodel.WorkflowViewModel workflowViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  @NonNull
  public static FragmentWorkflowTextFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowTextFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves it detached and uses root
    // only for layout params.
    return ViewDataBinding.<FragmentWorkflowTextFeedbackBinding>inflateInternal(inflater, R.layout.fragment_workflow_text_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkflowTextFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowTextFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<FragmentWorkflowTextFeedbackBinding>inflateInternal(inflater, R.layout.fragment_workflow_text_feedback, null, false, component);
  }

  public static FragmentWorkflowTextFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowTextFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_workflow_text_feedback layout.
    return (FragmentWorkflowTextFeedbackBinding)bind(component, view, R.layout.fragment_workflow_text_feedback);
  }
}
