/*
 * Starts a session as a fixed chain: fetch static settings from the API, load the self entity from
 * the database, then add its auth token as a header and log the web socket in. Each step stores
 * its result on the shared SessionManager before calling the next. The first Error stops the chain
 * and is returned unchanged.
 */
package de.gartania.share.base.usecases.auth

import de.gartania.share.base.core.Either
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.usecases.GetSelfFromDBUseCase
import de.gartania.share.base.usecases.GetStaticSettingsFromAPIUseCase
import de.gartania.share.base.viewmodel.WebSocketViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InitSessionUseCase : KoinComponent {

    val getSelfFromDBUseCase: GetSelfFromDBUseCase by inject()
    val getStaticSettingsFromAPIUseCase: GetStaticSettingsFromAPIUseCase by inject()
    val sessionManager: SessionManager by inject()
    val webSocketViewModel: WebSocketViewModel by inject()

    val addAuthTokenHeaderUseCase: AddAuthTokenHeaderUseCase by inject()

    /**
     * Web socket login runs only after the header step succeeds, and a header Error skips it.
     */
    private fun addAuthToken(entity: SelfEntity): Either<SelfEntity> {
        return when (val result = addAuthTokenHeaderUseCase.invoke(entity.authToken)) {
            is Either.Success -> {
                webSocketViewModel.login(entity)

                Either.Success(entity)
            }
            is Either.Error -> result
        }
    }

    private fun getSelf(): Either<SelfEntity> = when (val result = getSelfFromDBUseCase.invoke()) {
        is Either.Success -> {
            sessionManager.selfEntity = result.data
            // selfEntity stays set on the session even if the token step fails, and the !! throws
            // when the database returns null data.
            addAuthToken(result.data!!)
        }
        is Either.Error -> result
    }

    private suspend fun getStaticSettings(): Either<SelfEntity> = when (val result = getStaticSettingsFromAPIUseCase.invoke()) {
        is Either.Success -> {
            // Settings are kept even if a later step fails.
            sessionManager.staticSettings = result.data
            getSelf()
        }
        is Either.Error -> result
    }

    suspend fun invoke(): Either<SelfEntity> {
        return getStaticSettings()
    }
}
