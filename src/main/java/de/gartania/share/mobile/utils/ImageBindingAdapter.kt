/*
 * Data-binding adapters that load images with a supplied Picasso instance: one takes a plain URL,
 * and the other shows a step's thumbnail or an icon for its type.
 */
package de.gartania.share.mobile.utils

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.squareup.picasso.Picasso

import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.mobile.R

@BindingAdapter("imageUrl", "picasso")
fun setImageUrl(view: ImageView, url: String?, picasso: Picasso?) {
    // Missing input returns early and leaves the view's current image untouched.
    if (url.isNullOrEmpty() || picasso == null) return
    picasso.load(url).into(view)
}

@BindingAdapter("stepImg", "picasso")
fun setStepImg(view: ImageView, step: StepEntity, picasso: Picasso?) {
    if (step.thumbnail == null) {
        // Without a thumbnail the icon follows contentType, IMAGE steps differ by stepType, and
        // any other type gets the product icon.
        view.setImageResource(when (step.contentType) {
            StepEntity.ContentType.IMAGE -> {
                if (step.stepType == StepEntity.StepType.INSTRUCTION) R.drawable.ic_image else R.drawable.ic_camera_black
            }

            StepEntity.ContentType.PDF -> R.drawable.ic_documents_pdf_black

            StepEntity.ContentType.QR_CODE -> R.drawable.ic_qrcode_black

            StepEntity.ContentType.VIDEO -> R.drawable.ic_camcorder

            StepEntity.ContentType.TEXT -> R.drawable.ic_text

            StepEntity.ContentType.WIDGET -> R.drawable.ic_choice_feedback_black

            else -> R.drawable.ic_product_black
        })
    } else {
        // A non-null but empty thumbnail, or no Picasso, leaves the view as it was.
        if (step.thumbnail.isNullOrEmpty() || picasso == null) return
        picasso.load(step.thumbnail).into(view)
    }
}
