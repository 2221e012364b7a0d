/*
 * Describes one user's account record as Gson-mapped data, including an auth token and platform,
 * together with the permission codes that account may carry. The serialized fields feed two
 * derived views: a display name built from first name, last name and username, and a plain
 * UserEntity that keeps the profile fields and leaves the token, platform, permission and feature
 * data behind. Permission codes arrive as dotted strings. Moshi maps them to PermissionType
 * constants through their @Json names, and PermissionType.get turns a raw string into a constant
 * by comparing it with each constant's value.
 */
package de.gartania.share.base.data.room.entity

import androidx.annotation.Keep
import de.gartania.share.base.utility.getFormattedNameForList
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Gson reads and writes each annotated property under the quoted key. id has no annotation, so
 * Gson uses the property name itself. userType is the one key in snake case, so changing that
 * annotation to match the property name would stop it from parsing. lastName, company, userType,
 * authToken and platform are var and can be changed in place after parsing. The generated equals,
 * hashCode and copy cover all constructor properties, so such a change also changes equality with
 * earlier copies.
 */
data class SelfEntity(
    val id: Int,
    @SerializedName("username") val username: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") var lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("department") val department: String?,
    @SerializedName("company") var company: String?,
    @SerializedName("status") val status: UserEntity.OnlineState?,
    @SerializedName("profileImgUrl") val profileImgUrl: String?,
    @SerializedName("permissions") val permissions: List<PermissionType>?,
    @SerializedName("user_type") var userType: UserEntity.UserType?,
    @SerializedName("authToken") var authToken: String?,
    @SerializedName("platform") var platform: String?,
    @SerializedName("externalFunctionalities") val externalFunctionalities: List<Int>?,
    @SerializedName("workflowsEnabled") val workflowsEnabled: Boolean?,
) {

    /**
     * This is a getter, not a stored field. The name is rebuilt from the current firstName,
     * lastName and username on each access, so it follows later edits to lastName. It takes no
     * part in equals, hashCode, toString or copy. How null parts are formatted is decided by
     * getFormattedNameForList.
     */
    val nameWithUserName get() = getFormattedNameForList(firstName, lastName, username)

    /**
     * Arguments are passed by position, so their order must match UserEntity's constructor.
     * Several neighbours are all String?, so a swap there still compiles and silently puts data in
     * the wrong field. The result holds the values current at call time, and assigning lastName or
     * company here afterwards does not change it. permissions, authToken, platform,
     * externalFunctionalities and workflowsEnabled are not passed on.
     */
    fun userEntity(): UserEntity = UserEntity(
        id,
        username,
        firstName,
        lastName,
        email,
        phone,
        department,
        company,
        status,
        profileImgUrl,
        userType,
    )

    @Keep
    enum class PermissionType(val value: String) {
        // Each constant here states its wire string twice: the @Json name drives Moshi parsing and
        // writing, while value serves get and any code that compares raw strings. The two must
        // stay identical when a constant is added or edited, or a string that Moshi accepts would
        // not be found by get. UNKNOWN is an ordinary entry matched only by the literal "unknown".
        @Json(name = "auth.add_group")
        ADD_GROUP("auth.add_group"),
        @Json(name = "auth.change_group")
        CHANGE_GROUP("auth.change_group"),
        @Json(name = "auth.delete_group")
        DELETE_GROUP("auth.delete_group"),
        @Json(name = "auth.view_group")
        VIEW_GROUP("auth.view_group"),
        @Json(name = "auth.add_permission")
        ADD_PERMISSION("auth.add_permission"),
        @Json(name = "auth.change_permission")
        CHANGE_PERMISSION("auth.change_permission"),
        @Json(name = "auth.delete_permission")
        DELETE_PERMISSION("auth.delete_permission"),
        @Json(name = "auth.view_permission")
        VIEW_PERMISSION("auth.view_permission"),
        @Json(name = "auth.add_user")
        ADD_USER("auth.add_user"),
        @Json(name = "auth.change_user")
        CHANGE_USER("auth.change_user"),
        @Json(name = "auth.delete_user")
        DELETE_USER("auth.delete_user"),
        @Json(name = "auth.view_user")
        VIEW_USER("auth.view_user"),
        @Json(name = "share.add_call")
        ADD_CALL("share.add_call"),
        @Json(name = "share.change_call")
        CHANGE_CALL("share.change_call"),
        @Json(name = "share.change_sp_call")
        CHANGE_SP_CALL("share.change_sp_call"),
        @Json(name = "share.delete_call")
        DELETE_CALL("share.delete_call"),
        @Json(name = "share.delete_sp_call")
        DELETE_SP_CALL("share.delete_sp_call"),
        @Json(name = "share.view_call")
        VIEW_CALL("share.view_call"),
        @Json(name = "share.view_sp_call")
        VIEW_SP_CALL("share.view_sp_call"),
        @Json(name = "share.add_case")
        ADD_CASE("share.add_case"),
        @Json(name = "share.change_case")
        CHANGE_CASE("share.change_case"),
        @Json(name = "share.change_sp_case")
        CHANGE_SP_CASE("share.change_sp_case"),
        @Json(name = "share.delete_case")
        DELETE_CASE("share.delete_case"),
        @Json(name = "share.delete_sp_case")
        DELETE_SP_CASE("share.delete_sp_case"),
        @Json(name = "share.view_case")
        VIEW_CASE("share.view_case"),
        @Json(name = "share.view_sp_case")
        VIEW_SP_CASE("share.view_sp_case"),
        @Json(name = "share.add_casetype")
        ADD_CASETYPE("share.add_casetype"),
        @Json(name = "share.change_casetype")
        CHANGE_CASETYPEN("share.change_casetype"),
        @Json(name = "share.delete_casetype")
        DELETE_CASETYPE("share.delete_casetype"),
        @Json(name = "share.view_casetype")
        VIEW_CASETYPE("share.view_casetype"),
        @Json(name = "share.add_chatgroup")
        ADD_CHATGROUP("share.add_chatgroup"),
        @Json(name = "share.change_chatgroup")
        CHANGE_CHATGROUP("share.change_chatgroup"),
        @Json(name = "share.change_sp_chatgroup")
        CHANGE_SP_CHATGROUP("share.change_sp_chatgroup"),
        @Json(name = "share.delete_chatgroup")
        DELETE_CHATGROUP("share.delete_chatgroup"),
        @Json(name = "share.delete_sp_chatgroup")
        DELETE_SP_CHATGROUP("share.delete_sp_chatgroup"),
        @Json(name = "share.view_chatgroup")
        VIEW_CHATGROUP("share.view_chatgroup"),
        @Json(name = "share.view_sp_chatgroup")
        VIEW_SP_CHATGROUP("share.view_sp_chatgroup"),
        @Json(name = "share.add_checklist")
        ADD_CHECKLIST("share.add_checklist"),
        @Json(name = "share.change_checklist")
        CHANGE_CHECKLIST("share.change_checklist"),
        @Json(name = "share.delete_checklist")
        DELETE_CHECKLIST("share.delete_checklist"),
        @Json(name = "share.view_checklist")
        VIEW_CHECKLIST("share.view_checklist"),
        @Json(name = "share.add_componenttype")
        ADD_COMPONENTTYPE("share.add_componenttype"),
        @Json(name = "share.change_componenttype")
        CHANGE_COMPONENTTYPE("share.change_componenttype"),
        @Json(name = "share.delete_componenttype")
        DELETE_COMPONENTTYPE("share.delete_componenttype"),
        @Json(name = "share.view_componenttype")
        VIEW_COMPONENTTYPE("share.view_componenttype"),
        @Json(name = "share.add_componentvalue")
        ADD_COMPONENTVALUE("share.add_componentvalue"),
        @Json(name = "share.change_componentvalue")
        CHANGE_COMPONENTVALUE("share.change_componentvalue"),
        @Json(name = "share.delete_componentvalue")
        DELETE_COMPONENTVALUE("share.delete_componentvalue"),
        @Json(name = "share.view_componentvalue")
        VIEW_COMPONENTVALUE("share.view_componentvalue"),
        @Json(name = "share.add_document")
        ADD_DOCUMENT("share.add_document"),
        @Json(name = "share.change_document")
        CHANGE_DOCUMENT("share.change_document"),
        @Json(name = "share.delete_document")
        DELETE_DOCUMENT("share.delete_document"),
        @Json(name = "share.view_document")
        VIEW_DOCUMENT("share.view_document"),
        @Json(name = "share.add_external_user")
        ADD_EXTERNAL_USER("share.add_external_user"),
        @Json(name = "share.add_internal_user")
        ADD_INTERNAL_USER("share.add_internal_user"),
        @Json(name = "share.administrate")
        ADMINISTRATE("share.administrate"),
        @Json(name = "share.can_login")
        CAN_LOGIN("share.can_login"),
        @Json(name = "share.change_external_user")
        CHANGE_EXTERNAL_USER("share.change_external_user"),
        @Json(name = "share.change_internal_user")
        CHANGE_INTERNAL_USER("share.change_internal_user"),
        @Json(name = "share.change_own_user")
        CHANGE_OWN_USER("share.change_own_user"),
        @Json(name = "share.delete_external_user")
        DELETE_EXTERNAL_USER("share.delete_external_user"),
        @Json(name = "share.delete_internal_user")
        DELETE_INTERNAL_USER("share.delete_internal_user"),
        @Json(name = "share.delete_own_user")
        DELETE_OWN_USER("share.delete_own_user"),
        @Json(name = "share.view_external_user")
        VIEW_EXTERNAL_USER("share.view_external_user"),
        @Json(name = "share.view_internal_user")
        VIEW_INTERNAL_USER("share.view_internal_user"),
        @Json(name = "share.view_own_user")
        VIEW_OWN_USER("share.view_own_user"),
        @Json(name = "share.view_sp_external_user")
        VIEW_SP_EXTERNAL_USER("share.view_sp_external_user"),
        @Json(name = "share.view_sp_internal_user")
        VIEW_SP_INTERNAL_USER("share.view_sp_internal_user"),
        @Json(name = "share.add_invite")
        ADD_INVITE("share.add_invite"),
        @Json(name = "share.change_invite")
        CHANGE_INVITE("share.change_invite"),
        @Json(name = "share.delete_invite")
        DELETE_INVITE("share.delete_invite"),
        @Json(name = "share.view_invite")
        VIEW_INVITE("share.view_invite"),
        @Json(name = "share.add_product")
        ADD_PRODUCT("share.add_product"),
        @Json(name = "share.change_product")
        CHANGE_PRODUCT("share.change_product"),
        @Json(name = "share.change_sp_product")
        CHANGE_SP_PRODUCT("share.change_sp_product"),
        @Json(name = "share.delete_product")
        DELETE_PRODUCT("share.delete_product"),
        @Json(name = "share.delete_sp_product")
        DELETE_SP_PRODUCT("share.delete_sp_product"),
        @Json(name = "share.view_product")
        VIEW_PRODUCT("share.view_product"),
        @Json(name = "share.view_sp_product")
        VIEW_SP_PRODUCT("share.view_sp_product"),
        @Json(name = "share.add_producttype")
        ADD_PRODUCTTYPE("share.add_producttype"),
        @Json(name = "share.change_producttype")
        CHANGE_PRODUCTTYPE("share.change_producttype"),
        @Json(name = "share.delete_producttype")
        DELETE_PRODUCTTYPE("share.delete_producttype"),
        @Json(name = "share.view_producttype")
        VIEW_PRODUCTTYPE("share.view_producttype"),
        @Json(name = "share.add_productvalue")
        ADD_PRODUCTVALUE("share.add_productvalue"),
        @Json(name = "share.change_productvalue")
        CHANGE_PRODUCTVALUE("share.change_productvalue"),
        @Json(name = "share.delete_productvalue")
        DELETE_PRODUCTVALUE("share.delete_productvalue"),
        @Json(name = "share.view_productvalue")
        VIEW_PRODUCTVALUE("share.view_productvalue"),
        @Json(name = "share.add_qualification")
        ADD_QUALIFICATION("share.add_qualification"),
        @Json(name = "share.change_qualification")
        CHANGE_QUALIFICATION("share.change_qualification"),
        @Json(name = "share.delete_qualification")
        DELETE_QUALIFICATION("share.delete_qualification"),
        @Json(name = "share.view_qualification")
        VIEW_QUALIFICATION("share.view_qualification"),
        @Json(name = "share.add_subcomponenttype")
        ADD_SUBCOMPONENTTYPE("share.add_subcomponenttype"),
        @Json(name = "share.change_subcomponenttype")
        CHANGE_SUBCOMPONENTTYPE("share.change_subcomponenttype"),
        @Json(name = "share.delete_subcomponenttype")
        DELETE_SUBCOMPONENTTYPE("share.delete_subcomponenttype"),
        @Json(name = "share.view_subcomponenttype")
        VIEW_SUBCOMPONENTTYPE("share.view_subcomponenttype"),
        @Json(name = "share.add_subcomponentvalue")
        ADD_SUBCOMPONENTVALUE("share.add_subcomponentvalue"),
        @Json(name = "share.change_subcomponentvalue")
        CHANGE_SUBCOMPONENTVALUE("share.change_subcomponentvalue"),
        @Json(name = "share.delete_subcomponentvalue")
        DELETE_SUBCOMPONENTVALUE("share.delete_subcomponentvalue"),
        @Json(name = "share.view_subcomponentvalue")
        VIEW_SUBCOMPONENTVALUE("share.view_subcomponentvalue"),
        @Json(name = "share.add_team")
        ADD_TEAM("share.add_team"),
        @Json(name = "share.change_team")
        CHANGE_TEAM("share.change_team"),
        @Json(name = "share.delete_team")
        DELETE_TEAM("share.delete_team"),
        @Json(name = "share.view_sp_team")
        VIEW_SP_TEAM("share.view_sp_team"),
        @Json(name = "share.view_team")
        VIEW_TEAM("share.view_team"),
        @Json(name = "share.change_sp_teammember")
        CHANGE_SP_TEAMMEMBER("share.change_sp_teammember"),
        @Json(name = "share.change_teammember")
        CHANGE_TEAMMEMBER("share.change_teammember"),
        @Json(name = "share.view_teammember")
        VIEW_TEAMMEMBER("share.view_teammember"),
        @Json(name = "share.view_sp_teammember")
        VIEW_SP_TEAMMEMBER("share.view_sp_teammember"),
        @Json(name = "unknown")
        UNKNOWN("unknown");

        // Holding get in the companion lets callers write PermissionType.get(...) without an
        // instance.
        companion object {
            // Looks up the permission by its value; null if none matches
            fun get(s: String): PermissionType? {
                // values() builds a fresh array on each call, and the scan walks the constants in
                // declaration order, so a lookup costs time in proportion to the enum's size.
                // Because the values are distinct, the first hit is the only one. The comparison
                // is exact and case-sensitive: get("share.view_case") yields VIEW_CASE, while
                // get("Share.view_case") or get("share.view_case ") yields null.
                PermissionType.values().forEach {
                    // forEach is inline, so this return leaves get itself rather than just the
                    // lambda, ending the scan at the first match.
                    if (it.value == s) return it
                }
                // This line is reached only after every constant has failed to match. An unlisted
                // code therefore gives null rather than UNKNOWN, and the caller decides how to
                // treat it.
                return null
            }
        }
    }
}
