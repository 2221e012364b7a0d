/*
 * Represents a translated message with its language. Gson maps message and language_code onto the
 * fields, and the nested LanguageCode enum ties each constant to a short code string. get turns a
 * code back into a constant, and getLanguageName gives the display name from string resources.
 */
package de.gartania.share.base.data.room.entity

import de.gartania.share.base.R
import de.gartania.share.base.utility.getString

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class TranslatedMessageEntity(
    @SerializedName("message")
    val message: String,
    @SerializedName("language_code")
    val languageCode: LanguageCode
) {
    /**
     * value must equal the Json name, because get matches on value.
     */
    enum class LanguageCode(val value: String) {
        @Json(name = "none") NONE("none"),
        @Json(name = "en") ENGLISH("en"),
        @Json(name = "de") GERMAN("de"),
        @Json(name = "pt") PORTUGUESE("pt"),
        @Json(name = "zh") CHINESE("zh"),
        @Json(name = "fr") FRENCH("fr"),
        @Json(name = "es") SPANISH("es"),
        @Json(name = "it") ITALIAN("it"),
        @Json(name = "hu") HUNGARIAN("hu"),
        @Json(name = "cs") CZECH("cs"),
        @Json(name = "pl") POLISH("pl"),
        @Json(name = "th") THAI("th"),
        @Json(name = "tr") TURKISH("tr"),
        @Json(name = "ja") JAPANESE("ja"),
        @Json(name = "bg") BULGARIAN("bg"),
        @Json(name = "ru") RUSSIAN("ru");

        companion object {
            /**
             * Linear search that compares value exactly and case-sensitively: get("de") returns
             * GERMAN, while get("DE") or an unknown code returns null, so callers must handle
             * null.
             */
            fun get(s: String): LanguageCode? {
                return LanguageCode.values().find { it.value == s }
            }
        }

        /**
         * NONE has no branch of its own and falls to else, returning the none resource; any new
         * constant also lands there until it gets its own branch.
         */
        fun getLanguageName(): String? {
            return when (this) {
                ENGLISH -> getString(R.string.english)
                GERMAN -> getString(R.string.german)
                PORTUGUESE -> getString(R.string.portuguese)
                CHINESE -> getString(R.string.chinese)
                FRENCH -> getString(R.string.french)
                SPANISH -> getString(R.string.spanish)
                ITALIAN -> getString(R.string.italian)
                HUNGARIAN -> getString(R.string.hungarian)
                CZECH -> getString(R.string.czech)
                POLISH -> getString(R.string.polish)
                THAI -> getString(R.string.thai)
                TURKISH -> getString(R.string.turkish)
                JAPANESE -> getString(R.string.japanese)
                BULGARIAN -> getString(R.string.bulgarian)
                RUSSIAN -> getString(R.string.russian)
                else -> getString(R.string.none)
            }
        }
    }
}
