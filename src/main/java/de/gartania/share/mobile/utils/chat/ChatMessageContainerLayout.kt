/*
 * A chat message bubble that draws a fixed background in left-to-right direction and tints it by
 * message and current user. When the view model marks the message DELETED, it plays a bounce and
 * resets that state, so the animation runs once.
 */
package de.gartania.share.mobile.utils.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.utility.showBounceAnimation
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.R

class ChatMessageContainerLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        background = ContextCompat.getDrawable(context, R.drawable.chat_message_background)
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    fun set(entity: MessageEntity?, model: ChatsViewModel?) {
        // A missing entity or view model leaves the view unchanged. getSelf() must be non-null
        // here, or the !! throws.
        if (entity == null || model == null) return
        val self = model.sessionManager.getSelf()!!
        backgroundTintList = getChatMessageBackgroundColor(entity, self)
        val map = model.chatMessageState.value
        if (map?.get(entity.id) == ChatsViewModel.ChatMessageState.DELETED) {
            this.showBounceAnimation()
            model.resetChatMessageState(entity)
        }
    }
}
