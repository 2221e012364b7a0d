/*
 * Declares the typed handle for the fragment_chat layout, holding ten public references and a
 * nullable ChatsViewModel slot. Two of the references are binding objects of their own,
 * ViewChatAttachedFilePreviewBinding and ViewChatMessageEditFieldBinding, rather than plain views.
 * The rest are cards, layouts, a list, an image, a text view and a TouchView. A subclass supplies
 * setChatsViewModel, while getChatsViewModel just returns the field. Inflation always goes through
 * inflateInternal with R.layout.fragment_chat, and binding an existing view goes through
 * ViewDataBinding.bind with the same layout id.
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

public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * Holds a binding object, not a view, so the views inside it are reached through that binding
   * rather than through fields of this class.
   */
  @NonNull
  public final de.gartania.share.mobile.databinding.ViewChatAttachedFilePreviewBinding chatAttachedFilePreview;

  @NonNull
  public final de.gartania.share.mobile.databinding.ViewChatMessageEditFieldBinding chatMessageEditField;

  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView chatMessageList;

  @NonNull
  public final androidx.cardview.widget.CardView cvChatSendMessage;

  @NonNull
  public final androidx.cardview.widget.CardView cvMessageTextFieldLayout;

  @NonNull
  public final android.widget.ImageView ivChatSendMessage;

  @NonNull
  public final android.widget.RelativeLayout rlChat;

  @NonNull
  public final android.widget.RelativeLayout rlChatSendLayout;

  @NonNull
  public final de.gartania.share.mobile.utils.TouchView touchView;

  @NonNull
  public final android.widget.TextView tvChatCantSendMessages;

  /**
   * Null until setChatsViewModel is called on a subclass, so getChatsViewModel may return null.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ChatsViewModel mChatsViewModel;

  /**
   * Subclasses must pass views in this parameter order; swapping two of the same type, such as the
   * two CardViews or the two RelativeLayouts, would compile but store each view under the wrong
   * name.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.gartania.share.mobile.databinding.ViewChatAttachedFilePreviewBinding chatAttachedFilePreview,
      de.gartania.share.mobile.databinding.ViewChatMessageEditFieldBinding chatMessageEditField,
      de.gartania.share.mobile.listviews.ShareRecyclerView chatMessageList,
      androidx.cardview.widget.CardView cvChatSendMessage,
      androidx.cardview.widget.CardView cvMessageTextFieldLayout,
      android.widget.ImageView ivChatSendMessage,
      android.widget.RelativeLayout rlChat,
      android.widget.RelativeLayout rlChatSendLayout,
      de.gartania.share.mobile.utils.TouchView touchView,
      android.widget.TextView tvChatCantSendMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAttachedFilePreview = chatAttachedFilePreview;
    this.chatMessageEditField = chatMessageEditField;
    this.chatMessageList = chatMessageList;
    this.cvChatSendMessage = cvChatSendMessage;
    this.cvMessageTextFieldLayout = cvMessageTextFieldLayout;
    this.ivChatSendMessage = ivChatSendMessage;
    this.rlChat = rlChat;
    this.rlChatSendLayout = rlChatSendLayout;
    this.touchView = touchView;
    this.tvChatCantSendMessages = tvChatCantSendMessages;
  }

  public abstract void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent is used only to build layout
    // params for the new view.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
