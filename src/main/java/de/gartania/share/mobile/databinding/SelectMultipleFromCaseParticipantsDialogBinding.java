/*
 * Exposes the case-participants multi-select dialog layout as a binding object. It holds typed
 * references to eight views from that layout and a bindable CasesViewModel. Its static factories
 * either inflate R.layout.select_multiple_from_case_participants_dialog or attach to a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind. A subclass implements setCaseViewModel and the rebinding; this class only keeps the model
 * in mCaseViewModel for getCaseViewModel to return.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class SelectMultipleFromCaseParticipantsDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddParticipants;

  @NonNull
  public final HorizontalScrollView hsvAddParticipants;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final LinearLayout llAddParticipants;

  @NonNull
  public final ShareRecyclerView rvAddParticipants;

  @NonNull
  public final CardView svAddParticipants;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vNavigationBarSeparator;

  /**
   * Written by the subclass's setCaseViewModel; stays null until a model is assigned, so
   * getCaseViewModel returns null before then.
   */
  @Bindable
  protected CasesViewModel mCaseViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount tells the
   * ViewDataBinding base how many observable fields the subclass watches.
   */
  protected SelectMultipleFromCaseParticipantsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddParticipants, HorizontalScrollView hsvAddParticipants,
      ImageView ivClearText, LinearLayout llAddParticipants, ShareRecyclerView rvAddParticipants,
      CardView svAddParticipants, TextView tvTitle, View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddParticipants = etAddParticipants;
    this.hsvAddParticipants = hsvAddParticipants;
    this.ivClearText = ivClearText;
    this.llAddParticipants = llAddParticipants;
    this.rvAddParticipants = rvAddParticipants;
    this.svAddParticipants = svAddParticipants;
    this.tvTitle = tvTitle;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  /**
   * The implementation stores the model in mCaseViewModel, marks it dirty and schedules a rebind
   * so the search field follows the new model.
   */
  public abstract void setCaseViewModel(@Nullable CasesViewModel caseViewModel);

  @Nullable
  public CasesViewModel getCaseViewModel() {
    return mCaseViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the view stays detached.
   */
  @NonNull
  public static SelectMultipleFromCaseParticipantsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static SelectMultipleFromCaseParticipantsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMultipleFromCaseParticipantsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectMultipleFromCaseParticipantsDialogBinding>inflateInternal(inflater, R.layout.select_multiple_from_case_participants_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SelectMultipleFromCaseParticipantsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SelectMultipleFromCaseParticipantsDialogBinding>inflateInternal(inflater, R.layout.select_multiple_from_case_participants_dialog, root, attachToRoot, component);
  }

  /**
   * Use when the view was inflated elsewhere from the same layout; the cast in the component
   * overload depends on that layout id matching.
   */
  public static SelectMultipleFromCaseParticipantsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectMultipleFromCaseParticipantsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectMultipleFromCaseParticipantsDialogBinding)bind(component, view, R.layout.select_multiple_from_case_participants_dialog);
  }
}
