package de.gartania.share.base.fileManagement

import f.b.a.c.a

internal object FileViewModelIsFileUploaded : a<FileEntity, Boolean> {
  /**
   * UPLOAD_FAILED also counts as uploaded here; null yields false.
   */
  override fun apply(fileEntity: FileEntity?) =
    fileEntity != null &&
      (fileEntity.status == FileEntity.Status.UPLOADED || fileEntity.status == FileEntity.Status.UPLOAD_FAILED)
}
