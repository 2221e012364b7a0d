/*
 * Fetches the whole version list from versioncheck in one unpaged call.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.room.entity.VersionEntity
import retrofit2.http.GET

interface VersionService {

    @GET("versioncheck/")
    suspend fun getVersions(): List<VersionEntity>

}
