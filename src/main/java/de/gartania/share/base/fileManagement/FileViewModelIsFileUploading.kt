/*
 * True only for a non-null file in uploading status with progress 1 to 99; 0 or 100 gives false.
 */
package de.gartania.share.base.fileManagement

import androidx.arch.core.util.Function

internal object FileViewModelIsFileUploading : Function<FileEntity, Boolean> {
  override fun apply(fileEntity: FileEntity?) =
    fileEntity != null && fileEntity.status == FileEntity.Status.UPLOADING && fileEntity.progress in 1..99
}
