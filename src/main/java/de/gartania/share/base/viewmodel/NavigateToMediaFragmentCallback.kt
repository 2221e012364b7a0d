package de.gartania.share.base.viewmodel

import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.utility.createFileEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Callback to navigate to Media fragment; if the given file entity is null, it inserts a file entity
 * for the document into the database and retries the navigation afterwards
 */
internal class NavigateToMediaFragmentCallback(private val viewModel: ProductsViewModel,
                                          private val scope: CoroutineScope,
                                          private val document: DocumentEntity,
                                          private val productId: Int?): (FileEntity?) -> Unit{
    override fun invoke(fileEntity: FileEntity?) {
        fileEntity?.let{
            // postValue allows calling off the main thread; only the last value posted before
            // dispatch is delivered.
            viewModel._navigateToMediaFragment.postValue(Event(it))
        } ?: run{
            // There is no file entity yet, so insert one built from the document and product id,
            // then repeat the navigation once the insert callback runs.
            viewModel.insertProductDocumentFile(scope, document.createFileEntity(productId)) {
                viewModel.setNavigateToMediaFragment(scope, productId, document)
            }
        }
    }
}
