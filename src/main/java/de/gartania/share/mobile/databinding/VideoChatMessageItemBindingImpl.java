/*
 * Drives a video chat message row. It decides whether the row is laid out right to left, styles
 * the message container, shows or hides the video indicator, and forwards the message, the current
 * user and the chats view model into four included child bindings. Each setter raises one dirty
 * bit and requests a rebind; a new value in the observed file-entity LiveData, or a change
 * reported by the content or error include, arrives through onFieldChange and raises its own bit.
 * executeBindings takes a snapshot of the bits and clears them, derives values only for the groups
 * whose mask matches, writes them, and then runs the child bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach the four children as well.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.gartania.share.base.core.SessionManager;
import de.gartania.share.base.data.room.entity.MessageEntity;
import de.gartania.share.base.data.room.entity.SelfEntity;
import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.fileManagement.FileEntity;
import de.gartania.share.base.fileManagement.FileViewModel;
import de.gartania.share.base.viewmodel.ChatsViewModel;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.utils.chat.ChatDataBindingAdapters;

public class VideoChatMessageItemBindingImpl extends VideoChatMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slot 1 contains the sender include at slot 7, and slot 2,
        // the message container, contains the content, error and info includes at slots 4, 5 and
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"chat_message_sender_view"},
            new int[] {7},
            new int[] {R.layout.chat_message_sender_view});
        sIncludes.setIncludes(2, 
            new String[] {"chat_message_content_view", "chat_message_error_view", "chat_message_info_view"},
            new int[] {4, 5, 6},
            new int[] {R.layout.chat_message_content_view,
                R.layout.chat_message_error_view,
                R.layout.chat_message_info_view});
        sViewsWithIds = new SparseIntArray();
        // The thumbnail has an id but no expression, so it is found by its id and stored at slot
        // 8.
        sViewsWithIds.put(R.id.iv_chat_message_video_thumbnail, 8);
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

    public VideoChatMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoChatMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, matching ids 0 to 2 in onFieldChange: the content
        // include, the file-entity LiveData and the error include.
        super(bindingComponent, root, 3
            , (de.gartania.share.mobile.utils.chat.ChatMessageImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (de.gartania.share.mobile.utils.chat.ChatMessageContainerLayout) bindings[2]
            , (de.gartania.share.mobile.databinding.ChatMessageContentViewBinding) bindings[4]
            , (de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.ivVideoIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.gartania.share.mobile.databinding.ChatMessageSenderViewBinding) bindings[7];
        // Each include is linked to this binding as its containing binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (de.gartania.share.mobile.databinding.ChatMessageInfoViewBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.rlChatMessageContainer.setTag(null);
        setContainedBinding(this.tvChatMessageContent);
        setContainedBinding(this.tvChatMessageError);
        setRootTag(root);
        // After this call only bit 0x40 is set, so the first executeBindings computes every group
        // and pushes all variables into the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every top-level mask in executeBindings
                // contains it. The children are invalidated too, because their own views are
                // refreshed by their own passes.
                mDirtyFlags = 0x40L;
        }
        tvChatMessageContent.invalidateAll();
        tvChatMessageError.invalidateAll();
        mboundView2.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the four includes still has bits pending.
        synchronized(this) {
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
        // Ids 16, 35 and 59 go to the chats view model, file view model and message setters; any
        // other id returns false.
        if (16 == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else if (35 == variableId) {
            setFileViewModel((de.gartania.share.base.fileManagement.FileViewModel) variable);
        }
        else if (59 == variableId) {
            setMessage((de.gartania.share.base.data.room.entity.MessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatsViewModel(@Nullable de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        this.mChatsViewModel = ChatsViewModel;
        synchronized(this) {
            // Bit 0x8 means the chats view model changed. It feeds mask 0x68 (layout direction and
            // container) and mask 0x48 (self and view model passed to the includes).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFileViewModel(@Nullable de.gartania.share.base.fileManagement.FileViewModel FileViewModel) {
        this.mFileViewModel = FileViewModel;
        synchronized(this) {
            // Bit 0x10 means the file view model changed; only mask 0x72, the video-indicator
            // group, contains it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable de.gartania.share.base.data.room.entity.MessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x20 means the message changed. Masks 0x68, 0x72 and 0x60 contain it, so a new
            // message touches every group except the one that forwards self.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include as well; without one, the LiveData registered in
        // executeBindings would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        tvChatMessageContent.setLifecycleOwner(lifecycleOwner);
        tvChatMessageError.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content include, 1 is the file-entity LiveData registered in
        // executeBindings, and 2 is the error include. Returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTvChatMessageContent((de.gartania.share.mobile.databinding.ChatMessageContentViewBinding) object, fieldId);
            case 1 :
                return onChangeFileViewModelChatMessageFileEntity((androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity>) object, fieldId);
            case 2 :
                return onChangeTvChatMessageError((de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvChatMessageContent(de.gartania.share.mobile.databinding.ChatMessageContentViewBinding TvChatMessageContent, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1, which no mask in executeBindings tests, so the
        // resulting pass only re-runs the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelChatMessageFileEntity(androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity> FileViewModelChatMessageFileEntity, int fieldId) {
        // A new value in the file-entity LiveData sets 0x2, which is part of mask 0x72, so the
        // video indicator is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvChatMessageError(de.gartania.share.mobile.databinding.ChatMessageErrorViewBinding TvChatMessageError, int fieldId) {
        // Bit 0x4, like 0x1, is in no mask, so it only causes a pass that re-runs the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so bits set meanwhile by a setter or a
        // LiveData change are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatsViewModel chatsViewModel = mChatsViewModel;
        FileViewModel fileViewModel = mFileViewModel;
        MessageEntity message = mMessage;
        int layoutDirection = 0;
        SessionManager chatsViewModelSessionManager = null;
        UserEntity messageSender = null;
        SelfEntity chatsViewModelSessionManagerGetSelf = null;
        int senderId = 0;
        int selfId = 0;
        boolean selfIsSender = false;
        LiveData<FileEntity> fileViewModelChatMessageFileEntity = null;
        FileEntity fileViewModelChatMessageFileEntityGetValue = null;
        FileEntity.Status fileEntityStatus = null;
        boolean fileEntityStatusDOWNLOADING = false;
        boolean fileEntityStatusUPLOADING = false;
        boolean fileEntityTransferring = false;
        MessageEntity.SendingState messageSendingState = null;
        boolean messageSendingStateFAILTOSEND = false;
        boolean transferringOrFailed = false;
        boolean messageSendingStateSENDING = false;
        boolean hideVideoIndicator = false;
        int videoIndicatorVisibility = 0;

        // The layout-direction group runs when the chats view model, the message or a full refresh
        // is pending. Every read is null-guarded, so a missing sender or self user leaves its id
        // at 0; with both missing, 0 == 0 and the row is treated as the user's own.
        if ((dirtyFlags & 0x68L) != 0) {

                if (chatsViewModel != null) {
                    // read chatsViewModel.getSessionManager()
                    chatsViewModelSessionManager = chatsViewModel.getSessionManager();
                }
                if (message != null) {
                    // read message.sender
                    messageSender = message.getSender();
                }

                if (chatsViewModelSessionManager != null) {
                    // read chatsViewModel.getSessionManager().getSelf()
                    chatsViewModelSessionManagerGetSelf = chatsViewModelSessionManager.getSelf();
                }

                if (messageSender != null) {
                    // read message.sender.id
                    senderId = messageSender.getId();
                }
                if (chatsViewModelSessionManagerGetSelf != null) {
                    // read chatsViewModel.getSessionManager().getSelf().id
                    selfId = chatsViewModelSessionManagerGetSelf.getId();
                }

                // read (chatsViewModel.getSessionManager().getSelf().id) == (message.sender.id)
                selfIsSender = (selfId) == (senderId);
            if((dirtyFlags & 0x68L) != 0) {
                if(selfIsSender) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // own messages are laid out right to left
                layoutDirection = ((selfIsSender) ? (View.LAYOUT_DIRECTION_RTL) : (View.LAYOUT_DIRECTION_LTR));
        }

        // The video-indicator group runs when the LiveData value, the file view model, the message
        // or a full refresh changed. The LiveData is registered at slot 1 again on each such pass,
        // so a new file view model moves the observation to its LiveData. A null file view model
        // registers null, and the status stays null.
        if ((dirtyFlags & 0x72L) != 0) {

                if (fileViewModel != null) {
                    // read fileViewModel.getChatMessageFileEntity()
                    fileViewModelChatMessageFileEntity = fileViewModel.getChatMessageFileEntity();
                }
                updateLiveDataRegistration(1, fileViewModelChatMessageFileEntity);

                if (fileViewModelChatMessageFileEntity != null) {
                    // read fileViewModel.getChatMessageFileEntity().getValue()
                    fileViewModelChatMessageFileEntityGetValue = fileViewModelChatMessageFileEntity.getValue();
                }

                if (fileViewModelChatMessageFileEntityGetValue != null) {
                    // read fileViewModel.getChatMessageFileEntity().getValue().getStatus()
                    fileEntityStatus = fileViewModelChatMessageFileEntityGetValue.getStatus();
                }

                // read status == FileEntity.Status.DOWNLOADING
                fileEntityStatusDOWNLOADING = (fileEntityStatus) == (FileEntity.Status.DOWNLOADING);
            // Bit 0x80 is set only when the status is not DOWNLOADING, and it gates the UPLOADING
            // check, so that check is skipped once downloading has decided the answer.
            if((dirtyFlags & 0x72L) != 0) {
                if(fileEntityStatusDOWNLOADING) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                // read status == FileEntity.Status.UPLOADING
                fileEntityStatusUPLOADING = (fileEntityStatus) == (FileEntity.Status.UPLOADING);
        }

        if ((dirtyFlags & 0x72L) != 0) {

                // Transferring means DOWNLOADING or UPLOADING; when UPLOADING was skipped, its
                // false value is never used, because downloading already yields true.
                fileEntityTransferring = ((fileEntityStatusDOWNLOADING) ? (true) : (fileEntityStatusUPLOADING));
            if((dirtyFlags & 0x72L) != 0) {
                if(fileEntityTransferring) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Bit 0x200 means the file is not transferring; only then is the sending state read and
        // compared with FAIL_TO_SEND.
        if ((dirtyFlags & 0x200L) != 0) {

                if (message != null) {
                    // read message.sendingState
                    messageSendingState = message.getSendingState();
                }

                // read message.sendingState == MessageEntity.SendingState.FAIL_TO_SEND
                messageSendingStateFAILTOSEND = (messageSendingState) == (MessageEntity.SendingState.FAIL_TO_SEND);
        }

        if ((dirtyFlags & 0x72L) != 0) {

                transferringOrFailed = ((fileEntityTransferring) ? (true) : (messageSendingStateFAILTOSEND));
            if((dirtyFlags & 0x72L) != 0) {
                if(transferringOrFailed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Bit 0x800 means the file is neither transferring nor failed; only then is the sending
        // state compared with SENDING.
        if ((dirtyFlags & 0x800L) != 0) {

                if (message != null) {
                    // read message.sendingState
                    messageSendingState = message.getSendingState();
                }

                // read message.sendingState == MessageEntity.SendingState.SENDING
                messageSendingStateSENDING = (messageSendingState) == (MessageEntity.SendingState.SENDING);
        }

        // The indicator is hidden while the file downloads or uploads, when sending failed, or
        // while the message is still sending. Example: status UPLOADING sets 0x80 and makes
        // transferring true, which sets 0x400, so neither sending state is read and the indicator
        // is GONE. With no file entity and a message in another state, all three checks run, all
        // are false, and the indicator is VISIBLE.
        if ((dirtyFlags & 0x72L) != 0) {

                hideVideoIndicator = ((transferringOrFailed) ? (true) : (messageSendingStateSENDING));
            if((dirtyFlags & 0x72L) != 0) {
                if(hideVideoIndicator) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                videoIndicatorVisibility = ((hideVideoIndicator) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x72L) != 0) {

            this.ivVideoIndicator.setVisibility(videoIndicatorVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setLayoutDirection exists from API 17, so on older builds the row keeps its default
            // direction.
            if (getBuildSdkInt() >= 17) {
                this.mboundView0.setLayoutDirection(layoutDirection);
            }
            // The container adapter receives the raw message and view model whenever either of
            // them changed.
            ChatDataBindingAdapters.setChatMessageContainerLayout(this.rlChatMessageContainer, message, chatsViewModel);
        }
        // Every include receives the message when the message changed or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

                this.mboundView11.setMessage(message);
                this.mboundView2.setMessage(message);
                this.tvChatMessageContent.setMessage(message);
                this.tvChatMessageError.setMessage(message);
        }
        // The self user is read in the 0x68 group, and mask 0x48 lies inside 0x68, so this value
        // is always computed in the same pass. Only the error include also receives the chats view
        // model.
        if ((dirtyFlags & 0x48L) != 0) {

                this.mboundView2.setSelf(chatsViewModelSessionManagerGetSelf);
                this.tvChatMessageContent.setSelf(chatsViewModelSessionManagerGetSelf);
                this.tvChatMessageError.setChatsViewModel(chatsViewModel);
                this.tvChatMessageError.setSelf(chatsViewModelSessionManagerGetSelf);
        }
        // The children run after they have received their new variables, so they bind this pass's
        // values rather than the previous ones.
        executeBindingsOn(tvChatMessageContent);
        executeBindingsOn(tvChatMessageError);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
