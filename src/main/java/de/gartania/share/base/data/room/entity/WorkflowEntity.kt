package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import de.gartania.share.base.R
import de.gartania.share.base.utility.getString
import java.text.SimpleDateFormat

/**
 * A workflow as parsed from its JSON representation.
 */
data class WorkflowEntity(
    @SerializedName("id")
    var id: Int,
    var workflowId: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("createdOn")
    val createdOn: String?,
    @SerializedName("createdBy")
    val createdBy: UserEntity?,
    @SerializedName("lastModifiedOn")
    val lastModifiedOn: String?,
    @SerializedName("lastModifiedBy")
    val lastModifiedBy: UserEntity?,
    @SerializedName("orderedSteps")
    var orderedSteps: Array<StepEntity>?,
    @SerializedName("status")
    var status: Status,
    @SerializedName("board")
    val board: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("versionId")
    val versionId: String?,
    @SerializedName("ongoing")
    val ongoing: Int?,
    @SerializedName("numberOfSteps")
    val numberOfSteps: Int?,
    @SerializedName("thumbnail")
    val thumbnail: String,
    var dueDate: String?,
) {
    /**
     * Types for the workflow's status
     */
    enum class Status(var value: String) {
        /**
         * The Moshi names must equal each constant's value string, so that serialized status and
         * get() lookups agree.
         */
        @Json(name = "planned")
        PLANNED("planned"),

        @Json(name = "in review")
        IN_REVIEW("in review"),

        @Json(name = "released")
        RELEASED("released"),

        @Json(name = "closed")
        CLOSED("closed");

        companion object {
            /**
             * Returns null when no constant matches. The match is exact and case-sensitive, so "In
             * Review" finds nothing.
             */
            fun get(value: String): Status? {
                // Loop through all possible values of the enum Status
                for (status in Status.values()) {
                    //Do the search until the current status matches the searched one
                    if (status.value == value) {
                        return status
                    }
                }
                return null
            }
        }
    }

    fun getOrderedStepSize(): String {
        // A null orderedSteps gives the text "null", not "0".
        return orderedSteps?.size.toString()
    }

    /**
     * Returns the creation date formatted as dd.MM.yyyy
     */
    fun get_createdOn(): String {
        if (createdOn == null) {
            return ""
        }
        // The input must begin with this pattern, or parse throws ParseException.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = dateFormat.parse(createdOn)
        val dateWithTime = SimpleDateFormat("dd.MM.yyyy")
        return dateWithTime.format(date)
    }

    /**
     * Returns the last modification date formatted as dd.MM.yyyy, or an empty string if there is none
     */
    fun get_lastModifiedOn(): String {
        // Same parsing as get_createdOn(), so the same ParseException applies to text that does
        // not match.
        if (lastModifiedOn != null) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = dateFormat.parse(lastModifiedOn)
            val dateWithTime = SimpleDateFormat("dd.MM.yyyy")
            return dateWithTime.format(date)
        }else{
            return ""
        }
    }

    fun get_numberStepsForList(): String {
        return String.format(getString(R.string.number_of_steps), numberOfSteps)
    }

    fun get_version(): String {
        // A null versionId appears literally as "null" inside the parentheses.
        return "(" + getString(R.string.version) + " " + versionId + ")"
    }

    fun get_versionIdForList(): String {
        val index0 = versionId
        // Empty when lastModifiedOn is null, so the formatted text then has an empty date.
        val index1 = get_lastModifiedOn()

        return String.format(
            getString(R.string.workflow_version_released_on),
            index0, index1
        )
    }
}
