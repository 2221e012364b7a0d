/*
 * Gson-mapped team participant that can be used wherever a ParticipantAndTeamEntity is expected;
 * its case and product role arrays are nullable vars, so they can be replaced after parsing.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class TeamParticipantEntity(
    val id: Int,
    @SerializedName("teamId") val teamId: Int,
    @SerializedName("teamName") val teamName: String,
    @SerializedName("caseId") val caseId: Int,
    @SerializedName("groupsCase") var groupsCase: Array<Role>?,
    @SerializedName("groupsProduct") var groupsProduct: Array<Role>?,
    @SerializedName("expert") val expert: Boolean?,
    @SerializedName("profileImgUrl") val profileImgUrl: String?
) : ParticipantAndTeamEntity
