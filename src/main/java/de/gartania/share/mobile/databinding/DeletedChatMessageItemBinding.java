/*
 * Exposes the deleted_chat_message_item layout as a binding with three nullable variables, a chats
 * view model, a file view model and a message, and no view fields. The getters return the
 * protected fields as they stand, while the setters are abstract, so storing is left to a
 * subclass. The static inflate and bind methods route through overloads that take a
 * DataBindingComponent, with the short ones filling in DataBindingUtil's default.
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

public abstract class DeletedChatMessageItemBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores a value, as with the two fields below.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ChatsViewModel mChatsViewModel;

  @Nullable
  protected de.gartania.share.base.fileManagement.FileViewModel mFileViewModel;

  @Nullable
  protected de.gartania.share.base.data.room.entity.MessageEntity mMessage;

  /**
   * Only forwards to ViewDataBinding; the layout has no view fields to assign.
   */
  protected DeletedChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getChatsViewModel returns whatever the implementing subclass stores.
   */
  public abstract void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  public abstract void setFileViewModel(@Nullable de.gartania.share.base.fileManagement.FileViewModel fileViewModel);

  @Nullable
  public de.gartania.share.base.fileManagement.FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  public abstract void setMessage(@Nullable de.gartania.share.base.data.room.entity.MessageEntity message);

  @Nullable
  public de.gartania.share.base.data.room.entity.MessageEntity getMessage() {
    return mMessage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; true also adds the view to it.
   */
  @NonNull
  public static DeletedChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletedChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeletedChatMessageItemBinding>inflateInternal(inflater, R.layout.deleted_chat_message_item, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the view is left detached.
   */
  @NonNull
  public static DeletedChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletedChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeletedChatMessageItemBinding>inflateInternal(inflater, R.layout.deleted_chat_message_item, null, false, component);
  }

  public static DeletedChatMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding that bind returns for deleted_chat_message_item.
   */
  @Deprecated
  public static DeletedChatMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeletedChatMessageItemBinding)bind(component, view, R.layout.deleted_chat_message_item);
  }
}
