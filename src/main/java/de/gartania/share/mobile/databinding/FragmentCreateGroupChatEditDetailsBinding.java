/*
 * Gives typed access to the group-chat details layout. It exposes no views as fields, only the
 * ChatsViewModel variable, which has an abstract setter and a getter. The inflate and bind
 * factories pass the fixed layout resource to ViewDataBinding. The overloads without a component
 * use DataBindingUtil's default component.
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

public abstract class FragmentCreateGroupChatEditDetailsBinding extends ViewDataBinding {
  /**
   * Null until setChatsViewModel runs. The subclass reads it during binding and in its text
   * listener.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ChatsViewModel mChatsViewModel;

  /**
   * _localFieldCount is the number of LiveData fields the subclass observes.
   */
  protected FragmentCreateGroupChatEditDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  @NonNull
  public static FragmentCreateGroupChatEditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupChatEditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // the layout params.
    return ViewDataBinding.<FragmentCreateGroupChatEditDetailsBinding>inflateInternal(inflater, R.layout.fragment_create_group_chat_edit_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGroupChatEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupChatEditDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the view is left
    // detached.
    return ViewDataBinding.<FragmentCreateGroupChatEditDetailsBinding>inflateInternal(inflater, R.layout.fragment_create_group_chat_edit_details, null, false, component);
  }

  /**
   * The view must be the root of this layout's inflated tree.
   */
  public static FragmentCreateGroupChatEditDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateGroupChatEditDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateGroupChatEditDetailsBinding)bind(component, view, R.layout.fragment_create_group_chat_edit_details);
  }
}
