/*
 * Reads the app configuration and a safety warning message through a private, lazily injected
 * ConfigService. The token string goes to getSafetyWarning as is, and both results come straight
 * from the service.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.room.entity.ConfigEntity
import de.gartania.share.base.data.service.ConfigService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ConfigRepository : KoinComponent {
    private val configService: ConfigService by inject()

    suspend fun getConfiguration(): ConfigEntity = configService.getConfig()

    /**
     * The token is passed by position, and the return type is inferred from the service.
     */
    suspend fun getSafetyWarningMessage(token: String) = configService.getSafetyWarning(token)
}
