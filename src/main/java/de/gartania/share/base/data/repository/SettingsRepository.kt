/*
 * Fetches the static settings by delegating to a Koin-injected service, resolved lazily on first
 * call, adding no caching or mapping of its own.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.room.entity.StaticSettingsEntity
import de.gartania.share.base.data.service.SettingsService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsRepository : KoinComponent {
    private val settingsService: SettingsService by inject()

    suspend fun getStaticSettings(): StaticSettingsEntity = settingsService.getStaticSettings()
}
