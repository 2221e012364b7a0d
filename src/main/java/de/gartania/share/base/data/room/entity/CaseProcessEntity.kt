/*
 * Describes one process step within a case, with a status drawn from a fixed set of three values,
 * and implements java.io.Serializable. Moshi annotations name most JSON keys, while the assignee
 * fields use Gson names. The nested enum maps each status both to its wire string and to a
 * localized display label.
 */
package de.gartania.share.base.data.room.entity

import de.gartania.share.base.R
import de.gartania.share.base.utility.getString

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import java.io.Serializable

data class CaseProcessEntity (
    val id :Int,
    @field:Json(name = "caseId")
    val caseId: Int,
    /**
     * Title of case_process
     */
    @field:Json(name = "title")
    val title : String,
    /**
     * Status of case_process
     */
    @field:Json(name = "status")
    var status : ProcessStatus,
    @field:Json(name = "createdOn")
    val createdOn : String?,
    /**
     * Assigned user to case_process
     */
    @SerializedName("assignee")
    var assignee: UserEntity? = null,
    @SerializedName("assigneeId")
    var assigneeId: Int? = null,
    @SerializedName("assigneeType")
    var assigneeType: CaseEntity.AssigneeType? = null,
    /**
     * Current order of case_process
     */
    @Json(name = "order")
    var processOrder : Int
): Serializable {

    /**
     * All possible states a process can be, e.g. open, in progress, closed
     */
    enum class ProcessStatus(val value: String){
        @Json(name = "open") OPEN("open"),
        @Json(name = "in progress") INPROGRESS("in progress"),
        @Json(name = "closed") CLOSED("closed");


        /**
         * Delegates to the companion so the instance form and the static form share one label
         * mapping.
         */
        fun getName(): String {
            return getName(this)
        }

        companion object {
            /**
             * Matches on the wire string, not the enum name, so "in progress" yields INPROGRESS;
             * unknown or differently cased text yields null.
             */
            fun get(s: String) : ProcessStatus? = values().firstOrNull { it.value == s }

            fun getName(status: ProcessStatus): String{
                // The when is exhaustive over the three constants, so adding a status needs a new
                // branch here and a matching string resource.
                return when(status){
                    OPEN -> getString(R.string.open_adjective)
                    INPROGRESS -> getString(R.string.in_progress)
                    CLOSED -> getString(R.string.closed)
                }
            }
        }
    }
}
