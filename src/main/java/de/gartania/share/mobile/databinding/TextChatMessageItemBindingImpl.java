/*
 * Binds one text chat message row. Whether the message sender's id equals the session's own user
 * id sets the root layout direction and drives the message container adapter, and the message, the
 * self entity and the chats view model are pushed into four included sub-bindings. Setters set a
 * dirty bit under a lock and request a rebind. executeBindings reads the bits once, redoes only
 * the work those bits cover, then runs each included binding's own pending work. Invalidation,
 * pending-work checks and the lifecycle owner are forwarded to all four included bindings.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TextChatMessageItemBindingImpl extends TextChatMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, filled by mapBindings at these indices: 0 is the root LinearLayout, 1 the
        // RelativeLayout, 2 the message container, 3 to 5 the layouts included inside slot 2, and
        // 6 the sender layout included inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"chat_message_sender_view"},
            new int[] {6},
            new int[] {de.gartania.share.mobile.R.layout.chat_message_sender_view});
        sIncludes.setIncludes(2, 
            new String[] {"chat_message_content_view", "chat_message_error_view", "chat_message_info_view"},
            new int[] {3, 4, 5},
            new int[] {de.gartania.share.mobile.R.layout.chat_message_content_view,
                de.gartania.share.mobile.R.layout.chat_message_error_view,
                de.gartania.share.mobile.R.layout.chat_message_info_view});
        // Null because no slot is resolved from a plain view id here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Included sender binding from slot 6. It receives only the message, under mask 0x24.
     */
    @NonNull
    private final de.gartania.share.mobile.databinding.ChatMessageSenderViewBinding mboundView11;
    /**
     * Included info binding from slot 5. It receives the message under 0x24 and the self entity
     * under 0x28.
     */
    @NonNull
    private final de.gartania.share.mobile.databinding.ChatMessageInfoViewBinding mboundView2;

    public TextChatMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TextChatMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: the content and error bindings, handled
        // as ids 0 and 1 in onFieldChange. Slots 2, 3 and 4 become the base class's public
        // container and its two included bindings.
        super(bindingComponent, root, 2
            , (de.gartania.share.mobile.utils.chat.ChatMessageContainerLayout) bindings[2]
            , (de.gartania.share.mobile.databinding.ChatMessageContentViewBinding) bindings[3]
            , (de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.gartania.share.mobile.databinding.ChatMessageSenderViewBinding) bindings[6];
        // setContainedBinding links each included binding to this one, so a rebind requested by a
        // child is routed through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (de.gartania.share.mobile.databinding.ChatMessageInfoViewBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.rlChatMessageContainer.setTag(null);
        setContainedBinding(this.tvChatMessageContent);
        setContainedBinding(this.tvChatMessageError);
        // setRootTag stores this binding on the root view so a later bind on that view returns it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every bit with 0x20, which lies in each
                // mask executeBindings tests (0x2c, 0x24, 0x28), so the next pass redoes all
                // views.
                mDirtyFlags = 0x20L;
        }
        tvChatMessageContent.invalidateAll();
        tvChatMessageError.invalidateAll();
        mboundView2.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or any of its four included bindings still has
            // unprocessed bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvChatMessageContent.hasPendingBindings()) {
            return true;
        }
        if (tvChatMessageError.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters. Any other id
        // returns false, and a value of the wrong type for a listed id throws ClassCastException
        // at the cast.
        if (59 == variableId) {
            setMessage((de.gartania.share.base.data.room.entity.MessageEntity) variable);
        }
        else if (16 == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else if (35 == variableId) {
            setFileViewModel((de.gartania.share.base.fileManagement.FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable de.gartania.share.base.data.room.entity.MessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a bind running at the same time cannot lose it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFileViewModel(@Nullable de.gartania.share.base.fileManagement.FileViewModel FileViewModel) {
        this.mFileViewModel = FileViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so any LiveData they observe follows this
        // row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvChatMessageContent.setLifecycleOwner(lifecycleOwner);
        tvChatMessageError.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed. Any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTvChatMessageContent((de.gartania.share.mobile.databinding.ChatMessageContentViewBinding) object, fieldId);
            case 1 :
                return onChangeTvChatMessageError((de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvChatMessageContent(de.gartania.share.mobile.databinding.ChatMessageContentViewBinding TvChatMessageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvChatMessageError(de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding TvChatMessageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.MessageEntity message = mMessage;
        int messageSenderId = 0;
        de.gartania.share.base.data.room.entity.UserEntity messageSender = null;
        boolean messageSenderIdSelfIsId = false;
        de.gartania.share.base.data.room.entity.SelfEntity chatsViewModelSessionManagerSelf = null;
        de.gartania.share.base.core.SessionManager chatsViewModelSessionManager = null;
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        int selfId = 0;

        // 0x2c covers the message (0x4), the chats view model (0x8) and invalidateAll (0x20). Each
        // link of message.sender.id and chatsViewModel.sessionManager.self.id is null-checked, and
        // a missing link leaves the id at 0.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (message != null) {
                    // read message.sender
                    messageSender = message.getSender();
                }
                if (chatsViewModel != null) {
                    // read chatsViewModel.sessionManager
                    chatsViewModelSessionManager = chatsViewModel.getSessionManager();
                }
                if(messageSender != null) {
                    // read message.sender.id
                    messageSenderId = messageSender.getId();
                }
                if(chatsViewModelSessionManager != null) {
                    // read chatsViewModel.sessionManager.self
                    chatsViewModelSessionManagerSelf = chatsViewModelSessionManager.getSelf();
                }
                if(chatsViewModelSessionManagerSelf != null) {
                    // read chatsViewModel.sessionManager.self.id
                    selfId = chatsViewModelSessionManagerSelf.getId();
                }
                // read (chatsViewModel.sessionManager.self.id) == (message.sender.id)
                messageSenderIdSelfIsId = (selfId) == (messageSenderId);
                // Example: self id 12 with sender id 12 gives true, bit 0x80 and right-to-left,
                // while sender 7 gives false and 0x40. With no message and no view model both ids
                // stay 0, so the row counts as the user's own.
                if(messageSenderIdSelfIsId) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // View.setLayoutDirection exists only from API level 17, so on older devices the
            // direction is left unchanged.
            if (getBuildSdkInt() >= 17) {
                // own messages are laid out right-to-left, all others left-to-right
                this.mboundView0.setLayoutDirection(messageSenderIdSelfIsId ? android.view.View.LAYOUT_DIRECTION_RTL : android.view.View.LAYOUT_DIRECTION_LTR);
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            de.gartania.share.mobile.utils.chat.ChatDataBindingAdapters.setChatMessageContainerLayout(this.rlChatMessageContainer, message, chatsViewModel);
        }
        // With mask 0x24, only a new message or a full invalidation resends the message, and a new
        // view model alone does not.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView11.setMessage(message);
            this.mboundView2.setMessage(message);
            this.tvChatMessageContent.setMessage(message);
            this.tvChatMessageError.setMessage(message);
        }
        // The self entity comes from the chats view model, so it is resent when that model
        // changes. It was read in the 0x2c block, which every 0x28 bit also enters.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setSelf(chatsViewModelSessionManagerSelf);
            this.tvChatMessageContent.setSelf(chatsViewModelSessionManagerSelf);
            this.tvChatMessageError.setChatsViewModel(chatsViewModel);
            this.tvChatMessageError.setSelf(chatsViewModelSessionManagerSelf);
        }
        // Included bindings run last, so they bind with the values just pushed to them.
        executeBindingsOn(tvChatMessageContent);
        executeBindingsOn(tvChatMessageError);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvChatMessageContent
        flag 1 (0x2L): tvChatMessageError
        flag 2 (0x4L): message
        flag 3 (0x8L): chatsViewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): sender is not self
        flag 7 (0x80L): sender is self
    flag mapping end*/
}
