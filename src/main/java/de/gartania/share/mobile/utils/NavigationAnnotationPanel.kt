/*
 * Turns touches on a bottom-anchored panel into walking-direction annotations for a call and
 * mirrors the chosen field with a tint. A touch inside a centred inner rectangle picks slow or
 * stop by screen half. Elsewhere, the angle from the bottom-centre picks one of five 36-degree
 * direction sectors. onTouchEvent resets everything while the stream is frozen or the peer shows
 * desktop or no video. Otherwise it applies and sends place or update messages only when the field
 * changes, and a clear on release. lastSelectedAnnotation is shared across events to drop repeats,
 * and onLayout reports the outer rectangle's height to the view model.
 */
package de.gartania.share.mobile.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.base.data.room.entity.WSCallNavigationWalkAnnotation
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.PeerViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.NavigationAnnotationPanelBinding
import de.gartania.share.mobile.utils.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.sqrt

class NavigationAnnotationPanel @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
  /**
   * Inflated straight into this panel, so the children and navigationPanelOuterRect come from the
   * layout; that rectangle's height sizes both hit areas.
   */
  private val binding = NavigationAnnotationPanelBinding.inflate(LayoutInflater.from(context), this, true)

  companion object {
    private val HIGHLIGHT_COLOR = Color.parseColor("#CC828282")
  }

  /**
   * Field currently highlighted and sent; null means no gesture is active, which also re-enables
   * the outer-rectangle gate in getSelectedAnnotationTexture.
   */
  private var lastSelectedAnnotation: WSCallNavigationWalkAnnotation.Texture? = null

  // The view model is scoped to the primary navigation fragment of the main activity
  private val callViewModel by lazy {
    // Both branches need the host to be MainActivity with a navigation_fragment that has a primary
    // navigation child, else the cast or !! throws on first access.
    if (context is Activity)
      getKoin().getViewModel(
        (context as MainActivity).supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!,
        CallViewModel::class, null, null)
    else getKoin().getViewModel(
      (getActivity(context) as MainActivity)
        .supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!,
      CallViewModel::class, null, null)
  }

  /**
   * Same reset as the frozen branch of onTouchEvent, so a later touch starts with a new place.
   */
  fun onStreamFrozen() {
    highlightSelection(null)
    lastSelectedAnnotation = null
    callViewModel.updateLastSentAnnotation(null)
  }

  /**
   * Returns the angle in degrees between the positive x axis and the vector from the bottom-centre
   * to the touch. With width 400 and height 300, (200, 100) gives acos(0) = 90 and (100, 300)
   * gives acos(-1) = 180. A touch exactly at bottom-centre gives 0/0, which is NaN.
   */
  private fun calculateAngleForTouchPosition(x: Float, y: Float): Float {
    return acos(
      (x - (width / 2)) /
          sqrt((x - (width / 2)) * (x - (width / 2)) + (y - height) * (y - height))
    ) * 180 / PI.toFloat()
  }

  /**
   * NaN fails the range check and yields null. Each sector is 36 degrees, and a boundary value
   * goes to the next sector clockwise: 100 is north, while exactly 144 is northWest, not west.
   */
  private fun calculateSelectedFieldByAngle(angle: Float): WSCallNavigationWalkAnnotation.Texture? {
    return if (angle in 0.0..180.0) {
      when {
        angle > 144 -> WSCallNavigationWalkAnnotation.Texture.west
        angle > 108 -> WSCallNavigationWalkAnnotation.Texture.northWest
        angle > 72 -> WSCallNavigationWalkAnnotation.Texture.north
        angle > 36 -> WSCallNavigationWalkAnnotation.Texture.northEast
        else -> WSCallNavigationWalkAnnotation.Texture.east
      }
    } else null
  }

  private fun getSelectedAnnotationTexture(event: MotionEvent): WSCallNavigationWalkAnnotation.Texture? {
    // A gesture must start inside the outer rectangle, but once a field is selected, a drag
    // anywhere keeps being classified.
    if (lastSelectedAnnotation == null && !touchedInsideOuterRect(event.x, event.y)) {
      return null
    }

    // If touched inside actual rect
    return if (touchedInsideInnerRect(event.x, event.y)) {
      // Left half of the inner rectangle is slow and the right half is stop.
      if (event.x < width / 2) WSCallNavigationWalkAnnotation.Texture.slow
      else WSCallNavigationWalkAnnotation.Texture.stop
    } else { // Touched outside the inner rect
      calculateSelectedFieldByAngle(calculateAngleForTouchPosition(event.x, event.y))
    }
  }

  /**
   * Clears all nine tints first so at most one element stays highlighted; null just clears.
   */
  private fun highlightSelection(texture: WSCallNavigationWalkAnnotation.Texture?) {
    binding.apply {
      navigationPanelStopButton.setColorFilter(0)
      navigationPanelTextStop.setColorFilter(0)
      navigationPanelSlowButton.setColorFilter(0)
      navigationPanelTextSlow.setColorFilter(0)
      navigationPanelArrowTurnLeft.setColorFilter(0)
      navigationPanelArrowTurnRight.setColorFilter(0)
      navigationPanelArrowUpLeft.setColorFilter(0)
      navigationPanelArrowUpRight.setColorFilter(0)
      navigationPanelArrowUp.setColorFilter(0)

      texture?.let {
        when (it) {
          WSCallNavigationWalkAnnotation.Texture.stop -> {
            navigationPanelStopButton.setColorFilter(HIGHLIGHT_COLOR)
            navigationPanelTextStop.setColorFilter(Color.DKGRAY)
          }
          WSCallNavigationWalkAnnotation.Texture.slow -> {
            navigationPanelSlowButton.setColorFilter(HIGHLIGHT_COLOR)
            navigationPanelTextSlow.setColorFilter(Color.DKGRAY)
          }
          WSCallNavigationWalkAnnotation.Texture.east -> {
            navigationPanelArrowTurnRight.setColorFilter(HIGHLIGHT_COLOR)
          }
          WSCallNavigationWalkAnnotation.Texture.west -> {
            navigationPanelArrowTurnLeft.setColorFilter(HIGHLIGHT_COLOR)
          }
          WSCallNavigationWalkAnnotation.Texture.northEast -> {
            navigationPanelArrowUpRight.setColorFilter(HIGHLIGHT_COLOR)
          }
          WSCallNavigationWalkAnnotation.Texture.northWest -> {
            navigationPanelArrowUpLeft.setColorFilter(HIGHLIGHT_COLOR)
          }
          WSCallNavigationWalkAnnotation.Texture.north -> {
            navigationPanelArrowUp.setColorFilter(HIGHLIGHT_COLOR)
          }
          else -> { }
        }
      }
    }
  }

  /**
   * Inner area is the bottom 55% of the outer height, centred, 1.25 × that height wide. With outer
   * height 200 and width 400: y ≥ height − 110 and x in 275..525? no, x in 75..325.
   */
  private fun touchedInsideInnerRect(x: Float, y: Float): Boolean {
    return y >= height - 0.55 * binding.navigationPanelOuterRect.height
        && x >= width / 2 - (1.25 * 0.5 * binding.navigationPanelOuterRect.height)
        && x <= width / 2 + (1.25 * 0.5 * binding.navigationPanelOuterRect.height)
  }

  /**
   * Outer area spans the full outer height and 2.5 × that height centred, so with height 200 and
   * width 400, x runs from −50 to 450, which is the whole width.
   */
  private fun touchedInsideOuterRect(x: Float, y: Float): Boolean {
    return y >= height - binding.navigationPanelOuterRect.height
        && x >= width / 2 - (1.25 * binding.navigationPanelOuterRect.height)
        && x <= width / 2 + (1.25 * binding.navigationPanelOuterRect.height)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Disallow annotations on a frozen frame
    if (callViewModel.frozenState.value == CallViewModel.FrozenState.FROZEN) {
      highlightSelection(null)
      lastSelectedAnnotation = null
      callViewModel.updateLastSentAnnotation(null)
      return super.onTouchEvent(event)
    }

    // Disallow annotations in Desktop and no Video mode
    val peer = callViewModel.mainPeer.value
    if (peer != null) {
      if (peer.videoState.value == PeerViewModel.VideoState.desktop
        || peer.videoState.value == PeerViewModel.VideoState.none) {
        highlightSelection(null)
        lastSelectedAnnotation = null
        callViewModel.updateLastSentAnnotation(null)
        return super.onTouchEvent(event)
      }
    }

    // Annotate
    callViewModel.self.value?.id?.let { selfId ->
      if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
        highlightSelection(null)
        lastSelectedAnnotation = null
        val navigationAnnotation = WSCallNavigationWalkAnnotation(WSCallAnnotationAction.clear, selfId)
        callViewModel.updateLastSentAnnotation(null)
        val annotation = WSCallAnnotation(navigationAnnotation)
        callViewModel.handleAnnotationMessage(annotation)
        callViewModel.sendAnnotation(annotation)
        return true
      } else {
        getSelectedAnnotationTexture(event)?.let {
          // Moves within the same field send nothing, so one message is sent per field change.
          if (it != lastSelectedAnnotation) {
            highlightSelection(it)
            lastSelectedAnnotation = it
            // The first selection of a gesture is placed; later field changes during the drag are
            // updates.
            val action = if (event.action == MotionEvent.ACTION_DOWN) WSCallAnnotationAction.place else WSCallAnnotationAction.update
            val annotationColor = callViewModel.annotationColor.value
            val navigationAnnotation = WSCallNavigationWalkAnnotation(action, selfId, annotationColor, it)
            // The stored last-sent annotation always uses place, even when update was sent.
            callViewModel.updateLastSentAnnotation(WSCallAnnotation(
              WSCallNavigationWalkAnnotation(WSCallAnnotationAction.place, selfId, annotationColor, it)
            ))
            val annotation = WSCallAnnotation(navigationAnnotation)
            callViewModel.handleAnnotationMessage(annotation)
            callViewModel.sendAnnotation(annotation)
            return true
          }
        }
      }
    }

    // Reached when the self id is unknown, the touch misses the panel, or the field is unchanged.
    return super.onTouchEvent(event)
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    // Heights are only valid after layout, so the outer rectangle's height is pushed on every
    // layout pass.
    callViewModel.updateNavigationPanelHeight(binding.navigationPanelOuterRect.height)
  }
}
