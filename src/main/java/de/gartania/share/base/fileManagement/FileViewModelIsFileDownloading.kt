/*
 * True only for a non-null file in downloading status with progress 1 to 99; 0 or 100 gives false.
 */
package de.gartania.share.base.fileManagement

import androidx.arch.core.util.Function

internal object FileViewModelIsFileDownloading : Function<FileEntity, Boolean> {
  override fun apply(fileEntity: FileEntity?) =
    fileEntity != null && fileEntity.status == FileEntity.Status.DOWNLOADING && fileEntity.progress in 1..99
}
