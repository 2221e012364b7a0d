/*
 * Exposes the Room PagingSource of all workflows stored in ShareDatabase; the database is looked
 * up in Koin on first use.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.WorkflowEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent

class GetProductWorkflowsFromDBUseCase :
    IPaginatedDBDataLoader<WorkflowEntity>,
    KoinComponent {

    /**
     * LazyThreadSafetyMode.NONE has no locking, so first access should happen on one thread.
     */
    val database: ShareDatabase by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ShareDatabase>() }

    override operator fun invoke() : PagingSource<Int, WorkflowEntity> {
        return database.workflowDao().getAll()
    }

}
