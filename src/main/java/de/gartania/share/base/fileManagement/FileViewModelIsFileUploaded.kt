/*
 * True for a non-null file whose status is uploaded or upload failed, so either upload outcome
 * gives true.
 */
package de.gartania.share.base.fileManagement

import androidx.arch.core.util.Function

internal object FileViewModelIsFileUploaded : Function<FileEntity, Boolean> {
  override fun apply(fileEntity: FileEntity?) =
    fileEntity != null &&
      (fileEntity.status == FileEntity.Status.UPLOADED || fileEntity.status == FileEntity.Status.UPLOAD_FAILED)
}
