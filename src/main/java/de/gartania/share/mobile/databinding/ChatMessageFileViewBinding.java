/*
 * Gives typed access to the views and variables of the chat_message_file_view layout. Ten final
 * fields hold the layout's views, each handed in once through the constructor. Three protected
 * nullable fields hold a file view model, a self entity and a message entity; the getters return
 * them as they stand, and the setters are abstract, so storing them is left to a subclass. The
 * static inflate methods inflate R.layout.chat_message_file_view and return the binding, while
 * bind wraps a view already inflated from that layout. Each shorter overload supplies
 * DataBindingUtil's default component and delegates to the overload that takes one.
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

/**
 * Abstract, so every instance is a subclass that implements setFileViewModel, setSelf and
 * setMessageEntity.
 */
public abstract class ChatMessageFileViewBinding extends ViewDataBinding {
  /**
   * Like the nine view fields below, this one is final, so the view passed to the constructor
   * stays fixed for the life of the binding.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvChatMessageFileCancel;

  @NonNull
  public final android.widget.ImageView ivChatMessageFileCancel;

  @NonNull
  public final android.widget.ImageView ivChatMessageFileIcon;

  @NonNull
  public final android.widget.ProgressBar pbChatMessageFileLoadingStatus;

  @NonNull
  public final android.widget.RelativeLayout rlChatMessageFileCancel;

  @NonNull
  public final android.widget.RelativeLayout rlChatMessageFileContainer;

  @NonNull
  public final android.widget.RelativeLayout rlChatMessageFileInfoContainer;

  @NonNull
  public final android.widget.RelativeLayout rlChatMessageFileLoading;

  @NonNull
  public final android.widget.TextView tvChatMessageFileLoadingStatus;

  @NonNull
  public final android.widget.TextView tvChatMessageFileName;

  /**
   * Null until a setter stores a value; getFileViewModel returns it unchanged, so callers must
   * allow for null.
   */
  @Nullable
  protected de.gartania.share.base.fileManagement.FileViewModel mFileViewModel;

  @Nullable
  protected de.gartania.share.base.data.room.entity.SelfEntity mSelf;

  @Nullable
  protected de.gartania.share.base.data.room.entity.MessageEntity mMessageEntity;

  /**
   * Forwards the binding component, root and _localFieldCount unchanged to ViewDataBinding, then
   * stores each view argument in the final field of the same name.
   */
  protected ChatMessageFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvChatMessageFileCancel,
      android.widget.ImageView ivChatMessageFileCancel,
      android.widget.ImageView ivChatMessageFileIcon,
      android.widget.ProgressBar pbChatMessageFileLoadingStatus,
      android.widget.RelativeLayout rlChatMessageFileCancel,
      android.widget.RelativeLayout rlChatMessageFileContainer,
      android.widget.RelativeLayout rlChatMessageFileInfoContainer,
      android.widget.RelativeLayout rlChatMessageFileLoading,
      android.widget.TextView tvChatMessageFileLoadingStatus,
      android.widget.TextView tvChatMessageFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChatMessageFileCancel = cvChatMessageFileCancel;
    this.ivChatMessageFileCancel = ivChatMessageFileCancel;
    this.ivChatMessageFileIcon = ivChatMessageFileIcon;
    this.pbChatMessageFileLoadingStatus = pbChatMessageFileLoadingStatus;
    this.rlChatMessageFileCancel = rlChatMessageFileCancel;
    this.rlChatMessageFileContainer = rlChatMessageFileContainer;
    this.rlChatMessageFileInfoContainer = rlChatMessageFileInfoContainer;
    this.rlChatMessageFileLoading = rlChatMessageFileLoading;
    this.tvChatMessageFileLoadingStatus = tvChatMessageFileLoadingStatus;
    this.tvChatMessageFileName = tvChatMessageFileName;
  }

  /**
   * Whatever setting does beyond storing, such as scheduling a rebind, is up to the implementing
   * subclass.
   */
  public abstract void setFileViewModel(@Nullable de.gartania.share.base.fileManagement.FileViewModel fileViewModel);

  @Nullable
  public de.gartania.share.base.fileManagement.FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  public abstract void setSelf(@Nullable de.gartania.share.base.data.room.entity.SelfEntity self);

  @Nullable
  public de.gartania.share.base.data.room.entity.SelfEntity getSelf() {
    return mSelf;
  }

  public abstract void setMessageEntity(@Nullable de.gartania.share.base.data.room.entity.MessageEntity messageEntity);

  @Nullable
  public de.gartania.share.base.data.room.entity.MessageEntity getMessageEntity() {
    return mMessageEntity;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters. The component comes from DataBindingUtil.getDefaultComponent, which is null
   * unless one was set.
   */
  @NonNull
  public static ChatMessageFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for both three- and four-argument forms, passing component through to the
   * new binding.
   */
  @NonNull
  @Deprecated
  public static ChatMessageFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageFileViewBinding>inflateInternal(inflater, R.layout.chat_message_file_view, root, attachToRoot, component);
  }

  /**
   * Ends in a call with a null root and false, so the view is left detached and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ChatMessageFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageFileViewBinding>inflateInternal(inflater, R.layout.chat_message_file_view, null, false, component);
  }

  /**
   * For a view already inflated from chat_message_file_view; uses the default component.
   */
  public static ChatMessageFileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id.
    return (ChatMessageFileViewBinding)bind(component, view, R.layout.chat_message_file_view);
  }
}
