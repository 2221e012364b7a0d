/*
 * Holds the workflow, PDF and left and right menu view models, records when the fragment last
 * resumed, and can ask the user for external storage read and write permissions. The workflow view
 * model is created lazily through viewModels with the factory from getViewModelFactory. The other
 * three come from the mainContentViewModelProvider and mainActivityViewModelProvider delegates.
 * The permission launcher is registered when the fragment is constructed, before any request can
 * be made.
 */
package de.gartania.share.mobile.fragments.content

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import de.gartania.share.base.core.extensions.getViewModelFactory
import de.gartania.share.base.utility.getISODateTime
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.PDFViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider

class PDFFragment : Fragment() {

    private val workflowViewModel: WorkflowViewModel by viewModels { getViewModelFactory() }

    private val pdfViewModel: PDFViewModel by mainContentViewModelProvider()

    private val menuViewModelLeft: MenuViewModelLeft by mainActivityViewModelProvider()

    private val menuViewModelRight: MenuViewModelRight by mainActivityViewModelProvider()

    /**
     * Stays unset until the first onResume, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startedAt: String

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; the empty callback ignores whether the user granted the permission.
     */
    private val externalStorageResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Checks read and write access separately and launches a request only for each one that is not
     * granted, so with both missing the launcher is called twice in a row.
     */
    private fun requestStoragePermisisons() {
        val hasReadPerm =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        val hasWritePerm =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        if (hasReadPerm != PackageManager.PERMISSION_GRANTED) {
            externalStorageResultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (hasWritePerm != PackageManager.PERMISSION_GRANTED) {
            externalStorageResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

        // Overwritten on every resume, so it always holds the time of the latest resume, not the
        // first.
        startedAt = getISODateTime()
    }

    private fun setOnClickListener() {


    }

}
