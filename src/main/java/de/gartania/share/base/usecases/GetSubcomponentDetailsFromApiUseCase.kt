/*
 * Fetches one subcomponent from the repository by id and returns it, or any exception thrown
 * during the fetch, as Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.SubcomponentRepository
import de.gartania.share.base.data.room.entity.SubcomponentEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetSubcomponentDetailsFromApiUseCase : IAPIDataLoader<SubcomponentEntity>, KoinComponent {

    val subcomponentRepository: SubcomponentRepository by inject()

    /**
     * Stays -1 until setParam runs; invoke reads it as is, so setParam must be called first or the
     * repository is asked for id -1.
     */
    private var subcomponentId = -1

    override suspend operator fun invoke(): Either<SubcomponentEntity> {
        return try {
            val subcomponent = subcomponentRepository.getSubcomponentByID(subcomponentId)
            Either.Success(subcomponent)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    fun setParam(subcomponentId: Int) {
        this.subcomponentId = subcomponentId
    }
}
