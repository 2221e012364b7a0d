package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseEntity
import f.q.p0
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetFilteredAssignableCasesFromDBUseCase : IPaginatedDBDataLoader<CaseEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    /**
     * Returns every stored case; neither a call nor a search term filters it here.
     */
    override fun invoke(): p0<Int, CaseEntity> = database.caseDao().getAll()
}
