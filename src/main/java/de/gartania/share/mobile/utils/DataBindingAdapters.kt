/*
 * Connects custom XML attributes to view behaviour through Android data binding, which calls these
 * static adapters whenever a bound attribute value changes. The adapters fall into groups: menu
 * option buttons, WebRTC renderers and zoom images, video control fades, general show/hide and
 * animation helpers, input fields, image and icon selection for documents, workflow steps and chat
 * attachments, progress bars, and the contact list setup. Each adapter only reads its arguments
 * and the target view, so calls are independent, and most of them do nothing when the view or
 * value is null. The private Int.getPx extension is the one shared helper; it turns dp values into
 * pixels for the layout adapters.
 */
package de.gartania.share.mobile.utils

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.utility.blink
import de.gartania.share.base.utility.createVideoThumbnail
import de.gartania.share.base.utility.fadeIn
import de.gartania.share.base.utility.fadeOut
import de.gartania.share.base.utility.getContentType
import de.gartania.share.base.utility.showCircularRevealAnimation
import de.gartania.share.base.utility.ZoomPreview
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.NotificationViewModel
import de.gartania.share.base.viewmodel.ShareVideoViewModel.VideoState
import de.gartania.share.base.webrtc.MainPeerSurfaceViewRenderer
import de.gartania.share.mobile.R
import de.gartania.share.mobile.listviews.ContactListView
import org.webrtc.MediaStream
import org.webrtc.SurfaceViewRenderer
import java.io.File
import kotlin.math.roundToInt

/**
 * The class holds no state and is never instantiated; the unused warning is silenced because only
 * generated binding code calls these methods.
 */
@Suppress("unused")
class DataBindingAdapters {

    companion object {

        // TextElement

        @BindingAdapter(value = ["set_ShareText"], requireAll = true)
        @JvmStatic
        fun setText(view: ShareMenuOptionButton, text: String?) {
            // A null text is ignored, so the button keeps whatever label it had before instead of
            // being cleared.
            text?.also { view.textView.text = it }
        }

        /**
         * The Drawable and resource-id variants bind to different attribute names, so a layout
         * chooses between them by attribute and not by type.
         */
        @BindingAdapter(value = ["set_Drawable"], requireAll = true)
        @JvmStatic
        fun setImageDrawable(view: ShareMenuOptionButton, drawable: Drawable?) {
            drawable?.also { view.imageView.setImageDrawable(it) }
        }

        @BindingAdapter(value = ["set_DrawableRes"], requireAll = true)
        @JvmStatic
        fun setImageDrawableRes(view: ShareMenuOptionButton, @DrawableRes id: Int) {
            view.imageView.setImageResource(id)
        }

        @BindingAdapter(value = ["set_ContentDesc"], requireAll = true)
        @JvmStatic
        fun setContentDescription(view: ShareMenuOptionButton, text: String?) {
            text?.also { view.contentDescription = it }
        }

        /**
         * Only ShareMenuOptionButton views react to this attribute. Any other View accepts the
         * attribute but stays unchanged, and the flag is copied to its enable property as given.
         */
        @BindingAdapter(value = ["set_Enable"], requireAll = true)
        @JvmStatic
        fun setEnable(view: View, isEnable: Boolean) {

            if(isEnable) {
                if (view is ShareMenuOptionButton) {
                    view.enable = true
                }
            } else {
                if (view is ShareMenuOptionButton) {
                    view.enable = false
                }
            }
        }

        // PeerSurfaceView

        @BindingAdapter(value = ["stream_activation"], requireAll = true)
        @JvmStatic
        fun enableStream(view: SurfaceViewRenderer, isEnable: Boolean) {

            // While the stream is active, rendering is capped at 15 frames per second. When it is
            // inactive, 0 stops frames from being drawn. Both branches clear the last frame so a
            // stale image is not left on screen.
            if (isEnable) {
                view.setFpsReduction(15f)
                view.clearImage()
            }
            else {
                view.setFpsReduction(0f)
                view.clearImage()
            }
        }

        @BindingAdapter(value = ["show_renderer"], requireAll = true)
        @JvmStatic
        fun showRenderer(view: SurfaceViewRenderer, isVisible: Boolean) {

            // Showing the renderer also brings it to the front of its parent so sibling views
            // cannot cover it. Hiding uses GONE, so the renderer gives up its layout space.
            if (isVisible) {
                view.visibility = View.VISIBLE
                view.bringToFront()
                view.clearImage()
            }
            else {
                view.visibility = View.GONE
                view.clearImage()
            }
        }

        @BindingAdapter(value = ["peer_media_stream"], requireAll = true)
        @JvmStatic
        fun mediaStream(view: SurfaceViewRenderer, mediaStream: MediaStream?) {

            // A sink is attached only when the stream has exactly one video track. A stream with
            // no tracks or with two tracks just clears the renderer, and no sink is added.
            if(mediaStream!=null && mediaStream.videoTracks!=null && mediaStream.videoTracks.size==1) {
                mediaStream.videoTracks[0]?.addSink(view)
                // Putting the surface in the media overlay layer lets it draw above another
                // SurfaceView in the same window.
                view.setZOrderMediaOverlay(true)
                view.bringToFront()
                view.clearImage()
            } else {
                view.clearImage()
            }
        }

        @BindingAdapter(value = ["zoom_image_bitmap", "surface_view_renderer"], requireAll = true)
        @JvmStatic
        fun setZoomImageBitmap(view: ImageView, bitmap: Bitmap?, renderer: MainPeerSurfaceViewRenderer?) {

            // With no bitmap, the image view is reset to fill its RelativeLayout parent and its
            // image is cleared. A later bitmap then gets sized by the other branch.
            if (bitmap==null) {
                with(view) {
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    requestLayout()
                    setImageBitmap(bitmap)
                }
            } else {
                // With a bitmap, the renderer must be non-null. The image view takes the
                // renderer's current pixel width and height, so the zoom image exactly covers the
                // video.
                view.setImageBitmap(bitmap)

                // Scale ImageView to RendererView
                with(view.layoutParams) {
                    height = renderer!!.height
                    view.layoutParams.width = renderer.width
                    view.requestLayout()
                }
            }
        }

        // VideoView

        @BindingAdapter(value = ["set_video_button_animation", "set_video_button_enabled", "set_videoPause", "set_videoState"], requireAll = true)
        @JvmStatic
        fun setVideoButtonAnimation(
            view: ImageView,
            visible: Boolean,
            enabled: Boolean,
            paused: Boolean,
            state: VideoState?
        ) {

            // When visible is false the adapter does nothing, so the button keeps its previous
            // visibility and icon.
            if (visible) {
                if (enabled) {

                    // In READY or STOP the play icon is shown fully opaque and stays on screen. In
                    // any other state the icon shows pause while playing or play while paused,
                    // then fades out over 500 ms.
                    if (state == VideoState.READY || state == VideoState.STOP) {

                        view.setImageResource(R.drawable.ic_video_play)

                        view.visibility = View.VISIBLE
                        view.alpha = 1.0f
                    } else {

                        view.setImageResource(if (!paused) R.drawable.ic_video_pause else R.drawable.ic_video_play)
                        view.fadeOut(500)
                    }
                } else {

                    // A disabled button is removed from layout whatever the video state is.
                    view.visibility = View.GONE
                }
            }
        }

        /**
         * Data binding passes attribute values in declaration order. The first attribute feeds
         * enabled, the second feeds visible and the third feeds the state.
         */
        @BindingAdapter(value = ["set_video_progressBar_animation", "set_videoProgressBar", "set_videoState"], requireAll = true)
        @JvmStatic
        fun setVideoProgressBarAnimation(
            view: View,
            enabled: Boolean,
            visible: Boolean,
            state: VideoState?
        ) {

            if (visible) {
                // In READY or STOP any running animation is cancelled first, so a pending fade
                // cannot hide the bar after it has been made fully visible again.
                if (state == VideoState.READY || state == VideoState.STOP) {

                    view.animate().cancel()

                    view.visibility = View.VISIBLE
                    view.alpha = 1.0f
                } else {

                    // During playback the bar fades over 500 ms after a 4000 ms delay, but only if
                    // enabled. A disabled bar keeps its current visibility and alpha.
                    if (enabled) {
                        view.animate().cancel()
                        view.fadeOut(500, 4000)
                    }
                }
            } else {
                view.visibility = View.GONE
            }
        }

        // ViewElement XML

        @BindingAdapter(value = ["fab_show"], requireAll = true)
        @JvmStatic
        fun setFloatingActionButtonShow(view: FloatingActionButton, visible: Boolean) {

            if(visible) {
                view.show()
            } else {
                view.hide()
            }
        }

        @BindingAdapter(value = ["view_fade_out", "view_fade_out_value", "view_fade_out_delay", "view_fade_out_show_after"], requireAll = true)
        @JvmStatic
        fun setViewFadeOut(view: View?, visible: Boolean, duration: Int, delay: Int, showAfterFading: Boolean) {

            // A null view is skipped. The Int duration and delay from XML are widened to Long for
            // fadeOut.
            view?.also {

                if (visible) {

                    view.fadeOut(duration.toLong(), delay.toLong())
                } else {

                    // When the fade is not requested, showAfterFading alone decides between
                    // VISIBLE and GONE. No animation runs in that case.
                    if(showAfterFading) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }
            }
        }

        @BindingAdapter(value = ["view_fade_in", "view_fade_in_value", "view_fade_in_delay"], requireAll = true)
        @JvmStatic
        fun setViewFadeIn(view: View?, visible: Boolean, duration: Int, delay: Int) {

            // When hidden, any running property animation is stopped before the view is set to
            // GONE, so an unfinished fade-in does not keep changing it afterwards.
            view?.let {
                if(visible) {

                    view.fadeIn(duration.toLong(), delay.toLong())
                } else {

                    view.animate().cancel()
                    it.visibility = View.GONE
                }
            }
        }

        @BindingAdapter("view_blink", requireAll = true)
        @JvmStatic
        fun setViewBlink(view: View?, visible: Boolean) {

            // Blinking starts only when the value is true. False does not stop a blink that is
            // already running.
            view?.let {

                if (visible) {

                    view.blink()
                }
            }
        }

        @BindingAdapter(value = ["set_expanding_anim"], requireAll = true)
        @JvmStatic
        fun setExpandingAnim(view: View, expand: Boolean) {

            // Expanding starts a circular reveal with both arguments set to 0. Collapsing uses
            // INVISIBLE rather than GONE, so the view keeps its layout space.
            if (expand) {
                view.showCircularRevealAnimation(0, 0)
            } else {
                view.visibility = View.INVISIBLE
            }
        }

        @BindingAdapter(value = ["custom_layout_width"], requireAll = true)
        @JvmStatic
        fun setCustomLayoutWidth(view: View, widthInDp: Int) {

            // The XML value is in dp and converted to pixels. Assigning layoutParams back makes
            // the view request a new layout. For example, 100 dp at density 2.0 gives 200 px.
            val params = view.layoutParams
            params.width = widthInDp.getPx
            view.layoutParams = params
        }

        @BindingAdapter(value = ["menu_space_weight"], requireAll = true)
        @JvmStatic
        fun setMenuSpace(view: View, weight: Float) {

            val layoutParams = view.layoutParams
            // Only children of a LinearLayout are changed, because only their params have a
            // weight. Any other parent leaves the view as it is.
            if (layoutParams is LinearLayout.LayoutParams) {

                // The top and bottom margins grow with the weight: 5 dp per unit, rounded before
                // conversion. For example, weight 1.5 gives 7.5, which rounds to 8 dp and is 16 px
                // at density 2.0. The left and right margins are kept.
                val dpValue = (5f * weight).roundToInt().getPx
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    dpValue,
                    layoutParams.rightMargin,
                    dpValue
                )
                layoutParams.weight = weight
                view.layoutParams = layoutParams
            }
        }

        @BindingAdapter(value = ["set_fab_rotation"], requireAll = true)
        @JvmStatic
        fun setFloatingActionButtonRotationAnim(fab: FloatingActionButton, isListShown : Boolean) {

            // The button turns to 180 degrees when the list is shown and back to 0 when it is not;
            // -0f rotates the same as 0. withLayer draws the 120 ms animation on a hardware layer.
            ViewCompat.animate(fab).rotation(if (isListShown) 180f else -0f).apply {
                withLayer()
                setDuration(120)
                setInterpolator(AccelerateDecelerateInterpolator())
                start()
            }
        }

        @BindingAdapter(value = ["set_custom_animation", "set_custom_delay"], requireAll = true)
        @JvmStatic
        fun setAnimation(view: View, set: Boolean, delay: Long) {

            // The delay is passed straight to fadeIn. When set is false nothing happens, so the
            // view keeps its current state.
            if(set) view.fadeIn(delay)
        }

        // InputElement

        @BindingAdapter(value = ["set_platform", "set_platform_names", "set_platform_urls"], requireAll = true)
        @JvmStatic
        fun setExposedDropdownMenuItems(
            materialCompleteText: MaterialAutoCompleteTextView,
            platform : MutableLiveData<String>,
            platformNames : Array<String>,
            platformURLs : Array<String>) {

            // The dropdown lists platformNames. platformURLs must match it index for index,
            // because a chosen name is turned into a URL through its position in platformNames.
            val adapter = ArrayAdapter(
                ShareApp.context,
                android.R.layout.simple_dropdown_item_1line,
                platformNames
            )

            materialCompleteText.setAdapter(adapter)

            // Each time the field gains focus its text is cleared. Text typed or picked earlier
            // does not remain when the user returns to the field.
            val clearTexts = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) materialCompleteText.setText("")
            }
            materialCompleteText.onFocusChangeListener = clearTexts

            // The selected name's position picks the matching URL
            val invokeAction = AdapterView.OnItemClickListener { _, _, position, _ ->
                platform.value = platformURLs[platformNames.indexOf(adapter.getItem(position))]
            }
            materialCompleteText.onItemClickListener = invokeAction

        }

        @BindingAdapter(value = ["set_error"], requireAll = true)
        @JvmStatic
        fun setError(inputField: TextInputLayout, errorText : String?) {

            // A null errorText clears any error already shown by the layout.
            inputField.error = errorText
        }

        @BindingAdapter(value = ["set_shareText_editable"], requireAll = true)
        @JvmStatic
        fun setShareTextViewEditable(view: ShareTextView, editable: Boolean) {

            view.isEditable = editable
        }

        // Image handling

        @BindingAdapter(value = ["set_imageUri"], requireAll = true)
        @JvmStatic
        fun setImageUri(view: ImageView, str: String?) {

            // A null string clears the image. Any other string is parsed as a URI and handed to
            // the ImageView to load.
            if (str==null) view.setImageURI(null) else view.setImageURI(Uri.parse(str))
        }

        /**
         * This overload shares its attribute name with the String version; data binding chooses
         * between them by the type of the bound expression.
         */
        @BindingAdapter(value = ["set_imageUri"], requireAll = true)
        @JvmStatic
        fun setImageUri(view: ImageView, uri: Uri?) {

            view.setImageURI(uri)
        }

        @BindingAdapter(value = ["set_imageDrawable"], requireAll = true)
        @JvmStatic
        fun setImageDrawable(view: ImageView, drawable: Drawable?) {

            view.setImageDrawable(drawable)
        }

        @BindingAdapter(value = ["set_imageResource"], requireAll = true)
        @JvmStatic
        fun setImageResource(view: ImageView, @DrawableRes id: Int) {

            view.setImageResource(id)
        }

        @BindingAdapter(value = ["set_document_icon"], requireAll = true)
        @JvmStatic
        fun setDocumentIcon(view: ImageView, document: DocumentEntity?) {

            // A null document and a document with a null type both fall back to the case icon.
            // Otherwise RAW, VIDEO and IMAGE each get their own icon, and any other type gets the
            // unknown-document icon.
            val type = document?.type
            val icon: Int = if (type == null) {

                R.drawable.ic_case_black

            } else {

                when (type) {
                    ContentType.RAW -> R.drawable.ic_document_pdf_black
                    ContentType.VIDEO -> R.drawable.ic_document_video_black
                    ContentType.IMAGE -> R.drawable.ic_document_image_black
                    else -> R.drawable.ic_document_unknown_black
                }
            }

            view.setImageResource(icon)
        }

        @BindingAdapter(value = ["set_bitmap"], requireAll = true)
        @JvmStatic
        fun setImageBitmap(view: ImageView, bitmap: Bitmap?) {

            view.setImageBitmap(bitmap)
        }

        /**
         * ZoomPreview views with the same attribute get their bitmap through setZoomImage instead
         * of setImageBitmap, because the adapter with the more specific view type is chosen.
         */
        @BindingAdapter(value = ["set_bitmap"], requireAll = true)
        @JvmStatic
        fun setImageBitmap(view: ZoomPreview, bitmap: Bitmap?) {

            view.setZoomImage(bitmap)
        }

        @BindingAdapter(value = ["set_thumbnail", "set_picasso"], requireAll = true)
        @JvmStatic
        fun setWorkflowStepThumbnailImage(view: ImageView, picasso: Picasso?, step: StepEntity?) {

            // Nothing happens without a Picasso instance or without a step thumbnail, so the view
            // keeps its earlier image.
            picasso?.also {

                if (step != null && step.thumbnail != null) {

                    // The fallback icon depends on both the content type and the step type. Image,
                    // video and text steps use the plain icon for INSTRUCTION steps and the upload
                    // icon otherwise. Because the when is used as an expression, a new ContentType
                    // value will not compile until it gets a branch here.
                    val fallbackThumbnail = when (step.contentType) {
                        StepEntity.ContentType.IMAGE -> {
                            if (step.stepType == StepEntity.StepType.INSTRUCTION)
                                R.drawable.ic_image
                            else
                                R.drawable.ic_image_upload
                        }
                        StepEntity.ContentType.VIDEO -> {
                            if (step.stepType == StepEntity.StepType.INSTRUCTION)
                                R.drawable.ic_video
                            else
                                R.drawable.ic_video_upload
                        }
                        StepEntity.ContentType.TEXT -> {
                            if (step.stepType == StepEntity.StepType.INSTRUCTION)
                                R.drawable.ic_text_view
                            else
                                R.drawable.ic_text_upload
                        }
                        StepEntity.ContentType.PDF ->  R.drawable.ic_document_pdf_black
                        StepEntity.ContentType.WIDGET -> R.drawable.ic_choice_feedback_black
                        StepEntity.ContentType.QR_CODE -> R.drawable.ic_qrcode_black
                    }

                    // The same fallback serves as the placeholder while loading and as the image
                    // after a load error. fit() and centerCrop() scale the thumbnail to the view's
                    // measured size.
                    picasso.load(step.thumbnail)
                        .noFade()
                        .fit().centerCrop()
                        .error(fallbackThumbnail)
                        .placeholder(fallbackThumbnail)
                        .into(view)
                }
            }
        }

        @BindingAdapter(value = ["set_step_icon", "set_picasso"], requireAll = true)
        @JvmStatic
        fun setWorkflowStepIconImage(view: ImageView, picasso: Picasso?, step: StepEntity?) {

            // Picasso is only checked for null here. The icon is a local resource set directly,
            // and it uses the same mapping as the thumbnail fallback.
            picasso?.also {

                if (step != null) {

                    val icon: Int = when (step.contentType) {
                        StepEntity.ContentType.IMAGE -> {
                            if (step.stepType == StepEntity.StepType.INSTRUCTION) {
                                R.drawable.ic_image
                            } else {
                                R.drawable.ic_image_upload
                            }
                        }
                        StepEntity.ContentType.VIDEO -> {
                            if (step.stepType == StepEntity.StepType.INSTRUCTION) {
                                R.drawable.ic_video
                            } else {
                                R.drawable.ic_video_upload
                            }
                        }
                        StepEntity.ContentType.TEXT -> {
                            if (step.stepType == StepEntity.StepType.INSTRUCTION) {
                                R.drawable.ic_text_view
                            } else {
                                R.drawable.ic_text_upload
                            }
                        }
                        StepEntity.ContentType.PDF ->  R.drawable.ic_document_pdf_black
                        StepEntity.ContentType.WIDGET -> R.drawable.ic_choice_feedback_black
                        StepEntity.ContentType.QR_CODE -> R.drawable.ic_qrcode_black
                    }
                    view.setImageResource(icon)
                }
            }
        }


        @BindingAdapter(value = ["set_step_info"], requireAll = true)
        @JvmStatic
        fun setWorkflowStepInfoIndicator(view: ImageView, step: StepEntity?) {

            // A null step leaves the indicator untouched.
            if (step != null) {

                // A finished step always shows the online icon, whether it is mandatory or not.
                if(step.stepFinished) {

                    view.setImageResource(R.drawable.ic_online)
                    view.visibility = View.VISIBLE

                } else {

                    // mandatory is compared with true, so a null value counts as not mandatory and
                    // the indicator is set to GONE.
                    if (step.mandatory==true) {
                        view.setImageResource(R.drawable.ic_mandatory_step)
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }
            }
        }

        @BindingAdapter(value = ["set_attachment", "set_picasso", "set_contentType"], requireAll = true)
        @JvmStatic
        fun setChatAttachedFilePreview(view: ImageView, uri: Uri?, file: File?, picasso: Picasso?) {

            // Without Picasso or a URI the preview is left as it was. The URI decides the content
            // type, and RAW is passed to getContentType along with it.
            picasso?.also {

                if (uri != null) {
                    val fileType = getContentType(uri, ContentType.RAW)

                    when (fileType) {
                        ContentType.IMAGE -> {
                            // An image with a local file is loaded and cropped to the view by
                            // Picasso. Without a file, only the image document icon is shown.
                            if(file != null) {
                                picasso.load(file)
                                    .noFade()
                                    .fit().centerCrop()
                                    .placeholder(R.drawable.ic_document_image_black)
                                    .into(view)
                            } else {
                                view.setImageResource(R.drawable.ic_document_image_black)
                            }
                        }
                        ContentType.VIDEO -> {
                            // Building a video thumbnail from the file may throw. Any exception
                            // falls back to the video document icon, so the preview always shows
                            // something.
                            try {
                                if(file != null)
                                    view.setImageBitmap(file.createVideoThumbnail())
                                else
                                    view.setImageResource(R.drawable.ic_document_video_black)
                            } catch (e: Exception) {
                                view.setImageResource(R.drawable.ic_document_video_black)
                            }
                        }
                        ContentType.RAW -> view.setImageResource(R.drawable.ic_document_pdf_black)
                        else -> view.setImageResource(R.drawable.ic_document_default)
                    }
                }
            }
        }

        @BindingAdapter(value = ["pb_value"], requireAll = true)
        @JvmStatic
        fun setProgressbarAnimation(view: ProgressBar? , progress: Int?) {

            view?.also { pBar ->

                progress?.also {

                    // A value of 0 resets the bar at once without animating. Any other value
                    // animates from the current progress to the new one over 1000 ms, for example
                    // from 40 to 70. A null value is ignored.
                    if (it==0)  {
                        pBar.progress = 0
                    } else {

                        // ObjectAnimator drives the bar through its "progress" property name,
                        // which calls setProgress on every frame.
                        ObjectAnimator.ofInt(pBar, "progress", pBar.progress, it).apply {
                            duration = 1000
                            interpolator = DecelerateInterpolator()
                            start()
                        }
                    }

                }

            }
        }

        @BindingAdapter(
            value = [
                "hf_rw_contentDescValue",
                "hf_rw_readOnly"
            ], requireAll = true)
        @JvmStatic
        fun setRWContentDescription(
            view: View,
            readOnly: Boolean,
            contentDescValue: String) {

            // One of two fixed prefixes is chosen by readOnly and put in front of the supplied
            // description. The caller's text always stays at the end of the content description.
            if(readOnly) {

                view.contentDescription = "hf_persists:no|hf_no_number|hf_no_overlay|hf_overlay_offset:-5,5|" + contentDescValue
            } else {
                view.contentDescription = "hf_persists:yes|hf_yes_number|hf_yes_overlay|hf_overlay_offset:-5,5|" + contentDescValue
            }

        }


        /**
         * All seven attributes must be set on the element before this adapter runs, because
         * requireAll is true.
         */
        @BindingAdapter(value = [
            "set_contactlist",
            "set_lifecycleOwner",
            "set_listViewModel",
            "set_contactViewModel",
            "set_notificationViewModel",
            "set_authViewModel",
            "set_listviewFilterMySelf"
        ], requireAll = true)
        @JvmStatic
        fun setContactListView(
            view: ContactListView,
            lifecycleOwner: LifecycleOwner,
            initialContacts: ContactListView.ContactListConfiguration,
            viewModel: ListViewModel,
            contactViewModel: ContactViewModel,
            notifyViewModel: NotificationViewModel,
            authViewModel: AuthViewModel,
            filterMySelf: Boolean) {

            // The setters are chained and return the view. create() comes last, after the
            // lifecycle owner, view models, filter flag and configuration have all been supplied.
            view.setLifecycleOwner_2(lifecycleOwner)
                .setListViewModel_2(viewModel)
                .setContactViewModel(contactViewModel)
                .setFilterMySelf(filterMySelf)
                .setNotificationViewModel(notifyViewModel)
                .setAuthViewModel(authViewModel)
                .setConfiguration(initialContacts)
                .create()
        }

        /**
         * Converts dp to pixels with the system display density and truncates any fraction. For
         * example, 5 dp at density 2.75 is 13.75, which becomes 13 px.
         */
        private val Int.getPx
            get() = (this * Resources.getSystem().displayMetrics.density).toInt()


    }
}
