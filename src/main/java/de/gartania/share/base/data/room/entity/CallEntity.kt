/*
 * Holds one call's data: its name, participants, planned and actual times, invitation details,
 * case id and status, keyed for JSON by Moshi annotations and Serializable. Its methods build
 * display strings from that data. Participant names are joined with ", ", and planned times are
 * converted to the device's default zone. getPlannedTime combines the hours and date strings, and
 * both are empty unless plannedStart and plannedEnd are set. getPlannedDate reads a string
 * resource through ShareApp.context.
 */
package de.gartania.share.base.data.room.entity

import de.gartania.share.base.R
import de.gartania.share.base.core.ShareApp

import com.squareup.moshi.Json

import java.io.Serializable

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

data class CallEntity (
    val id: Int? = null,
    @field:Json(name = "name")
    var name: String,
    @field:Json(name = "participants")
    var participants: Array<CallParticipantEntity>,
    @Json(name = "scheduledStart")
    var plannedStart: ZonedDateTime? = null,
    @Json(name = "scheduledEnd")
    var plannedEnd: ZonedDateTime? = null,
    @field:Json(name = "realStart")
    var realStart: ZonedDateTime? = null,
    @field:Json(name = "invitationLink")
    var invitationLink: String? = null,
    @field:Json(name = "guestInvitee")
    var guestInvitee: Array<GuestEntity>? = emptyArray(),
    @field:Json(name = "sendEmail")
    var sendEmail: Boolean? = false,
    @field:Json(name = "caseId")
    var caseId: Int? = null,
    var status: CallPlannedState? = null
    ) : Serializable {

    /**
     * Declared in the body, so data-class equals, hashCode, copy and componentN ignore it.
     */
    var isActive: Boolean=false

    fun getParticipantsForList(): String {
        var absParticipants= ""
        for(part in participants)    {
            // A null user or null name parts become empty strings, yielding exactly " , ", which
            // the next line tests for.
            var participantName = "${part.user?.firstName ?: ""} ${part.user?.lastName ?: ""}, "
            // fall back to the username when neither first nor last name is set
            if (participantName == " , ") participantName = "${part.user?.username ?: ""}, "
            absParticipants += participantName
        }

        // Removes the trailing ", ". For example, Ann Lee plus a nameless user "bob" gives "Ann
        // Lee, bob". With no participants the result is "".
        absParticipants = absParticipants.dropLast(2)

        return absParticipants
    }

    fun getParticipantsForListWithUserName(): String {
        var absParticipants = ""
        for(part in participants)    {
            // Each entry looks like "Ann Lee (alee)", even when the names or username are missing.
            absParticipants += "${part.user?.firstName ?: ""} ${part.user?.lastName ?: ""} (${part.user?.username ?: ""}), "
        }

        absParticipants = absParticipants.dropLast(2)

        return absParticipants
    }

    // TODO ShareApp.context should not be used, instead it should be injected or passed as an argument
    fun getPlannedDate(): String {
        if(plannedStart == null || plannedEnd == null){
            return ""
        }
        val format= DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val start= plannedStart!!.withZoneSameInstant(ZoneId.systemDefault())
        val end= plannedEnd!!.withZoneSameInstant(ZoneId.systemDefault())

        // A call from 23:00 to 01:00 the next local day shows the start date, a newline, then the
        // one_day text. Otherwise only the start date is shown.
        return if(start.toLocalDate() < end.toLocalDate()) {
            format.format(start)+ " \n"+ShareApp.context.getString(R.string.one_day)
        }
        else start.format(format)
    }

    fun getPlannedHours(): String {
        if(plannedStart == null || plannedEnd == null){
            return ""
        }
        // A call from 09:00 to 10:30 in the local zone yields "09:00 - 10:30".
        val format: DateTimeFormatter =DateTimeFormatter.ofPattern("HH:mm")
        val start: ZonedDateTime = plannedStart!!.withZoneSameInstant(ZoneId.systemDefault())
        val end: ZonedDateTime = plannedEnd!!.withZoneSameInstant(ZoneId.systemDefault())

        return if(start.dayOfYear < end.dayOfYear) {
            format.format(start)+" - "+format.format(end)
        }
        else start.format(format)+" - "+end.format(format)
    }

    fun getPlannedTime(): String {
        val hours: String = getPlannedHours()
        val date: String = getPlannedDate()
        // Gives hours then date, or "" when a planned time is missing.
        return if(hours != "" && date != ""){
            "$hours, $date"
        } else ""
    }

}
