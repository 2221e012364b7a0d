/*
 * Binds an image chat message's status text and its included circle loading view to four
 * variables. A FileViewModel supplies transfer status and progress through its
 * chatMessageFileEntity LiveData; a message entity and a self entity supply the sending state and
 * the colour; a ChatsViewModel is only stored. Setters and LiveData changes set dirty bits and
 * request a rebind, and executeBindings recomputes only the affected values. The status text shows
 * the progress percentage in the colour chosen from the message and self, and it is visible only
 * while the file is downloading or uploading or the message is sending or failed to send. The file
 * view model and the message are also handed to the included loading binding, which runs at the
 * end of the same pass.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.gartania.share.mobile.R;

/**
 * Dirty bits: 0x1 is the included binding, 0x2 a new LiveData value, 0x8 the message, 0x10 the
 * file view model, 0x20 self and 0x40 a full invalidation. Bits 0x80 to 0x1000 live only in the
 * local copy inside executeBindings, where they record branch outcomes.
 */
public class ChatMessageImageViewBindingImpl extends ChatMessageImageViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. View slot 1, the card container, hosts the included
        // chat_message_circle_loading_view layout, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"chat_message_circle_loading_view"}
            , new int[] {3}
            , new int[] { de.gartania.share.mobile.R.layout.chat_message_circle_loading_view});
        // The thumbnail and progress bar are found by id in slots 4 and 5; executeBindings writes
        // to neither.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat_message_image_view_thumbnail, 4);
        sViewsWithIds.put(R.id.pb_chat_message_image_view_loading, 5);
    }

    public ChatMessageImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatMessageImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 reports the included binding and 1 the
        // chatMessageFileEntity LiveData.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (de.gartania.share.mobile.databinding.ChatMessageCircleLoadingViewBinding) bindings[3]
            );
        this.cvChatMessageImageViewContainer.setTag(null);
        this.rlChatMessageImageViewContainer.setTag(null);
        this.tvChatMessageImageViewLoadingStatus.setTag(null);
        // Registers the included binding as a child of this one. invalidateAll, hasPendingBindings
        // and setLifecycleOwner below also forward to it.
        setContainedBinding(this.vChatMessageImageViewLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full pass rewrites
                // everything and hands both variables to the included binding again.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its views are rebound even if no
        // variable passed to it changed.
        vChatMessageImageViewLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this binding.
        if (vChatMessageImageViewLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setChatsViewModel((de.gartania.share.base.viewmodel.ChatsViewModel) variable);
        }
        else if (60 == variableId) {
            setMessageEntity((de.gartania.share.base.data.room.entity.MessageEntity) variable);
        }
        else if (35 == variableId) {
            setFileViewModel((de.gartania.share.base.fileManagement.FileViewModel) variable);
        }
        else if (84 == variableId) {
            setSelf((de.gartania.share.base.data.room.entity.SelfEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatsViewModel(de.gartania.share.base.viewmodel.ChatsViewModel ChatsViewModel) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads this field.
        this.mChatsViewModel = ChatsViewModel;
    }
    @Override
    public void setMessageEntity(de.gartania.share.base.data.room.entity.MessageEntity MessageEntity) {
        // Bit 0x8 feeds the colour, the visibility through the sending state, and the included
        // binding's message.
        this.mMessageEntity = MessageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setFileViewModel(de.gartania.share.base.fileManagement.FileViewModel FileViewModel) {
        // Bit 0x10 makes the next pass re-read the LiveData, re-register slot 1 and hand the model
        // to the included binding.
        this.mFileViewModel = FileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSelf(de.gartania.share.base.data.room.entity.SelfEntity Self) {
        // Self affects only the text colour, which uses mask 0x68.
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vChatMessageImageViewLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVChatMessageImageViewLoading((de.gartania.share.mobile.databinding.ChatMessageCircleLoadingViewBinding) object, fieldId);
            case 1 :
                return onChangeFileViewModelChatMessageFileEntity((androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVChatMessageImageViewLoading(de.gartania.share.mobile.databinding.ChatMessageCircleLoadingViewBinding VChatMessageImageViewLoading, int fieldId) {
        // A fieldId of 0 sets 0x1 and returns true so that a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelChatMessageFileEntity(androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity> FileViewModelChatMessageFileEntity, int fieldId) {
        // A new LiveData value sets 0x2, which is in masks 0x5a and 0x52, so status, visibility
        // and percentage are recomputed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.gartania.share.base.data.room.entity.MessageEntity messageEntity = mMessageEntity;
        int colorMessageEntity = 0;
        java.lang.String stringValueOfFileEntityProgress0 = null;
        de.gartania.share.base.fileManagement.FileViewModel fileViewModel = mFileViewModel;
        androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity> fileViewModelChatMessageFileEntityLiveData = null;
        de.gartania.share.base.data.room.entity.SelfEntity self = mSelf;
        de.gartania.share.base.fileManagement.FileEntity fileViewModelChatMessageFileEntityValue = null;
        de.gartania.share.base.fileManagement.FileEntity.Status fileViewModelChatMessageFileEntityStatus = null;
        boolean fileViewModelChatMessageFileEntityStatusDownloading2 = false;
        boolean fileViewModelChatMessageFileEntityStatusUploading3 = false;
        boolean shouldShowLoadingBarFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploading3 = false;
        int fileEntityProgress0 = 0;
        boolean messageEntityHasSendingErrorsOrisSending = false;
        de.gartania.share.base.data.room.entity.MessageEntity.SendingState messageEntitySendingState = null;
        boolean messageEntityHasSendingErrorsOrisSending4 = false;
        boolean messageEntityHasSendingErrorsOrisSending5 = false;
        boolean shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSending = false;
        int shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSendingViewGONEViewVISIBLE = 0;

        // The colour needs only the message and self, not the file data.
        if ((dirtyFlags & 0x68L) != 0) {


                // read ChatMessageUtilKt.getChatMessageTextColor(messageEntity, self)
                colorMessageEntity = de.gartania.share.mobile.utils.chat.ChatMessageUtilKt.getChatMessageTextColor(messageEntity, self);
        }
        if ((dirtyFlags & 0x5aL) != 0) {



                if (fileViewModel != null) {
                    // read fileViewModel.chatMessageFileEntity
                    fileViewModelChatMessageFileEntityLiveData = fileViewModel.getChatMessageFileEntity();
                }
                // Points slot 1 at the current model's LiveData, or at nothing when the model is
                // null, so value changes come back as bit 0x2.
                updateLiveDataRegistration(1, fileViewModelChatMessageFileEntityLiveData);


                if (fileViewModelChatMessageFileEntityLiveData != null) {
                    // read fileViewModel.chatMessageFileEntity.getValue()
                    fileViewModelChatMessageFileEntityValue = fileViewModelChatMessageFileEntityLiveData.getValue();
                }


                // Before any value is posted, the status stays null and the progress stays 0.
                if (fileViewModelChatMessageFileEntityValue != null) {
                    // read fileViewModel.chatMessageFileEntity.getValue().getStatus()
                    fileViewModelChatMessageFileEntityStatus = fileViewModelChatMessageFileEntityValue.getStatus();
                }


                // read fileViewModel.chatMessageFileEntity.getValue().getStatus() == de.gartania.share.base.fileManagement.FileEntity.Status.DOWNLOADING
                fileViewModelChatMessageFileEntityStatusDownloading2 = (fileViewModelChatMessageFileEntityStatus) == (de.gartania.share.base.fileManagement.FileEntity.Status.DOWNLOADING);
            if((dirtyFlags & 0x5aL) != 0) {
                // DOWNLOADING sets 0x100; otherwise 0x80 is set, and only then does the UPLOADING
                // comparison below run.
                if(fileViewModelChatMessageFileEntityStatusDownloading2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // For example, progress 75 gives "75%", and with no entity value the text is "0%".
            if ((dirtyFlags & 0x52L) != 0) {

                if (fileViewModelChatMessageFileEntityValue != null) {
                    // read fileViewModel.chatMessageFileEntity.getValue().getProgress()
                    fileEntityProgress0 = fileViewModelChatMessageFileEntityValue.getProgress();
                }


                // read String.valueOf(fileViewModel.chatMessageFileEntity.getValue().getProgress())
                stringValueOfFileEntityProgress0 = java.lang.String.valueOf(fileEntityProgress0);


                // read String.valueOf(fileViewModel.chatMessageFileEntity.getValue().getProgress()) + "%"
                stringValueOfFileEntityProgress0 = stringValueOfFileEntityProgress0 + "%";
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read fileViewModel.chatMessageFileEntity.getValue().getStatus() == de.gartania.share.base.fileManagement.FileEntity.Status.UPLOADING
                fileViewModelChatMessageFileEntityStatusUploading3 = (fileViewModelChatMessageFileEntityStatus) == (de.gartania.share.base.fileManagement.FileEntity.Status.UPLOADING);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

                // read fileViewModelChatMessageFileEntityStatusDownloading2 ? true : fileViewModelChatMessageFileEntityStatusUploading3
                shouldShowLoadingBarFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploading3 = ((fileViewModelChatMessageFileEntityStatusDownloading2) ? (true) : (fileViewModelChatMessageFileEntityStatusUploading3));
            if((dirtyFlags & 0x5aL) != 0) {
                // True means downloading or uploading, which sets 0x400 and skips the
                // sending-state read; false sets 0x200.
                if(shouldShowLoadingBarFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploading3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The message's sending state matters only when no transfer is in progress.
        if ((dirtyFlags & 0x200L) != 0) {



                if (messageEntity != null) {
                    // read messageEntity.sendingState
                    messageEntitySendingState = messageEntity.getSendingState();
                }


                // read messageEntity.sendingState == de.gartania.share.base.data.room.entity.MessageEntity.SendingState.FAIL_TO_SEND
                messageEntityHasSendingErrorsOrisSending = (messageEntitySendingState) == (de.gartania.share.base.data.room.entity.MessageEntity.SendingState.FAIL_TO_SEND);
                // read messageEntity.sendingState == de.gartania.share.base.data.room.entity.MessageEntity.SendingState.SENDING
                messageEntityHasSendingErrorsOrisSending4 = (messageEntitySendingState) == (de.gartania.share.base.data.room.entity.MessageEntity.SendingState.SENDING);


                // read messageEntity.sendingState == de.gartania.share.base.data.room.entity.MessageEntity.SendingState.FAIL_TO_SEND || messageEntity.sendingState == de.gartania.share.base.data.room.entity.MessageEntity.SendingState.SENDING
                messageEntityHasSendingErrorsOrisSending5 = (messageEntityHasSendingErrorsOrisSending) || (messageEntityHasSendingErrorsOrisSending4);
        }
        // For example, a null status with the message SENDING gives VISIBLE; a null status with
        // any state other than SENDING or FAIL_TO_SEND gives GONE.
        if ((dirtyFlags & 0x5aL) != 0) {

                // read shouldShowLoadingBarFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploading3 ? true : messageEntityHasSendingErrorsOrisSending5
                shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSending = ((shouldShowLoadingBarFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploading3) ? (true) : (messageEntityHasSendingErrorsOrisSending5));
            if((dirtyFlags & 0x5aL) != 0) {
                if(shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSending) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSending ? android.view.View.VISIBLE : android.view.View.GONE
                shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSendingViewGONEViewVISIBLE = ((shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatMessageImageViewLoadingStatus, stringValueOfFileEntityProgress0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvChatMessageImageViewLoadingStatus.setTextColor(colorMessageEntity);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            // Here only the status text gets the computed visibility.
            this.tvChatMessageImageViewLoadingStatus.setVisibility(shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSendingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // The file view model is passed on only when it changed or on a full pass.
                this.vChatMessageImageViewLoading.setFileViewModel(fileViewModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // The message is passed on only when it changed or on a full pass.
                this.vChatMessageImageViewLoading.setMessageEntity(messageEntity);
        }
        // Runs the included binding's pending bindings right after its variables are set, so it
        // shows them in this same pass.
        executeBindingsOn(vChatMessageImageViewLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
