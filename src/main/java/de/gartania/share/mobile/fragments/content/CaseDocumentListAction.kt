package de.gartania.share.mobile.fragments.content

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.CaseDocumentEntity
import de.gartania.share.base.usecases.DeleteCaseDocumentAPIUseCase
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.utils.navGraphViewModelProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * What a long click on a document of a case's document list does: an editable document can be
 * deleted from the folder the list shows. The list reloads on the back end's documentDeleted
 * message; a failed deletion goes to the error event of the case navigation graph's view model.
 */
fun caseDocumentListAction(
    fragment: Fragment,
    direction: CasesViewModel.CaseDocumentNavDirection
): (CaseDocumentEntity) -> Boolean = { caseDocument ->
    if (caseDocument.isEditable) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(caseDocument.content.name)
            .setItems(arrayOf(fragment.getString(R.string.delete))) { _, _ ->
                val casesViewModel: CasesViewModel by fragment.navGraphViewModelProvider(R.id.case_navigation_graph)
                val deleteCaseDocumentAPIUseCase: DeleteCaseDocumentAPIUseCase by fragment.inject()
                fragment.lifecycleScope.launch {
                    val result = deleteCaseDocumentAPIUseCase(direction.caseId, direction.path, caseDocument.id)
                    if (result is Either.Error) {
                        casesViewModel._errorEvent.postValue(Event(result.exception))
                    }
                }
            }
            .show()
    }
    caseDocument.isEditable
}
