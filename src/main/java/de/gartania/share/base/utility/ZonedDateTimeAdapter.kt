package de.gartania.share.base.utility

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime

/**
 * A moshi adapter to convert JSON to a [ZonedDateTime] object.
 */


class ZonedDateTimeAdapter {
    @ToJson
    fun toJson(value: ZonedDateTime): String {
        // toString gives ISO-8601 with offset and optional zone ID, which parse reads back.
        return value.toString()
    }

    @FromJson
    fun fromJson(value: String): ZonedDateTime {
        // Malformed input throws DateTimeParseException.
        return ZonedDateTime.parse(value)
    }
}
