package de.gartania.share.base.webrtc

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

import de.gartania.share.base.data.room.entity.WSCall2DAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.base.data.room.entity.WSCallFreehandAnnotation
import de.gartania.share.base.data.room.entity.WSCallNavigationGazeAnnotation
import de.gartania.share.base.data.room.entity.WSCallNavigationWalkAnnotation
import de.gartania.share.base.data.room.entity.WSCallSharedPointerAnnotation
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.webrtc.annotation.Annotation
import de.gartania.share.base.webrtc.annotation.AnnotationAnimation
import de.gartania.share.base.webrtc.annotation.AnnotationFreehand
import de.gartania.share.base.webrtc.annotation.AnnotationNavigationGaze
import de.gartania.share.base.webrtc.annotation.AnnotationNavigationWalk
import de.gartania.share.base.webrtc.annotation.AnnotationSharedPointer

import timber.log.Timber

/**
 * Overlay that keeps call annotations as child views. Freehand and 2D animations stack in a list;
 * shared pointers and navigation guides are kept per id in maps.
 */
class AnnotationLayout : RelativeLayout {
    private val annotations: MutableList<Annotation> = mutableListOf()
    /**
     * Keyed by the id from the message. A null value means the id is known but has nothing placed;
     * a missing key means the same to userHasPlaced*. Each id holds at most one of shared pointer,
     * walk or gaze at a time.
     */
    private val sharedPointerAnnotations = mutableMapOf<Int, AnnotationSharedPointer?>()
    private val navigationWalkAnnotations = mutableMapOf<Int, AnnotationNavigationWalk?>()
    private val navigationGazeAnnotations = mutableMapOf<Int, AnnotationNavigationGaze?>()
    /**
     * Time in milliseconds of the last throttled local pointer update sent to the peers.
     */
    private var lastSharedPointerSendTime = 0L

    /**
     * this variable holds the size of the video stream.
     */
    var videoWidth: Int = 0
    var videoHeight: Int = 0

    /**
     * this variable holds the currently visible part of the view after zooming in
     */
    var zoomRect: RectF? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun handle2DAnnotationMessage(annotation: WSCall2DAnnotation) {
        when (annotation.action) {
            WSCallAnnotationAction.place -> {
                // 2D animations only support place; they leave the list through
                // onAnnotationRemoved or removeAllAnnotations.
                annotations.add(AnnotationAnimation(annotation, this))
            }
            else -> Timber.i("Received an unsupported action in a 2D annotation message")
        }
    }

    private fun handleFreehandAnnotationMessage(annotation: WSCallFreehandAnnotation) {
        when (annotation.action) {
            WSCallAnnotationAction.place -> {
                annotations.add(AnnotationFreehand(annotation, this))

            }
            WSCallAnnotationAction.clear -> {
                // Clear empties the whole annotations list, animations included. Shared pointers
                // and navigation guides are kept in the maps and are left alone.
                removeAllAnnotations()
            }
            else -> {
                Timber.i("Received an unsupported action in a freehand annotation message")
            }
        }
    }

    private fun handleNavigationGazeAnnotationMessage(annotation: WSCallNavigationGazeAnnotation) {
        val id = annotation.id
        when (annotation.action) {
            WSCallAnnotationAction.place -> {
                // users can only present 1 navigation guides at the time, so we must remove all of their annotations before adding
                sharedPointerAnnotations[id]?.remove()
                sharedPointerAnnotations[id] = null
                navigationWalkAnnotations[id]?.remove()
                navigationWalkAnnotations[id] = null
                navigationGazeAnnotations[id]?.remove()
                // The old gaze view is removed before its entry is overwritten; otherwise it would
                // stay on screen with no reference left to remove it.
                navigationGazeAnnotations[id] = AnnotationNavigationGaze(annotation, this)
            }
            WSCallAnnotationAction.update -> {
                // check if there is a navigation guide placed and update it if necessary
                val navigationGaze = navigationGazeAnnotations[id]
                if (navigationGaze != null) {
                    // update its position and color based on the message
                    if (annotation.x2d != null && annotation.y2d != null) {
                        navigationGaze.setRelativePosition(
                            annotation.x2d!!,
                            annotation.y2d!!
                        )
                    }
                    if (annotation.color != null) {
                        navigationGaze.setColor(annotation.color!!)
                    }
                    // An existing guide is moved or recoloured in place; coordinates are applied
                    // only when both are present.
                    return
                }

                // users can only present 1 navigation guide at the time, so we must remove all of their annotations before adding
                sharedPointerAnnotations[id]?.remove()
                sharedPointerAnnotations[id] = null
                navigationWalkAnnotations[id]?.remove()
                navigationWalkAnnotations[id] = null
                // An update with nothing placed acts as a place, so an update that arrives before
                // its place still shows the guide.
                navigationGazeAnnotations[id] = AnnotationNavigationGaze(annotation, this)
                return
            }
            WSCallAnnotationAction.clear -> {
                navigationGazeAnnotations[id]?.remove()
                // add a null entry to signal that the user has no guide placed
                navigationGazeAnnotations[id] = null
                return
            }
            else -> {
                Timber.i("Received an unsupported action in a gaze annotation message")
            }
        }
    }

    private fun handleNavigationWalkAnnotationMessage(annotation: WSCallNavigationWalkAnnotation) {
        val id = annotation.id
        when (annotation.action) {
            WSCallAnnotationAction.place -> {
                // users can only present 1 navigation guides at the time, so we must remove all of their annotations before adding
                sharedPointerAnnotations[id]?.remove()
                sharedPointerAnnotations[id] = null
                navigationGazeAnnotations[id]?.remove()
                navigationGazeAnnotations[id] = null
                navigationWalkAnnotations[id]?.remove()
                navigationWalkAnnotations[id] = AnnotationNavigationWalk(annotation, this)
                return
            }
            WSCallAnnotationAction.update -> {
                // check if there is a navigation guide placed and update it if necessary
                val navigationWalkAnnotation = navigationWalkAnnotations[id]
                if (navigationWalkAnnotation != null) {
                    // update its texture and color based on the message
                    if (annotation.texture != null) {
                        navigationWalkAnnotation.setNavigationWalkTexture(
                            annotation.texture!!
                        )
                    }
                    if (annotation.color != null) {
                        navigationWalkAnnotation.setColor(annotation.color!!)
                    }
                    // Walk updates change only texture and colour; position fields are not read
                    // here.
                    return
                }

                // users can only present 1 navigation guide at the time, so we must remove all of their annotations before adding
                sharedPointerAnnotations[id]?.remove()
                sharedPointerAnnotations[id] = null
                navigationGazeAnnotations[id]?.remove()
                navigationGazeAnnotations[id] = null
                navigationWalkAnnotations[id] = AnnotationNavigationWalk(annotation, this)
                return
            }
            WSCallAnnotationAction.clear -> {
                navigationWalkAnnotations[id]?.remove()
                // add a null entry to signal that the user has no guide placed
                navigationWalkAnnotations[id] = null
                return
            }
            else -> {
                Timber.i("Received an unsupported action in a walk annotation message")
            }
        }
    }

    private fun handleSharedPointerAnnotationMessage(annotation: WSCallSharedPointerAnnotation) {
        val id = annotation.id
        when (annotation.action) {
            WSCallAnnotationAction.place -> {
                // users can only present 1 shared pointer at the time, so we must remove all old ones first
                navigationWalkAnnotations[id]?.remove()
                navigationWalkAnnotations[id] = null
                navigationGazeAnnotations[id]?.remove()
                navigationGazeAnnotations[id] = null
                sharedPointerAnnotations[id]?.remove()
                // The boolean marks the pointer as remote here; the local path passes true.
                sharedPointerAnnotations[id] = AnnotationSharedPointer(annotation, this, false)
            }
            WSCallAnnotationAction.update -> {
                // check if there is a shared pointer placed and update it if necessary
                val sharedPointer = sharedPointerAnnotations[id]
                if (sharedPointer != null) {
                    // update its position and color based on the message
                    if (annotation.x2d != null && annotation.y2d != null) {
                        sharedPointer.setRelativePosition(annotation.x2d!!, annotation.y2d!!)
                    }
                    if (annotation.color != null) {
                        sharedPointer.setColor(annotation.color!!)
                    }
                    return
                }

                // users can only present 1 shared pointer at the time, so we must remove all old ones first
                navigationWalkAnnotations[id]?.remove()
                navigationWalkAnnotations[id] = null
                navigationGazeAnnotations[id]?.remove()
                navigationGazeAnnotations[id] = null
                sharedPointerAnnotations[id] = AnnotationSharedPointer(annotation, this, false)
                return
            }
            WSCallAnnotationAction.clear -> {
                sharedPointerAnnotations[id]?.remove()
                // put a null entry here to signal that the user has no pointer placed
                sharedPointerAnnotations[id] = null
                return
            }
            else -> {
                Timber.i("Received an unsupported action in a shared pointer annotation message")
            }
        }
    }


    /**
     * A message whose type is known but whose matching payload is null is ignored without logging.
     */
    fun handleAnnotationMessage(wsCallAnnotation: WSCallAnnotation) {
        when (wsCallAnnotation.type) {
            WSCallAnnotation.WSAnnotationType.animation -> {
                if (wsCallAnnotation.annotation != null) {
                    handle2DAnnotationMessage(wsCallAnnotation.annotation!!)
                }
            }
            WSCallAnnotation.WSAnnotationType.freehand -> {
                if (wsCallAnnotation.freehandAnnotation != null) {
                    handleFreehandAnnotationMessage(wsCallAnnotation.freehandAnnotation!!)
                }
            }
            WSCallAnnotation.WSAnnotationType.sharedPointer -> {
                if (wsCallAnnotation.sharedPointerAnnotation != null) {
                    handleSharedPointerAnnotationMessage(wsCallAnnotation.sharedPointerAnnotation!!)
                }
            }
            WSCallAnnotation.WSAnnotationType.navigationWalk -> {
                if (wsCallAnnotation.navigationWalkAnnotation != null) {
                    handleNavigationWalkAnnotationMessage(wsCallAnnotation.navigationWalkAnnotation!!)
                }
            }
            WSCallAnnotation.WSAnnotationType.navigationGaze -> {
                if (wsCallAnnotation.navigationGazeAnnotation != null) {
                    handleNavigationGazeAnnotationMessage(wsCallAnnotation.navigationGazeAnnotation!!)
                }
            }
            else -> {
                Timber.i("Received an unsupported annotation type in AnnotationLayout")
            }
        }
        // make sure that all shared pointers are on top of all other annotations
        for (sharedPointer in sharedPointerAnnotations) {
            if (sharedPointer.value != null) {
                sharedPointer.value!!.bringToFront()
            }
        }
    }

    fun handleLocalSharedPointerAnnotationMessage(
        message: WSCallSharedPointerAnnotation,
        callViewModel: CallViewModel
    ) {
        val id = message.id
        when (message.action) {
            WSCallAnnotationAction.place -> {
                // users can only present 1 shared pointer at the time, so we must remove all old ones first
                navigationWalkAnnotations[id]?.remove()
                navigationWalkAnnotations[id] = null
                navigationGazeAnnotations[id]?.remove()
                navigationGazeAnnotations[id] = null
                sharedPointerAnnotations[id]?.remove()
                // set up the new shared pointer
                sharedPointerAnnotations[id] = AnnotationSharedPointer(message, this, true)

                if (message.x2d != null && message.y2d != null) {
                    val sharedPointer = sharedPointerAnnotations[id]
                    if (sharedPointer != null) {
                        val offset = sharedPointer.calculateYDrawOffset()
                        val x = message.x2d!!
                        // The draw offset is divided by the view height so it is in the same
                        // relative units as x2d and y2d; the peer receives the position shifted by
                        // that amount, not the raw touch position.
                        val y = message.y2d!! - offset / height
                        val messageToSend = WSCallSharedPointerAnnotation(
                            message.action,
                            message.id,
                            x,
                            y,
                            message.color
                        )
                        // Place is sent right away, outside the 33 ms throttle, and does not reset
                        // lastSharedPointerSendTime. Nothing is sent when either coordinate is
                        // missing.
                        callViewModel.sendAnnotation(WSCallAnnotation(messageToSend))
                    }
                }
            }
            WSCallAnnotationAction.update -> {
                val sharedPointer = sharedPointerAnnotations[id]
                if (sharedPointer != null) {
                    // update positioning of sharedPointer based on message
                    if (message.x2d != null && message.y2d != null) {
                        sharedPointer.setRelativePosition(message.x2d!!, message.y2d!!)
                    }
                    if (message.color != null) {
                        sharedPointer.setColor(message.color!!)
                    }
                } else {
                    // users can only present 1 shared pointer at the time, so we must remove all old ones first
                    navigationWalkAnnotations[id]?.remove()
                    navigationWalkAnnotations[id] = null
                    navigationGazeAnnotations[id]?.remove()
                    navigationGazeAnnotations[id] = null
                    // The new local pointer is created from the message, so a position given here
                    // is its initial position; the send block below still reports it.
                    sharedPointerAnnotations[id] = AnnotationSharedPointer(message, this, true)
                }
                if (message.x2d != null && message.y2d != null) {
                    val sharedPointer = sharedPointerAnnotations[id]
                    if (sharedPointer != null) {
                        val offset = sharedPointer.calculateYDrawOffset()
                        val x = message.x2d!!
                        // Same offset correction as in place, so local updates and the initial
                        // place report positions on one basis.
                        val y = message.y2d!! - offset / height
                        val messageToSend = WSCallSharedPointerAnnotation(
                            message.action,
                            message.id,
                            x,
                            y,
                            message.color
                        )
                        // send at most about 30 updates a second
                        val now = System.currentTimeMillis()
                        // Throttle: with a 33 ms gap, at most about 30 updates a second go out. An
                        // update inside the gap is dropped, not queued, so the last move of a fast
                        // drag may never be sent. The first update always goes out because
                        // lastSharedPointerSendTime starts at 0.
                        if (now - lastSharedPointerSendTime > 33) {
                            callViewModel.sendAnnotation(WSCallAnnotation(messageToSend))
                            lastSharedPointerSendTime = now
                        }
                    }
                }
            }
            WSCallAnnotationAction.clear -> {
                // Local clear uses removeLocal rather than remove and then forwards the unchanged
                // clear message to the peers.
                sharedPointerAnnotations[id]?.removeLocal()
                // add a null entry to signal that the user has no shared pointer placed
                sharedPointerAnnotations[id] = null
                callViewModel.sendAnnotation(WSCallAnnotation(message))
            }
            else -> {
                Timber.i("Received an unsupported action in a shared pointer annotation message")
            }
        }
    }

    fun onAnnotationRemoved(annotation: Annotation) {
        // Only drops the reference; the view itself is not touched here.
        annotations.remove(annotation)
    }

    fun removeAllAnnotations() {
        for (annotation in annotations) {
            annotation.remove()
        }
        annotations.clear()
    }

    fun removeNavigationAnnotations() {
        for (annotation in navigationWalkAnnotations) {
            annotation.value?.remove()
        }
        // Clearing the maps also drops the null entries, so afterwards these ids are treated as
        // never having placed a guide.
        navigationWalkAnnotations.clear()
        for (annotation in navigationGazeAnnotations) {
            annotation.value?.remove()
        }
        navigationGazeAnnotations.clear()
    }

    fun removeSharedPointer(id: Int) {
        // Only the local view is taken down here; nothing is sent to the peers.
        sharedPointerAnnotations[id]?.removeLocal()
        // add a null entry to signal that the user has no pointer placed
        sharedPointerAnnotations[id] = null
    }

    fun userHasPlacedSharedPointer(id: Int): Boolean {
        return sharedPointerAnnotations[id] != null
    }

    fun userHasPlacedNavigationWalkAnnotations(id: Int): Boolean {
        return navigationWalkAnnotations[id] != null
    }

    fun userHasPlacedNavigationGazeAnnotations(id: Int): Boolean {
        return navigationGazeAnnotations[id] != null
    }


    /**
     * resets the zoomRect
     */
    fun resetZoomRect() {
        // A null zoomRect means no zoomed part is set.
        zoomRect = null
    }

    /**
     * Only pointer and navigation views are refreshed on a resolution change; entries in the
     * annotations list are not.
     */
    fun setVideoResolution(videoWidth: Int, videoHeight: Int) {
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
        for (annotation in navigationGazeAnnotations) {
            annotation.value?.refreshLayout()
        }
        for (annotation in navigationWalkAnnotations) {
            annotation.value?.refreshLayout()
        }
        for (sharedPointer in sharedPointerAnnotations) {
            sharedPointer.value?.refreshLayout()
        }
    }

}
