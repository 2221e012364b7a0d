package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseEntity
import f.q.p0
import n.c.c.c as KoinComponent

class GetCasesFromDBUseCase : IPaginatedDBDataLoader<CaseEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    /**
     * Returns every stored case, without filtering by product and without a network call.
     */
    override operator fun invoke(): p0<Int, CaseEntity> {
        return database.caseDao().getAll()
    }
}
