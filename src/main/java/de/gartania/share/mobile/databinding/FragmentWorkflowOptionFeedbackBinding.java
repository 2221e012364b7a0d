/*
 * Gives typed access to the fragment_workflow_option_feedback layout. It holds final references to
 * the LinearLayout container and the RichEditor description, plus one nullable StepEntity slot
 * named workflow. The abstract setWorkflow, implemented by the concrete binding, is the only
 * writer of that slot, and getWorkflow reads it back. The static factories inflate the layout or
 * attach to an existing root. The default-component overloads fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that pass the
 * layout id.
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

public abstract class FragmentWorkflowOptionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final jp.wasabeef.richeditor.RichEditor reDescription;

  /**
   * Typed as StepEntity although named workflow. It is null until setWorkflow stores a value.
   */
  @Nullable
  protected de.gartania.share.base.data.room.entity.StepEntity mWorkflow;

  protected FragmentWorkflowOptionFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llContainer,
      jp.wasabeef.richeditor.RichEditor reDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    // Both view fields are assigned once here in slot order: container at 1, editor at 2.
    this.reDescription = reDescription;
  }

  /**
   * The concrete binding only stores the given StepEntity in mWorkflow.
   */
  public abstract void setWorkflow(@Nullable de.gartania.share.base.data.room.entity.StepEntity workflow);

  @Nullable
  public de.gartania.share.base.data.room.entity.StepEntity getWorkflow() {
    return mWorkflow;
  }

  @NonNull
  public static FragmentWorkflowOptionFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowOptionFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are forwarded unchanged. With attachToRoot false the root comes
    // back unattached.
    return ViewDataBinding.<FragmentWorkflowOptionFeedbackBinding>inflateInternal(inflater, R.layout.fragment_workflow_option_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkflowOptionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowOptionFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with false: the caller adds the root to a container.
    return ViewDataBinding.<FragmentWorkflowOptionFeedbackBinding>inflateInternal(inflater, R.layout.fragment_workflow_option_feedback, null, false, component);
  }

  public static FragmentWorkflowOptionFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowOptionFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a root inflated from fragment_workflow_option_feedback, since the layout
    // id picks the binding class.
    return (FragmentWorkflowOptionFeedbackBinding)bind(component, view, R.layout.fragment_workflow_option_feedback);
  }
}
