package de.gartania.share.base.data.room.entity

import h.b.c.x.c

/**
 * Only guestIsCompanyMandatory and minutesBeforeWaitingRoomOpens are non-nullable. Every other
 * setting may be null, so readers must supply their own fallback. The property type is filled from
 * the "primaryColor" key.
 */
data class StaticSettingsEntity(
    @c("primaryColor")
    val type: String?,
    @c("secondaryColor")
    val secondaryColor: String?,
    @c("tertiaryColor")
    val tertiaryColor: String?,
    @c("primaryLogo")
    val primaryLogo: String?,
    @c("secondaryLogo")
    val secondaryLogo: String?,
    @c("favicon")
    val favicon: String?,
    @c("contactEmail")
    val contactEmail: String?,
    @c("contactPhone")
    val contactPhone: String?,
    @c("companyName")
    val companyName: String?,
    @c("appDisplayName")
    val appDisplayName: String?,
    @c("copyright")
    val copyright: String?,
    @c("companyWebsite")
    val companyWebsite: String?,
    @c("platformWebsite")
    val platformWebsite: String?,
    @c("startCallWithCameraOff")
    val startCallWithCameraOff: Boolean?,
    @c("allowChatMedia")
    val allowChatMedia: Boolean?,
    @c("workflowsEnabled")
    val workflowsEnabled: Boolean?,
    @c("guestEnabled")
    val guestEnabled: Boolean?,
    @c("alwaysShowSafetyWarning")
    val alwaysShowSafetyWarning: Boolean?,
    @c("guestIsCompanyMandatory")
    val guestIsCompanyMandatory: Boolean,
    @c("minutesBeforeWaitingRoomOpens")
    val minutesBeforeWaitingRoomOpens: Int,
    @c("isBaiduEnabled")
    val isBaiduEnabled: Boolean?,
)
