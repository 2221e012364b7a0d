/*
 * Serves the database steps whose ids appear in orderedSteps and finds a step's position in that
 * list. orderedSteps must be assigned first; while it is null, the id list is empty and
 * getStepIndex returns null.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.StepEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetOrderedStepsFromDBUsecase : IPaginatedDBDataLoader<StepEntity>, KoinComponent {
    val database: ShareDatabase by inject()
    var orderedSteps: Array<StepEntity>? = null

    /**
     * Scans in order and returns the first match, e.g. step ids [4, 7] with stepId 7 give 1;
     * unknown ids give null.
     */
    fun getStepIndex(stepId: Int):Int? {
        orderedSteps?.forEachIndexed { index, step ->
            if (step.id == stepId) return index
        }
        return null
    }

    override operator fun invoke(): PagingSource<Int, StepEntity> {
        val stepIdList = orderedSteps?.map { it.id } ?: emptyList()
        return database.stepDao().loadAllByIds(stepIdList.toIntArray())
    }

}
