/*
 * Binds one chat row that shows a file message. The row has a root LinearLayout, a header holding
 * an included sender view, and a message container holding included content, error and info views
 * plus a file view. The message and chats view model setters store their value, mark dirty bits
 * and request a rebind. executeBindings then reads both, compares the signed-in user's id with the
 * sender's id to pick right-to-left or left-to-right direction, and passes message and user down
 * to the included bindings. mDirtyFlags, guarded by synchronized(this), is the state shared by
 * setters, change callbacks and the binding pass.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.utils.chat.ChatMessageFileView;

public class FileChatMessageItemBindingImpl extends FileChatMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 the header layout, 2 the message container, 3 to 6
        // the included bindings and 7 the file view; mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 includes the sender view layout, whose binding lands in slot 6.
        sIncludes.setIncludes(1, new String[] {"chat_message_sender_view"}, new int[] {6}, new int[] {de.gartania.share.mobile.R.layout.chat_message_sender_view});
        // Slot 2 includes the content, error and info layouts into slots 3, 4 and 5, in that
        // order; the constructor casts by these same indices, so reordering either side breaks the
        // casts.
        sIncludes.setIncludes(2, new String[] {"chat_message_content_view", "chat_message_error_view", "chat_message_info_view"},
            new int[] {3, 4, 5}, new int[] {de.gartania.share.mobile.R.layout.chat_message_content_view,
                                                        de.gartania.share.mobile.R.layout.chat_message_error_view, de.gartania.share.mobile.R.layout.chat_message_info_view});
        sViewsWithIds = new SparseIntArray();
        // The file view is located by its view id rather than a binding tag and is placed in slot
        // 7.
        sViewsWithIds.put(de.gartania.share.mobile.R.id.v_file_chat_message_info, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final de.gartania.share.mobile.databinding.ChatMessageSenderViewBinding mboundView11;
    @NonNull
    private final de.gartania.share.mobile.databinding.ChatMessageInfoViewBinding mboundView2;

    public FileChatMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into the eight-slot array once, then hands the array to the
        // private constructor, which casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FileChatMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the two included bindings that onFieldChange
        // watches under ids 0 and 1.
        super(bindingComponent, root, 2
            , (de.gartania.share.mobile.utils.chat.ChatMessageContainerLayout) bindings[2]
            , (de.gartania.share.mobile.databinding.ChatMessageContentViewBinding) bindings[3]
            , (de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding) bindings[4]
            , (ChatMessageFileView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView11 takes the sender binding from slot 6 and mboundView2 the info binding from
        // slot 5; setContainedBinding registers each as a child of this binding.
        this.mboundView11 = (de.gartania.share.mobile.databinding.ChatMessageSenderViewBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (de.gartania.share.mobile.databinding.ChatMessageInfoViewBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.rlChatMessageContainer.setTag(null);
        setContainedBinding(this.tvChatMessageContent);
        setContainedBinding(this.tvChatMessageError);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls into all four
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with the invalidateAll bit 0x20, which is
                // part of every mask tested in executeBindings (0x2c, 0x24, 0x28), so the next
                // pass redoes everything.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so their own passes also recompute all
        // their expressions.
        tvChatMessageContent.invalidateAll();
        tvChatMessageError.invalidateAll();
        mboundView2.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the four included bindings still has
            // dirty state.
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
        // Each recognised variable id is routed to its typed setter, and a value of the wrong type
        // fails the cast; any other id leaves the binding untouched and returns false.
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
        // Sets dirty bit 0x4, which the 0x2c and 0x24 branches of executeBindings test, then
        // announces the property and schedules a rebind.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        // Bit 0x8 feeds the 0x2c and 0x28 branches, so a new view model redoes the layout
        // direction, the container adapter and the self user passed to the children.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all four included bindings so their observers follow the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        tvChatMessageContent.setLifecycleOwner(lifecycleOwner);
        tvChatMessageError.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content binding and 1 the error binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTvChatMessageContent((de.gartania.share.mobile.databinding.ChatMessageContentViewBinding) object, fieldId);
            case 1 :
                return onChangeTvChatMessageError((de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvChatMessageContent(de.gartania.share.mobile.databinding.ChatMessageContentViewBinding TvChatMessageContent, int fieldId) {
        // Field id 0 signals a change of the whole included binding and sets bit 0x1; other field
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvChatMessageError(de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding TvChatMessageError, int fieldId) {
        // Same rule as for the content binding, using bit 0x2.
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
            // Copies and clears the flags under the lock, so a setter called during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.MessageEntity message = mMessage;
        boolean childLayout = false;
        de.gartania.share.base.core.SessionManager chatsViewModelSessionManager = null;
        de.gartania.share.base.viewmodel.ChatsViewModel chatsViewModel = mChatsViewModel;
        de.gartania.share.base.data.room.entity.SelfEntity chatsViewModelSessionManagerSelf = null;

        // Message, sender and self user are read only when the message, the view model or a full
        // invalidation changed (mask 0x2c).
        if ((dirtyFlags & 0x2cL) != 0) {
                de.gartania.share.base.data.room.entity.UserEntity messageSender = null;

                if (message != null) {
                    // read message.sender
                    messageSender = message.getSender();
                }

                if (chatsViewModel != null) {
                    // read chatsViewModel.sessionManager
                    chatsViewModelSessionManager = chatsViewModel.getSessionManager();
                }

                // A missing message or sender leaves the sender id at 0.
                int messageSenderId = 0;

                if (messageSender != null) {
                    // read message.sender.id
                    messageSenderId = messageSender.getId();
                }

                if (chatsViewModelSessionManager != null) {
                    // read chatsViewModel.sessionManager.self
                    chatsViewModelSessionManagerSelf = chatsViewModelSessionManager.getSelf();
                }
                // If the view model, its session manager or the self user is null, the self id
                // stays 0; with the sender also missing, 0 == 0 and the row counts as the own
                // user's.
                int chatsViewModelSessionManagerSelfId = 0;

                if (chatsViewModelSessionManagerSelf != null) {
                    // read chatsViewModel.sessionManager.self.id
                    chatsViewModelSessionManagerSelfId = chatsViewModelSessionManagerSelf.getId();
                }

                // messages sent by the own user are laid out right-to-left
                childLayout = (chatsViewModelSessionManagerSelfId) == (messageSenderId);
            // Records the outcome in the local flag copy: self id 7 with sender id 7 sets 0x80,
            // while self id 7 with sender id 3 sets 0x40.
            if((dirtyFlags & 0x2cL) != 0) {
                if(childLayout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // setLayoutDirection exists only from API level 17, so older devices keep the view's
        // default direction.
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 17

            if (getBuildSdkInt() >= 17) {
                this.mboundView0.setLayoutDirection(childLayout ? android.view.View.LAYOUT_DIRECTION_RTL : android.view.View.LAYOUT_DIRECTION_LTR);
            }
            // The container adapter receives both message and view model and runs whenever either
            // of them changes.
            de.gartania.share.mobile.utils.chat.ChatDataBindingAdapters.setChatMessageContainerLayout(this.rlChatMessageContainer, message, chatsViewModel);
        }
        // Children that take only the message refresh when the message bit or the
        // full-invalidation bit (mask 0x24) is set.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView11.setMessage(message);
            this.mboundView2.setMessage(message);
            this.tvChatMessageContent.setMessage(message);
            this.tvChatMessageError.setMessage(message);
        }
        // Self user and view model go to the children on view-model change or full invalidation
        // (0x28); both of those bits are inside 0x2c, so the self value has already been computed
        // above.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setSelf(chatsViewModelSessionManagerSelf);
            this.tvChatMessageContent.setSelf(chatsViewModelSessionManagerSelf);
            this.tvChatMessageError.setChatsViewModel(chatsViewModel);
            this.tvChatMessageError.setSelf(chatsViewModelSessionManagerSelf);
        }
        // Flushes each included binding right away so the whole row is consistent when this pass
        // returns.
        executeBindingsOn(tvChatMessageContent);
        executeBindingsOn(tvChatMessageError);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TvChatMessageContent
        flag 1 (0x2L): TvChatMessageError
        flag 2 (0x4L): message
        flag 3 (0x8L): chatsViewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): sender is not the own user
        flag 7 (0x80L): sender is the own user
    flag mapping end*/
}
