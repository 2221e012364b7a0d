package de.gartania.share.base.fileManagement

import f.b.a.c.a

internal object FileViewModelIsFileDownloaded : a<FileEntity, Boolean> {
  /**
   * A null entity yields false; progress is not checked here.
   */
  override fun apply(fileEntity: FileEntity?) =
    fileEntity != null && fileEntity.status == FileEntity.Status.DOWNLOADED
}
