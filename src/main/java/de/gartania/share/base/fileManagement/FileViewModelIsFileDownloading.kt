package de.gartania.share.base.fileManagement

import f.b.a.c.a

internal object FileViewModelIsFileDownloading : a<FileEntity, Boolean> {
  /**
   * Progress 0 or 100 yields false even with DOWNLOADING status.
   */
  override fun apply(fileEntity: FileEntity?) =
    fileEntity != null && fileEntity.status == FileEntity.Status.DOWNLOADING && fileEntity.progress in 1..99
}
