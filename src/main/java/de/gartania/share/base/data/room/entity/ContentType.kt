/*
 * Names the kinds of content, each tied to its JSON string for Moshi and for lookup by string,
 * such as "folder" for `DIRECTORY`.
 */
package de.gartania.share.base.data.room.entity

import com.squareup.moshi.Json

enum class ContentType(val value: String) {
    @Json(name="image")IMAGE("image"),
    @Json(name="video")VIDEO("video"),
	@Json(name="pdf")PDF("pdf"),
	@Json(name="raw")RAW("raw"),
    @Json(name="text")TEXT("text"),
	@Json(name="document")FILE("document"),
	@Json(name="folder")DIRECTORY("folder"),
	@Json(name="qr_code")QR_CODE("qr_code"),
	@Json(name="audio")AUDIO("audio"),
	@Json(name="unknown")UNKNOWN("unknown");

    companion object {
        /**
         * Compares the exact, case-sensitive string with each value, so anything unmatched, such
         * as "Image", maps to `UNKNOWN`.
         */
        fun get(s: String): ContentType {
            return ContentType.values().firstOrNull { it.value == s } ?: ContentType.UNKNOWN
        }
    }
}
