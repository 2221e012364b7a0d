package de.gartania.share.base.fileManagement

import f.b.a.c.a

internal object FileViewModelIsFileNotDownloaded : a<FileEntity, Boolean> {
  /**
   * A null entity yields false; only NOT_DOWNLOADED status matches.
   */
  override fun apply(fileEntity: FileEntity?) =
    fileEntity != null && fileEntity.status == FileEntity.Status.NOT_DOWNLOADED
}
