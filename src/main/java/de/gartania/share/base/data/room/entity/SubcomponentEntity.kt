/*
 * Gson-mapped subcomponent with an optional type, details and documents, whose type name and
 * details are built into one spannable text for display.
 */
package de.gartania.share.base.data.room.entity

import android.text.SpannableStringBuilder

import de.gartania.share.base.R
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.utility.appendKeyValueFormat

import com.google.gson.annotations.SerializedName

data class SubcomponentEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("subcomponentTypeId") val subcomponentTypeId: Int? = null,
    @SerializedName("subcomponentTypeName") val subcomponentTypeName: String? = null,
    @SerializedName("subcomponentType") val subcomponentType: SubcomponentTypeEntity? = null,
    @SerializedName("details") val details: Array<DetailEntity>? = null,
    @SerializedName("documents") val documents: Array<DocumentEntity>? = null
) {
    /**
     * True only when documents is non-null and has at least one entry; null and empty both give
     * false.
     */
    val hasDocument: Boolean
        get() = documents?.isNotEmpty() == true

    /**
     * Prepares information based on related subcomponent type (if available) and details.
     */
    fun getInformation(): SpannableStringBuilder {
        val informationBuffer = SpannableStringBuilder()

        // Prefers the flat type name and falls back to the nested type's name when the flat one is
        // null or empty; both may be absent.
        val subcomponentTypeName = if (!subcomponentTypeName.isNullOrEmpty()) subcomponentTypeName
        else subcomponentType?.name
        informationBuffer.appendKeyValueFormat(
            "${ShareApp.context.getString(R.string.subcomponent_type)}: ",
            subcomponentTypeName
        )

        // A newline comes before each detail, so details follow the type entry one per line; null
        // details leave only the type entry.
        details?.forEach {
            informationBuffer.append("\n")
            informationBuffer.appendKeyValueFormat("${it.keyName}:", it.value.toString())
        }

        return informationBuffer
    }
}
