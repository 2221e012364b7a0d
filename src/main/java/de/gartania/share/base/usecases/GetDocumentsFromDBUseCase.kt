/*
 * Returns the documents DAO's getAll query from the Koin-injected ShareDatabase as the
 * database-side DocumentEntity loader.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.DocumentEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetDocumentsFromDBUseCase : IPaginatedDBDataLoader<DocumentEntity>, KoinComponent {
  val database by inject<ShareDatabase>()
  override fun invoke() = database.documentsDao().getAll()
}
