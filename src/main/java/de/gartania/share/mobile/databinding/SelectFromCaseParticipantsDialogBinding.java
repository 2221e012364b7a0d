/*
 * Holds direct references to the views of the select-from-case-participants dialog layout and
 * offers static factories that inflate or bind it. It declares no variables, so callers work with
 * the view fields themselves, such as the participant list, the assignee row and the title.
 * Factories without a component forward to the component-taking versions with DataBindingUtil's
 * default component. Those versions call inflateInternal or bind with
 * R.layout.select_from_case_participants_dialog.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class SelectFromCaseParticipantsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAssignee;

  @NonNull
  public final ShareRecyclerView rvAddParticipants;

  @NonNull
  public final TextView tvAssignee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vNavigationBarSeparator;

  @NonNull
  public final View vRemoveParticipant;

  /**
   * The views arrive already resolved from the inflated tree and are stored as given.
   * _localFieldCount is passed to the base class unchanged.
   */
  protected SelectFromCaseParticipantsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAssignee, ShareRecyclerView rvAddParticipants,
      TextView tvAssignee, TextView tvTitle, View vNavigationBarSeparator,
      View vRemoveParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAssignee = llAssignee;
    this.rvAddParticipants = rvAddParticipants;
    this.tvAssignee = tvAssignee;
    this.tvTitle = tvTitle;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
    this.vRemoveParticipant = vRemoveParticipant;
  }

  /**
   * When root is given it supplies layout params, and attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static SelectFromCaseParticipantsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectFromCaseParticipantsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static SelectFromCaseParticipantsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromCaseParticipantsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFromCaseParticipantsDialogBinding>inflateInternal(inflater, R.layout.select_from_case_participants_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectFromCaseParticipantsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectFromCaseParticipantsDialogBinding>inflateInternal(inflater, R.layout.select_from_case_participants_dialog, null, false, component);
  }

  /**
   * Casts the result of the base class bind, so the view must come from
   * R.layout.select_from_case_participants_dialog.
   */
  @NonNull
  @Deprecated
  public static SelectFromCaseParticipantsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectFromCaseParticipantsDialogBinding)bind(component, view, R.layout.select_from_case_participants_dialog);
  }
}
