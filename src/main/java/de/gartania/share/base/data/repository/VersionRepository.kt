/*
 * Returns the version list by delegating to a lazily injected service; the repository adds no
 * caching, filtering or ordering.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.room.entity.VersionEntity
import de.gartania.share.base.data.service.VersionService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VersionRepository : KoinComponent {
    private val versionService: VersionService by inject()

    suspend fun getVersionList(): List<VersionEntity> = versionService.getVersions()

}
