/*
 * Predicate that is true only for a non-null file whose status is not downloaded.
 */
package de.gartania.share.base.fileManagement

import androidx.arch.core.util.Function

internal object FileViewModelIsFileNotDownloaded : Function<FileEntity, Boolean> {
  override fun apply(fileEntity: FileEntity?) =
    fileEntity != null && fileEntity.status == FileEntity.Status.NOT_DOWNLOADED
}
