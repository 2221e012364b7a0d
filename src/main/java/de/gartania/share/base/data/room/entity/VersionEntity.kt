package de.gartania.share.base.data.room.entity

import com.squareup.moshi.Json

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
    @field:Json(name = "app")
    val app: String?,
    @field:Json(name = "url")
    val url: String?,
    @field:Json(name = "appstorelink")
    val appstorelink: String?,
    @field:Json(name = "changelog")
    val changelog: String?,
    @field:Json(name = "androidMinVersionCode")
    val androidMinVersionCode: Int?,
    @field:Json(name = "androidCurrentVersionCode")
    val androidCurrentVersionCode: Int?,
    @field:Json(name = "backendVersionCode")
    val backendVersionCode: Int?,
    @field:Json(name = "androidVersionName")
    val androidVersionName:String?
)
