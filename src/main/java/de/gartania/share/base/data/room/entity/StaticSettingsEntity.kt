/*
 * Gson maps these static branding, contact and feature settings one property per JSON key: colors,
 * logo references, contact details, websites, and flags for calls, chat media, workflows, guests
 * and the waiting room.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

/**
 * Most properties are nullable, so a missing key reads as null. The JSON key primaryColor is bound
 * to the property named type, so serialized output writes it back under primaryColor.
 * guestIsCompanyMandatory and minutesBeforeWaitingRoomOpens are non-null primitives.
 */
data class StaticSettingsEntity(
    @SerializedName("primaryColor")
    val type: String?,
    @SerializedName("secondaryColor")
    val secondaryColor: String?,
    @SerializedName("tertiaryColor")
    val tertiaryColor: String?,
    @SerializedName("primaryLogo")
    val primaryLogo: String?,
    @SerializedName("secondaryLogo")
    val secondaryLogo: String?,
    @SerializedName("favicon")
    val favicon: String?,
    @SerializedName("contactEmail")
    val contactEmail: String?,
    @SerializedName("contactPhone")
    val contactPhone: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("appDisplayName")
    val appDisplayName: String?,
    @SerializedName("copyright")
    val copyright: String?,
    @SerializedName("companyWebsite")
    val companyWebsite: String?,
    @SerializedName("platformWebsite")
    val platformWebsite: String?,
    @SerializedName("startCallWithCameraOff")
    val startCallWithCameraOff: Boolean?,
    @SerializedName("allowChatMedia")
    val allowChatMedia: Boolean?,
    @SerializedName("workflowsEnabled")
    val workflowsEnabled: Boolean?,
    @SerializedName("guestEnabled")
    val guestEnabled: Boolean?,
    @SerializedName("alwaysShowSafetyWarning")
    val alwaysShowSafetyWarning: Boolean?,
    @SerializedName("guestIsCompanyMandatory")
    val guestIsCompanyMandatory: Boolean,
    @SerializedName("minutesBeforeWaitingRoomOpens")
    val minutesBeforeWaitingRoomOpens: Int,
    @SerializedName("isBaiduEnabled")
    val isBaiduEnabled: Boolean?,
)
