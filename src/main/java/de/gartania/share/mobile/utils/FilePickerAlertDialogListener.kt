package de.gartania.share.mobile.utils

import android.net.Uri
import androidx.fragment.app.Fragment
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.mobile.R

/**
 * What the file picker of a case's documents does with the picked file: it is uploaded into the
 * folder the document list shows. Both view models are the ones of the case navigation graph, as
 * in the documents screen.
 */
fun filePickerAlertDialogListener(fragment: Fragment): (Uri) -> Unit = { uri ->
    val casesViewModel: CasesViewModel by fragment.navGraphViewModelProvider(R.id.case_navigation_graph)
    val fileViewModel: FileViewModel by fragment.navGraphViewModelProvider(R.id.case_navigation_graph)
    // Nothing is uploaded while no folder of the case is shown.
    casesViewModel.currentCaseDocumentNavDirection.value?.let { direction ->
        fileViewModel.uploadCaseDocumentFile(fragment.requireContext(), direction.caseId, direction.path, uri)
    }
}
