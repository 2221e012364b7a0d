/*
 * Shows an image message's thumbnail with a loading indicator. set() binds the message, self, view
 * models and lifecycle owner to the layout, then either starts a Picasso load into one retained
 * Target or cancels that Target and clears the image. The Target callbacks finish each load: a
 * loaded bitmap is sized to the screen by setThumbnail, while a failure or placeholder is shown as
 * given.
 */
package de.gartania.share.mobile.utils.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.ChatMessageImageViewBinding

/**
 * Custom view used for image preview in chat messages
 *
 * @property binding is the inflated view
 */
class ChatMessageImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = ChatMessageImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept in a field so the same instance reaches both into() and cancelRequest(). Picasso holds
     * targets only weakly, so the field also keeps it alive while a load runs.
     */
    private val targetThumbnail = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // setThumbnail returns without showing the bitmap when the context is not an Activity,
            // but the spinner is still hidden on the next line.
            binding.ivChatMessageImageViewThumbnail.setThumbnail(bitmap)
            binding.pbChatMessageImageViewLoading.visibility = View.GONE
        }

        // Shows the error image and hides the loading indicator.
        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable) {
            binding.ivChatMessageImageViewThumbnail.setImageDrawable(errorDrawable)
            binding.pbChatMessageImageViewLoading.visibility = View.GONE
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            binding.ivChatMessageImageViewThumbnail.setImageDrawable(placeHolderDrawable)
        }

    }

    /**
     * Set all requiered data for this view and load the thumbnail
     */
    fun set(messageEntity: MessageEntity?, viewModel: ChatsViewModel?, fileViewModel: FileViewModel?,
            lifecycleOwner: LifecycleOwner?){
        // If any argument is null, the view keeps whatever it showed before.
        if(messageEntity == null || viewModel == null || fileViewModel == null || lifecycleOwner == null) return
        binding.messageEntity = messageEntity
        binding.self = viewModel.sessionManager.getSelf()
        binding.chatsViewModel = viewModel
        binding.fileViewModel = fileViewModel
        binding.lifecycleOwner = lifecycleOwner
        // Without a thumbnail no load starts, any earlier load is cancelled and the image cleared.
        messageEntity.thumbnail?.let {
            binding.pbChatMessageImageViewLoading.visibility = View.VISIBLE
            // Because of error(), onBitmapFailed receives the default document drawable on
            // failure.
            viewModel.picasso
                .load(it)
                .error(R.drawable.ic_document_default)
                .into(targetThumbnail)
        } ?: run {
            viewModel.picasso.cancelRequest(targetThumbnail)
            binding.ivChatMessageImageViewThumbnail.setImageDrawable(null)
            binding.pbChatMessageImageViewLoading.visibility = View.GONE
        }
        // Applies the bindings right away, so a reused row shows the new message in this frame.
        binding.executePendingBindings()
    }

}
