/*
 * Holds a component parsed by Gson from JSON, with an optional type, details, documents and
 * subcomponents, and builds a styled summary text from them. Both flags treat a null array the
 * same as an empty one. `information` puts the type name first and then adds one line per detail,
 * reading the label string through the app-wide context.
 */
package de.gartania.share.base.data.room.entity

import android.text.SpannableStringBuilder

import de.gartania.share.base.R
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.utility.appendKeyValueFormat

import com.google.gson.annotations.SerializedName

data class ComponentEntity(// cannot be null
                           @SerializedName("id") val id: Int,
                           @SerializedName("url") val url: String? = null,
                           @SerializedName("description") val description: String? = null,

                           @SerializedName("componentTypeId") val componentTypeId: Int? = null,

                           @SerializedName("componentTypeName") val componentTypeName: String? = null,

                           @SerializedName("componentType") val componentType: ComponentTypeEntity? = null,

                           @SerializedName("details") val details: Array<DetailEntity>? = null,

                           @SerializedName("documents") val documents: Array<DocumentEntity>? = null,

                           @SerializedName("subcomponents") val subcomponents: Array<SubcomponentEntity>? = null
                           ) {
    
    val hasDocument: Boolean
        get() = documents?.isNotEmpty() ?: false
       
    val hasSubcomponents: Boolean
        get() = subcomponents?.isNotEmpty() ?: false
        
    val information: SpannableStringBuilder
        get() {
            // A new builder is created on each read, so every access rebuilds the text from the
            // current fields.
            val builder = SpannableStringBuilder()
            
            // falls back to the nested type's name when no type name is given
            builder.appendKeyValueFormat(
                "${ShareApp.context.getString(R.string.component_type)}: ",
                if (componentTypeName.isNullOrEmpty()) componentType?.name else componentTypeName
            )
            
            // Each detail gets its own line after the type line. The value goes through
            // `toString`, so a null value appears as the text "null", and a null `keyName` appears
            // as "null:".
            details?.forEach { detail ->
                builder.append("\n").appendKeyValueFormat(
                    "${detail.keyName}:",
                    detail.value.toString()
                )
            }
            
            return builder
        }
}
