package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat

data class WorkflowReportEntity(

        @SerializedName("id") val id: Int,

        @SerializedName("user") val user: String?,
        @SerializedName("lastModifiedOn") val lastModifiedOn: String?,
        @SerializedName("workflowRevision") val workflowRevision: Int?,
        @SerializedName("report") val report: String?,
        @SerializedName("totalTime") val totalTime: String?

) : Serializable{
    fun getLastModifiedOnForList(): String{
        // Throws if lastModifiedOn is null or does not match the pattern. A trailing 'Z' is not
        // read as a zone, so parsing uses the default time zone. Text after the seconds is ignored.
        return SimpleDateFormat("dd.MM.yy").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(lastModifiedOn))
    }
}
