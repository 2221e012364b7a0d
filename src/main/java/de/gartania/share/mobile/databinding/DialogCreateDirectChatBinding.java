/*
 * Holds typed handles to the six views of the dialog_create_direct_chat layout and a
 * ChatsViewModel variable. inflate and bind hand R.layout.dialog_create_direct_chat to
 * ViewDataBinding. The subclass implements setChatsViewModel, and getChatsViewModel returns the
 * stored field, which is null before any set.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.ShareRecyclerView;

public abstract class DialogCreateDirectChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddParticipants;

  @NonNull
  public final ImageButton ibClearText;

  @NonNull
  public final ImageButton ibExitDialog;

  /**
   * Typed as the app's ShareRecyclerView rather than a framework class, so callers get that type
   * without casting.
   */
  @NonNull
  public final ShareRecyclerView rvAddParticipants;

  @NonNull
  public final CardView svAddParticipants;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter; nothing in this class assigns it.
   */
  protected ChatsViewModel mChatsViewModel;

  /**
   * The views come in already resolved from the inflated hierarchy and are final, so they cannot
   * be swapped after construction.
   */
  protected DialogCreateDirectChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddParticipants, ImageButton ibClearText,
      ImageButton ibExitDialog, ShareRecyclerView rvAddParticipants, CardView svAddParticipants,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddParticipants = etAddParticipants;
    this.ibClearText = ibClearText;
    this.ibExitDialog = ibExitDialog;
    this.rvAddParticipants = rvAddParticipants;
    this.svAddParticipants = svAddParticipants;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass decides whether setting the view model schedules a rebind.
   */
  public abstract void setChatsViewModel(@Nullable ChatsViewModel chatsViewModel);

  @Nullable
  public ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  /**
   * The default-component overloads chain into the deprecated variants, which call
   * inflateInternal.
   */
  @NonNull
  public static DialogCreateDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateDirectChatBinding>inflateInternal(inflater, R.layout.dialog_create_direct_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCreateDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned detached for the caller to add.
    return ViewDataBinding.<DialogCreateDirectChatBinding>inflateInternal(inflater, R.layout.dialog_create_direct_chat, null, false, component);
  }

  /**
   * For a hierarchy inflated elsewhere, again using the default component.
   */
  public static DialogCreateDirectChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateDirectChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.dialog_create_direct_chat being of this
    // type.
    return (DialogCreateDirectChatBinding)bind(component, view, R.layout.dialog_create_direct_chat);
  }
}
