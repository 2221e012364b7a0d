/*
 * Hands out the participant table as a Room PagingSource taken straight from the DAO's getAll, so
 * a pager can read cached participants from the local database page by page.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ParticipantEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetChatGroupParticipantsFromDBUseCase : IPaginatedDBDataLoader<ParticipantEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    private var chatGroupId: Int = 1

    /**
     * A PagingSource serves one load generation, so the pager calls this again after each
     * invalidation.
     */
    override operator fun invoke(): PagingSource<Int, ParticipantEntity> {

        return database.participantDao().getAll()

    }

    fun setParam(chatGroupId: Int) {
        this.chatGroupId = chatGroupId
    }

}
