/*
 * Describes a user or participant as read from JSON through Gson, with online state and user type
 * kept as enums whose string values match the JSON text. Its methods build display strings: a
 * guest shows only the last name, other users go through shared formatting helpers, and the
 * department line joins department and company.
 */
package de.gartania.share.base.data.room.entity

import de.gartania.share.base.utility.getFormattedName
import de.gartania.share.base.utility.getFormattedNameForList
import de.gartania.share.base.utility.getFormattedNameForVoiceCmd

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import java.io.Serializable

data class UserEntity (
    val id: Int,
    @SerializedName("username") val username: String?,
    @SerializedName("firstName") var firstName: String?,
    @SerializedName("lastName") var lastName: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("phone") var phone: String?,
    @SerializedName("department") var department: String?,
    @SerializedName("company") var company: String?,
    @SerializedName("status") var status: OnlineState?,
    @SerializedName("profileImgUrl") var profileImgUrl: String?,
    @SerializedName("user_type") var userType: UserType?) : ParticipantAndTeamEntity, Serializable  {

    enum class OnlineState(var value: String) {
        @Json(name = "online")
        USERONLINE("online"),
        @Json(name = "offline")
        USEROFFLINE("offline");

        companion object {
            /**
             * Finds the constant whose value equals s exactly, so get("online") gives USERONLINE,
             * while any other text, including a different letter case, gives null.
             */
            operator fun get(s: String): OnlineState? {
                for (mTypes in values()) {
                    if (mTypes.value == s) return mTypes
                }
                return null
            }
        }
    }

    enum class UserType(var value: String) {
        @Json(name = "internal")
        INTERNAL("internal"),
        @Json(name = "external")
        EXTERNAL("external"),
        @Json(name = "guest")
        GUEST("guest");

        companion object {
            operator fun get(s: String): UserType? {
                for (mTypes in values()) {
                    if (mTypes.value == s) return mTypes
                }
                return null
            }
        }
    }

    fun getFormattedName() : String {
        return if (userType == UserEntity.UserType.GUEST) {
            lastName.toString()
        }else {
            // Non-guest users, including those with a null userType, must have first and last name
            // set, or the !! throws.
            getFormattedName(firstName!!, lastName!!, username)!!
        }
    }

    fun getUsernameForList() : String {
        return if (userType == UserEntity.UserType.GUEST) {
            lastName.toString()
        }else {
            getFormattedNameForList(firstName!!, lastName!!, username)!!
        }
    }

    fun getUsernameForVoiceCommand() : String {
        return if (userType == UserEntity.UserType.GUEST) {
            lastName.toString()
        }else {
            // Unlike the other two name methods, null names are passed straight through to the
            // voice helper.
            getFormattedNameForVoiceCmd(firstName, lastName, username)!!
        }
    }

    fun getDepartmentForList() : String {
        // Department and company must both be non-null here. With department "Sales" and company
        // "Acme" the result is "Sales, Acme". If one is empty, only the other is returned, and if
        // both are empty the result is the empty string.
        if (department!!.isNotEmpty() && company!!.isNotEmpty()) {
            return "$department, $company"
        }

        return if (department!!.isNotEmpty()) {
            department!!
        }else if (company!!.isNotEmpty()) {
            company!!
        }else {
            ""
        }
    }

}
