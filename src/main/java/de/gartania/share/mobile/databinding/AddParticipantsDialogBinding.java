/*
 * Exposes typed references to the eleven views of add_participants_dialog and to the
 * ParticipantViewModel bound to it, and supplies factories that inflate the layout or bind an
 * existing view. Each overload without a component uses DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload taking one. That overload passes
 * R.layout.add_participants_dialog to ViewDataBinding. Setting the model is left to the subclass
 * AddParticipantsDialogBindingImpl, which writes mParticipantViewModel and triggers the rebind.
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

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.ParticipantViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class AddParticipantsDialogBinding extends ViewDataBinding {
  public final EditText etAddParticipants;

  public final HorizontalScrollView hsvAddParticipants;

  public final ImageView ivClearText;

  public final LinearLayout llAddParticipants;

  public final LinearLayout llAssignee;

  public final ShareRecyclerView rvAddParticipants;

  /**
   * Typed as a CardView in this layout.
   */
  public final CardView svAddParticipants;

  public final TextView tvAssignee;

  public final TextView tvTitle;

  /**
   * Held only as a plain View, so only View methods are available on it without a cast.
   */
  public final View vNavigationBarSeparator;

  public final View vRemoveParticipant;

  /**
   * Null until setParticipantViewModel runs; getParticipantViewModel returns it unchanged.
   */
  protected ParticipantViewModel mParticipantViewModel;

  /**
   * Every view is assigned by position, so the order here must match the order in which the
   * subclass passes its bindings slots. For example, bindings[8] becomes hsvAddParticipants and
   * bindings[5] becomes vRemoveParticipant.
   */
  protected AddParticipantsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddParticipants, HorizontalScrollView hsvAddParticipants,
      ImageView ivClearText, LinearLayout llAddParticipants, LinearLayout llAssignee,
      ShareRecyclerView rvAddParticipants, CardView svAddParticipants, TextView tvAssignee,
      TextView tvTitle, View vNavigationBarSeparator, View vRemoveParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddParticipants = etAddParticipants;
    this.hsvAddParticipants = hsvAddParticipants;
    this.ivClearText = ivClearText;
    this.llAddParticipants = llAddParticipants;
    this.llAssignee = llAssignee;
    this.rvAddParticipants = rvAddParticipants;
    this.svAddParticipants = svAddParticipants;
    this.tvAssignee = tvAssignee;
    this.tvTitle = tvTitle;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
    this.vRemoveParticipant = vRemoveParticipant;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setParticipantViewModel(ParticipantViewModel participantViewModel);

  public ParticipantViewModel getParticipantViewModel() {
    return mParticipantViewModel;
  }

  /**
   * With attachToRoot false, the inflated view only takes layout parameters from root.
   */
  public static AddParticipantsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddParticipantsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AddParticipantsDialogBinding>inflateInternal(inflater, R.layout.add_participants_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent.
   */
  public static AddParticipantsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddParticipantsDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AddParticipantsDialogBinding>inflateInternal(inflater, R.layout.add_participants_dialog, null, false, component);
  }

  /**
   * The view is expected to be the root of an add_participants_dialog layout.
   */
  public static AddParticipantsDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddParticipantsDialogBinding bind(View view, Object component) {
    return (AddParticipantsDialogBinding)bind(component, view, R.layout.add_participants_dialog);
  }
}
