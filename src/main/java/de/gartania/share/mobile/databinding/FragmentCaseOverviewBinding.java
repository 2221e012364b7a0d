/*
 * Declares the binding for the case overview layout. It exposes two ShareTextViews, six TextViews
 * and a plain View as public final handles, and holds a cases view model under the name
 * casesViewmodel. Subclasses pass the nine views through the constructor in a fixed order and
 * store the view model through the abstract setter. Each static inflate or bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_case_overview, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCaseOverviewBinding extends ViewDataBinding {
  @NonNull
  public final de.gartania.share.mobile.utils.ShareTextView stvCaseDescription;

  @NonNull
  public final de.gartania.share.mobile.utils.ShareTextView stvOverviewTitle;

  @NonNull
  public final android.widget.TextView tvAssignee;

  @NonNull
  public final android.widget.TextView tvCaseStatus;

  @NonNull
  public final android.widget.TextView tvCaseType;

  @NonNull
  public final android.widget.TextView tvCreatedOn;

  @NonNull
  public final android.widget.TextView tvLastModified;

  @NonNull
  public final android.widget.TextView tvReferenceNumber;

  /**
   * Typed only as View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final android.view.View vEditDescription;

  /**
   * Spelled casesViewmodel, with a lowercase m in model, as in its getter and setter; it is null
   * until the setter runs.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.CasesViewModel mCasesViewmodel;

  /**
   * The parameter order here must match the order in which the subclass casts the array slots,
   * since swapping two TextViews would still compile.
   */
  protected FragmentCaseOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.gartania.share.mobile.utils.ShareTextView stvCaseDescription,
      de.gartania.share.mobile.utils.ShareTextView stvOverviewTitle,
      android.widget.TextView tvAssignee,
      android.widget.TextView tvCaseStatus,
      android.widget.TextView tvCaseType,
      android.widget.TextView tvCreatedOn,
      android.widget.TextView tvLastModified,
      android.widget.TextView tvReferenceNumber,
      android.view.View vEditDescription) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.stvCaseDescription = stvCaseDescription;
    this.stvOverviewTitle = stvOverviewTitle;
    this.tvAssignee = tvAssignee;
    this.tvCaseStatus = tvCaseStatus;
    this.tvCaseType = tvCaseType;
    this.tvCreatedOn = tvCreatedOn;
    this.tvLastModified = tvLastModified;
    this.tvReferenceNumber = tvReferenceNumber;
    this.vEditDescription = vEditDescription;
  }

  /**
   * The subclass decides whether setting a model also schedules a rebind.
   */
  public abstract void setCasesViewmodel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel casesViewmodel);

  @Nullable
  public de.gartania.share.base.viewmodel.CasesViewModel getCasesViewmodel() {
    return mCasesViewmodel;
  }

  @NonNull
  public static FragmentCaseOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCaseOverviewBinding>inflateInternal(inflater, R.layout.fragment_case_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned view has no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentCaseOverviewBinding>inflateInternal(inflater, R.layout.fragment_case_overview, null, false, component);
  }

  public static FragmentCaseOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_case_overview.
    return (FragmentCaseOverviewBinding)bind(component, view, R.layout.fragment_case_overview);
  }
}
