/*
 * Inserts a file entry through the view model's use case. On success it reads the entry back by
 * its url, so the callback gets the stored entry; an insert error goes to the callback directly.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.core.Either

internal class FileViewModelInsertFileEntity(
  private val viewModel: FileViewModel,
  private val fileEntity: FileEntity,
  private val callback: (Either<FileEntity?>) -> Unit
) {

  suspend fun run() {
    val insertFileEntityFromLocalDBEither =
      viewModel.insertFileToDBUseCase.invoke(fileEntity)

    when (insertFileEntityFromLocalDBEither) {
      is Either.Success -> {
        viewModel.getFileEntityByUrl(insertFileEntityFromLocalDBEither.data.url!!, callback)
      }
      is Either.Error -> {
        callback.invoke(insertFileEntityFromLocalDBEither)
      }
    }
  }
}
