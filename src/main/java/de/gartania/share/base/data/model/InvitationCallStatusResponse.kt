/*
 * Holds the status of an invitation call, with a display title, two error messages and whether the
 * user is already logged in. Gson fills it through its SerializedName keys. It is Serializable, so
 * it can be written with Java serialization. A nested enum maps raw status strings to constants,
 * and two helpers turn the nullable schedule fields into display strings through shared formatting
 * utilities.
 */
package de.gartania.share.base.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import de.gartania.share.base.utility.getFormattedDateTime
import de.gartania.share.base.utility.getFormattedTimeSpan
import java.io.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * Keep stops the shrinker from stripping or renaming the class, because Gson's reflection-based
 * mapping needs the field names.
 */
@Keep
data class InvitationCallStatusResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("scheduledStart")
    val scheduledStart: ZonedDateTime?,
    @SerializedName("scheduledEnd")
    val scheduledEnd: ZonedDateTime?,
    @SerializedName("status")
    val status: GuestCallStatus?,
    @SerializedName("topErrorMessage")
    var topErrorMessage: String?,
    @SerializedName("bottomErrorMessage")
    var bottomErrorMessage: String?,
    @SerializedName("titleMessage")
    var titleMessage: String?,
    @SerializedName("isUserLoggedIn")
    var isUserAlreadyLoggedIn: Boolean,
    @SerializedName("invitationToken")
    var callInvitationLink: String
): Serializable
{
    // Each constant holds its wire string in value, and its Moshi Json annotation uses the same
    // string.
    @Keep
    enum class GuestCallStatus(val value: String)
    {
        @Json(name = "ok") OK("ok"),
        @Json(name = "callFull") CALL_FULL("callFull"),
        @Json(name = "callFinished") CALL_FINISHED("callFinished"),
        @Json(name = "waitingRoomNotOpen") WAITING_ROOM_NOT_OPEN("waitingRoomNotOpen"),
        @Json(name = "unknown") UNKNOWN("unknown");

        companion object
        {
            // Returns the constant whose value matches exactly. For example,
            // GuestCallStatus["callFull"] gives CALL_FULL, but an unmatched or differently cased
            // string gives null, not UNKNOWN.
            operator fun get(status: String): GuestCallStatus?
            {
                return values().firstOrNull { it.value == status }
            }
        }
    }

    fun getFormattedCallTimeSpan(): String?
    {
        // Either end may be null; both are passed to the formatting helper unchanged.
        return getFormattedTimeSpan(scheduledStart, scheduledEnd)
    }

    fun getFormattedScheduledStart(): String?
    {
        // Gives null when no start is scheduled, without calling the formatter.
        return if (scheduledStart != null) getFormattedDateTime(scheduledStart) else null
    }
}
