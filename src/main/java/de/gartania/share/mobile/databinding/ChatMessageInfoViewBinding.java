/*
 * Declares the typed handle for the chat message info layout. It holds that layout's progress bar,
 * container and time text view, along with the message and current-user objects that drive them.
 * Callers get an instance from an inflate or bind factory, then call setMessage and setSelf. The
 * concrete subclass turns those calls into view updates on its next binding pass, not at once.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.MessageEntity;
import de.gartania.share.base.data.room.entity.SelfEntity;
import de.gartania.share.mobile.R;

public abstract class ChatMessageInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Last value passed to setMessage. getMessage reads it back, and the subclass reads it each time
   * it recomputes the views.
   */
  @Bindable
  protected de.gartania.share.base.data.room.entity.MessageEntity mMessage;

  /**
   * Last value passed to setSelf. The subclass passes it, with the message, to a helper that
   * chooses between two time colours.
   */
  @Bindable
  protected de.gartania.share.base.data.room.entity.SelfEntity mSelf;

  /**
   * The three views arrive already located in the inflated hierarchy. The superclass keeps the
   * root and the count of observed local fields.
   */
  protected ChatMessageInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, RelativeLayout rlInfo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rlInfo = rlInfo;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the message and requests a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public MessageEntity getMessage() {
    return mMessage;
  }

  public abstract void setSelf(@Nullable SelfEntity self);

  @Nullable
  public SelfEntity getSelf() {
    return mSelf;
  }

  @NonNull
  public static ChatMessageInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters and the caller adds the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatMessageInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatMessageInfoViewBinding>inflateInternal(inflater, R.layout.chat_message_info_view, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChatMessageInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatMessageInfoViewBinding>inflateInternal(inflater, R.layout.chat_message_info_view, root, attachToRoot, bindingComponent);
  }

  public static ChatMessageInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageInfoViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for the root view of a chat_message_info_view layout.
    return (ChatMessageInfoViewBinding)bind(bindingComponent, view, R.layout.chat_message_info_view);
  }
}
