/*
 * Declares the binding type for the fragment_workflow_text layout and exposes its rich-text editor
 * and title view as public fields. Static entry points either inflate that layout or attach to an
 * already inflated view. The overloads without a component fall back to the default component, and
 * subclasses fill the two fields from their mapped views.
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

public abstract class FragmentWorkflowTextBinding extends ViewDataBinding {
  @NonNull
  public final jp.wasabeef.richeditor.RichEditor reDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected FragmentWorkflowTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.wasabeef.richeditor.RichEditor reDescription,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reDescription = reDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWorkflowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentWorkflowTextBinding>inflateInternal(inflater, R.layout.fragment_workflow_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkflowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new view comes back detached.
    return ViewDataBinding.<FragmentWorkflowTextBinding>inflateInternal(inflater, R.layout.fragment_workflow_text, null, false, component);
  }

  public static FragmentWorkflowTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_workflow_text layout for the cast to hold.
    return (FragmentWorkflowTextBinding)bind(component, view, R.layout.fragment_workflow_text);
  }
}
