/*
 * Holds typed references to the views of the add_call_participants_dialog layout and to the
 * ContactViewModel bound to it, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * Those overloads hand R.layout.add_call_participants_dialog to ViewDataBinding. The subclass
 * AddCallParticipantsDialogBindingImpl implements setContactsViewModel and the rebinding.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.ContactViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class AddCallParticipantsDialogBinding extends ViewDataBinding {
  public final EditText etSearchContacts;

  public final ImageView ivClearText;

  public final ShareRecyclerView rvParticipantSelection;

  public final CardView svAddParticipants;

  public final TextView tvTitle;

  /**
   * Null until setContactsViewModel stores a model; getContactsViewModel returns it unchanged.
   */
  protected ContactViewModel mContactsViewModel;

  /**
   * Each view is assigned by position, so the subclass must pass them in this parameter order.
   * _localFieldCount goes to the superclass as the number of observed fields; the subclass passes
   * 1.
   */
  protected AddCallParticipantsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchContacts, ImageView ivClearText,
      ShareRecyclerView rvParticipantSelection, CardView svAddParticipants, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContacts = etSearchContacts;
    this.ivClearText = ivClearText;
    this.rvParticipantSelection = rvParticipantSelection;
    this.svAddParticipants = svAddParticipants;
    this.tvTitle = tvTitle;
  }

  public abstract void setContactsViewModel(ContactViewModel contactsViewModel);

  public ContactViewModel getContactsViewModel() {
    return mContactsViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static AddCallParticipantsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCallParticipantsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AddCallParticipantsDialogBinding>inflateInternal(inflater, R.layout.add_call_participants_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  public static AddCallParticipantsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCallParticipantsDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AddCallParticipantsDialogBinding>inflateInternal(inflater, R.layout.add_call_participants_dialog, null, false, component);
  }

  /**
   * The view is expected to be the root of an add_call_participants_dialog layout.
   */
  public static AddCallParticipantsDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCallParticipantsDialogBinding bind(View view,
      Object component) {
    return (AddCallParticipantsDialogBinding)bind(component, view, R.layout.add_call_participants_dialog);
  }
}
