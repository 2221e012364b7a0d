/*
 * Declares the binding for the chat participant list row: it holds the contact view model and
 * participant values that the concrete binding consumes, plus static factories that either inflate
 * list_item_chat_participant or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ListItemChatParticipantBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters; the getters return whatever was last set, null before
   * that.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.ContactViewModel mContactViewModel;

  @Nullable
  protected de.gartania.share.base.data.room.entity.ParticipantEntity mParticipant;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete binding
   * passes 0.
   */
  protected ListItemChatParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContactViewModel(@Nullable de.gartania.share.base.viewmodel.ContactViewModel contactViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.ContactViewModel getContactViewModel() {
    return mContactViewModel;
  }

  public abstract void setParticipant(@Nullable de.gartania.share.base.data.room.entity.ParticipantEntity participant);

  @Nullable
  public de.gartania.share.base.data.room.entity.ParticipantEntity getParticipant() {
    return mParticipant;
  }

  @NonNull
  public static ListItemChatParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatParticipantBinding>inflateInternal(inflater, R.layout.list_item_chat_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a container itself.
    return ViewDataBinding.<ListItemChatParticipantBinding>inflateInternal(inflater, R.layout.list_item_chat_participant, null, false, component);
  }

  public static ListItemChatParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_chat_participant layout.
    return (ListItemChatParticipantBinding)bind(component, view, R.layout.list_item_chat_participant);
  }
}
