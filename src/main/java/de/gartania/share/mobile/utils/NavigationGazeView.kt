/*
 * Draws a translucent rounded frame around the view with four double-arrow icons. It also turns
 * single-finger touches inside that frame into navigation gaze annotations for the current call.
 * onDraw clips to the area outside a rounded rectangle inset by a tenth of the width, fills that
 * area, and centres an arrow on each side. onTouch reads freeze state, the main peer's video
 * state, its own id and the colour from the CallViewModel, and passes every annotation to the view
 * model locally. Network sends of place and update are throttled to about one per 33 ms, while
 * clears go out at once.
 */
package de.gartania.share.mobile.utils

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.base.data.room.entity.WSCallNavigationGazeAnnotation
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.PeerViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.utils.getViewModel
import org.koin.core.context.GlobalContext
import kotlin.math.max
import kotlin.math.min

class NavigationGazeView: View {

    /**
     * Pixel height of the system navigation panel at the screen bottom. With the default 0, the
     * bottom arrow is hidden only if it would reach past the screen's bottom edge.
     */
    var navigationPanelHeight: Int = 0

    companion object {
        /**
         * Frame thickness as a share of the view width, used on all four sides for both drawing
         * and touch hit-testing, e.g. 100 px for a 1000 px wide view.
         */
        private const val BORDER_SCREEN_RATIO = 0.1f
    }

    // resolved from the primary navigation fragment of the MainActivity
    private val callViewModel: CallViewModel by lazy {
        // A context that is not an Activity is unwrapped to its Activity. Both paths
        // require a primary navigation fragment.
        if(context is Activity) {
            // Evaluated on the first onTouch call rather than at inflation, so the fragment
            // hierarchy only has to exist by then.
            val navigationFragment = (context as MainActivity).supportFragmentManager
                .findFragmentById(R.id.navigation_fragment)!!
            GlobalContext.get().getViewModel(
                navigationFragment.childFragmentManager.primaryNavigationFragment!!,
                CallViewModel::class
            )
        } else {
            val navigationFragment = (getActivity(context) as MainActivity).supportFragmentManager
                .findFragmentById(R.id.navigation_fragment)!!
            GlobalContext.get().getViewModel(
                navigationFragment.childFragmentManager.primaryNavigationFragment!!,
                CallViewModel::class
            )
        }
    }

    /**
     * Reused across frames and reset at the start of each onDraw.
     */
    private var borderPath = Path()
    /**
     * True between a place and the next clear; onTouch uses it to choose place or update.
     */
    private var annotationActive = false
    /**
     * A drawable may be null; each arrow is drawn only when its drawable is non-null.
     */
    private var drawableArrowDown: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_navi_gaze_overlay_double_arrow_down)
    private var drawableArrowLeft: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_navi_gaze_overlay_double_arrow_left)
    private var drawableArrowUp: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_navi_gaze_overlay_double_arrow_up)
    private var drawableArrowRight: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_navi_gaze_overlay_double_arrow_right)
    /**
     * The leading 50 is the alpha, so the frame stays partly see-through over the content below.
     */
    private val borderColor = Color.parseColor("#50404040")
    // max frequency nearly 30 times per second
    private var lastGazeAnnotationSendTime = 0L

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    /**
     * Centres the drawable on (x, y) at half its intrinsic size, e.g. 96x96 at (500, 40) gives
     * bounds 476..524 by 16..64.
     */
    private fun drawDrawableToCanvas(canvas: Canvas, drawable: Drawable, x: Int, y: Int) {
        val right = x + drawable.intrinsicWidth / 4
        val bottom = y + drawable.intrinsicHeight / 4
        val left = x - drawable.intrinsicWidth / 4
        val top = y - drawable.intrinsicHeight / 4
        drawable.setBounds(left, top, right, bottom)
        drawable.draw(canvas)
    }

    /**
     * Assumes the view is vertically centred on the screen. For example, a 2000 px screen, an 1800
     * px view, a 120 px panel and y = 1750 give a bottom edge of 100 + 1750 + 24 = 1874, which is
     * below 1880, so there is no overlap.
     */
    private fun isOverlappingWithNavigationPanel(drawable: Drawable, y: Int): Boolean {
        // calculate if any part of the arrow would be drawn in the navigation panel
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val screenHeight = size.y

        // Screen offset of the view's top edge under that centring assumption.
        val top = (screenHeight - this.height) / 2

        val navigationPanelTop = screenHeight - navigationPanelHeight

        return navigationPanelTop < top + y + drawable.intrinsicHeight / 4
    }

    override fun onDraw(canvas: Canvas) {
        // Derived from the width only, so the top and bottom bands are as thick as the side bands.
        val border = width * BORDER_SCREEN_RATIO

        val arrowOffset: Float = border / 2

        borderPath.reset()
        // 50 px corner radius on the inner edge of the frame.
        borderPath.addRoundRect(border, border,
            width - border, height - border,
            50.0f, 50.0f,
            Path.Direction.CW)
        // The inverse fill makes the clip cover everything outside the rounded rectangle, so
        // drawColor and the arrows only land in the frame.
        borderPath.fillType = Path.FillType.INVERSE_EVEN_ODD
        canvas.clipPath(borderPath)

        canvas.drawColor(borderColor)

        // Only the bottom arrow is checked against the navigation panel.
        if(drawableArrowDown != null) {
            val x: Int = width / 2
            // Each arrow is centred in the middle of its band, half the border thickness from the
            // edge.
            val y: Int = (height - arrowOffset).toInt()
            if(!isOverlappingWithNavigationPanel(drawableArrowDown!!, y)) {
                drawDrawableToCanvas(canvas, drawableArrowDown!!, x, y)
            }
        }

        if(drawableArrowLeft != null) {
            val x: Int = arrowOffset.toInt()
            val y: Int = height / 2

            drawDrawableToCanvas(canvas, drawableArrowLeft!!, x, y)
        }


        if(drawableArrowUp != null) {
            val x: Int = width / 2
            val y: Int = arrowOffset.toInt()

            drawDrawableToCanvas(canvas, drawableArrowUp!!, x, y)
        }

        if(drawableArrowRight != null) {
            val x: Int = (width - arrowOffset).toInt()
            val y: Int = height / 2

            drawDrawableToCanvas(canvas, drawableArrowRight!!, x, y)
        }
    }

    /**
     * Returns true only when the touch lands in the frame and yields a place, update or clear.
     * Every other case returns false, so the caller can treat the event as not consumed.
     */
    fun onTouch(event: MotionEvent?): Boolean {
        // While frozen, the local state and the last sent annotation are reset, but no clear
        // message is sent.
        if(callViewModel.frozenState.value == CallViewModel.FrozenState.FROZEN) {
            annotationActive = false
            callViewModel.updateLastSentAnnotation(null)
            return false
        }
        callViewModel.mainPeer.value?.also {
            // A main peer showing desktop or no video disables gaze. Without a main peer, handling
            // continues.
            if(it.videoState.value == PeerViewModel.VideoState.desktop || it.videoState.value == PeerViewModel.VideoState.none) {
                annotationActive = false
                callViewModel.updateLastSentAnnotation(null)
                return false
            }
        }
        // Multi-touch events are ignored and leave annotationActive unchanged.
        if(null != event && event.pointerCount == 1) {
            val border = width * BORDER_SCREEN_RATIO
            // Without its own id, nothing is sent and the method returns false.
            callViewModel.self.value?.id?.also { selfId ->
                if(event.x < border || event.x > width - border
                    || event.y < border || event.y > height - border) {
                    // Clamped to 0..1, e.g. x = 1050 in a 1000 px view gives 1.0.
                    val normalizedX = max(0F, min(event.x / width, 1F))
                    val normalizedY = max(0F, min(event.y / height, 1F))
                    val annotation: WSCallNavigationGazeAnnotation = if(MotionEvent.ACTION_UP == event.action || MotionEvent.ACTION_CANCEL == event.action) {
                        annotationActive = false
                        val tmp = WSCallNavigationGazeAnnotation(WSCallAnnotationAction.clear, selfId)
                        callViewModel.updateLastSentAnnotation(null)
                        tmp
                    } else {
                        val color = callViewModel.annotationColor.value
                        val action = if(!annotationActive) {
                            annotationActive = true
                            WSCallAnnotationAction.place
                        } else {
                            WSCallAnnotationAction.update
                        }
                        val tmp = WSCallNavigationGazeAnnotation(action, selfId, normalizedX, normalizedY, color)
                        // The last sent annotation is always stored as a place at the current
                        // position, even when this event is an update.
                        callViewModel.updateLastSentAnnotation(WSCallAnnotation(WSCallNavigationGazeAnnotation(WSCallAnnotationAction.place, selfId, normalizedX, normalizedY, color)))
                        tmp
                    }
                    val wsAnnotation = WSCallAnnotation(annotation)
                    // Every annotation is applied locally; only the network send below is
                    // throttled.
                    callViewModel.handleAnnotationMessage(wsAnnotation)

                    val currMillis = System.currentTimeMillis()
                    // Updates arriving within 33 ms of the last send are dropped, not queued, and
                    // a clear is always sent.
                    if(currMillis - lastGazeAnnotationSendTime > 33 || annotation.action == WSCallAnnotationAction.clear) {
                        callViewModel.sendAnnotation(wsAnnotation)
                        lastGazeAnnotationSendTime = currMillis
                    }
                    return true
                } else {
                    // A touch in the inner area clears and sends immediately on every event,
                    // whether or not an annotation was active.
                    annotationActive = false
                    val annotation = WSCallNavigationGazeAnnotation(WSCallAnnotationAction.clear, selfId)
                    val wsAnnotation = WSCallAnnotation(annotation)
                    callViewModel.handleAnnotationMessage(wsAnnotation)
                    callViewModel.sendAnnotation(wsAnnotation)
                }
            }
        }
        return false
    }
}
