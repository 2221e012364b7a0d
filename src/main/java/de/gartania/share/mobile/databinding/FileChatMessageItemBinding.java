/*
 * Declares the binding for file_chat_message_item, a chat row. Its container, its file info view
 * and two nested bindings for the content and error sub-layouts are exposed as final fields. It
 * also holds three variables, a ChatsViewModel, a FileViewModel and a MessageEntity: their
 * abstract setters are implemented by a subclass, and their getters return the last stored value
 * or null. Rows are created through inflate or attached to an existing view through bind. The
 * short overloads forward to deprecated ones with DataBindingUtil's default component, and the
 * layout id passed along selects the concrete binding.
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
import de.gartania.share.mobile.utils.chat.ChatMessageFileView;

public abstract class FileChatMessageItemBinding extends ViewDataBinding {
  public final ChatMessageContainerLayout rlChatMessageContainer;

  /**
   * A binding object, not a View: reach the content views through its own fields, and its root
   * through getRoot().
   */
  public final ChatMessageContentViewBinding tvChatMessageContent;

  /**
   * Also a nested binding; the views of the error sub-layout are reached through it.
   */
  public final ChatMessageErrorViewBinding tvChatMessageError;

  public final ChatMessageFileView vFileChatMessageInfo;

  protected ChatsViewModel mChatsViewModel;

  protected FileViewModel mFileViewModel;

  protected MessageEntity mMessage;

  protected FileChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatMessageContainerLayout rlChatMessageContainer,
      ChatMessageContentViewBinding tvChatMessageContent,
      ChatMessageErrorViewBinding tvChatMessageError,
      ChatMessageFileView vFileChatMessageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChatMessageContainer = rlChatMessageContainer;
    this.tvChatMessageContent = tvChatMessageContent;
    this.tvChatMessageError = tvChatMessageError;
    this.vFileChatMessageInfo = vFileChatMessageInfo;
  }

  public abstract void setChatsViewModel(ChatsViewModel ChatsViewModel);

  public ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  public abstract void setFileViewModel(FileViewModel FileViewModel);

  public FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  /**
   * The value stored here is what getMessage returns afterwards.
   */
  public abstract void setMessage(MessageEntity Message);

  public MessageEntity getMessage() {
    return mMessage;
  }

  public static FileChatMessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FileChatMessageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileChatMessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FileChatMessageItemBinding>inflateInternal(inflater, R.layout.file_chat_message_item, root, attachToRoot, component);
  }

  @Deprecated
  public static FileChatMessageItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the row gets no layout parameters from a container until one adds it.
    return ViewDataBinding.<FileChatMessageItemBinding>inflateInternal(inflater, R.layout.file_chat_message_item, null, false, component);
  }

  public static FileChatMessageItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileChatMessageItemBinding bind(View view, Object component) {
    return (FileChatMessageItemBinding)bind(component, view, R.layout.file_chat_message_item);
  }
}
