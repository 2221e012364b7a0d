/*
 * Chooses chat bubble, text and progress colours from two facts: whether the message is deleted
 * and whether the logged-in user sent it. Each colour is resolved through ShareApp.context. An
 * ImageView extension sizes thumbnails relative to the current window.
 */
package de.gartania.share.mobile.utils.chat

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Point
import android.widget.ImageView

import androidx.core.content.ContextCompat

import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.mobile.R

import kotlin.math.roundToInt

/**
 * A deleted message is grey whoever sent it; otherwise own messages use the accent colour and
 * others white.
 */
fun getChatMessageBackgroundColor(messageEntity: MessageEntity, self: SelfEntity): ColorStateList?{
    val colorResourceId = if(messageEntity.isDeleted()) R.color.lightest_gray
                else if(isLoginUserSendingMessage(messageEntity, self)) R.color.primaries_accent
                else R.color.share_white
    return ContextCompat.getColorStateList(ShareApp.context, colorResourceId)
}

/**
 * White text only on an own, non-deleted message. A deleted own message gets black text because
 * its background is grey.
 */
fun getChatMessageTextColorResId(messageEntity: MessageEntity, self: SelfEntity): Int {
    return if(!messageEntity.isDeleted() && isLoginUserSendingMessage(messageEntity, self)){
        R.color.share_white
    }
    else{
        R.color.share_black
    }
}

fun getChatMessageTextColor(messageEntity: MessageEntity, self: SelfEntity): Int{
    return ContextCompat.getColor(ShareApp.context, getChatMessageTextColorResId(messageEntity, self))
}

/**
 * Unlike the background and text colours, this ignores the deleted state.
 */
fun getChatMessageProgressColorResId(messageEntity: MessageEntity, self: SelfEntity): Int {
    return if(isLoginUserSendingMessage(messageEntity, self)){
        R.color.share_white
    }
    else{
        R.color.primaries_accent
    }
}

fun getChatMessageProgressColor(messageEntity: MessageEntity, self: SelfEntity): Int{
    return ContextCompat.getColor(ShareApp.context, getChatMessageProgressColorResId(messageEntity, self))
}

fun isLoginUserSendingMessage(messageEntity: MessageEntity, self: SelfEntity): Boolean{
    return messageEntity.sender.id == self.id
}

fun ImageView.setThumbnail(bitmap: Bitmap){
    if(this.context !is Activity) return
    val calculatedWidth: Float
    val windowSize = Point()
    (context as Activity).windowManager.defaultDisplay.getSize(windowSize)
    // Portrait 1080x1920 gives a target width of 810, then factor = 810 / bitmap.width; a 400x300
    // bitmap becomes 810x608. In landscape 1920x1080 the target is 648 and is divided by the
    // bitmap height instead.
    if(windowSize.y > windowSize.x){
        calculatedWidth = (windowSize.x * 7.5f) / 10f
    }
    else{
        calculatedWidth = (windowSize.y * 6f) / 10
    }
    val factor = calculatedWidth / (if (windowSize.y > windowSize.x) bitmap.width else bitmap.height)
    val f_width = (factor * bitmap.width).roundToInt()
    val f_height = (factor * bitmap.height).roundToInt()
    // These are minimums only, so the view may grow beyond them but never shrinks below the scaled
    // size.
    minimumWidth = f_width
    minimumHeight = f_height
    setImageBitmap(bitmap)
}
