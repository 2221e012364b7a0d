/*
 * Declares the typed handle for the chat message sender layout. It exposes that layout's username
 * text view and holds the message that fills it. Instances come from the inflate or bind
 * factories, and setMessage, implemented by the subclass, schedules the view update.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.MessageEntity;
import de.gartania.share.mobile.R;

public abstract class ChatMessageSenderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSenderUsername;

  /**
   * Last value passed to setMessage. The subclass reads the sender from it on each binding pass.
   */
  @Bindable
  protected de.gartania.share.base.data.room.entity.MessageEntity mMessage;

  /**
   * The text view is already located in the inflated layout when this runs. The superclass keeps
   * the root and the observed-field count.
   */
  protected ChatMessageSenderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSenderUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSenderUsername = tvSenderUsername;
  }

  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public MessageEntity getMessage() {
    return mMessage;
  }

  @NonNull
  public static ChatMessageSenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageSenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageSenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ChatMessageSenderViewBinding>inflateInternal(inflater, R.layout.chat_message_sender_view, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChatMessageSenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatMessageSenderViewBinding>inflateInternal(inflater, R.layout.chat_message_sender_view, root, attachToRoot, bindingComponent);
  }

  public static ChatMessageSenderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageSenderViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for the root view of a chat_message_sender_view layout, since the result is cast
    // to this type.
    return (ChatMessageSenderViewBinding)bind(bindingComponent, view, R.layout.chat_message_sender_view);
  }
}
