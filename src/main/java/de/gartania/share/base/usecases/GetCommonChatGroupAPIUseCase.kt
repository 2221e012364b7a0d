/*
 * Fetches one page of chat groups shared with a given user through the injected repository, and
 * returns any exception as Either.Error instead of throwing it.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ChatRepository
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCommonChatGroupAPIUseCase : IPaginatedAPIDataLoader<ChatGroupEntity>, KoinComponent {
    private val chatRepository: ChatRepository by inject()
    /**
     * Stays -1 until setParam is called, so calling invoke first queries with -1.
     */
    private var userId = -1

    override suspend fun invoke(page: Int): Either<Page<ChatGroupEntity>> {
        return try {
            Either.Success(chatRepository.getCommonChatGroups(userId,page, API_PAGE_SIZE))
        } catch (e: Exception) {
            Either.Error(e)
        }

    }
    companion object{
        /**
         * Every page request asks the repository for 60 groups.
         */
        private const val API_PAGE_SIZE = 60
    }

    fun setParam(userId: Int){
        this.userId = userId
    }
}
