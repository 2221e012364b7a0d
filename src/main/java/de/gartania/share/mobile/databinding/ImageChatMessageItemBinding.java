/*
 * Gives typed access to the image chat message layout. It holds the thumbnail image view, the
 * container layout, and two nested bindings for the included content and error views. It also
 * holds three variables: the chats view model, the file view model and the message. Their setters
 * are abstract, so an implementing class stores the value in the protected field and schedules a
 * rebind; the getters return those fields. The static factories inflate or bind the layout, and
 * the ones without a component pass the default DataBindingComponent on.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.MessageEntity;
import de.gartania.share.base.fileManagement.FileViewModel;
import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.chat.ChatMessageContainerLayout;
import de.gartania.share.mobile.utils.chat.ChatMessageImageView;

public abstract class ImageChatMessageItemBinding extends ViewDataBinding {
  public final ChatMessageImageView ivChatMessageImageThumbnail;

  public final ChatMessageContainerLayout rlChatMessageContainer;

  /**
   * A nested binding for an included layout, not a view; its own views are reached through it.
   */
  public final ChatMessageContentViewBinding tvChatMessageContent;

  /**
   * Also a nested binding, for the included error view.
   */
  public final ChatMessageErrorViewBinding tvChatMessageError;

  /**
   * Set only through setChatsViewModel; null until it is called.
   */
  protected ChatsViewModel mChatsViewModel;

  protected FileViewModel mFileViewModel;

  protected MessageEntity mMessage;

  /**
   * The two included layouts arrive here as bindings that already exist, next to the two plain
   * views.
   */
  protected ImageChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatMessageImageView ivChatMessageImageThumbnail,
      ChatMessageContainerLayout rlChatMessageContainer,
      ChatMessageContentViewBinding tvChatMessageContent,
      ChatMessageErrorViewBinding tvChatMessageError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatMessageImageThumbnail = ivChatMessageImageThumbnail;
    this.rlChatMessageContainer = rlChatMessageContainer;
    this.tvChatMessageContent = tvChatMessageContent;
    this.tvChatMessageError = tvChatMessageError;
  }

  /**
   * The implementation has to store the value in mChatsViewModel, or getChatsViewModel keeps
   * returning the old one.
   */
  public abstract void setChatsViewModel(ChatsViewModel chatsViewModel);

  public ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  /**
   * The implementation stores the value in mFileViewModel, which getFileViewModel reads.
   */
  public abstract void setFileViewModel(FileViewModel fileViewModel);

  public FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  /**
   * The implementation stores the message in mMessage; getMessage returns null until this has been
   * called.
   */
  public abstract void setMessage(MessageEntity message);

  public MessageEntity getMessage() {
    return mMessage;
  }

  public static ImageChatMessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageChatMessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the image chat message layout; attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.<ImageChatMessageItemBinding>inflateInternal(inflater, R.layout.image_chat_message_item, root, attachToRoot, component);
  }

  public static ImageChatMessageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageChatMessageItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ImageChatMessageItemBinding>inflateInternal(inflater, R.layout.image_chat_message_item, null, false, component);
  }

  public static ImageChatMessageItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageChatMessageItemBinding bind(View view, Object component) {
    // The view must be the root of the image chat message layout; the result is cast to this
    // binding type.
    return (ImageChatMessageItemBinding)bind(component, view, R.layout.image_chat_message_item);
  }
}
