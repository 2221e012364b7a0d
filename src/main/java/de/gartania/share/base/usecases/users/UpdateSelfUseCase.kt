/*
 * Wraps two updates to the user's own profile from the injected AuthenticationRepository in
 * Either. Callers get a Success holding the repository's SelfEntity, which may be null, or an
 * Error carrying any thrown Exception.
 */
package de.gartania.share.base.usecases.users

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.AuthenticationRepository
import de.gartania.share.base.data.room.entity.SelfEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateSelfUseCase : KoinComponent {
    /**
     * Koin resolves this lazily on first use, and that first use happens inside each try block.
     */
    private val authenticationRepository: AuthenticationRepository by inject()


    suspend fun updateSelfLastName(lastName: String): Either<SelfEntity?> {
        return try {
            Either.Success(authenticationRepository.updateSelfLastName(lastName))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    suspend fun updateSelfCompany(company: String): Either<SelfEntity?> {
        return try {
            Either.Success(authenticationRepository.updateSelfCompany(company))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
