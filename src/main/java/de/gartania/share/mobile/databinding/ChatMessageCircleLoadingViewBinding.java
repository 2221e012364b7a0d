/*
 * Holds typed references to the views of the chat_message_circle_loading_view layout: a relative
 * layout with a progress bar and a cancel image. It also holds the two values that layout binds, a
 * file view model and a message entity. The static factories inflate the layout or wrap an
 * existing view. The abstract setters leave any refresh logic to a subclass, while the getters
 * only return the stored fields.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.MessageEntity;
import de.gartania.share.base.fileManagement.FileViewModel;
import de.gartania.share.mobile.R;

public abstract class ChatMessageCircleLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatMessageCircleLoadingCancel;

  @NonNull
  public final ProgressBar pbChatMessageCircleLoadingStatus;

  /**
   * Container that holds the progress bar and the cancel image.
   */
  @NonNull
  public final RelativeLayout rlChatMessageCircleLoading;

  /**
   * Holds the value last passed to setFileViewModel; getFileViewModel returns that same reference.
   */
  protected FileViewModel mFileViewModel;

  /**
   * Holds the value last passed to setMessageEntity; getMessageEntity returns that same reference.
   */
  protected MessageEntity mMessageEntity;

  /**
   * Only stores the three view references; the base constructor receives the component, the root
   * and the count of observed local fields.
   */
  protected ChatMessageCircleLoadingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChatMessageCircleLoadingCancel,
      ProgressBar pbChatMessageCircleLoadingStatus, RelativeLayout rlChatMessageCircleLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatMessageCircleLoadingCancel = ivChatMessageCircleLoadingCancel;
    this.pbChatMessageCircleLoadingStatus = pbChatMessageCircleLoadingStatus;
    this.rlChatMessageCircleLoading = rlChatMessageCircleLoading;
  }

  /**
   * Left abstract so a subclass can decide whether a write schedules a rebind.
   */
  public abstract void setFileViewModel(@Nullable FileViewModel fileViewModel);

  @Nullable
  public FileViewModel getFileViewModel() {
    return mFileViewModel;
  }

  public abstract void setMessageEntity(@Nullable MessageEntity messageEntity);

  @Nullable
  public MessageEntity getMessageEntity() {
    return mMessageEntity;
  }

  /**
   * Uses the default component; with attachToRoot true the view is added to root at once.
   */
  @NonNull
  public static ChatMessageCircleLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageCircleLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the binding always matches chat_message_circle_loading_view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_message_circle_loading_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must add the result to a container.
   */
  @NonNull
  public static ChatMessageCircleLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageCircleLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_message_circle_loading_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from chat_message_circle_loading_view instead of inflating
   * again.
   */
  public static ChatMessageCircleLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageCircleLoadingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view; the cast relies on that
    // id matching this class.
    return (ChatMessageCircleLoadingViewBinding)bind(component, view, R.layout.chat_message_circle_loading_view);
  }
}
