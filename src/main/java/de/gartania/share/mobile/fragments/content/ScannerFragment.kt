/*
 * Base screen for QR scanning that inflates the scanner layout and binds the shared scanner view
 * model, together with the auth view model, to the scanner view. onCreateView runs its setup in a
 * fixed order, and subclasses plug in through setScannerViewModel, setupChildFragment, the menu
 * types and the back behaviour. onResume registers both menus and sends RESUME, while onPause
 * sends PAUSE and pauses the scanner widget. Both the back press and navigate call onFinish on the
 * view model before leaving.
 */
package de.gartania.share.mobile.fragments.content

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.MenuTypeLeft
import de.gartania.share.base.viewmodel.MenuTypeRight
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.ShareScannerViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentScannerBinding
import de.gartania.share.mobile.utils.QRCodeScanResultDialog
import de.gartania.share.mobile.utils.mainNavController
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import de.gartania.share.mobile.utils.getViewModel

abstract class ScannerFragment : BaseFragment() {

    lateinit var viewDataBinding: FragmentScannerBinding

    // Scoped to the primary fragment of the main navigation host
    val shareScannerViewModel: ShareScannerViewModel by lazy {
        // Both lookups use !!, so the first access throws if the navigation host or its primary
        // fragment is missing; setRequestCameraPermission in onCreateView is the first access.
        val navigationFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
        val primaryFragment = navigationFragment.childFragmentManager.primaryNavigationFragment!!
        getKoin().getViewModel(primaryFragment, ShareScannerViewModel::class, null, null)
    }

    /**
     * Scoped to the activity, so every fragment in that activity shares the same left and right
     * menu models.
     */
    val menuViewModelLeft: MenuViewModelLeft by lazy {
        getKoin().getViewModel(requireActivity(), MenuViewModelLeft::class, null, null)
    }

    val menuViewModelRight: MenuViewModelRight by lazy {
        getKoin().getViewModel(requireActivity(), MenuViewModelRight::class, null, null)
    }

    val authViewModel: AuthViewModel by inject()

    lateinit var resultDialog: QRCodeScanResultDialog

    abstract fun setScannerViewModel(viewModel: ShareScannerViewModel)

    /**
     * Registered in a property initializer so it exists before the fragment starts; a denial
     * leaves the permission flag untouched.
     */
    private val cameraResultLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            shareScannerViewModel.setCameraPermission(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentScannerBinding.inflate(inflater, container, false)

        // Installs the permission request before scannerView.set binds the view model, so the view
        // model can already ask for the camera when it is bound.
        setRequestCameraPermission()
        setScannerViewModel(shareScannerViewModel)
        setupChildFragment()
        addBackButtonListener()
        // resultDialog is lateinit and assigned only here, so reading it before onCreateView
        // throws.
        setQRCodeScanResultDialog()

        viewDataBinding.scannerView.set(viewLifecycleOwner, shareScannerViewModel, authViewModel)
        setHasOptionsMenu(true)
        return viewDataBinding.root
    }

    open fun setupChildFragment() {
        // Do nothing
    }

    override fun onPause() {
        // PAUSE is sent before the widget pauses and before super.onPause runs.
        shareScannerViewModel.setScanEvent(ShareScannerViewModel.ScanEvent.PAUSE)
        viewDataBinding.scannerView.shareScannerViewBinding.scanner.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        menuViewModelLeft.registerMenu(leftMenuType())
        menuViewModelRight.registerMenu(rightMenuType())
        // RESUME is sent only after both menus are registered for this screen.
        shareScannerViewModel.setScanEvent(ShareScannerViewModel.ScanEvent.RESUME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the binding observe LiveData with the view lifecycle rather than the fragment
        // lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    open fun setOnBackPressedCallback() {
        requireActivity().findNavController(R.id.navigation_fragment).navigateUp()
    }

    open fun leftMenuType(): MenuTypeLeft {
        return MenuTypeLeft.ShareScanner
    }

    open fun rightMenuType(): MenuTypeRight {
        return MenuTypeRight.ShareScanner
    }

    private fun addBackButtonListener() {
        // Tied to this fragment's lifecycle, so the dispatcher removes it when the fragment is
        // destroyed; onFinish runs before the overridable navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            shareScannerViewModel.onFinish()
            setOnBackPressedCallback()
        }
    }

    private fun setQRCodeScanResultDialog() {
        // The cast throws ClassCastException if the host activity is not MainActivity.
        resultDialog = QRCodeScanResultDialog(requireContext(), viewLifecycleOwner, (requireActivity() as MainActivity).binding.container)
    }

    private fun setRequestCameraPermission() {
        shareScannerViewModel.requestCameraPermission = { cameraResultLauncher.launch(Manifest.permission.CAMERA) }
    }

    fun enableScanning() {
        // Resume scanning
        shareScannerViewModel.enableScanning(true)
    }

    fun disableScanning() {
        // Pause scanning
        shareScannerViewModel.enableScanning(false)
    }

    fun navigate(directions: NavDirections) {
        // Mirrors the back path, finishing the scanner session before the main nav controller
        // leaves the screen.
        shareScannerViewModel.onFinish()
        mainNavController().navigate(directions)
    }
}
