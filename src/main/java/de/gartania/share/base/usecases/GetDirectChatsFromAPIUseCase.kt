/*
 * Fetches one page of direct chats from ChatRepository, always asking for 60 per page, and returns
 * it as Either.Success, or any thrown Exception as Either.Error so callers never see it thrown.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ChatRepository
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetDirectChatsFromAPIUseCase : IPaginatedAPIDataLoader<ChatGroupEntity>, KoinComponent {
  companion object {
    /**
     * Sent with every request, so page number n covers the nth block of 60 chats.
     */
    private const val API_PAGE_SIZE = 60
  }
  private val chatRepository by inject<ChatRepository>()
  override suspend fun invoke(page: Int): Either<Page<ChatGroupEntity>> =
      try {
        Either.Success(chatRepository.getDirectChats(page, API_PAGE_SIZE))
      } catch (e: Exception) {
        Either.Error(e)
      }
}
