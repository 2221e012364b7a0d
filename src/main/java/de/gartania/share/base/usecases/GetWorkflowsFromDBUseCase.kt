/*
 * Exposes the workflow table as a PagingSource, with the database injected lazily through Koin on
 * first use.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.WorkflowEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetWorkflowsFromDBUseCase : IPaginatedDBDataLoader<WorkflowEntity>, KoinComponent {
    val database: ShareDatabase by inject()
    /**
     * A PagingSource can't be reused after invalidation, so pagers should call this afresh each
     * time.
     */
    override operator fun invoke(): PagingSource<Int, WorkflowEntity> =
        database.workflowDao().getAll()
}
