/*
 * Binds one chat message's file row to three variables: a FileViewModel, a message entity and a
 * self entity. The FileViewModel's chatMessageFileEntity LiveData supplies the transfer status and
 * progress. The message supplies the file name, the content-type icon and the sending state, and
 * together with self it picks the text colour. Each setter, and each change to the observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes those
 * bits, recomputes only the values whose inputs changed and writes them to the views. The loading
 * row and percentage text are shown while the file is downloading or uploading, or while the
 * message is sending or failed to send, and tapping the cancel icon asks the view model to cancel
 * loading for the current message.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;
import de.gartania.share.mobile.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 is a new LiveData value, 0x2 the file view model, 0x4 self, 0x8 the message
 * entity and 0x10 a full invalidation. Bits 0x20 to 0x400 exist only in the local copy inside
 * executeBindings, where they record which branch of each conditional was taken.
 */
public class ChatMessageFileViewBindingImpl extends ChatMessageFileViewBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts here, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The info container, cancel layout and cancel card are found by resource id and go into
        // slots 7, 8 and 9 of the 10-slot bindings array; slots 0 to 6 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_chat_message_file_info_container, 7);
        sViewsWithIds.put(R.id.rl_chat_message_file_cancel, 8);
        sViewsWithIds.put(R.id.cv_chat_message_file_cancel, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public ChatMessageFileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns ten view references, placed at the
        // slot numbers from the layout tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatMessageFileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0 is the chatMessageFileEntity LiveData
        // registered in executeBindings. The slot indices cast here must match the layout, or the
        // casts fail.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // These tags served only to locate the views during mapBindings, so they are cleared once
        // the references are held.
        this.ivChatMessageFileCancel.setTag(null);
        this.ivChatMessageFileIcon.setTag(null);
        this.pbChatMessageFileLoadingStatus.setTag(null);
        this.rlChatMessageFileContainer.setTag(null);
        this.rlChatMessageFileLoading.setTag(null);
        this.tvChatMessageFileLoadingStatus.setTag(null);
        this.tvChatMessageFileName.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return it.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which also attaches
        // mCallback7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so any
                // other pending bits are covered by the full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means that a setter or a LiveData change has happened since the last
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setFileViewModel((de.gartania.share.base.fileManagement.FileViewModel) variable);
        }
        else if (84 == variableId) {
            setSelf((de.gartania.share.base.data.room.entity.SelfEntity) variable);
        }
        else if (60 == variableId) {
            setMessageEntity((de.gartania.share.base.data.room.entity.MessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileViewModel(de.gartania.share.base.fileManagement.FileViewModel FileViewModel) {
        // The new model is stored before 0x2 is set, so the next pass reads it, fetches its
        // chatMessageFileEntity LiveData and re-registers observation.
        this.mFileViewModel = FileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSelf(de.gartania.share.base.data.room.entity.SelfEntity Self) {
        // Self only feeds the text colour, so its bit 0x4 appears only in the 0x1c mask.
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setMessageEntity(de.gartania.share.base.data.room.entity.MessageEntity MessageEntity) {
        // Bit 0x8 drives the file name, the icon and the colour, and through the sending state it
        // also drives the loading visibility.
        this.mMessageEntity = MessageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileViewModelChatMessageFileEntity((androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileViewModelChatMessageFileEntity(androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity> FileViewModelChatMessageFileEntity, int fieldId) {
        // A fieldId of 0 means the LiveData's value changed; setting 0x1 and returning true leads
        // to a rebind that recomputes status, progress and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.LiveData<de.gartania.share.base.fileManagement.FileEntity> fileViewModelChatMessageFileEntityLiveData = null;
        de.gartania.share.base.fileManagement.FileEntity fileViewModelChatMessageFileEntityValue = null;
        de.gartania.share.base.fileManagement.FileViewModel fileViewModel = mFileViewModel;
        java.lang.String stringValueOfFileEntityProgress0 = null;
        de.gartania.share.base.fileManagement.FileEntity.Status fileViewModelChatMessageFileEntityStatus = null;
        int fileViewModelChatMessageFileEntityProgress0 = 0;
        boolean fileViewModelChatMessageFileEntityStatusDownloading2 = false;
        boolean fileViewModelChatMessageFileEntityStatusUploading3 = false;
        boolean shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploading3 = false;
        java.lang.String messageEntityFileName = null;
        de.gartania.share.base.data.room.entity.MessageEntity messageEntity = mMessageEntity;
        int colorValue = 0;
        de.gartania.share.base.data.room.entity.SelfEntity self = mSelf;
        de.gartania.share.base.data.room.entity.MessageEntity.SendingState messageEntitySendingState = null;
        boolean messageEntityHasSendingErrorsOrisSending = false;
        boolean messageEntityHasSendingErrorsOrisSending4 = false;
        boolean messageEntityHasSendingErrorsOrisSending5 = false;
        boolean shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSending = false;
        int shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSendingViewGONEViewVISIBLE = 0;
        de.gartania.share.base.data.room.entity.ContentType messageEntityContentType = null;
        int contentResIconMessageEntityContentType = 0;

        if ((dirtyFlags & 0x1bL) != 0) {



                // With a null view model the LiveData stays null and nothing is observed.
                if (fileViewModel != null) {
                    // read fileViewModel.chatMessageFileEntity
                    fileViewModelChatMessageFileEntityLiveData = fileViewModel.getChatMessageFileEntity();
                }
                // Points observation slot 0 at the current model's LiveData, or at nothing when
                // that is null, so later value changes arrive in onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, fileViewModelChatMessageFileEntityLiveData);


                // Before any value is set, getValue is null; the status then stays null and the
                // progress stays 0.
                if (fileViewModelChatMessageFileEntityLiveData != null) {
                    // read fileViewModel.chatMessageFileEntity.getValue()
                    fileViewModelChatMessageFileEntityValue = fileViewModelChatMessageFileEntityLiveData.getValue();
                }


                if (fileViewModelChatMessageFileEntityValue != null) {
                    // read fileViewModel.chatMessageFileEntity.getValue().getStatus()
                    fileViewModelChatMessageFileEntityStatus = fileViewModelChatMessageFileEntityValue.getStatus();
                }


                // read fileViewModel.chatMessageFileEntity.getValue().getStatus() == de.gartania.share.base.fileManagement.FileEntity.Status.DOWNLOADING
                fileViewModelChatMessageFileEntityStatusDownloading2 = (fileViewModelChatMessageFileEntityStatus) == (de.gartania.share.base.fileManagement.FileEntity.Status.DOWNLOADING);
            if((dirtyFlags & 0x1bL) != 0) {
                // Records the DOWNLOADING result. It sets 0x40 when true; otherwise it sets 0x20,
                // and that is the only case in which the UPLOADING comparison below runs.
                if(fileViewModelChatMessageFileEntityStatusDownloading2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Progress depends only on the file data, so a change to just the message or self
            // skips it. For example, progress 42 gives "42%", and with no entity value the text is
            // "0%".
            if ((dirtyFlags & 0x13L) != 0) {

                if (fileViewModelChatMessageFileEntityValue != null) {
                    // read fileViewModel.chatMessageFileEntity.getValue().getProgress()
                    fileViewModelChatMessageFileEntityProgress0 = fileViewModelChatMessageFileEntityValue.getProgress();
                }


                // read String.valueOf(fileViewModel.chatMessageFileEntity.getValue().getProgress())
                stringValueOfFileEntityProgress0 = java.lang.String.valueOf(fileViewModelChatMessageFileEntityProgress0);


                // read String.valueOf(fileViewModel.chatMessageFileEntity.getValue().getProgress()) + "%"
                stringValueOfFileEntityProgress0 = stringValueOfFileEntityProgress0 + "%";
            }
        }
        // The colour needs both the message and self. The nested 0x18 test keeps the name and icon
        // from being recomputed when only self changed.
        if ((dirtyFlags & 0x1cL) != 0) {



                if ((dirtyFlags & 0x18L) != 0) {



                        // A null message leaves the file name and content type null, and that null
                        // content type is still passed to getContentResIcon.
                        if (messageEntity != null) {
                            // read messageEntity.fileName
                            messageEntityFileName = messageEntity.getFileName();
                            // read messageEntity.contentType
                            messageEntityContentType = messageEntity.getContentType();
                        }


                        // read UtilityKt.getContentResIcon(messageEntity.contentType)
                        contentResIconMessageEntityContentType = de.gartania.share.base.utility.UtilityKt.getContentResIcon(messageEntityContentType);
                }


                // read ChatMessageUtilKt.getChatMessageTextColor(messageEntity, self)
                colorValue = de.gartania.share.mobile.utils.chat.ChatMessageUtilKt.getChatMessageTextColor(messageEntity, self);
        }
        // This runs only when the status is not DOWNLOADING, because a download by itself already
        // shows the loading row.
        if ((dirtyFlags & 0x20L) != 0) {

                // read fileViewModel.chatMessageFileEntity.getValue().getStatus() == de.gartania.share.base.fileManagement.FileEntity.Status.UPLOADING
                fileViewModelChatMessageFileEntityStatusUploading3 = (fileViewModelChatMessageFileEntityStatus) == (de.gartania.share.base.fileManagement.FileEntity.Status.UPLOADING);
        }
        // The ternary means downloading or uploading. True sets 0x400 and skips the sending-state
        // check; false sets 0x200.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read fileViewModelChatMessageFileEntityStatusDownloading2 ? true : fileViewModelChatMessageFileEntityStatusUploading3
                shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploading3 = ((fileViewModelChatMessageFileEntityStatusDownloading2) ? (true) : (fileViewModelChatMessageFileEntityStatusUploading3));
            if((dirtyFlags & 0x1bL) != 0) {
                if(shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploading3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The sending state is read only when no file transfer is under way. For example, a null
        // status with state SENDING gives true.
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
        // Final rule: the row is VISIBLE if the file is downloading or uploading, or the message
        // is FAIL_TO_SEND or SENDING, and GONE otherwise. For example, UPLOADING sets 0x20, then
        // uploading is true, 0x400 is set and the row is VISIBLE without reading the message. A
        // null status with any other sending state gives GONE.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploading3 ? true : messageEntityHasSendingErrorsOrisSending5
                shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSending = ((shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploading3) ? (true) : (messageEntityHasSendingErrorsOrisSending5));
            if((dirtyFlags & 0x1bL) != 0) {
                if(shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSending) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSending ? android.view.View.VISIBLE : android.view.View.GONE
                shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSendingViewGONEViewVISIBLE = ((shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation attaches the click listener; ordinary variable changes leave
        // the existing one in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivChatMessageFileCancel.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The icon and name are rewritten only when the message changes or on a full pass.
            de.gartania.share.mobile.utils.DataBindingAdapters.setImageResource(this.ivChatMessageFileIcon, contentResIconMessageEntityContentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatMessageFileName, messageEntityFileName);
        }
        // The progress bar and percentage text are updated even while the loading row is GONE.
        if ((dirtyFlags & 0x13L) != 0) {

            this.pbChatMessageFileLoadingStatus.setProgress(fileViewModelChatMessageFileEntityProgress0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatMessageFileLoadingStatus, stringValueOfFileEntityProgress0);
        }
        // One computed value shows or hides both the loading container and the percentage text.
        if ((dirtyFlags & 0x1bL) != 0) {

            this.rlChatMessageFileLoading.setVisibility(shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSendingViewGONEViewVISIBLE);
            this.tvChatMessageFileLoadingStatus.setVisibility(shouldShowLoadingBarElseShouldShowCancelButtonFileViewModelChatMessageFileEntityStatusDownloading2FileViewModelChatMessageFileEntityStatusUploadingMessageEntityHasSendingErrorsOrisSendingViewGONEViewVISIBLE);
        }
        // Both text views get the same colour from getChatMessageTextColor.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvChatMessageFileLoadingStatus.setTextColor(colorValue);
            this.tvChatMessageFileName.setTextColor(colorValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.gartania.share.base.fileManagement.FileViewModel fileViewModel = mFileViewModel;
        de.gartania.share.base.data.room.entity.MessageEntity messageEntity = mMessageEntity;

        // Without a view model the tap does nothing; the message is passed as it is and may be
        // null.
        if (fileViewModel != null) {
            fileViewModel.cancelLoadingChatMessageFile(messageEntity);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
