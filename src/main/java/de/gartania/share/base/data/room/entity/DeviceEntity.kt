/*
 * Device record mapped by Moshi. When no name is passed, it defaults to the device's manufacturer
 * and model, joined by a space.
 */
package de.gartania.share.base.data.room.entity

import android.os.Build
import com.squareup.moshi.Json

data class DeviceEntity(
    val id: Int?,
    @field:Json(name = "name") var name: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    @field:Json(name = "registrationId") var registrationId: String?,
    @field:Json(name = "deviceId") var deviceId: String?
)
