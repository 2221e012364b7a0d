package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseEntity
import f.q.p0
import n.c.c.c as KoinComponent

class GetCasesForProductFromDBUseCase : IPaginatedDBDataLoader<CaseEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    var linkedCases: Array<CaseEntity>? = null

    override operator fun invoke(): p0<Int, CaseEntity> {
        // A null or empty linkedCases gives an empty id list, so the query receives no ids.
        val caseIds = (linkedCases?.map { caseEntity -> caseEntity.id }) ?: emptyList()
        return database.caseDao().getCasesByIds(caseIds)
    }
}
