/*
 * Lets the user draw arrows, ovals, rectangles, freehand strokes and text over a zoomable photo
 * during a call, and hands each finished shape to the CallViewModel as a cropped PNG. Scroll
 * callbacks update the coordinates of the shape in progress, and onDraw previews it above the
 * offscreen bitmap. onTouchUp computes the shape's bounds, renders it once onto the offscreen
 * canvas, crops and encodes that region, then replaces the bitmap. The tool, colour and zoom lock
 * are read from the CallViewModel, and selectedAnnotationType and wasLocked decide whether touch
 * and draw callbacks act. Text differs: a tap opens a dialog, and the accepted text is then placed
 * by dragging.
 */
package de.gartania.share.mobile.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater

import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.base.data.room.entity.WSCallFreehandAnnotation
import de.gartania.share.base.utility.photoview.PhotoView
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.CallViewModel.FreehandAnnotationTypes
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.DialogTextAnnotationBinding

import java.io.ByteArrayOutputStream

import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class AnnotatablePhotoView : PhotoView {

    /**
     * Each constructor body runs after the property initializers and sets the three paints again
     * to the same values, so they start alike whichever constructor is used.
     */
    constructor(context: Context) : super(context) {
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DEFAULT_STROKE_WIDTH
        linePaint.color = Color.WHITE
        linePaint.isAntiAlias = true
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = DEFAULT_STROKE_WIDTH
        linePaint.strokeCap = Paint.Cap.ROUND
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = DEFAULT_TEXT_SIZE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DEFAULT_STROKE_WIDTH
        linePaint.color = Color.WHITE
        linePaint.isAntiAlias = true
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = DEFAULT_STROKE_WIDTH
        linePaint.strokeCap = Paint.Cap.ROUND
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = DEFAULT_TEXT_SIZE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DEFAULT_STROKE_WIDTH
        linePaint.color = Color.WHITE
        linePaint.isAntiAlias = true
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = DEFAULT_STROKE_WIDTH
        linePaint.strokeCap = Paint.Cap.ROUND
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = DEFAULT_TEXT_SIZE
    }

    companion object {
        /**
         * Minimum movement, on either axis, before a freehand segment is added; smaller moves are
         * dropped.
         */
        private const val TOUCH_TOLERANCE = 4f
        /**
         * Length of each arrow-head stroke at zoom scale 1; calculateArrowHeadPoints multiplies it
         * by the zoom scale.
         */
        private const val ARROW_HEAD_LENGTH = 50
        private const val ARROW_HEAD_ANGLE = 0.5235988f
        private const val DEFAULT_STROKE_WIDTH = 12.0f
        private const val DEFAULT_TEXT_SIZE = 70.0f
    }

    /**
     * Must be non-null before any scroll reaches updateCurrentAnnotation, which uses !!; when it
     * is null, createAnnotationFromOffscreenBitmap sends nothing.
     */
    var zoomRect: RectF? = null
    /**
     * View-sized canvas onto which a finished shape is rendered once so it can be cropped; it is
     * replaced after every touch-up that sends a shape.
     */
    private var offscreenBitmap: Bitmap? = null
    private var offscreenCanvas: Canvas? = null
    private var bitmapPaint = Paint(Paint.DITHER_FLAG)
    private var pathX = 0f
    private var pathY = 0f
    private var textX = 0f
    private var textY = 0f
    /**
     * Drag start and current point for arrow, oval and rectangle; the start need not be top-left.
     */
    private var areaXStart = 0f
    private var areaYStart = 0f
    private var areaXEnd = 0f
    private var areaYEnd = 0f
    /**
     * Bounds of the finished shape used for the crop; the corners may be unordered, so the crop
     * takes min and max.
     */
    private var bitmapXStart = 0f
    private var bitmapYStart = 0f
    private var bitmapXEnd = 0f
    private var bitmapYEnd = 0f
    /**
     * True once freehandPath has its moveTo for the current stroke; cleared by finalizeAnnotation
     * and abortAnnotationPlacement.
     */
    private var pathStarted = false
    /**
     * Set when the dialog accepts non-empty text; while true, a tap neither re-centres the text
     * nor reopens the dialog.
     */
    private var textSet = false
    /**
     * Set by onDraw when the zoom lock is seen and cleared only on the next single-pointer down,
     * so a gesture cut by the lock stays dead even if the lock lifts mid-gesture.
     */
    private var wasLocked = false
    private val callViewModel: CallViewModel by mainContentViewModelProvider()

    private var paint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 12f
    }
    private var linePaint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 12f
        strokeCap = Paint.Cap.ROUND
    }
    private var textPaint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = 70f
    }

    /**
     * Tool of the gesture in progress; NONE means there is nothing to preview or commit.
     */
    private var selectedAnnotationType = FreehandAnnotationTypes.NONE
    private var freehandPath = Path()

    /**
     * Ends of the two arrow-head lines as x1, y1, x2, y2.
     */
    private var arrowHeadPoints = floatArrayOf(0f, 0f, 0f, 0f)
    /**
     * Amount, along the shaft direction, by which the shaft is drawn past the tip.
     */
    private var arrowOffsets = floatArrayOf(0f, 0f)
    private var annotationText = ""

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recreated at the new size, which discards anything drawn but not yet sent.
        offscreenBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        offscreenCanvas = Canvas(offscreenBitmap!!)
    }

    override fun onScroll(startX: Float, startY: Float, x: Float, y: Float) {
        // Shape gestures stop while the zoom is locked or were cut by the lock earlier in this
        // gesture; dragging text is still allowed.
        if (selectedAnnotationType != FreehandAnnotationTypes.TEXT && (callViewModel.frozenStreamZoomLock.value == true || wasLocked)) {
            return
        }
        val annotationTypeValue = callViewModel.currentFreehandAnnotation.value
        // The tool is copied on every scroll, so a change in the view model applies from the next
        // scroll event.
        if (annotationTypeValue != null && annotationTypeValue != FreehandAnnotationTypes.NONE) {
            selectedAnnotationType = annotationTypeValue
            updateCurrentAnnotation(startX, startY, x, y)
            invalidate()
        }
    }

    /**
     * Drops the shape in progress without drawing it; annotationText and textSet are left, so
     * pending text survives.
     */
    fun abortAnnotationPlacement() {
        selectedAnnotationType = FreehandAnnotationTypes.NONE
        freehandPath = Path()
        pathStarted = false
        pathX = 0f
        pathY = 0f
        areaXStart = 0f
        areaYStart = 0f
        areaXEnd = 0f
        areaYEnd = 0f
    }

    override fun onSinglePointerDown() {
        wasLocked = false
    }

    override fun onTouchUp() {
        // A gesture cut by the lock commits nothing unless it is text.
        if (wasLocked && selectedAnnotationType != FreehandAnnotationTypes.TEXT) {
            return
        }
        // The text tool with no accepted text is treated as no gesture.
        if (selectedAnnotationType == FreehandAnnotationTypes.TEXT && annotationText.isEmpty()) {
            selectedAnnotationType = FreehandAnnotationTypes.NONE
        }
        if (selectedAnnotationType != FreehandAnnotationTypes.NONE) {
            // Order matters: finalizeAnnotation sets the bounds and closes the path before
            // drawing, and both switch on selectedAnnotationType, so it is reset to NONE only
            // afterwards; the crop needs the drawn bitmap and the bounds.
            finalizeAnnotation()
            drawAnnotationToOffscreenCanvas()
            if (selectedAnnotationType == FreehandAnnotationTypes.TEXT) {
                annotationText = ""
                textSet = false
            }
            selectedAnnotationType = FreehandAnnotationTypes.NONE
            createAnnotationFromOffscreenBitmap()
            resetOffscreenBitmap()
        }
        invalidate()
    }

    override fun onTap() {
        // Text defaults to the view centre, e.g. 540, 960 for a 1080 by 1920 view; the dialog
        // opens only when the current tool is TEXT.
        if (!textSet) {
            textX = width * 0.5f
            textY = height * 0.5f
            if (callViewModel.currentFreehandAnnotation.value == FreehandAnnotationTypes.TEXT) {
                showInputTextField()
            }
        }
    }

    private fun finalizeAnnotation() {
        when (selectedAnnotationType) {
            // Arrow bounds also take in the head points, which reach outside the shaft box; for a
            // flat arrow from (100, 200) to (300, 200), the shaft box has zero height and the head
            // points alone give it vertical size.
            FreehandAnnotationTypes.ARROW -> {
                bitmapXStart = min(areaXStart, areaXEnd)
                bitmapXStart = min(bitmapXStart, min(arrowHeadPoints[0], arrowHeadPoints[2]))
                bitmapYStart = min(areaYStart, areaYEnd)
                bitmapYStart = min(bitmapYStart, min(arrowHeadPoints[1], arrowHeadPoints[3]))
                bitmapXEnd = max(areaXStart, areaXEnd)
                bitmapXEnd = max(bitmapXEnd, max(arrowHeadPoints[0], arrowHeadPoints[2]))
                bitmapYEnd = max(areaYStart, areaYEnd)
                bitmapYEnd = max(bitmapYEnd, max(arrowHeadPoints[1], arrowHeadPoints[3]))
            }
            FreehandAnnotationTypes.TEXT -> {
                // The box runs from baseline plus ascent, which is negative, to baseline plus
                // descent, and spans the measured text width.
                if (annotationText.isNotEmpty()) {
                    val fontMetrics = textPaint.fontMetrics
                    bitmapXStart = textX
                    bitmapXEnd = bitmapXStart + textPaint.measureText(annotationText)
                    bitmapYStart = textY + fontMetrics.ascent
                    bitmapYEnd = textY + fontMetrics.descent
                }
            }
            FreehandAnnotationTypes.CIRCLE, FreehandAnnotationTypes.RECTANGLE -> {
                bitmapXStart = areaXStart
                bitmapYStart = areaYStart
                bitmapXEnd = areaXEnd
                bitmapYEnd = areaYEnd
            }
            FreehandAnnotationTypes.FREEHAND -> {
                // quadTo only reaches midpoints, so the stroke is closed with a line to the last
                // recorded point.
                freehandPath.lineTo(pathX, pathY)
                pathStarted = false
            }
            else -> { }
        }
    }

    private fun updateCurrentAnnotation(startX: Float, startY: Float, x: Float, y: Float) {
        // Keep stroke width and text size constant on screen regardless of the zoom level
        val scale = zoomRect!!.width() / this.width
        // For example, a zoomRect 540 wide on a 1080-wide view gives scale 0.5, a stroke of 6 and
        // a text size of 35.
        paint.strokeWidth = DEFAULT_STROKE_WIDTH * scale
        linePaint.strokeWidth = DEFAULT_STROKE_WIDTH * scale
        textPaint.textSize = DEFAULT_TEXT_SIZE * scale
        when (selectedAnnotationType) {
            FreehandAnnotationTypes.ARROW -> {
                areaXStart = startX
                areaYStart = startY
                areaXEnd = x
                areaYEnd = y
                calculateArrowHeadPoints(startX, startY, x, y)
            }
            FreehandAnnotationTypes.CIRCLE, FreehandAnnotationTypes.RECTANGLE -> {
                areaXStart = startX
                areaYStart = startY
                areaXEnd = x
                areaYEnd = y
            }
            FreehandAnnotationTypes.TEXT -> {
                textX = x
                textY = y
            }
            FreehandAnnotationTypes.FREEHAND -> {
                // The first scroll event starts the path at the current point, not at startX,
                // startY.
                if (!pathStarted) {
                    freehandPath.reset()
                    freehandPath.moveTo(x, y)
                    pathStarted = true
                    pathX = x
                    pathY = y
                } else {
                    val dx = abs(x - pathX)
                    val dy = abs(y - pathY)
                    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                        // The previous point is the control point and the midpoint is the end,
                        // which smooths the stroke; from pathX 10 to x 20 the curve ends at 15.
                        freehandPath.quadTo(pathX, pathY, (x + pathX) / 2, (y + pathY) / 2)
                        pathX = x
                        pathY = y
                    }
                }
                // Freehand bounds grow by the padding around every accepted or ignored point, so
                // they only ever widen.
                val padding = 20f
                bitmapXStart = min(x - padding, bitmapXStart)
                bitmapYStart = min(y - padding, bitmapYStart)
                bitmapXEnd = max(x + padding, bitmapXEnd)
                bitmapYEnd = max(y + padding, bitmapYEnd)
            }
            else -> { }
        }
    }

    private fun calculateArrowHeadPoints(startX: Float, startY: Float, x: Float, y: Float) {
        // atan of the slope gives the shaft angle in radians, limited to the right half-plane.
        val angle = atan((y - startY) / (x - startX))
        // Scaled by zoom in the same way as the stroke width in updateCurrentAnnotation.
        val arrowHeadLength = (zoomRect!!.width() / width * ARROW_HEAD_LENGTH)
        val cos1 = cos(angle - ARROW_HEAD_ANGLE) * arrowHeadLength
        val sin1 = sin(angle - ARROW_HEAD_ANGLE) * arrowHeadLength
        val cos2 = cos(angle + ARROW_HEAD_ANGLE) * arrowHeadLength
        val sin2 = sin(angle + ARROW_HEAD_ANGLE) * arrowHeadLength
        // atan only covers half the circle, so flip the head for arrows pointing left
        val sign = if (x < startX) -1 else 1
        // The head lines are the shaft direction rotated by ARROW_HEAD_ANGLE either way and
        // stepped back from the tip; for a right-pointing arrow, sign is 1 and both points lie
        // left of x.
        arrowHeadPoints[0] = x - sign * cos1
        arrowHeadPoints[1] = y - sign * sin1
        arrowHeadPoints[2] = x - sign * cos2
        arrowHeadPoints[3] = y - sign * sin2
        // A sixth of the stroke width along the shaft, e.g. 2 for a stroke of 12.
        arrowOffsets[0] = (linePaint.strokeWidth / 6f * cos(angle))
        arrowOffsets[1] = (linePaint.strokeWidth / 6f * sin(angle))
    }

    private fun drawAnnotationToOffscreenCanvas() {
        when (selectedAnnotationType) {
            // Same drawing calls as the preview in onDraw, but aimed at the offscreen canvas used
            // for the crop.
            FreehandAnnotationTypes.ARROW -> drawArrow(offscreenCanvas!!, areaXStart, areaYStart, areaXEnd, areaYEnd, linePaint)
            FreehandAnnotationTypes.CIRCLE -> offscreenCanvas!!.drawOval(areaXStart, areaYStart, areaXEnd, areaYEnd, paint)
            FreehandAnnotationTypes.RECTANGLE -> offscreenCanvas!!.drawRect(areaXStart, areaYStart, areaXEnd, areaYEnd, paint)
            FreehandAnnotationTypes.FREEHAND -> {
                offscreenCanvas!!.drawPath(freehandPath, linePaint)
                // Cleared after the commit so the next stroke starts from an empty path.
                freehandPath.reset()
            }
            FreehandAnnotationTypes.TEXT -> if (annotationText.isNotEmpty()) {
                offscreenCanvas!!.drawText(annotationText, textX, textY, textPaint)
            }
            else -> { }
        }
    }

    private fun drawArrow(canvas: Canvas, startX: Float, startY: Float, x: Float, y: Float, paint: Paint) {
        // The shaft runs to the tip plus arrowOffsets, while both head lines start exactly at the
        // tip.
        canvas.drawLine(startX, startY, x + arrowOffsets[0], y + arrowOffsets[1], paint)
        canvas.drawLine(x, y, arrowHeadPoints[0], arrowHeadPoints[1], paint)
        canvas.drawLine(x, y, arrowHeadPoints[2], arrowHeadPoints[3], paint)
    }

    private fun resetOffscreenBitmap() {
        // A fresh transparent bitmap means the next crop contains only the next shape.
        offscreenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        offscreenCanvas = Canvas(offscreenBitmap!!)
    }

    private fun createAnnotationFromOffscreenBitmap() {
        zoomRect?.let {
            val padding = 20f
            // The box is padded by 20 and clamped to the view; bounds 10 to 110 on a 1080-wide
            // view give left 0 and right 130, a width of 130.
            val left = min(max(min(bitmapXStart, bitmapXEnd) - padding, 0f), width - 1f)
            val top = min(max(min(bitmapYStart, bitmapYEnd) - padding, 0f), height - 1f)
            val right = min(max(bitmapXStart, bitmapXEnd) + padding, width.toFloat())
            val bottom = min(max(bitmapYStart, bitmapYEnd) + padding, height.toFloat())
            val newWidth = right - left
            val newHeight = bottom - top
            val cutoff = Bitmap.createBitmap(offscreenBitmap!!, left.toInt(), top.toInt(), newWidth.toInt(), newHeight.toInt())
            val centerX = (left + right) / 2
            val centerY = (top + bottom) / 2
            // Position and size relative to the visible zoom area
            val relX = (centerX - it.left) / it.width()
            // For example, a centre at 65 with a zoomRect left of 0 and width 540 gives relX of
            // about 0.12.
            val relY = (centerY - it.top) / it.height()
            val relW = newWidth / it.width()
            val relH = newHeight / it.height()
            val os = ByteArrayOutputStream()
            // PNG keeps the transparent area around the shape; NO_WRAP yields a single-line Base64
            // string.
            cutoff.compress(Bitmap.CompressFormat.PNG, 100, os)
            val dataString = Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP)
            val wsCallFreehandAnnotation = WSCallFreehandAnnotation(WSCallAnnotationAction.place, relX, relY, relW, relH, dataString)
            val wsCallAnnotation = WSCallAnnotation(wsCallFreehandAnnotation)
            // The same annotation object is passed to these three view-model calls in this order.
            callViewModel.handleAnnotationMessage(wsCallAnnotation)
            callViewModel.sendAnnotation(wsCallAnnotation)
            callViewModel.addFreehandAnnotation(wsCallAnnotation)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The lock is detected here, so it takes effect at the next redraw: it drops the shape in
        // progress and marks the gesture locked, while text is exempt.
        if (selectedAnnotationType != FreehandAnnotationTypes.TEXT) {
            if (callViewModel.frozenStreamZoomLock.value == true) {
                abortAnnotationPlacement()
                wasLocked = true
                return
            }
            if (wasLocked) {
                return
            }
        }
        // The colour is parsed from the view-model string on every draw; the value must be set,
        // and Color.parseColor throws on an unknown format.
        paint.color = Color.parseColor(callViewModel.annotationColor.value!!)
        linePaint.color = paint.color
        textPaint.color = paint.color
        offscreenBitmap?.let { offscreenBitmap ->
            canvas.drawBitmap(offscreenBitmap, 0f, 0f, bitmapPaint)
            when (selectedAnnotationType) {
                FreehandAnnotationTypes.CIRCLE -> canvas.drawOval(
                    areaXStart,
                    areaYStart,
                    areaXEnd,
                    areaYEnd,
                    paint
                )
                FreehandAnnotationTypes.ARROW -> drawArrow(
                    canvas,
                    areaXStart,
                    areaYStart,
                    areaXEnd,
                    areaYEnd,
                    linePaint
                )
                FreehandAnnotationTypes.FREEHAND -> canvas.drawPath(freehandPath, linePaint)
                FreehandAnnotationTypes.RECTANGLE -> canvas.drawRect(
                    areaXStart,
                    areaYStart,
                    areaXEnd,
                    areaYEnd,
                    paint
                )
                FreehandAnnotationTypes.TEXT -> if (annotationText.isNotEmpty()) {
                    canvas.drawText(annotationText, textX, textY, textPaint)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Choosing the positive button with non-empty input switches the view model's tool to TEXT and
     * arms the text for dragging; empty input only redraws, and cancel does nothing.
     */
    private fun showInputTextField() {
        val alert = AlertDialog.Builder(context)
        alert.setTitle(context.getString(R.string.insert_text_annotation))
        alert.setMessage(context.getString(R.string.text_annotation_description))
        val bindingDialog = DialogTextAnnotationBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            null,
            false
        )
        alert.setView(bindingDialog.root)
        alert.setPositiveButton(
            context.getString(R.string.start_placing),
            DialogInterface.OnClickListener { dialog, whichButton ->
                dialog.dismiss()
                // This local shadows the field, hence the qualified assignment below.
                val annotationText = bindingDialog.textInputEditTextTextAnnotation.text.toString()
                if (annotationText.isNotEmpty()) {
                    callViewModel.changeCurrentFreehandAnnotation(FreehandAnnotationTypes.TEXT)
                    this@AnnotatablePhotoView.annotationText = annotationText
                    selectedAnnotationType = FreehandAnnotationTypes.TEXT
                    textSet = true
                }
                invalidate()
            })
        alert.setNegativeButton(
            android.R.string.cancel,
            DialogInterface.OnClickListener { dialog, whichButton -> })
        val dialog = alert.create()
        dialog.showInFullscreen(
            context
        )
    }
}
