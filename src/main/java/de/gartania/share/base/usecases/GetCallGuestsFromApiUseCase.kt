/*
 * Loads one page of a call's guests from CallRepository, 100 per request, and wraps the page or
 * any thrown exception in Either; setParam must run before invoke to choose the call.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.GuestEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCallGuestsFromApiUseCase : IPaginatedAPIDataLoader<GuestEntity>, KoinComponent {

    companion object {
        private const val API_PAGE_SIZE = 100
    }

    val callRepository: CallRepository by inject()
    /**
     * Stays -1 until setParam is called; invoke sends whatever value is held here.
     */
    private var callId: Int = -1

    override suspend fun invoke(page: Int): Either<Page<GuestEntity>> {
        return try {
            val pagedQuery = callRepository.getCallGuests(callId, page, API_PAGE_SIZE)
            Either.Success(pagedQuery)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    fun setParam(callId: Int) {
        this.callId = callId
    }

}
