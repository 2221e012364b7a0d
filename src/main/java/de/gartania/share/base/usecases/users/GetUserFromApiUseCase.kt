package de.gartania.share.base.usecases.users

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.usecases.IAPIDataLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * UseCase to get a user for which an Id has been set. It requests the information from the API
 */
class GetUserFromApiUseCase() : IAPIDataLoader<UserEntity?>, KoinComponent {
    val userRepository: UserRepository by inject()
    /**
     * Stays -1 until setParam is called; invoke passes it on unchecked.
     */
    private var userId = -1

    override suspend operator fun invoke(): Either<UserEntity?> {
        return try {
            val result = userRepository.getUser(userId)
            // Unlike the participants use case, a null user is not an error here: it comes back as
            // Success(null).
            return Either.Success(result)
        } catch (ex: Exception) {
            Either.Error(ex)
        }
    }

    fun setParam(userId: Int) {
        this.userId = userId
    }
}
