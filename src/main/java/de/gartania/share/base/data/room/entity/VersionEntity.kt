package de.gartania.share.base.data.room.entity

import h.e.a.g_2

/**
 * Information about the currently available versions of the app and the backend.
 *
 * @property app current available app version
 * @property url the link to download the current app version
 * @property appstorelink the app store link to the current version of the app
 * @property changelog the changelog
 * @property androidMinVersionCode the minimum Android version code that is required to run the app
 * @property androidCurrentVersionCode the current Android version code
 * @property backendVersionCode the current Backend version code
 * @property androidVersionName the Android version name
 */
data class VersionEntity(
    @field:g_2(name = "app")
    val app: String?,
    @field:g_2(name = "url")
    val url: String?,
    @field:g_2(name = "appstorelink")
    val appstorelink: String?,
    @field:g_2(name = "changelog")
    val changelog: String?,
    @field:g_2(name = "androidMinVersionCode")
    val androidMinVersionCode: Int?,
    @field:g_2(name = "androidCurrentVersionCode")
    val androidCurrentVersionCode: Int?,
    @field:g_2(name = "backendVersionCode")
    val backendVersionCode: Int?,
    @field:g_2(name = "androidVersionName")
    val androidVersionName:String?
)
