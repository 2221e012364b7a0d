package de.gartania.share.base.data.room.entity

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder

import androidx.annotation.Keep

import de.gartania.share.base.R
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.utility.appendKeyValueFormat

import h.b.c.x.c
import h.e.a.g_2

data class ProductEntity(
    val id: Int,
    @c("serialNum") val serialNum: String?,
    @c("description") val description: String?,
    @c("code") val code: String?,
    @c("productTypeName") val productTypeName: String?,
    @c("casesIds") var casesIds: List<Int>?,
    @c("cases") var cases: Array<CaseEntity>?,
    @c("details") var details: Array<DetailEntity>?,
    @c("components") var components: Array<ComponentEntity>? = null,
    @c("associatedUsers") var associatedUsers: Array<ParticipantEntity>?,
    @c("associatedTeams") var associatedTeams: Array<TeamParticipantEntity>?,
    @c("documents") var documents: Array<DocumentEntity>,
    @c("myPermissions") var myPermissions: List<ProductPermission>,
    @c("detailsIds") var detailsIds: List<Int>?,
    @c("experts") var experts: Array<UserEntity>,
    @c("isAccessible") var isAccessible: Boolean? = null
) {

    /**
     * False both when components is null and when it is empty.
     */
    val hasComponent: Boolean
        get() = !components.isNullOrEmpty()

    /**
     * documents is non-null, so only emptiness is checked.
     */
    val hasDocument: Boolean
        get() = documents.isNotEmpty()

    @Keep
    enum class ProductPermission(val value: String) {
        // Each annotation name must stay identical to the constant's value string, or get() and
        // serialization disagree.
        @g_2(name = "delete_product")
        DELETE_PRODUCT("delete_product"),
        @g_2(name = "view_permission")
        VIEW_PERMISSION("view_permission"),
        @g_2(name = "change_permission")
        CHANGE_PERMISSION("change_permission"),
        @g_2(name = "view_details")
        VIEW_DETAILS("view_details"),
        @g_2(name = "change_details")
        CHANGE_DETAILS("change_details"),
        @g_2(name = "view_tree")
        VIEW_TREE("view_tree"),
        @g_2(name = "change_tree")
        CHANGE_TREE("change_tree"),
        @g_2(name = "view_expert")
        VIEW_EXPERT("view_expert"),
        @g_2(name = "change_expert")
        CHANGE_EXPERT("change_expert"),
        @g_2(name = "view_cases")
        VIEW_CASES("view_cases"),
        @g_2(name = "view_sp_cases")
        VIEW_SP_CASES("view_sp_cases"),
        @g_2(name = "add_case")
        ADD_CASE("add_case"),
        @g_2(name = "delete_case")
        DELETE_CASE("delete_case"),
        @g_2(name = "delete_sp_case")
        DELETE_SP_CASE("delete_sp_case"),
        @g_2(name = "view_participants")
        VIEW_PARTICIPANTS("view_participants"),
        @g_2(name = "change_participants")
        CHANGE_PARTICIPANTS("change_participants"),
        @g_2(name = "view_mediafiles")
        VIEW_MEDIAFILES("view_mediafiles"),
        @g_2(name = "add_mediafiles")
        ADD_MEDIAFILES("add_mediafiles"),
        @g_2(name = "change_mediafiles")
        CHANGE_MEDIAFILES("change_mediafiles"),
        @g_2(name = "change_own_mediafiles")
        CHANGE_OWN_MEDIAFILES("change_own_mediafiles"),
        @g_2(name = "delete_mediafiles")
        DELETE_MEDIAFILES("delete_mediafiles"),
        @g_2(name = "delete_own_mediafiles")
        DELETE_OWN_MEDIAFILES("delete_own_mediafiles");

        companion object {
            /**
             * Exact, case-sensitive match against value; a linear scan over the constants is
             * enough for this small set.
             */
            fun get(value: String): ProductPermission? {
                for (pP in ProductPermission.values()) {
                    if (pP.value == value) {
                        return pP
                    }
                }
                // Unknown strings give null rather than throwing, so callers must handle null.
                return null
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun getInformation(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val context = ShareApp.context

        // Serial number and product type always come first, separated by a newline.
        builder.appendKeyValueFormat(
            keyName = context.getString(R.string.serial_number, ""),
            value = serialNum
        ).append("\n").appendKeyValueFormat(
            keyName = context.getString(R.string.product_type, ""),
            value = productTypeName
        )

        // Each detail is prefixed with a newline, so the result never ends with one; a null
        // details array adds nothing.
        details?.forEach { detailsEntity ->
            builder.append(
                "\n"
            ).appendKeyValueFormat(
                keyName = "${detailsEntity.keyName}:",
                value = detailsEntity.keyName
            )
        }

        return builder
    }

    fun getCasesCount(): Int {
        // Counts casesIds, not the cases array; a null list counts as 0.
        return casesIds?.size ?: 0
    }

}
