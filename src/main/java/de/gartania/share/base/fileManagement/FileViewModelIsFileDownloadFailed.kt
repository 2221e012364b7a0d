package de.gartania.share.base.fileManagement

import f.b.a.c.a

internal object FileViewModelIsFileDownloadFailed : a<FileEntity, Boolean> {
  /**
   * A null entity yields false; only DOWNLOAD_FAILED status matches.
   */
  override fun apply(fileEntity: FileEntity?) =
    fileEntity != null && fileEntity.status == FileEntity.Status.DOWNLOAD_FAILED
}
