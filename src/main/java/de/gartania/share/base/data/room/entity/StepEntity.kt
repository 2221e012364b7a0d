package de.gartania.share.base.data.room.entity

import h.b.c.x.c
import h.e.a.g_2

data class StepEntity(
    @c("id")
    val id: Int,
    @c("name")
    val name: String?,
    @c("description")
    val description: String?,
    @c("stepType")
    val stepType: StepType,
    @c("contentType")
    val contentType: ContentType,
    @c("contentFile")
    val contentFile: String?,
    @c("contentText")
    val contentText: String?,
    @c("widget")
    val widget: WidgetEntity?,
    @c("mandatory")
    val mandatory: Boolean?,
    @c("thumbnail")
    val thumbnail: String?,
    var stepFinished: Boolean = false,
    var stepNumber: Int = 0,
) {

    @Suppress("unused")
    enum class ContentType(private val value: String) {
        @g_2(name = "image")
        IMAGE("image"),

        @g_2(name = "video")
        VIDEO("video"),

        @g_2(name = "widget")
        WIDGET("widget"),

        @g_2(name = "pdf")
        PDF("pdf"),

        @g_2(name = "qr_code")
        QR_CODE("qr_code"),

        @g_2(name = "text")
        TEXT("text");

        fun getValue(): String {
            return value
        }

        companion object {
            /** Returns the constant whose value equals [s], or null if none matches. */
            fun get(s: String): ContentType? {
                // The match is exact and case-sensitive, so get("Image") returns null.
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
        @g_2(name = "instruction")
        INSTRUCTION("instruction"),

        /**
         * The value is "feedback", not the constant name, so get("FEED_BACK") returns null.
         */
        @g_2(name = "feedback")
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
