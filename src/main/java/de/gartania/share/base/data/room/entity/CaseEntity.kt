/*
 * Holds one case record as it arrives in JSON: Gson reads the fields by their serialized names,
 * and Moshi maps the enum constants by their Json names. The nested enums turn wire strings back
 * into constants through their companion get lookups. The display helpers turn the assignee and
 * the two server timestamps into list text. Serializable lets a whole record be passed around as
 * one object.
 */
package de.gartania.share.base.data.room.entity

import androidx.annotation.Keep
import de.gartania.share.base.R
import de.gartania.share.base.utility.getString
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.io.Serializable
import java.text.SimpleDateFormat

/**
 * Every field but id is nullable. Because this is a data class, the generated equals and hashCode
 * compare the Array fields by reference, so two records with equal-content arrays are not equal.
 */
data class CaseEntity(
    val id: Int,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("status")
    var status: CaseStatus? = null,
    @SerializedName("caseTypeId")
    var caseTypeId: Int? = null,
    @SerializedName("caseTypeName")
    var caseTypeName: String? = null,
    @SerializedName("assignee")
    var assignee: UserEntity? = null,
    @SerializedName("assigneeId")
    var assigneeId: Int? = null,
    @SerializedName("assigneeType")
    var assigneeType: AssigneeType? = null,
    @SerializedName("createdOn")
    var createdOn: String? = null,
    @SerializedName("last_modified")
    var lastModified: String? = null,
    @SerializedName("participants")
    var participants: Array<ParticipantEntity>? = null,
    @SerializedName("teamParticipants")
    var teamParticipants: Array<TeamParticipantEntity>? = null,
    @SerializedName("documents")
    var documents: Array<CaseDocumentEntity>? = null,
    @SerializedName("myPermissions")
    var myPermissions: List<CasePermission>? = null,
    @SerializedName("referenceNumber")
    var referenceNumber: String? = null,
    @SerializedName("products")
    var products: Array<ProductEntity>? = null,
    @SerializedName("productsIds")
    var productsIds: Array<Int>? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("isAccessible")
    var isAccessible: Boolean? = null,
) : Serializable {
    enum class AssigneeType(val value: String) {
        @Json(name = "user") USER("user"),
        @Json(name = "team") TEAM("team");

        companion object {
            /**
             * Performs a linear, case-sensitive match on value and returns null when nothing
             * matches, so "User" gives null.
             */
            fun get(s: String): AssigneeType? {
                return AssigneeType.values().find { it.value == s }
            }
        }
    }

    enum class CaseStatus(val value: String) {
        @Json(name = "open") OPEN("open"),
        /**
         * The wire value contains a space, so get needs the exact string "in progress".
         */
        @Json(name = "in progress") INPROGRESS("in progress"),
        @Json(name = "closed") CLOSED("closed");

        // Localized display name of the status
        fun getName(): String {
            // Delegates to the companion, so the instance call and the static call share one
            // mapping.
            return Companion.getName(this)
        }

        companion object {
            fun get(s: String): CaseStatus? {
                return CaseStatus.values().find { it.value == s }
            }

            fun getName(status: CaseStatus): String {
                // The when has no else branch, so adding a status constant will not compile until
                // it gets a label here.
                return when (status) {
                    OPEN -> getString(R.string.open_adjective)
                    INPROGRESS -> getString(R.string.in_progress)
                    CLOSED -> getString(R.string.closed)
                }
            }
        }
    }

    /**
     * Keep stops code shrinking from removing or renaming these constants.
     */
    @Keep
    enum class CasePermission(val value: String) {
        @Json(name = "view_permission") VIEW_PERMISSION("view_permission"),
        @Json(name = "change_permission") CHANGE_PERMISSION("change_permission"),
        @Json(name = "view_details") VIEW_DETAILS("view_details"),
        @Json(name = "change_details") CHANGE_DETAILS("change_details"),
        @Json(name = "view_history") VIEW_HISTORY("view_history"),
        @Json(name = "change_participants") CHANGE_PARTICIPANTS("change_participants"),
        @Json(name = "view_comments") VIEW_COMMENTS("view_comments"),
        @Json(name = "add_comments") ADD_COMMENTS("add_comments"),
        @Json(name = "view_mediafiles") VIEW_MEDIAFILES("view_mediafiles"),
        @Json(name = "add_mediafiles") ADD_MEDIAFILES("add_mediafiles"),
        @Json(name = "change_mediafiles") CHANGE_MEDIAFILES("change_mediafiles"),
        @Json(name = "change_own_mediafiles") CHANGE_OWN_MEDIAFILES("change_own_mediafiles"),
        @Json(name = "delete_mediafiles") DELETE_MEDIAFILES("delete_mediafiles"),
        @Json(name = "delete_own_mediafiles") DELETE_OWN_MEDIAFILES("delete_own_mediafiles"),
        @Json(name = "view_calls") VIEW_CALLS("view_calls"),
        @Json(name = "view_sp_calls") VIEW_SP_CALLS("view_sp_calls"),
        @Json(name = "add_calls") ADD_CALLS("add_calls"),
        @Json(name = "delete_calls") DELETE_CALLS("delete_calls"),
        @Json(name = "delete_sp_calls") DELETE_SP_CALLS("delete_sp_calls"),
        @Json(name = "delete_case") DELETE_CASE("delete_case"),
        @Json(name = "view_participants") VIEW_PARTICIPANTS("view_participants");

        companion object {
            /**
             * Uses the same exact-match lookup as the other enums and returns null for any
             * permission string not listed.
             */
            fun get(s: String): CasePermission? {
                return CasePermission.values().find { it.value == s }
            }
        }
    }

    fun getAssigneeNameForList(): String {
        // Falls back to "-" only when assignee is null. Otherwise it shows whatever the user
        // entity produces.
        return assignee?.getUsernameForList() ?: "-"
    }

    // Converts the server timestamp into the list display format
    fun getCreatedOnForList(): String {
        // createdOn must be non-null and start with this pattern, otherwise parse throws; the
        // fractional seconds after it are ignored. The
        // result is formatted as day-month-year with hours and minutes, e.g. 05-03-2024 14:07.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(createdOn).let {
            // Both formatters use the device's default time zone, so the clock digits carry over
            // unchanged and any trailing zone text is not applied: "2024-03-05T14:07:09.123Z"
            // gives "05-03-2024 14:07".
            SimpleDateFormat("dd-MM-yyyy HH:mm").format(it)
        }
    }

    fun getLastModifiedForList(): String {
        // Follows the same parse and format path on lastModified. A null or malformed value throws
        // rather than falling back to a placeholder as the assignee helper does.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(lastModified).let {
            SimpleDateFormat("dd-MM-yyyy HH:mm").format(it)
        }
    }
}
