/*
 * Base type for the group-chat creation dialog binding. It exposes the ViewPager2 that holds the
 * dialog pages, keeps the ChatsViewModel variable and provides factories for
 * R.layout.dialog_create_group_chat. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind and cast the
 * result to this type. Setting the view model is left abstract so the concrete class can mark its
 * flags and schedule a rebind.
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

public abstract class DialogCreateGroupChatBinding extends ViewDataBinding {
  /**
   * Found by id rather than through a binding expression, and assigned once in the constructor.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpCreateChat;

  /**
   * Written by the subclass's setChatsViewModel; null until a view model is supplied.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ChatsViewModel mChatsViewModel;

  protected DialogCreateGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 vpCreateChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpCreateChat = vpCreateChat;
  }

  /**
   * The concrete class stores the value, sets flag 0x8 and requests a rebind.
   */
  public abstract void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ChatsViewModel getChatsViewModel() {
    // Returns the last view model set, which may be null.
    return mChatsViewModel;
  }

  @NonNull
  public static DialogCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogCreateGroupChatBinding>inflateInternal(inflater, R.layout.dialog_create_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the layout is neither attached nor given parent layout parameters.
    return ViewDataBinding.<DialogCreateGroupChatBinding>inflateInternal(inflater, R.layout.dialog_create_group_chat, null, false, component);
  }

  public static DialogCreateGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateGroupChatBinding)bind(component, view, R.layout.dialog_create_group_chat);
  }
}
