package de.gartania.share.base.data.room.entity

import de.gartania.share.base.R
import de.gartania.share.base.utility.getString

import h.b.c.x.c
import h.e.a.g_2

data class TranslatedMessageEntity(
    @c("message")
    val message: String,
    @c("language_code")
    val languageCode: LanguageCode
) {
    /**
     * value must equal the g_2 name, because get matches on value.
     */
    enum class LanguageCode(val value: String) {
        @g_2(name = "none") NONE("none"),
        @g_2(name = "en") ENGLISH("en"),
        @g_2(name = "de") GERMAN("de"),
        @g_2(name = "pt") PORTUGUESE("pt"),
        @g_2(name = "zh") CHINESE("zh"),
        @g_2(name = "fr") FRENCH("fr"),
        @g_2(name = "es") SPANISH("es"),
        @g_2(name = "it") ITALIAN("it"),
        @g_2(name = "hu") HUNGARIAN("hu"),
        @g_2(name = "cs") CZECH("cs"),
        @g_2(name = "pl") POLISH("pl"),
        @g_2(name = "th") THAI("th"),
        @g_2(name = "tr") TURKISH("tr"),
        @g_2(name = "ja") JAPANESE("ja"),
        @g_2(name = "bg") BULGARIAN("bg"),
        @g_2(name = "ru") RUSSIAN("ru");

        companion object {
            /**
             * Matching is exact and case-sensitive, so get("EN") returns null, as does any code
             * not listed.
             */
            fun get(s: String): LanguageCode? {
                // Linear scan over the 16 entries.
                return LanguageCode.values().find { it.value == s }
            }
        }

        /**
         * NONE has no branch of its own and falls to R.string.none, which is also where any future
         * entry without a branch would go.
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
