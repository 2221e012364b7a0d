/*
 * Declares the typed view handle for a video chat message row. It holds public references to the
 * thumbnail, the video indicator, the message container and the two included content and error
 * bindings, plus three bindable variables: the chats view model, the file view model and the
 * message. The setters are abstract, so a concrete subclass decides which dirty bits each one
 * raises and how the views are refreshed; the getters return the stored fields. The static inflate
 * methods create the row from the video_chat_message_item layout, and bind attaches to a view that
 * is already inflated; the overloads without a component fill in DataBindingUtil's default
 * component.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.MessageEntity;
import de.gartania.share.base.fileManagement.FileViewModel;
import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.chat.ChatMessageContainerLayout;
import de.gartania.share.mobile.utils.chat.ChatMessageImageView;

public abstract class VideoChatMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ChatMessageImageView ivChatMessageVideoThumbnail;

  @NonNull
  public final ImageView ivVideoIndicator;

  @NonNull
  public final ChatMessageContainerLayout rlChatMessageContainer;

  @NonNull
  public final ChatMessageContentViewBinding tvChatMessageContent;

  @NonNull
  public final ChatMessageErrorViewBinding tvChatMessageError;

  @Bindable
  protected ChatsViewModel mChatsViewModel;

  @Bindable
  protected FileViewModel mFileViewModel;

  @Bindable
  protected MessageEntity mMessage;

  /**
   * The view arguments are resolved by the subclass from its bindings array and kept as final
   * fields; _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected VideoChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatMessageImageView ivChatMessageVideoThumbnail, ImageView ivVideoIndicator,
      ChatMessageContainerLayout rlChatMessageContainer,
      ChatMessageContentViewBinding tvChatMessageContent,
      ChatMessageErrorViewBinding tvChatMessageError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatMessageVideoThumbnail = ivChatMessageVideoThumbnail;
    this.ivVideoIndicator = ivVideoIndicator;
    this.rlChatMessageContainer = rlChatMessageContainer;
    this.tvChatMessageContent = tvChatMessageContent;
    this.tvChatMessageError = tvChatMessageError;
  }

  public abstract void setChatsViewModel(@Nullable ChatsViewModel chatsViewModel);

  @Nullable
  public ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  public abstract void setFileViewModel(@Nullable FileViewModel fileViewModel);

  @Nullable
  public FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public MessageEntity getMessage() {
    return mMessage;
  }

  @NonNull
  public static VideoChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the layout id selects which binding class the component-aware
    // inflation returns.
    return ViewDataBinding.<VideoChatMessageItemBinding>inflateInternal(inflater, R.layout.video_chat_message_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoChatMessageItemBinding>inflateInternal(inflater, R.layout.video_chat_message_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from video_chat_message_item instead of inflating a new
   * one.
   */
  public static VideoChatMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoChatMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, which is narrowed here to
    // this type.
    return (VideoChatMessageItemBinding)bind(component, view, R.layout.video_chat_message_item);
  }
}
