/*
 * Declares the typed view handle for an attached-file preview. It holds public references to the
 * preview image and the media-play icon, plus a bindable chats view model whose setter is abstract
 * and is supplied by a concrete subclass. The static inflate methods create the view from the
 * view_chat_attached_file_preview layout, either under a parent or standalone, and bind wraps a
 * view already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component and end in inflateInternal or the base bind.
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

import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;

public abstract class ViewChatAttachedFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatAttachedFilePreview;

  @NonNull
  public final ImageView ivMediaPlay;

  @Bindable
  protected ChatsViewModel mChatsViewModel;

  /**
   * Both image views arrive already resolved from the subclass's bindings array and are kept as
   * final fields.
   */
  protected ViewChatAttachedFilePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChatAttachedFilePreview, ImageView ivMediaPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatAttachedFilePreview = ivChatAttachedFilePreview;
    this.ivMediaPlay = ivMediaPlay;
  }

  /**
   * Abstract, so the concrete binding decides which dirty bit to raise and when to request a
   * rebind; getChatsViewModel returns the last stored value.
   */
  public abstract void setChatsViewModel(@Nullable ChatsViewModel chatsViewModel);

  @Nullable
  public ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  @NonNull
  public static ViewChatAttachedFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatAttachedFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatAttachedFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id, which selects the
    // binding class to create.
    return ViewDataBinding.<ViewChatAttachedFilePreviewBinding>inflateInternal(inflater, R.layout.view_chat_attached_file_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChatAttachedFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChatAttachedFilePreviewBinding>inflateInternal(inflater, R.layout.view_chat_attached_file_preview, null, false, component);
  }

  public static ViewChatAttachedFilePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatAttachedFilePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, which is narrowed here to
    // this type.
    return (ViewChatAttachedFilePreviewBinding)bind(component, view, R.layout.view_chat_attached_file_preview);
  }
}
