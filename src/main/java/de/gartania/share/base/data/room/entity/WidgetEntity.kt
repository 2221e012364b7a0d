/*
 * Describes a widget with a nullable type and a nullable array of content entries, and
 * WidgetType.get maps a string onto a type.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class WidgetEntity (
    @SerializedName("widgetType")
    val widgetType : WidgetType?,
    @SerializedName("content")
    val content: Array<WidgetContentEntity>?
) {
    enum class WidgetType(val value: String) {

        /**
         * The Moshi names here use underscores, while value, which get compares against, uses
         * hyphens.
         */
        @Json(name = "exclusive_choice")
        EXCLUSIVECHOICE("exclusive-choice"),
        @Json(name = "multiple_choice")
        MULTIBLECHOICE("multiple-choice");

        companion object {
            /**
             * Returns the constant whose hyphenated value matches exactly, so
             * get("multiple-choice") gives MULTIBLECHOICE and get("multiple_choice") gives null.
             */
            fun get(value: String): WidgetType? {
                return values().find { it.value == value }
            }
        }
    }
}
