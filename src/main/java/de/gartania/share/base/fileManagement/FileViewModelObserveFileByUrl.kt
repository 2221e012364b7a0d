package de.gartania.share.base.fileManagement

import androidx.lifecycle.j_2
import kotlinx.coroutines.f_2
import kotlinx.coroutines.h1
import kotlinx.coroutines.w0

internal class FileViewModelObserveFileByUrl(
  private val viewModel: FileViewModel,
  private val url: String,
  private val callback: (FileEntity) -> Unit
) {

  /**
   * Each emitted list re-reports every entry with a matching url, even when it is unchanged, and
   * once for each duplicate.
   */
  suspend fun run() {
    j_2.a(viewModel.fileEntities)
      .collect { fileEntities ->
        fileEntities.forEach { fileEntity ->
          if (fileEntity.url == url) {
            // Report the matching file on the main dispatcher
            f_2.b(h1, w0.c()) {
              callback.invoke(fileEntity)
            }
          }
        }
      }
  }
}
