package de.gartania.share.mobile.utils.chat

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LifecycleOwner

import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.databinding.ChatMessageFileViewBinding

/**
 * Custom view used for file chat messages
 *
 * This view is used to display a preview for files send inside a chat message
 *
 * @property binding is the inflated view
 */
class ChatMessageFileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = ChatMessageFileViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Tints the file icon with the message text color and the progress bar with the progress
     * color. Both colors depend on whether the logged-in user sent the message.
     */
    private fun setFileInfoColor(message: MessageEntity, self: SelfEntity){
        val textColor = getChatMessageTextColor(message, self)
        val progressColor = getChatMessageProgressColor(message, self)
        binding.ivChatMessageFileIcon.setColorFilter(textColor)
        // the preview sits on the sender's bubble colour, as the text and icon colours above expect
        binding.rlChatMessageFileContainer.backgroundTintList = getChatMessageBackgroundColor(message, self)
        // BlendModeColorFilter exists only from API 29. Older versions get an equivalent SRC_IN
        // filter through the compat factory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.pbChatMessageFileLoadingStatus.progressDrawable.colorFilter =
                BlendModeColorFilter(progressColor, BlendMode.SRC_IN)
        }
        else{
            binding.pbChatMessageFileLoadingStatus.progressDrawable.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(progressColor, BlendModeCompat.SRC_IN)
        }
    }

    /**
     * Set all requiered data and colors for this view
     */
    fun set(messageEntity: MessageEntity?, viewModel: ChatsViewModel?, fileViewModel: FileViewModel?,
            lifecycleOwner: LifecycleOwner?){
        // A null fileViewModel is allowed here and is bound as null.
        if(messageEntity == null || viewModel == null || lifecycleOwner == null) return
        binding.messageEntity = messageEntity
        binding.self = viewModel.sessionManager.getSelf()
        binding.fileViewModel = fileViewModel
        binding.lifecycleOwner = lifecycleOwner
        // Requires the session to have a self; the !! throws if it is null.
        setFileInfoColor(messageEntity, viewModel.sessionManager.getSelf()!!)
        // Applies the bound values now instead of on the next frame, so the view shows this
        // message's data straight away.
        binding.executePendingBindings()
    }
}
