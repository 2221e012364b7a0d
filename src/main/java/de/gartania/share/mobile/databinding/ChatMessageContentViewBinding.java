/*
 * Declares the binding for the chat message content layout: the message and self variables it
 * holds, and static factories that either inflate the layout or attach to a view already inflated
 * from it. The three-argument inflate, the one-argument inflate and bind(view) supply the default
 * DataBindingComponent and delegate to the deprecated overloads, which do the work. Subclasses
 * implement the setters and decide what each variable triggers.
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

public abstract class ChatMessageContentViewBinding extends ViewDataBinding {
  @Nullable
  protected de.gartania.share.base.data.room.entity.MessageEntity mMessage;

  @Nullable
  protected de.gartania.share.base.data.room.entity.SelfEntity mSelf;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected ChatMessageContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable de.gartania.share.base.data.room.entity.MessageEntity message);

  @Nullable
  public de.gartania.share.base.data.room.entity.MessageEntity getMessage() {
    return mMessage;
  }

  public abstract void setSelf(@Nullable de.gartania.share.base.data.room.entity.SelfEntity self);

  @Nullable
  public de.gartania.share.base.data.room.entity.SelfEntity getSelf() {
    return mSelf;
  }

  @NonNull
  public static ChatMessageContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageContentViewBinding>inflateInternal(inflater, R.layout.chat_message_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params of the layout's root element have no parent to
    // resolve against.
    return ViewDataBinding.<ChatMessageContentViewBinding>inflateInternal(inflater, R.layout.chat_message_content_view, null, false, component);
  }

  public static ChatMessageContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from chat_message_content_view.
    return (ChatMessageContentViewBinding)bind(component, view, R.layout.chat_message_content_view);
  }
}
