package de.gartania.share.base.data.room.entity

import h.b.c.f_2
import h.b.c.j_2
import h.b.c.k_2
import h.b.c.l_2
import h.b.c.o_2
import h.b.c.r
import h.b.c.s
import h.b.c.x.c
import java.lang.reflect.Type

/**
 * Envelope for one annotation message, where type selects which single payload field is in use.
 * Each typed constructor sets type together with its matching field and leaves all other payload
 * fields null.
 */
class WSCallAnnotation {

    /**
     * Serializer writes these names verbatim as the "type" value, so renaming a constant changes
     * the message format.
     */
    enum class WSAnnotationType {
        animation, freehand, sharedPointer, navigationWalk, navigationGaze, ARAnnotation,
        sentHDPicture,sendingHDPicture,resendHDPicture,ready;
    }

    @c("type")
    var type: WSAnnotationType

    var annotation: WSCall2DAnnotation? = null
    var freehandAnnotation: WSCallFreehandAnnotation? = null
    var sharedPointerAnnotation: WSCallSharedPointerAnnotation? = null
    var navigationWalkAnnotation: WSCallNavigationWalkAnnotation? = null
    var navigationGazeAnnotation: WSCallNavigationGazeAnnotation? = null
    var arAnnotation: WSCallARAnnotation? = null
    var sendingHDPictureMessage: WSSendingHDPictureMessage? = null

    constructor(annotation: WSCall2DAnnotation) {
        this.type = WSAnnotationType.animation
        this.annotation = annotation
    }

    constructor(freehandAnnotation: WSCallFreehandAnnotation) {
        this.type = WSAnnotationType.freehand
        this.freehandAnnotation = freehandAnnotation
    }

    constructor(sharedPointerAnnotation: WSCallSharedPointerAnnotation) {
        this.type = WSAnnotationType.sharedPointer
        this.sharedPointerAnnotation = sharedPointerAnnotation
    }

    constructor(navigationWalkAnnotation: WSCallNavigationWalkAnnotation) {
        this.type = WSAnnotationType.navigationWalk
        this.navigationWalkAnnotation = navigationWalkAnnotation
    }

    constructor(navigationGazeAnnotation: WSCallNavigationGazeAnnotation) {
        this.type = WSAnnotationType.navigationGaze
        this.navigationGazeAnnotation = navigationGazeAnnotation
    }

    constructor(arAnnotation: WSCallARAnnotation) {
        this.type = WSAnnotationType.ARAnnotation
        this.arAnnotation = arAnnotation
    }

    constructor(sendingHDPictureMessage: WSSendingHDPictureMessage) {
        // Only sendingHDPicture carries a payload. sentHDPicture, resendHDPicture and ready have
        // no payload field, so they can only be built with the type-only constructor.
        this.type = WSAnnotationType.sendingHDPicture
        this.sendingHDPictureMessage = sendingHDPictureMessage
    }

    /**
     * Used for payload-free types, so every payload field stays null.
     */
    constructor(type: WSAnnotationType) {
        this.type = type
    }

    class Serializer : s<WSCallAnnotation> {

        /**
         * The result always has "type". "parameters" is added only for the seven payload-carrying
         * types, so sentHDPicture, resendHDPicture and ready produce an object holding "type"
         * alone.
         */
        override fun serialize(src: WSCallAnnotation, type: Type?, context: r?): l_2 {
            val gson = f_2()

            val jsonObject = o_2().apply {
                q("type", src.type.name)
                when (src.type) {
                    WSCallAnnotation.WSAnnotationType.animation -> p(
                        "parameters",
                        gson.z(src.annotation)
                    )
                    WSCallAnnotation.WSAnnotationType.freehand -> p(
                        "parameters",
                        gson.z(src.freehandAnnotation)
                    )
                    WSCallAnnotation.WSAnnotationType.sharedPointer -> p(
                        "parameters",
                        gson.z(src.sharedPointerAnnotation)
                    )
                    WSCallAnnotation.WSAnnotationType.navigationWalk -> p(
                        "parameters",
                        gson.z(src.navigationWalkAnnotation)
                    )
                    WSCallAnnotation.WSAnnotationType.navigationGaze -> p(
                        "parameters",
                        gson.z(src.navigationGazeAnnotation)
                    )
                    WSCallAnnotation.WSAnnotationType.ARAnnotation -> p(
                        "parameters",
                        gson.z(src.arAnnotation)
                    )
                    WSCallAnnotation.WSAnnotationType.sendingHDPicture -> p(
                        "parameters",
                        gson.z(src.sendingHDPictureMessage)
                    )
                    else -> {
                    }
                }
            }

            return jsonObject
        }
    }

    class Deserializer : k_2<WSCallAnnotation> {
        /**
         * Decoding reads the same json in two passes: first the whole object, then "parameters" as
         * the type-specific payload.
         */
        override fun deserialize(json: l_2, type: Type?, context: j_2?): WSCallAnnotation {
            val gson = f_2()

            // This must run first, because it yields the type that the branch below switches on.
            val annotation: WSCallAnnotation = gson.g(
                json,
                WSCallAnnotation::class.java
            )
            json?.let {
                val jsonObject = it.c()
                // Without a "parameters" entry, the object is returned exactly as the previous
                // step built it.
                if (jsonObject?.t("parameters") == true) {
                    val parameters = jsonObject.s("parameters")
                    parameters?.let { param ->
                        if (!param.m()) {
                            // Parameters are decoded only into the field that matches type, and
                            // the other payload fields are left untouched.
                            when (annotation.type) {
                                WSCallAnnotation.WSAnnotationType.animation -> annotation.annotation =
                                    gson.g(
                                        param,
                                        WSCall2DAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.freehand -> annotation.freehandAnnotation =
                                    gson.g(
                                        param,
                                        WSCallFreehandAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.sharedPointer -> annotation.sharedPointerAnnotation =
                                    gson.g(
                                        param,
                                        WSCallSharedPointerAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.navigationWalk -> annotation.navigationWalkAnnotation =
                                    gson.g(
                                        param,
                                        WSCallNavigationWalkAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.navigationGaze -> annotation.navigationGazeAnnotation =
                                    gson.g(
                                        param,
                                        WSCallNavigationGazeAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.ARAnnotation -> annotation.arAnnotation =
                                    gson.g(
                                        param,
                                        WSCallARAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.sendingHDPicture -> annotation.sendingHDPictureMessage =
                                    gson.g(
                                        param,
                                        WSSendingHDPictureMessage::class.java
                                    )
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
            return annotation
        }
    }
}
