/*
 * Checks scanned QR codes against the current workflow step. It borrows the scanner view model
 * from the main navigation host's primary fragment and sets it up for workflow scanning. Each
 * decoded code is compared with the step's contentText: a match finishes the step and shows a
 * success result, while anything else skips the step and shows a failure; both cases then update
 * the workflow status. Rescan events skip the step and arm the scanner again. onResume and onPause
 * start and stop scanning and step execution together.
 */
package de.gartania.share.mobile.fragments.content

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.findNavController

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.utility.ShareBarcodeResult
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.ShareScannerViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentWorkflowQrcodeFeedbackBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkflowQRCodeFeedbackFragment : BaseFragment() {

  /**
   * Assigned in onCreateView; onActivityCreated depends on that having already happened.
   */
  lateinit var viewDataBinding: FragmentWorkflowQrcodeFeedbackBinding

  private val authViewModel: AuthViewModel by sharedViewModel()
  /**
   * sharedViewModel is activity-scoped, so other fragments in the same activity see this state.
   */
  private val workflowViewModel: WorkflowViewModel by sharedViewModel()

  // Scoped to the primary fragment of the main navigation host
  private val shareScannerViewModel: ShareScannerViewModel by lazy {
    // Resolved lazily on first use, which is the binding setup in onCreateView. Either !! throws
    // NullPointerException if the host fragment or its primary navigation fragment is missing.
    requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.getViewModel<ShareScannerViewModel>()
  }

  private fun addBackButtonListener() {
    // Registered with this fragment as owner, so the callback is active only while the fragment is
    // started.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      shareScannerViewModel.onFinish()
      requireActivity().findNavController(R.id.navigation_fragment).navigateUp()
    }
  }

  private fun observeLiveData() {
    // The scanner is configured before the observers are attached.
    shareScannerViewModel.setVisibilityOfScanInstruction(false)
    shareScannerViewModel.setScannerType(ShareScannerViewModel.ScannerType.WORKFLOW)
    shareScannerViewModel.shareBarcodeResult.observe(viewLifecycleOwner, Observer {
      // Null results are ignored.
      it?.let {
        // Scanning is turned off first, so no other code is decoded while this one is judged; the
        // rescan handler turns it back on.
        shareScannerViewModel.enableScanning(false)
        shareScannerViewModel.showBarcodeResultBitmap()

        // Both checks must pass. With step contentText "A1", a WORKFLOW code "A1" finishes the
        // step, while "B2" or any non-workflow type skips it. step.value!! throws if there is no
        // current step.
        if (it.shareBarcodeType == ShareBarcodeResult.ShareBarcodeType.WORKFLOW &&
            it.workflowCode == workflowViewModel.getCurrentStep().let { step -> step.value!!.contentText }) {
          workflowViewModel.finishWorkflowExecutionStep(contentText = it.workflowCode)
          shareScannerViewModel.showCorrectQRCodeScanResult()
        } else {
          workflowViewModel.skipWorkflowExecutionStep()
          shareScannerViewModel.showWrongQRCodeScanResult()
        }
        workflowViewModel.updateWorkflowExecutionStatus()
      }
    })
    // The value emitted by rescan is not used; each event skips the step.
    shareScannerViewModel.rescan.observe(viewLifecycleOwner, Observer {
      workflowViewModel.skipWorkflowExecutionStep()
      workflowViewModel.updateWorkflowExecutionStatus()
      // the scanner decodes one code a time: arm it again for the next one
      shareScannerViewModel.setScanEvent(ShareScannerViewModel.ScanEvent.RESUME)
    })
  }

  private fun setRequestCameraPermission() {
    // The lambda is stored on the shared view model so the scanner can ask for permission through
    // this fragment; request code 101 is not checked in onRequestPermissionsResult.
    shareScannerViewModel.requestCameraPermission = {
      requestPermissions(arrayOf(Manifest.permission.CAMERA), 101)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Set here, after onCreateView has assigned viewDataBinding.
    viewDataBinding.lifecycleOwner = viewLifecycleOwner
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    viewDataBinding = FragmentWorkflowQrcodeFeedbackBinding.inflate(inflater, container, false).apply {
      workflowViewModel = this@WorkflowQRCodeFeedbackFragment.workflowViewModel
      shareScannerViewModel = this@WorkflowQRCodeFeedbackFragment.shareScannerViewModel
    }

    // The permission hook and observers are set up before scannerView.set receives the view model.
    setRequestCameraPermission()
    observeLiveData()
    addBackButtonListener()
    viewDataBinding.scannerView.set(viewLifecycleOwner, shareScannerViewModel, authViewModel)
    setHasOptionsMenu(true)
    return viewDataBinding.root
  }

  override fun onPause() {
    super.onPause()
    // Pauses scanning through the event and directly on the scanner view, then stops step
    // execution; onResume restarts both.
    shareScannerViewModel.setScanEvent(ShareScannerViewModel.ScanEvent.PAUSE)
    viewDataBinding.scannerView.shareScannerViewBinding.scanner.pause()
    workflowViewModel.stopStepExecution()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
      grantResults: IntArray) {
    for (i in permissions.indices) {
      // Any one granted entry sets the permission to true; a denial leaves it as it was.
      if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        shareScannerViewModel.setCameraPermission(true)
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onResume() {
    super.onResume()
    // Scanning resumes only through the event; the scanner view is not resumed directly here.
    shareScannerViewModel.setScanEvent(ShareScannerViewModel.ScanEvent.RESUME)
    workflowViewModel.startStepExecution()
  }
}
