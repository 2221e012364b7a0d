/*
 * Shows the sender's display name for a chat message. setMessage or invalidateAll set a dirty bit
 * and queue a rebind. executeBindings then reads message.sender.usernameForList, stopping at the
 * first null, and writes the result, which may be null, to the username text view.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.gartania.share.base.data.room.entity.MessageEntity;
import de.gartania.share.base.data.room.entity.UserEntity;

public class ChatMessageSenderViewBindingImpl extends ChatMessageSenderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks a new message and 0x2 a full refresh. The all-ones start keeps the binding
   * pending until invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root layout, held only so its lookup tag can be cleared; it receives no bound values.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public ChatMessageSenderViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two tagged slots: index 0 is the root layout and index 1 the username text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChatMessageSenderViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSenderUsername.setTag(null);
    setRootTag(root);
    // Forces a first pass that writes the text even before any message is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the message id is accepted; any other id returns false.
    if (59 == variableId) {
      setMessage((MessageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable MessageEntity Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a setter called meanwhile schedule its own
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MessageEntity message = mMessage;
    UserEntity messageSender = null;
    String messageSenderUsernameForList = null;

    // Example: with no message, or a message whose sender is null, the name stays null and the
    // text view is given null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (message != null) {
        // read message.sender
        messageSender = message.getSender();
      }
      if (messageSender != null) {
        // read message.sender.usernameForList
        messageSenderUsernameForList = messageSender.getUsernameForList();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvSenderUsername, messageSenderUsernameForList);
    }
  }
}
