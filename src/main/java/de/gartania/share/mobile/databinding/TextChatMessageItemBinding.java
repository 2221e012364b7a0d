/*
 * Declares the binding for the text_chat_message_item layout. It holds a container layout, two
 * nested bindings for the message content and error views, and three bindable values: a
 * ChatsViewModel, a FileViewModel and a MessageEntity. The concrete subclass receives these
 * through the abstract setters and keeps them in the protected fields. The static factories
 * inflate the layout or attach a binding to an existing view.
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

public abstract class TextChatMessageItemBinding extends ViewDataBinding {
  public final ChatMessageContainerLayout rlChatMessageContainer;

  /**
   * Holds the binding of an included layout rather than a single view, so the content views are
   * reached through this object's own fields.
   */
  public final ChatMessageContentViewBinding tvChatMessageContent;

  public final ChatMessageErrorViewBinding tvChatMessageError;

  /**
   * The getters only return these fields; each stays null until its setter is called.
   */
  protected ChatsViewModel mChatsViewModel;

  protected FileViewModel mFileViewModel;

  protected MessageEntity mMessage;

  protected TextChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatMessageContainerLayout rlChatMessageContainer,
      ChatMessageContentViewBinding tvChatMessageContent,
      ChatMessageErrorViewBinding tvChatMessageError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChatMessageContainer = rlChatMessageContainer;
    this.tvChatMessageContent = tvChatMessageContent;
    this.tvChatMessageError = tvChatMessageError;
  }

  /**
   * Abstract, so the concrete subclass decides which views to refresh when the value changes.
   */
  public abstract void setChatsViewModel(ChatsViewModel v);

  public ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  public abstract void setFileViewModel(FileViewModel v);

  public FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  public abstract void setMessage(MessageEntity v);

  public MessageEntity getMessage() {
    return mMessage;
  }

  public static TextChatMessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextChatMessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the text_chat_message_item layout; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.text_chat_message_item, root, attachToRoot, component);
  }

  public static TextChatMessageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextChatMessageItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.text_chat_message_item, null, false, component);
  }

  public static TextChatMessageItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextChatMessageItemBinding bind(View view, Object component) {
    // Builds the binding for an already inflated text_chat_message_item view and casts it to this
    // type.
    return (TextChatMessageItemBinding)bind(component, view, R.layout.text_chat_message_item);
  }
}
