/*
 * Watches the view model's file list and, for each emitted list, calls the callback on the main
 * dispatcher with every entry whose url matches.
 */
package de.gartania.share.base.fileManagement

import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class FileViewModelObserveFileByUrl(
  private val viewModel: FileViewModel,
  private val url: String,
  private val callback: (FileEntity) -> Unit
) {

  suspend fun run() {
    // A LiveData flow does not complete on its own, so run suspends until its coroutine is
    // cancelled.
    viewModel.fileEntities.asFlow()
      .collect { fileEntities ->
        fileEntities.forEach { fileEntity ->
          if (fileEntity.url == url) {
            // Report the matching file on the main dispatcher
            GlobalScope.launch(Dispatchers.Main) {
              callback.invoke(fileEntity)
            }
          }
        }
      }
  }
}
