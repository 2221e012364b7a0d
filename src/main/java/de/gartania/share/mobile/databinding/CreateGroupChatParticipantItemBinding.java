/*
 * Gives a binding over the create_group_chat_participant_item layout with no view fields or
 * variables, only static entry points. inflate and bind without a component fetch
 * DataBindingUtil's default one and hand off to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.create_group_chat_participant_item.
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

public abstract class CreateGroupChatParticipantItemBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; there is nothing of its own to store.
   */
  protected CreateGroupChatParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the new view to root; false returns it unattached, with root only
   * shaping layout parameters.
   */
  @NonNull
  public static CreateGroupChatParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupChatParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateGroupChatParticipantItemBinding>inflateInternal(inflater, R.layout.create_group_chat_participant_item, root, attachToRoot, component);
  }

  /**
   * A null root and false leave the view detached with no parent layout parameters.
   */
  @NonNull
  public static CreateGroupChatParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupChatParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreateGroupChatParticipantItemBinding>inflateInternal(inflater, R.layout.create_group_chat_participant_item, null, false, component);
  }

  public static CreateGroupChatParticipantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what bind returns for create_group_chat_participant_item to this type.
   */
  @Deprecated
  public static CreateGroupChatParticipantItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateGroupChatParticipantItemBinding)bind(component, view, R.layout.create_group_chat_participant_item);
  }
}
