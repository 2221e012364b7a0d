/*
 * Models a product received from the server, with Gson field names and a Moshi-mapped permission
 * enum, and turns it into display text. getInformation builds a styled text block from the serial
 * number, the product type and each detail, reading labels from the app-wide context.
 * hasComponent, hasDocument and getCasesCount give summaries that tolerate null lists.
 * ProductPermission maps each permission string to a constant, both for Moshi and through its own
 * lookup.
 */
package de.gartania.share.base.data.room.entity

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder

import androidx.annotation.Keep

import de.gartania.share.base.R
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.utility.appendKeyValueFormat

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * The generated equals and hashCode compare the array properties by reference, so two instances
 * with equal array contents are not equal.
 */
data class ProductEntity(
    val id: Int,
    @SerializedName("serialNum") val serialNum: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("productTypeName") val productTypeName: String?,
    @SerializedName("casesIds") var casesIds: List<Int>?,
    @SerializedName("cases") var cases: Array<CaseEntity>?,
    @SerializedName("details") var details: Array<DetailEntity>?,
    @SerializedName("components") var components: Array<ComponentEntity>? = null,
    @SerializedName("associatedUsers") var associatedUsers: Array<ParticipantEntity>?,
    @SerializedName("associatedTeams") var associatedTeams: Array<TeamParticipantEntity>?,
    @SerializedName("documents") var documents: Array<DocumentEntity>,
    @SerializedName("myPermissions") var myPermissions: List<ProductPermission>,
    @SerializedName("detailsIds") var detailsIds: List<Int>?,
    @SerializedName("experts") var experts: Array<UserEntity>,
    @SerializedName("isAccessible") var isAccessible: Boolean? = null
) {

    /**
     * True only when components is non-null and holds at least one element.
     */
    val hasComponent: Boolean
        get() = !components.isNullOrEmpty()

    /**
     * documents is declared non-nullable, so only emptiness is checked here.
     */
    val hasDocument: Boolean
        get() = documents.isNotEmpty()

    @Keep
    enum class ProductPermission(val value: String) {
        // Each constant carries its string twice: @Json tells Moshi which JSON value maps to it,
        // and value is what get compares against.
        @Json(name = "delete_product")
        DELETE_PRODUCT("delete_product"),
        @Json(name = "view_permission")
        VIEW_PERMISSION("view_permission"),
        @Json(name = "change_permission")
        CHANGE_PERMISSION("change_permission"),
        @Json(name = "view_details")
        VIEW_DETAILS("view_details"),
        @Json(name = "change_details")
        CHANGE_DETAILS("change_details"),
        @Json(name = "view_tree")
        VIEW_TREE("view_tree"),
        @Json(name = "change_tree")
        CHANGE_TREE("change_tree"),
        @Json(name = "view_expert")
        VIEW_EXPERT("view_expert"),
        @Json(name = "change_expert")
        CHANGE_EXPERT("change_expert"),
        @Json(name = "view_cases")
        VIEW_CASES("view_cases"),
        @Json(name = "view_sp_cases")
        VIEW_SP_CASES("view_sp_cases"),
        @Json(name = "add_case")
        ADD_CASE("add_case"),
        @Json(name = "delete_case")
        DELETE_CASE("delete_case"),
        @Json(name = "delete_sp_case")
        DELETE_SP_CASE("delete_sp_case"),
        @Json(name = "view_participants")
        VIEW_PARTICIPANTS("view_participants"),
        @Json(name = "change_participants")
        CHANGE_PARTICIPANTS("change_participants"),
        @Json(name = "view_mediafiles")
        VIEW_MEDIAFILES("view_mediafiles"),
        @Json(name = "add_mediafiles")
        ADD_MEDIAFILES("add_mediafiles"),
        @Json(name = "change_mediafiles")
        CHANGE_MEDIAFILES("change_mediafiles"),
        @Json(name = "change_own_mediafiles")
        CHANGE_OWN_MEDIAFILES("change_own_mediafiles"),
        @Json(name = "delete_mediafiles")
        DELETE_MEDIAFILES("delete_mediafiles"),
        @Json(name = "delete_own_mediafiles")
        DELETE_OWN_MEDIAFILES("delete_own_mediafiles");

        companion object {
            /**
             * Scans every constant and compares value exactly and case-sensitively, returning null
             * when nothing matches; for example, "view_tree" gives VIEW_TREE, but "VIEW_TREE"
             * gives null.
             */
            fun get(value: String): ProductPermission? {
                for (pP in ProductPermission.values()) {
                    if (pP.value == value) {
                        return pP
                    }
                }
                return null
            }
        }
    }

    /**
     * Each label resource is fetched with an empty string as its format argument, and this call
     * pattern is what the lint suppression covers.
     */
    @SuppressLint("StringFormatInvalid")
    fun getInformation(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // Labels come from the context held by ShareApp, not from a context supplied by the
        // caller.
        val context = ShareApp.context

        // Serial number and product type always come first, each on its own line, even when their
        // values are null; appendKeyValueFormat decides how a null value is shown.
        builder.appendKeyValueFormat(
            key = context.getString(R.string.serial_number, ""),
            value = serialNum
        ).append("\n").appendKeyValueFormat(
            key = context.getString(R.string.product_type, ""),
            value = productTypeName
        )

        // Each detail adds a newline and a "keyName:" label with its value passed through
        // toString; when details is null, nothing is added, and two details give four lines in
        // total.
        details?.forEach { detailsEntity ->
            builder.append(
                "\n"
            ).appendKeyValueFormat(
                key = "${detailsEntity.keyName}:",
                value = detailsEntity.value.toString()
            )
        }

        return builder
    }

    /**
     * Counts casesIds, not the cases array, and falls back to 0 when casesIds is null; for
     * example, ids [3, 7] give 2.
     */
    fun getCasesCount(): Int {
        return casesIds?.size ?: 0
    }

}
