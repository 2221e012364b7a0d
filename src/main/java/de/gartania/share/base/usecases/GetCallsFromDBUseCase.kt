/*
 * Gives a paginated DB loader the full call table, read through the call DAO of the Koin-injected
 * database, with no arguments.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCallsFromDBUseCase : IPaginatedDBDataLoader<CallEntity>,
    KoinComponent {

    private val database: ShareDatabase by inject()

    override fun invoke() = database.callDao().getAll()
}
