/*
 * Gives the rest of the code one place to read and change cases, forwarding every call to a
 * CaseService that Koin injects lazily. Most methods pass their arguments by name and return the
 * service's Page or result unchanged, with no caching or local state. Two methods reshape data:
 * getCaseParticipants turns participant records into users, and updateProcessOrder builds a small
 * order body from a process entity. Koin must have CaseService registered before the first call,
 * because the service is only looked up then.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.CaseDocumentEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.CaseHistoryEntity
import de.gartania.share.base.data.room.entity.CaseProcessEntity
import de.gartania.share.base.data.room.entity.CaseProcessOrderEntity
import de.gartania.share.base.data.room.entity.CaseTypeEntity
import de.gartania.share.base.data.room.entity.CommentEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.TeamsEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.service.CaseService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CaseRepository : KoinComponent {
    /**
     * Resolved by Koin on first access and then reused; the property is public, so callers can
     * also reach the service directly.
     */
    val caseService: CaseService by inject()

    suspend fun getCases(
        page: Int,
        pageSize: Int
    ): Page<CaseEntity> = caseService.getCases(page = page, pageSize = pageSize)

    suspend fun getFilteredCases(
        page: Int,
        pageSize: Int,
        search: String
    ): Page<CaseEntity> = caseService.getFilteredCases(
        search = search,
        page = page,
        pageSize = pageSize
    )

    /**
     * The arguments go to the service by position, not by name, so callId, search, page, pageSize
     * and filter must keep the service's parameter order. Swapping two Int parameters there would
     * still compile but send the wrong values.
     */
    suspend fun getFilteredCasesAssignableToACall(
        callId: Int,
        search: String,
        page: Int,
        pageSize: Int,
        filter: Int
    ): Page<CaseEntity> = caseService.getFilteredCasesAssignableToCall(
        callId,
        search,
        page,
        pageSize,
        filter
    )

    suspend fun getCasesForProduct(
        assetId: Int,
        page: Int,
        pageSize: Int
    ): Page<CaseEntity> = caseService.getCasesForProduct(
        assetId = assetId,
        page = page,
        pageSize = pageSize
    )

    suspend fun getCaseHistories(
        caseId: Int,
        page: Int,
        pageSize: Int
    ): Page<CaseHistoryEntity> = caseService.getCaseHistories(
        caseId = caseId,
        page = page,
        pageSize = pageSize
    )

    /**
     * Takes no paging arguments, so the caller gets only the single Page the service returns.
     */
    suspend fun getAllCaseTypes(): Page<CaseTypeEntity> = caseService.getAllCaseTypes()

    suspend fun getCaseParticipants(
        caseId: Int,
        page: Int,
        pageSize: Int
    ): Page<UserEntity> {
        // The service's response is unwrapped here so that callers get users rather than
        // participant records.
        val response = caseService.getCaseParticipants(
            caseId = caseId,
            page = page,
            pageSize = pageSize
        )

        // A new Page is built with count and nextPage passed through unchanged, so paging still
        // works. With `?.`, a null results list stays null instead of throwing. A page of three
        // participants gives three users in the same order.
        return Page(
            response.results?.map {
                it.user
            },
            response.count,
            response.nextPage
        )
    }

    suspend fun getCaseDocuments(
        caseId: Int,
        path: String,
        page: Int,
        pageSize: Int
    ): Page<CaseDocumentEntity> = caseService.getCaseDocuments(
        caseId = caseId,
        filePath = path,
        page = page,
        pageSize = pageSize
    )

    suspend fun getCaseProcesses(
        caseId: Int,
        page: Int,
        pageSize: Int
    ): Page<CaseProcessEntity> = caseService.getCaseProcesses(
        caseId = caseId,
        page = page,
        pageSize = pageSize
    )

    suspend fun getCaseTeams(
        caseId: Int,
        page: Int,
        pageSize: Int
    ): Page<TeamsEntity> = caseService.getCaseTeams(
        caseId = caseId,
        page = page,
        pageSize = pageSize
    )

    suspend fun getCaseContacts(
        caseId: Int,
        page: Int,
        pageSize: Int
    ): Page<UserEntity> = caseService.getCaseContacts(
        caseId = caseId,
        page = page,
        pageSize = pageSize
    )

    /**
     * search may be null and is forwarded as is, so the service decides what a null search means.
     */
    suspend fun getFilteredCaseContacts(
        caseId: Int,
        page: Int,
        pageSize: Int,
        search: String?,
    ): Page<UserEntity> = caseService.getFilteredCaseContacts(
        caseId = caseId,
        page = page,
        pageSize = pageSize,
        search = search,
    )

    suspend fun getCaseComments(
        caseId: Int,
        page: Int,
        pageSize: Int
    ): Page<CommentEntity> = caseService.getCaseComments(
        caseId = caseId,
        page = page,
        pageSize = pageSize
    )

    /**
     * Has no declared return type, so callers get whatever type CaseService.createCase returns.
     */
    suspend fun createCase(
        entity: CaseEntity
    ) = caseService.createCase(
        entity = entity
    )

    suspend fun getPossibleProducts(
        page: Int,
        pageSize: Int
    ): Page<ProductEntity> = caseService.getPossibleProducts(
        page = page,
        pageSize = pageSize
    )

    suspend fun sendComment(
        caseId: Int,
        entity: CommentEntity
    ) = caseService.sendComment(
        caseId = caseId,
        entity = entity
    )

    suspend fun deleteDocument(
        caseId: Int,
        documentId: String,
        processId: Int,
    ) {
        caseService.deleteProcess(
            caseId = caseId,
            path = documentId,
            documentId = processId
        )
    }

    /**
     * The process id in the path and the body come from the same entity, so they always match.
     */
    suspend fun updateProcess(
        caseId: Int,
        caseProcess: CaseProcessEntity
    ) = caseService.updateProcess(
        caseId = caseId,
        caseProcessId = caseProcess.id,
        body = caseProcess,
    )

    /**
     * Only the process id and processOrder are sent. Other changes on the entity are ignored, for
     * example a process with id 7 and processOrder 2 sends processId = 7, order = 2. Use
     * updateProcess to save other fields.
     */
    suspend fun updateProcessOrder(
        caseId: Int,
        caseProcess: CaseProcessEntity
    ) = caseService.updateProcessOrder(
        caseId = caseId,
        body = CaseProcessOrderEntity(
            processId = caseProcess.id,
            order = caseProcess.processOrder
        ),
    )

    suspend fun getCase(
        caseId: Int,
    ) = caseService.getCase(
        caseId = caseId,
    )

    suspend fun updateCase(
        caseId: Int,
        caseEntity: CaseEntity
    ) = caseService.updateCase(
        caseId = caseId,
        entity = caseEntity,
    )

    /**
     * The status's raw value is sent, not the enum constant itself, so the service receives the
     * same form the enum holds.
     */
    suspend fun updateCaseStatus(
        caseId: Int,
        newState: CaseEntity.CaseStatus
    ) = caseService.updateCaseStatus(
        caseId = caseId,
        newState = newState.value,
    )
}
