package de.gartania.share.mobile.utils.chat

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.utility.createFileEntity
import de.gartania.share.base.utility.getString
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.utils.PopupMenuDialog
import de.gartania.share.mobile.utils.TouchView

/**
 * Manager for popup dialogs opened on a chat message
 *
 * Shows a popup on the touch position to provide further interactions with the message
 *
 * @property context Context used to create the popup
 * @property lifecycleOwner Lifecycle owner for observing the view models
 * @property chatsViewModel ChatsViewModel to listen on popup open / close events
 * @property fileViewModel FileViewModel to download files
 * @property touchView TouchView kind of special view to mark the touch position on the screen
 * @property popupMenuDialog PopupMenuDialog showing the popup
 */
class ChatMessagePopupDialog(private val context: Context,
                             private val lifecycleOwner: LifecycleOwner,
                             private val chatsViewModel: ChatsViewModel,
                             private val fileViewModel: FileViewModel,
                             private val touchView: TouchView){

    private var popupMenuDialog: PopupMenuDialog? = null

    private fun downloadFile(messageEntity: MessageEntity, storeFirst: Boolean = true){
        fileViewModel.getFileEntity(lifecycleOwner.lifecycleScope, messageEntity){
            when(it){
                is Either.Success ->{
                    // A file not stored yet is stored once from the message, then looked up again.
                    if(it.data == null && storeFirst) fileViewModel.insertFileEntityIntoDB(lifecycleOwner.lifecycleScope, messageEntity.createFileEntity()){ inserted ->
                        if(inserted is Either.Success) downloadFile(messageEntity, false)
                    }
                    else it.data?.let { fileEntity -> fileViewModel.downloadFile(fileEntity) }
                }
                is Either.Error ->{
                    chatsViewModel._errorEvent.postValue(Event(it.exception))
                }
            }
        }
    }

    private fun show(messageEntity: MessageEntity){
        // Without a window token the anchor view is not attached, and showing a popup on it would
        // fail.
        if(touchView.windowToken == null) return
        // Closing the popup is routed through the view model, so the hide observer also clears the
        // reference.
        popupMenuDialog = PopupMenuDialog(context) {
            chatsViewModel.hideChatMessagePopupDialog()
        }

        val ableToDelete = chatsViewModel.isChatMessageAbleToDelete(messageEntity)
        val ableToDownload = chatsViewModel.isChatMessageAbleToDownload(messageEntity)

        val dialog = popupMenuDialog
        // Download (a message with an attachment) and Delete; nothing is shown when neither applies.
        if(dialog != null && (ableToDelete || ableToDownload)){
            if(ableToDownload) dialog.setMenuItem(R.drawable.ic_download, getString(R.string.download)){
                dialog.dismiss()
                downloadFile(messageEntity)
            }
            if(ableToDelete) dialog.setMenuItem(R.drawable.ic_trashcan, getString(R.string.delete)){
                // Dismisses before deleting so the popup does not stay over a message that is
                // removed.
                dialog.dismiss()
                chatsViewModel.deleteChatMessage(messageEntity)
            }
            dialog.showWithAnim(touchView)
        }
    }

    /**
     * Does nothing when no popup has been created.
     */
    fun dismiss() = popupMenuDialog?.dismiss()

    init {
        // Null messages are ignored.
        chatsViewModel.showChatMessagePopupDialog.observe(lifecycleOwner, Observer{ messageEntity ->
            messageEntity?.let{
                show(messageEntity)
            }
        })
        chatsViewModel.hideChatMessagePopupDialog.observe(lifecycleOwner, EventObserver {
            popupMenuDialog?.dismiss()
            // Cleared so a later dismiss() has nothing to act on.
            popupMenuDialog = null
        })
    }
}
