/*
 * Wraps one call annotation message as a type tag plus at most one payload object, and converts it
 * to and from JSON shaped as {"type": name, "parameters": payload}. Each single-argument
 * constructor sets the tag that matches its payload's class, while the type-only constructor
 * leaves every payload null. Serializer picks the payload field by tag and writes it under
 * "parameters". Deserializer reads the tag first, then parses "parameters" into the class that tag
 * selects. A Gson instance produces or reads this shape only when these adapters are registered
 * with it.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

class WSCallAnnotation {

    /**
     * The tags sentHDPicture, resendHDPicture and ready have no payload field here, so both
     * adapters handle only "type" for them; animation selects WSCall2DAnnotation and
     * sendingHDPicture selects WSSendingHDPictureMessage.
     */
    enum class WSAnnotationType {
        animation, freehand, sharedPointer, navigationWalk, navigationGaze, ARAnnotation,
        sentHDPicture,sendingHDPicture,resendHDPicture,ready;
    }

    /**
     * The tag is written and read by enum constant name, so renaming a constant changes the JSON
     * that is produced and accepted.
     */
    @SerializedName("type")
    var type: WSAnnotationType

    /**
     * The constructors and adapters set and read only the field that matches type, so the other
     * payload fields stay null.
     */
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
        this.type = WSAnnotationType.sendingHDPicture
        this.sendingHDPictureMessage = sendingHDPictureMessage
    }

    /**
     * Intended for tags without a payload, such as ready. Given a payload tag like freehand, the
     * payload stays null and the serializer writes Gson's JSON null as "parameters".
     */
    constructor(type: WSAnnotationType) {
        this.type = type
    }

    class Serializer : JsonSerializer<WSCallAnnotation> {

        /**
         * Example: an annotation built from a WSCallFreehandAnnotation becomes
         * {"type":"freehand","parameters":{...fields of the freehand payload...}}.
         */
        override fun serialize(src: WSCallAnnotation, type: Type?, context: JsonSerializationContext?): JsonElement {
            // A plain Gson is used instead of the context, so the payloads are serialized
            // reflectively, without any adapters registered on the calling Gson.
            val gson = Gson()

            val jsonObject = JsonObject().apply {
                addProperty("type", src.type.name)
                // Tags that fall to the else branch get no "parameters" key at all.
                when (src.type) {
                    WSCallAnnotation.WSAnnotationType.animation -> add(
                        "parameters",
                        gson.toJsonTree(src.annotation)
                    )
                    WSCallAnnotation.WSAnnotationType.freehand -> add(
                        "parameters",
                        gson.toJsonTree(src.freehandAnnotation)
                    )
                    WSCallAnnotation.WSAnnotationType.sharedPointer -> add(
                        "parameters",
                        gson.toJsonTree(src.sharedPointerAnnotation)
                    )
                    WSCallAnnotation.WSAnnotationType.navigationWalk -> add(
                        "parameters",
                        gson.toJsonTree(src.navigationWalkAnnotation)
                    )
                    WSCallAnnotation.WSAnnotationType.navigationGaze -> add(
                        "parameters",
                        gson.toJsonTree(src.navigationGazeAnnotation)
                    )
                    WSCallAnnotation.WSAnnotationType.ARAnnotation -> add(
                        "parameters",
                        gson.toJsonTree(src.arAnnotation)
                    )
                    WSCallAnnotation.WSAnnotationType.sendingHDPicture -> add(
                        "parameters",
                        gson.toJsonTree(src.sendingHDPictureMessage)
                    )
                    else -> {
                    }
                }
            }

            return jsonObject
        }
    }

    class Deserializer : JsonDeserializer<WSCallAnnotation> {
        override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): WSCallAnnotation {
            // This plain Gson does not know this deserializer, so the reflective parse of
            // WSCallAnnotation below does not re-enter this method.
            val gson = Gson()

            // The reflective pass reads "type" through its SerializedName. A payload field is
            // filled here only if the JSON has a key with that field's name, and "parameters"
            // matches none of them.
            val annotation: WSCallAnnotation = gson.fromJson(
                json,
                WSCallAnnotation::class.java
            )
            json?.let {
                val jsonObject = it.asJsonObject
                // If "parameters" is missing or is JSON null, every payload stays null and only
                // the tag is returned.
                if (jsonObject?.has("parameters") == true) {
                    val parameters = jsonObject.get("parameters")
                    parameters?.let { param ->
                        if (!param.isJsonNull) {
                            // Example:
                            // {"type":"navigationGaze","parameters":{"action":...,"id":3}} sets
                            // navigationGazeAnnotation with id 3 and leaves the other payloads
                            // null; a payload-less tag ignores "parameters".
                            when (annotation.type) {
                                WSCallAnnotation.WSAnnotationType.animation -> annotation.annotation =
                                    gson.fromJson(
                                        param,
                                        WSCall2DAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.freehand -> annotation.freehandAnnotation =
                                    gson.fromJson(
                                        param,
                                        WSCallFreehandAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.sharedPointer -> annotation.sharedPointerAnnotation =
                                    gson.fromJson(
                                        param,
                                        WSCallSharedPointerAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.navigationWalk -> annotation.navigationWalkAnnotation =
                                    gson.fromJson(
                                        param,
                                        WSCallNavigationWalkAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.navigationGaze -> annotation.navigationGazeAnnotation =
                                    gson.fromJson(
                                        param,
                                        WSCallNavigationGazeAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.ARAnnotation -> annotation.arAnnotation =
                                    gson.fromJson(
                                        param,
                                        WSCallARAnnotation::class.java
                                    )
                                WSCallAnnotation.WSAnnotationType.sendingHDPicture -> annotation.sendingHDPictureMessage =
                                    gson.fromJson(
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
