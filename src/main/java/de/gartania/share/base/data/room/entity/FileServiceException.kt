/*
 * Plain Serializable data class, not a Throwable, holding an error message and an optional
 * backtrace mapped by Gson.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FileServiceException(
    var id: Int? ,
    @SerializedName("message") var message: String,
    @SerializedName("backtrace") var backtrace: String?
):Serializable
