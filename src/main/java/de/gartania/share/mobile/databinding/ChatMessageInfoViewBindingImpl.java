/*
 * Keeps the chat message info views in step with a message and the current user. Setters and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, derives the time text, time colour and loader
 * and time visibilities, and writes them to the views. A message change refreshes every view,
 * while a change of self alone only recolours the time.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.gartania.share.base.data.room.entity.MessageEntity;
import de.gartania.share.base.data.room.entity.SelfEntity;
import de.gartania.share.base.utility.UtilityKt;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.chat.ChatMessageUtilKt;

public class ChatMessageInfoViewBindingImpl extends ChatMessageInfoViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks a new message, 0x2 a new self and 0x4 a full refresh. Starting at all ones keeps
   * the binding pending until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ChatMessageInfoViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the three tagged views into an array indexed by their binding tag. With
    // no id map, every view is found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChatMessageInfoViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // The tags only served to locate the views, so they are cleared once the views are held.
    this.pbLoading.setTag(null);
    this.rlInfo.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because every view-writing branch in executeBindings tests a
        // mask that contains 0x4.
        mDirtyFlags = 0x4L;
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
    // The ids match the ones each setter passes to notifyPropertyChanged. Any other id returns
    // false and sets nothing.
    if (59 == variableId) {
      setMessage((MessageEntity) variable);
    }
    else if (84 == variableId) {
      setSelf((SelfEntity) variable);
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
    // Observers of this binding hear about the new message before the rebind is queued.
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setSelf(@Nullable SelfEntity Self) {
    this.mSelf = Self;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field-change callbacks never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter called during this pass sets
    // fresh bits and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MessageEntity message = mMessage;
    SelfEntity self = mSelf;
    String messageCreatedOn = null;
    boolean messageDeleted = false;
    MessageEntity.SendingState messageSendingState = null;
    String formattedDateTime = null;
    boolean messageSendingStateNull = false;
    boolean messageSendingStateSending = false;
    boolean messageSendingStateFailToSend = false;
    boolean messageSendingStateSentToServer = false;
    boolean messageIsLoginUserSendingMessage = false;
    boolean showLoading = false;
    boolean showTime = true;
    int tvTimeTextColor = 0;
    int pbLoadingVisibility = 0;
    int tvTimeVisibility = 0;

    // Bits above 0x4 are set only inside this pass, to record which branch each condition took so
    // later steps skip values they do not need.
    if ((dirtyFlags & 0x7L) != 0) {
      if (message != null) {
        // read message.deleted
        messageDeleted = message.isDeleted();
      }
      // A deleted message skips the sender check; its colour is set to gray further down.
      if(messageDeleted) {
              dirtyFlags |= 0x40L;
      }
      else {
              dirtyFlags |= 0x20L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (message != null) {
          // read message.createdOn
          messageCreatedOn = message.getCreatedOn();
          // read message.sendingState
          messageSendingState = message.getSendingState();
        }
        // read UtilityKt.getFormattedDateTime(message.createdOn)
        formattedDateTime = UtilityKt.getFormattedDateTime(messageCreatedOn);
        // read message.sendingState == null
        messageSendingStateNull = messageSendingState == null;
        // read message.sendingState == SENDING
        messageSendingStateSending = messageSendingState == MessageEntity.SendingState.SENDING;
        if(messageSendingStateNull) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
        if(messageSendingStateSending) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
    }
    // Checked only when the state is not SENDING, since SENDING already shows the loader.
    if ((dirtyFlags & 0x80L) != 0) {
      // read message.sendingState == FAIL_TO_SEND
      messageSendingStateFailToSend = messageSendingState == MessageEntity.SendingState.FAIL_TO_SEND;
    }
    // Runs only for a message that is not deleted; message and self may be null here. A true
    // result gives white time text, false gives black.
    if ((dirtyFlags & 0x20L) != 0) {
      // read ChatMessageUtilKt.isLoginUserSendingMessage(message, self)
      messageIsLoginUserSendingMessage = ChatMessageUtilKt.isLoginUserSendingMessage(message, self);
      if(messageIsLoginUserSendingMessage) {
              dirtyFlags |= 0x10L;
      }
      else {
              dirtyFlags |= 0x8L;
      }
      if(messageIsLoginUserSendingMessage) {
              // read @color/share_white
              tvTimeTextColor = getColorFromResource(tvTime, R.color.share_white);
      }
      else {
              // read @color/share_black
              tvTimeTextColor = getColorFromResource(tvTime, R.color.share_black);
      }
    }
    // Read only for a non-null state, because a null state shows the time regardless.
    if ((dirtyFlags & 0x800L) != 0) {
      // read message.sendingState == SENT_TO_SERVER
      messageSendingStateSentToServer = messageSendingState == MessageEntity.SendingState.SENT_TO_SERVER;
    }
    // Gray overrides the white or black choice for deleted messages. With no dirty bits the colour
    // resets to 0, but it is not applied.
    if ((dirtyFlags & 0x7L) != 0) {
      if(messageDeleted) {
          // read @color/medium_gray
          tvTimeTextColor = getColorFromResource(tvTime, R.color.medium_gray);
      }
    }
    else {
      tvTimeTextColor = 0;
    }
    // Example: SENDING and FAIL_TO_SEND both show the loader and hide the time. SENT_TO_SERVER
    // hides the loader and shows the time. A null state shows only the time.
    if ((dirtyFlags & 0x5L) != 0) {
      // loading while sending or after a failed send
      showLoading = messageSendingStateSending || messageSendingStateFailToSend;
      // time is shown without a sending state or once sent to the server
      showTime = messageSendingStateNull ? true : messageSendingStateSentToServer;
      if(showLoading) {
              dirtyFlags |= 0x400L;
      }
      else {
              dirtyFlags |= 0x200L;
      }
      if(showTime) {
              dirtyFlags |= 0x4000L;
      }
      else {
              dirtyFlags |= 0x2000L;
      }
      pbLoadingVisibility = showLoading ? View.VISIBLE : View.GONE;
      tvTimeVisibility = showTime ? View.VISIBLE : View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      // The text and both visibilities depend only on the message, so a change to self alone (0x2)
      // leaves them untouched.
      this.pbLoading.setVisibility(pbLoadingVisibility);
      TextViewBindingAdapter.setText(this.tvTime, formattedDateTime);
      this.tvTime.setVisibility(tvTimeVisibility);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The colour depends on both message and self, so any dirty bit reapplies it.
      this.tvTime.setTextColor(tvTimeTextColor);
    }
  }
}
