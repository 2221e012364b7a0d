/*
 * Loads one component by id from the repository and wraps the result, or any exception, in Either.
 * setParam must run before invoke to choose the id.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ComponentRepository
import de.gartania.share.base.data.room.entity.ComponentEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetComponentDetailsFromApiUseCase : IAPIDataLoader<ComponentEntity>,KoinComponent{

    private val componentRepository : ComponentRepository by inject()
    /**
     * If invoke runs before setParam, this default of -1 is passed to the repository as is.
     */
    private var componentId = -1

    override suspend operator fun invoke(): Either<ComponentEntity> {
        return try {
            Either.Success(componentRepository.getComponentByID(componentId))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    fun setParam(componentId: Int){
        this.componentId = componentId
    }
}
