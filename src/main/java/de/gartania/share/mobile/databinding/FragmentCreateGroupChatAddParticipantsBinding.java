/*
 * Gives typed access to the participant-picker layout. Public final fields expose the LinearLayout
 * and ShareRecyclerView that a subclass finds in the inflated tree. The ChatsViewModel field holds
 * the layout's one variable: the abstract setter writes it and the getter reads it back. Every
 * static inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with the
 * fixed layout resource. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCreateGroupChatAddParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAddParticipants;

  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView rvAddParticipants;

  /**
   * Null until setChatsViewModel runs. The subclass reads it during binding and inside its text
   * and click listeners.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ChatsViewModel mChatsViewModel;

  /**
   * _localFieldCount sizes the table of observed LiveData fields. The two views must already have
   * been located in _root by the caller.
   */
  protected FragmentCreateGroupChatAddParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAddParticipants,
      de.gartania.share.mobile.listviews.ShareRecyclerView rvAddParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddParticipants = llAddParticipants;
    this.rvAddParticipants = rvAddParticipants;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views pick up its values on the
   * next pass.
   */
  public abstract void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ChatsViewModel getChatsViewModel() {
    return mChatsViewModel;
  }

  @NonNull
  public static FragmentCreateGroupChatAddParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupChatAddParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. In both cases root
    // supplies the layout parameters.
    return ViewDataBinding.<FragmentCreateGroupChatAddParticipantsBinding>inflateInternal(inflater, R.layout.fragment_create_group_chat_add_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGroupChatAddParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupChatAddParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return ViewDataBinding.<FragmentCreateGroupChatAddParticipantsBinding>inflateInternal(inflater, R.layout.fragment_create_group_chat_add_participants, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout resource.
   */
  public static FragmentCreateGroupChatAddParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateGroupChatAddParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is fixed to this binding's layout.
    return (FragmentCreateGroupChatAddParticipantsBinding)bind(component, view, R.layout.fragment_create_group_chat_add_participants);
  }
}
