/*
 * Models one step of a sequence as a data class. Its kind and content type come from two nested
 * enums, each holding a lowercase wire value and a lookup back from that value.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * stepFinished and stepNumber have no serialized key. They are mutable and default to false and 0,
 * so they hold state set on the object rather than parsed content.
 */
data class StepEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("stepType")
    val stepType: StepType,
    @SerializedName("contentType")
    val contentType: ContentType,
    @SerializedName("contentFile")
    val contentFile: String?,
    @SerializedName("contentText")
    val contentText: String?,
    @SerializedName("widget")
    val widget: WidgetEntity?,
    @SerializedName("mandatory")
    val mandatory: Boolean?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    var stepFinished: Boolean = false,
    var stepNumber: Int = 0,
) {

    @Suppress("unused")
    enum class ContentType(private val value: String) {
        @Json(name = "image")
        IMAGE("image"),

        @Json(name = "video")
        VIDEO("video"),

        @Json(name = "widget")
        WIDGET("widget"),

        @Json(name = "pdf")
        PDF("pdf"),

        @Json(name = "qr_code")
        QR_CODE("qr_code"),

        @Json(name = "text")
        TEXT("text");

        fun getValue(): String {
            return value
        }

        companion object {
            /** Returns the constant whose value equals [s], or null if none matches. */
            fun get(s: String): ContentType? {
                // Scans the constants in declaration order with a case-sensitive exact match:
                // get("qr_code") gives QR_CODE, while get("QR_CODE") gives null.
                for (it in values()) {
                    if (it.value == s) {
                        return it
                    }
                }
                return null
            }
        }
    }

    enum class StepType(private val value: String) {
        @Json(name = "instruction")
        INSTRUCTION("instruction"),

        /**
         * The constant is named FEED_BACK, but its value and JSON name are "feedback", so get must
         * be passed "feedback".
         */
        @Json(name = "feedback")
        FEED_BACK("feedback");

        fun getValue(): String {
            return value
        }

        companion object {
            /** Returns the constant whose value equals [s], or null if none matches. */
            fun get(s: String): StepType? {
                for (it in values()) {
                    if (it.value == s) {
                        return it
                    }
                }
                return null
            }
        }
    }
}
