/*
 * Declares the typed view references and the bindable CreateCaseViewModel for the
 * fragment_create_case_assignee layout, leaving the view-model setter to a concrete subclass. The
 * static inflate and bind factories all pass R.layout.fragment_create_case_assignee to
 * ViewDataBinding. Those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.CreateCaseViewModel;
import de.gartania.share.mobile.R;

public abstract class FragmentCreateCaseAssigneeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddAssignee;

  @NonNull
  public final EditText etAddParticipants;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final LinearLayout llAddAssignee;

  @NonNull
  public final LinearLayout llAssignee;

  @NonNull
  public final ScrollView svAddAssignee;

  @NonNull
  public final TextView tvAssignee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vNavigationBarSeparator;

  @NonNull
  public final View vRemoveParticipant;

  @Bindable
  protected CreateCaseViewModel mCreateCaseViewModel;

  /**
   * Takes the views already located by the subclass, together with the number of observable slots
   * it uses, and stores each view in a final field so callers can reach them without findViewById.
   */
  protected FragmentCreateCaseAssigneeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAddAssignee, EditText etAddParticipants, ImageView ivClearText,
      LinearLayout llAddAssignee, LinearLayout llAssignee, ScrollView svAddAssignee,
      TextView tvAssignee, TextView tvTitle, View vNavigationBarSeparator, View vRemoveParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddAssignee = cvAddAssignee;
    this.etAddParticipants = etAddParticipants;
    this.ivClearText = ivClearText;
    this.llAddAssignee = llAddAssignee;
    this.llAssignee = llAssignee;
    this.svAddAssignee = svAddAssignee;
    this.tvAssignee = tvAssignee;
    this.tvTitle = tvTitle;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
    this.vRemoveParticipant = vRemoveParticipant;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the view model and schedule a
   * rebind.
   */
  public abstract void setCreateCaseViewModel(@Nullable CreateCaseViewModel createCaseViewModel);

  @Nullable
  public CreateCaseViewModel getCreateCaseViewModel() {
    return mCreateCaseViewModel;
  }

  @NonNull
  public static FragmentCreateCaseAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes on the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_case_assignee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCaseAssigneeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCaseAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_case_assignee, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_create_case_assignee instead of inflating a new
   * one.
   */
  public static FragmentCreateCaseAssigneeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCaseAssigneeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the layout id selects
    // which binding class is created.
    return (FragmentCreateCaseAssigneeBinding)bind(component, view, R.layout.fragment_create_case_assignee);
  }
}
