/*
 * Gives paged access to case types by forwarding page and pageSize unchanged to CaseTypesService.
 * Koin injects the service lazily on first use, and the repository adds no mapping or caching.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.CaseTypeEntity
import de.gartania.share.base.data.service.CaseTypesService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CaseTypeRepository : KoinComponent {
    val caseTypesService: CaseTypesService by inject()

    suspend fun getCaseTypes(
        page: Int,
        pageSize: Int
    ): Page<CaseTypeEntity> = caseTypesService.getCaseTypes(
        page = page,
        pageSize = pageSize
    )
}
