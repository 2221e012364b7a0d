/*
 * Describes one widget content entry with a nullable option type and name, and OptionType.get
 * finds a type from its string value.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class WidgetContentEntity (
    @SerializedName("optionType")
    val optionType : OptionType?,
    @SerializedName("name")
    val name: String?
) {
    enum class OptionType (val value: String) {
        @Json(name = "final_text")
        FINALTEXT("final_text"),
        @Json(name = "text")
        TEXT("text");

        companion object {
            /**
             * Scans every constant and returns the one whose value equals the argument exactly, or
             * null, so get("text") gives TEXT and get("Text") gives null.
             */
            fun get(value : String): OptionType? {
                return values().find { it.value == value }
            }
        }
    }
}
