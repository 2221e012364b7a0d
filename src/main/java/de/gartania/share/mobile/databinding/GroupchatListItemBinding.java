/*
 * Declares the binding for one group chat row: it holds the row's views and three bound values (a
 * ChatGroupEntity, a UserEntity and a ChatsViewModel) and provides static factories that inflate
 * or bind the groupchat_list_item layout. A concrete subclass implements the three setters. A
 * caller inflates or binds a row and sets the values, after which the subclass updates the views.
 * Factories without a component argument forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.ChatGroupEntity;
import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;

public abstract class GroupchatListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TextView tvGroupChatFragmentChatDate;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvNotificationBadge;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vNavigationBarSeparator;

  /**
   * These are the last values passed to the setters, returned unchanged by the getters; all three
   * may be null.
   */
  protected ChatGroupEntity mChat;

  protected UserEntity mUser;

  protected ChatsViewModel mChatsViewModel;

  /**
   * All eight view references are annotated non-null and final, so they are fixed for the life of
   * the binding.
   */
  protected GroupchatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChat, LinearLayout llUserName, RelativeLayout rlUsername,
      TextView tvGroupChatFragmentChatDate, TextView tvLastMessage, TextView tvNotificationBadge,
      TextView tvUserName, View vNavigationBarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChat = llChat;
    this.llUserName = llUserName;
    this.rlUsername = rlUsername;
    this.tvGroupChatFragmentChatDate = tvGroupChatFragmentChatDate;
    this.tvLastMessage = tvLastMessage;
    this.tvNotificationBadge = tvNotificationBadge;
    this.tvUserName = tvUserName;
    this.vNavigationBarSeparator = vNavigationBarSeparator;
  }

  public abstract void setChat(@Nullable ChatGroupEntity chat);

  @Nullable
  public ChatGroupEntity getChat() {
    return mChat;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setChatsViewModel(@Nullable ChatsViewModel chatsViewModel);

  @Nullable
  public ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  @NonNull
  public static GroupchatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout under the given parent, attaching it only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<GroupchatListItemBinding>inflateInternal(inflater, R.layout.groupchat_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupchatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater cannot create layout params for the root, and the view is left
    // detached.
    return ViewDataBinding.<GroupchatListItemBinding>inflateInternal(inflater, R.layout.groupchat_list_item, null, false, component);
  }

  public static GroupchatListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupchatListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from groupchat_list_item; a view from another layout
    // would not yield a binding of this type.
    return (GroupchatListItemBinding)bind(component, view, R.layout.groupchat_list_item);
  }
}
