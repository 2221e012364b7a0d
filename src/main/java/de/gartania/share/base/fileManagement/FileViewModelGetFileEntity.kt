/*
 * Resolves a document's attachment to a stored file entry and reports it through the callback. A
 * found entry or a lookup error is passed on as is. A successful but empty lookup builds an entry
 * from the document and product id and hands it to the view model's insert step.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.utility.createFileEntity
import kotlinx.coroutines.CoroutineScope

internal class FileViewModelGetFileEntity(
  private val viewModel: FileViewModel,
  private val documentEntity: DocumentEntity,
  private val callback: (Either<FileEntity?>) -> Unit,
  private val productId: Int,
  private val coroutineScope: CoroutineScope
) {

  suspend fun run() {
    val attachment = documentEntity.attachment

    val fileEntityEitherFromDB = viewModel.getFileFromDBUseCase.invoke(attachment!!)

    if (fileEntityEitherFromDB is Either.Error) {

      callback.invoke(fileEntityEitherFromDB)

      return
    }

    if (fileEntityEitherFromDB is Either.Success) {
      if (fileEntityEitherFromDB.data != null) {
        callback.invoke(fileEntityEitherFromDB)

        return
      }

      // Not stored locally yet: create the entry and report it once inserted
      val fileEntityToInsertIntoDB = documentEntity.createFileEntity(productId)

      // The same callback is passed on, so the caller gets its result later from the insert path,
      // not here.
      viewModel.insertFileEntityIntoDB(coroutineScope, fileEntityToInsertIntoDB, callback)
    }
  }
}
