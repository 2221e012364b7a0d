/*
 * Requests one page of a case's contacts, filtered by a search term, from the case repository. It
 * wraps the page in Success, or wraps any thrown exception in Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredCaseContactsFromAPIUseCase :
    IPaginatedSearchableAPIDataLoader<UserEntity>,
    KoinComponent {

    private val caseRepository: CaseRepository by inject()
    /**
     * Defaults to 0 and nothing checks it, so set it before invoking or the repository is asked
     * about case 0.
     */
    var caseId: Int = 0

    override suspend operator fun invoke(
        page: Int,
        searchTerm: String,
        excludeObjectId: Int?
    ): Either<Page<UserEntity>> {
        return try {
            Either.Success(
                caseRepository.getFilteredCaseContacts(
                    caseId,
                    page,
                    API_PAGE_SIZE,
                    searchTerm
                )
            )
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    companion object {
        /**
         * Each contacts request asks for 60 entries per page.
         */
        private const val API_PAGE_SIZE = 60
    }
}
