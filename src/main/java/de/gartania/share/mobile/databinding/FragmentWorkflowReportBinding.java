/*
 * Declares the typed handle for the fragment_workflow_report layout. It holds public final
 * references to the layout's views, four protected variables (show-details flag, workflow view
 * model, report, workflow) with getters, and static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_workflow_report, and the data binding library returns whichever concrete
 * subclass matches the inflated layout. The setters are abstract, so the subclass decides which
 * views each variable updates and when the rebind runs.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.WorkflowEntity;
import de.gartania.share.base.data.room.entity.WorkflowReportEntity;
import de.gartania.share.base.viewmodel.WorkflowViewModel;
import de.gartania.share.mobile.R;

public abstract class FragmentWorkflowReportBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor. A subclass passes null for any view its layout
   * does not map, as the default implementation does for llBottom and llTop, so check for null
   * before using a view that is not in every layout.
   */
  public final ConstraintLayout clReportDetails;

  public final Flow flowView;

  public final ImageView ivWorkflowThumbnail;

  public final LinearLayout linearLayout;

  public final LinearLayout llBottom;

  public final LinearLayout llBtnContainer;

  public final LinearLayout llShareReport;

  public final LinearLayout llTop;

  public final LinearLayout llViewReport;

  public final ScrollView scrollView;

  public final TextView textView4;

  public final TextView tvCreatedOn;

  public final TextView tvReportBy;

  public final TextView tvReportByLable;

  public final TextView tvVersion;

  public final TextView tvVersionLable;

  public final TextView tvWorkflowName;

  /**
   * Backing fields for the bound variables. Only the subclass setters write them, and the getters
   * below return them unchanged. Each is null until its setter is called.
   */
  protected Boolean mShowDetails;

  protected WorkflowViewModel mWorkflowViewModel;

  protected WorkflowReportEntity mReport;

  protected WorkflowEntity mWorkflow;

  protected FragmentWorkflowReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReportDetails, Flow flowView, ImageView ivWorkflowThumbnail,
      LinearLayout linearLayout, LinearLayout llBottom, LinearLayout llBtnContainer,
      LinearLayout llShareReport, LinearLayout llTop, LinearLayout llViewReport,
      ScrollView scrollView, TextView textView4, TextView tvCreatedOn, TextView tvReportBy,
      TextView tvReportByLable, TextView tvVersion, TextView tvVersionLable,
      TextView tvWorkflowName) {
    // _localFieldCount tells the base class how many observable fields to track; both subclasses
    // pass 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clReportDetails = clReportDetails;
    this.flowView = flowView;
    this.ivWorkflowThumbnail = ivWorkflowThumbnail;
    this.linearLayout = linearLayout;
    this.llBottom = llBottom;
    this.llBtnContainer = llBtnContainer;
    this.llShareReport = llShareReport;
    this.llTop = llTop;
    this.llViewReport = llViewReport;
    this.scrollView = scrollView;
    this.textView4 = textView4;
    this.tvCreatedOn = tvCreatedOn;
    this.tvReportBy = tvReportBy;
    this.tvReportByLable = tvReportByLable;
    this.tvVersion = tvVersion;
    this.tvVersionLable = tvVersionLable;
    this.tvWorkflowName = tvWorkflowName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching
   * views directly.
   */
  public abstract void setShowDetails(Boolean showDetails);

  public Boolean getShowDetails() {
    return mShowDetails;
  }

  public abstract void setWorkflowViewModel(WorkflowViewModel workflowViewModel);

  public WorkflowViewModel getWorkflowViewModel() {
    return mWorkflowViewModel;
  }

  public abstract void setReport(WorkflowReportEntity report);

  public WorkflowReportEntity getReport() {
    return mReport;
  }

  public abstract void setWorkflow(WorkflowEntity workflow);

  public WorkflowEntity getWorkflow() {
    return mWorkflow;
  }

  /**
   * Uses the default binding component; with no parent, the returned root is not attached
   * anywhere.
   */
  public static FragmentWorkflowReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWorkflowReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWorkflowReportBinding>inflateInternal(inflater, R.layout.fragment_workflow_report, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWorkflowReportBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentWorkflowReportBinding>inflateInternal(inflater, R.layout.fragment_workflow_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_workflow_report instead of inflating a
   * new one; the layout id lets the library choose the matching subclass.
   */
  public static FragmentWorkflowReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowReportBinding bind(View view, Object component) {
    return (FragmentWorkflowReportBinding)bind(component, view, R.layout.fragment_workflow_report);
  }
}
