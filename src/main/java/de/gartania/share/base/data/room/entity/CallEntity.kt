package de.gartania.share.base.data.room.entity

import de.gartania.share.base.R
import de.gartania.share.base.core.ShareApp

import h.e.a.g_2

import java.io.Serializable

import n.e.a.q
import n.e.a.t
import n.e.a.v.b

/**
 * participants and guestInvitee are arrays, so the generated equals and hashCode compare them by
 * reference, not by content.
 */
data class CallEntity (
    val id: Int? = null,
    @field:g_2(name = "name")
    var name: String,
    @field:g_2(name = "participants")
    var participants: Array<CallParticipantEntity>,
    @field:g_2(name = "scheduledStart")
    var plannedStart: t? = null,
    @field:g_2(name = "scheduledEnd")
    var plannedEnd: t? = null,
    @field:g_2(name = "realStart")
    var realStart: t? = null,
    @field:g_2(name = "invitationLink")
    var invitationLink: String? = null,
    @field:g_2(name = "guestInvitee")
    var guestInvitee: Array<GuestEntity>? = emptyArray(),
    @field:g_2(name = "sendEmail")
    var sendEmail: Boolean? = false,
    @field:g_2(name = "caseId")
    var caseId: Int? = null,
    var status: CallPlannedState? = null
    ) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var isActive: Boolean=false

    fun getParticipantsForList(): String {
        var absParticipants= ""
        for(part in participants)    {
            var participantName = "${part.user?.firstName ?: ""} ${part.user?.lastName ?: ""}, "
            // fall back to the username when neither first nor last name is set
            if (participantName == " , ") participantName = "${part.user?.username ?: ""}, "
            absParticipants += participantName
        }

        // Strips the trailing ", " after the last entry, e.g. "Ann Lee, Bob, " becomes "Ann Lee,
        // Bob"; with no participants the result stays empty.
        absParticipants = absParticipants.dropLast(2)

        return absParticipants
    }

    fun getParticipantsForListWithUserName(): String {
        var absParticipants = ""
        for(part in participants)    {
            // Absent fields render as empty text, e.g. " (bob)" for a user with no first or last
            // name.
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
        val format= b.h("dd-MM-yyyy")
        val start= plannedStart!!.O(q.y())
        val end= plannedEnd!!.O(q.y())

        return if(start.S() < end.S()) {
            format.b(start)+ " \n"+ShareApp.context.getString(R.string.one_day)
        }
        else start.y(format)
    }

    fun getPlannedHours(): String {
        if(plannedStart == null || plannedEnd == null){
            return ""
        }
        val format: b =b.h("HH:mm")
        val start: t = plannedStart!!.O(q.y())
        val end: t = plannedEnd!!.O(q.y())

        return if(start.S() < end.S()) {
            format.b(start)+" - "+format.b(end)
        }
        else start.y(format)+" - "+end.y(format)
    }

    fun getPlannedTime(): String {
        val hours: String = getPlannedHours()
        val date: String = getPlannedDate()
        // Either part is empty exactly when a bound is null, so the result has both parts or none.
        return if(hours != "" && date != ""){
            "$hours, $date"
        } else ""
    }

}
