/*
 * Declares the binding for the workflows overview screen: it holds references to the layout's
 * views, keeps two bound values (a WorkflowEntity and a Boolean execution flag), and offers static
 * factories that inflate or bind the fragment_workflows_overview layout. Concrete subclasses
 * implement the two setters and fill the view fields. A caller gets an instance through inflate or
 * bind and then calls the setters, after which the subclass pushes the values into the views. The
 * factories that take no component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.WorkflowEntity;
import de.gartania.share.mobile.R;

import jp.wasabeef.richeditor.RichEditor;

public abstract class FragmentWorkflowsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bExecutionNeg;

  @NonNull
  public final Button bExecutionPos;

  @NonNull
  public final TextView bSubmission;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The four nullable view fields may be absent: the portrait implementation passes null for all
   * of them, so callers must null-check before using them.
   */
  @Nullable
  public final ConstraintLayout constraintLayout3;

  @Nullable
  public final LinearLayout llBg;

  @Nullable
  public final LinearLayout llBgBottom;

  @Nullable
  public final LinearLayout llTitle;

  @NonNull
  public final RichEditor reDescription;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvExecutionState;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * These hold the last values given to the setters; subclasses store them here and read them when
   * binding, and the getters return them unchanged.
   */
  protected WorkflowEntity mWorkflowEntity;

  protected Boolean mHasExecution;

  protected FragmentWorkflowsOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bExecutionNeg, Button bExecutionPos, TextView bSubmission,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout3,
      LinearLayout llBg, LinearLayout llBgBottom, LinearLayout llTitle, RichEditor reDescription,
      TextView textView2, TextView textView3, TextView tvExecutionState, TextView tvReleaseDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bExecutionNeg = bExecutionNeg;
    this.bExecutionPos = bExecutionPos;
    this.bSubmission = bSubmission;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.llBg = llBg;
    this.llBgBottom = llBgBottom;
    this.llTitle = llTitle;
    this.reDescription = reDescription;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvExecutionState = tvExecutionState;
    this.tvReleaseDate = tvReleaseDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setWorkflowEntity(@Nullable WorkflowEntity workflowEntity);

  @Nullable
  public WorkflowEntity getWorkflowEntity() {
    return mWorkflowEntity;
  }

  /**
   * Null is accepted and is treated as false when the views are updated.
   */
  public abstract void setHasExecution(@Nullable Boolean hasExecution);

  @Nullable
  public Boolean getHasExecution() {
    return mHasExecution;
  }

  @NonNull
  public static FragmentWorkflowsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for the
    // inflated view, cast to this type.
    return ViewDataBinding.<FragmentWorkflowsOverviewBinding>inflateInternal(inflater, R.layout.fragment_workflows_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkflowsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentWorkflowsOverviewBinding>inflateInternal(inflater, R.layout.fragment_workflows_overview, null, false, component);
  }

  public static FragmentWorkflowsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast assumes that the binding found for it is of
    // this type.
    return (FragmentWorkflowsOverviewBinding)bind(component, view, R.layout.fragment_workflows_overview);
  }
}
