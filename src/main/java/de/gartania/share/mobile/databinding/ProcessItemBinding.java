/*
 * Typed handle for the process_item layout. It exposes two public TextViews, one for the assignee
 * and one for the status, and holds a nullable CasesViewModel and a nullable CaseProcessEntity.
 * The setters for those two variables are abstract, while the getters are plain. A row is created
 * through inflate, which inflates R.layout.process_item via ViewDataBinding, or through bind on an
 * existing root view. The shorter overloads supply the default DataBindingComponent.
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

public abstract class ProcessItemBinding extends ViewDataBinding {
  /**
   * Non-null after construction, because the subclass supplies both views from the inflated
   * layout.
   */
  @NonNull
  public final android.widget.TextView itemProcessAssignee;

  @NonNull
  public final android.widget.TextView processItemStatus;

  /**
   * Each variable stays null until its setter runs, and its getter returns the last stored value.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.CasesViewModel mCasesViewModel;

  @Nullable
  protected de.gartania.share.base.data.room.entity.CaseProcessEntity mProcess;

  protected ProcessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemProcessAssignee,
      android.widget.TextView processItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProcessAssignee = itemProcessAssignee;
    this.processItemStatus = processItemStatus;
  }

  /**
   * Abstract so that the concrete binding can decide whether the change needs a rebind.
   */
  public abstract void setCasesViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel casesViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.CasesViewModel getCasesViewModel() {
    return mCasesViewModel;
  }

  public abstract void setProcess(@Nullable de.gartania.share.base.data.room.entity.CaseProcessEntity process);

  @Nullable
  public de.gartania.share.base.data.room.entity.CaseProcessEntity getProcess() {
    return mProcess;
  }

  @NonNull
  public static ProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ProcessItemBinding>inflateInternal(inflater, R.layout.process_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ProcessItemBinding>inflateInternal(inflater, R.layout.process_item, null, false, component);
  }

  public static ProcessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a process_item layout.
    return (ProcessItemBinding)bind(component, view, R.layout.process_item);
  }
}
