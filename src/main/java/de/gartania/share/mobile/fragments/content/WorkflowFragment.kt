/*
 * Runs a workflow step by step on screen. It observes the current step from WorkflowViewModel,
 * loads that step's HTML description into a WebView, and navigates the nested host
 * workflow_navigation_fragment to the fragment that matches the step's type and content type. Step
 * changes, the description panel flag and submit-menu clicks all pass through WorkflowViewModel
 * and MobileMenuViewModel, which both come from mainActivityViewModelProvider. onCreateView must
 * run first, because it assigns the binding that every later method uses. The submit menu item and
 * the back-press handler are switched on in onResume and off again in onPause.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.core.extensions.viewModelFactory
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.StepEntity.ContentType
import de.gartania.share.base.data.room.entity.StepEntity.StepType
import de.gartania.share.base.utility.ShareWebViewClient
import de.gartania.share.base.utility.fadeIn
import de.gartania.share.base.utility.fadeOut
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.WorkflowDescriptionViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentWorkflowBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WorkflowFragment  : BaseFragment() {

    /**
     * Obtained through mainActivityViewModelProvider rather than viewModels(), unlike the
     * description view model below.
     */
    private val workflowViewModel: WorkflowViewModel by mainActivityViewModelProvider()
    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val workflowDescriptionViewModel: WorkflowDescriptionViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Assigned in onCreateView; any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentWorkflowBinding

    /**
     * Handle systems "Back press" event
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Add back button listener
     */
    private fun addBackButtonListener() {
        // Drops any earlier callback first, so repeated onResume calls never leave two handlers
        // registered.
        backPressedCallback?.remove()
        // Passing this ties the callback to the fragment's lifecycle; inside the lambda the
        // receiver is the OnBackPressedCallback itself.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback unregisters itself on its first invocation, so later presses go to
            // other dispatcher handlers until onResume registers it again.
            remove()
            // Step list is open
            if (workflowViewModel.isStepListOpened()) {
                // An open step list is closed instead of leaving the workflow.
                workflowViewModel.toggleOpenAndCloseStepList()
            }
            // Otherwise leave the workflow
            else {
                // Pops the activity-level back stack, not the nested workflow host.
                mainNavController().popBackStack()
            }
        }
    }

    /**
     * Removes back button listener
     */
    private fun removeBackButtonListener() {
        backPressedCallback?.remove()
    }

    /**
     * Step type/content type pairs of steps that have no step description
     */
    val stepsWithoutStepDescription = listOf(
        StepType.FEED_BACK to ContentType.WIDGET,
        StepType.FEED_BACK to ContentType.TEXT,
        StepType.INSTRUCTION to ContentType.TEXT
    )

    /**
     * Content types of steps for which the step number/step count info is not shown
     */
    val stepsWithoutStepInfo = listOf(
        ContentType.WIDGET,
        ContentType.TEXT
    )

    /**
     * Check if a step has a description
     *
     * @param currentStep currently showed step in workflow
     * @return true if the currentStep is not one of the steps without step description
     */
    private fun hasStepDescription(currentStep: StepEntity?) = currentStep?.let {
        // Step type and content type are looked up together as a pair in the list; a null step
        // always counts as having no description.
        !((it.stepType to it.contentType) in stepsWithoutStepDescription)
    } ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model so that layout expressions can read it directly.
        viewDataBinding = FragmentWorkflowBinding.inflate(inflater, container, false).apply {
            this.workflowViewModel = this@WorkflowFragment.workflowViewModel
        }

        setHasOptionsMenu(true)

        // Observers are registered here, before the view is returned, using the fragment's view
        // lifecycle.
        setupObservers()

        return viewDataBinding.root
    }

    /**
     * Prepare view when workflow is running
     *
     * Handle visibility of texts and buttons depending on workflow status
     */
    private fun prepareViewForCurrentStep(step: StepEntity) {
        // Always hidden first; it is shown again further down only for content types outside
        // stepsWithoutStepInfo.
        viewDataBinding.clStepInfo.visibility = View.GONE

        // A new client is set for every step; its callback posts the description container's
        // measured height to the view model through a main-dispatcher coroutine on GlobalScope.
        viewDataBinding.reStepDescription.webViewClient = ShareWebViewClient(requireContext()) {
            GlobalScope.launch(Dispatchers.Main) {
                workflowViewModel.setDescriptionHeight(viewDataBinding.clStepDescription.height)
            }
        }
        // A null or blank description loads the placeholder string and closes the panel in both
        // the binding and the view model, keeping the two flags equal.
        if ((step.description.isNullOrBlank())) {
            viewDataBinding.reStepDescription.loadDataWithBaseURL(
                null,
                getString(R.string.no_additional_instruction),
                "text/html",
                "UTF-8",
                ""
            )

            viewDataBinding.showStepDescription = false
            workflowViewModel.showStepDescription(false)
        } else {
            // The description is inserted as is after a body tag with zero margin and padding, so
            // its content starts at the WebView's edge.
            viewDataBinding.reStepDescription.loadDataWithBaseURL(
                null,
                "<body style=\"margin: 0; padding: 0\">${step.description}",
                "text/html",
                "UTF-8",
                ""
            )
        }
        // A transparent WebView background lets the container's own background show through.
        viewDataBinding.reStepDescription.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.transparent_color
            )
        )
        viewDataBinding.reStepDescription.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // For example, an IMAGE, VIDEO, PDF or QR_CODE step fades the number/count info in and
        // back out, and showStepInfo is cleared in fadeOut's completion block.
        if (step.contentType !in stepsWithoutStepInfo) {
            // Show step number/step count
            viewDataBinding.showStepInfo = true
            viewDataBinding.clStepInfo.fadeIn(1000)
            viewDataBinding.clStepInfo.fadeOut(1000, 4000) {
                viewDataBinding.showStepInfo = false
            }
        }

        // These flags come straight from the step entity for the layout to use.
        viewDataBinding.stepFinished = step.stepFinished

        viewDataBinding.stepMandatory = step.mandatory
    }

    /**
     * Navigate to corresponding fragment based on
     *
     * @param stepType which represents type of step
     * @param contentType which represents content type of step
     * @param stepId id of the step
     */
    private fun navigateToStep(stepType: StepType, contentType: ContentType, stepId: Int) {
        // Pairs not listed here, such as INSTRUCTION with WIDGET, navigate nowhere, but the code
        // after the when still runs.
        when (stepType) {
            StepType.INSTRUCTION -> {
                when (contentType) {
                    // Instruction fragments take no arguments; the feedback fragments other than
                    // QR_CODE receive the workflow id, revision id and step id.
                    ContentType.TEXT -> Navigation.findNavController(
                        requireActivity(),
                        R.id.workflow_navigation_fragment
                    )
                        .navigate(WorkflowTextFragmentDirections.actionGlobalWorkflowTextFragment())
                    ContentType.IMAGE -> Navigation.findNavController(
                        requireActivity(),
                        R.id.workflow_navigation_fragment
                    )
                        .navigate(WorkflowImageInstructionFragmentDirections.actionGlobalWorkflowImageInstructionFragment())
                    ContentType.VIDEO -> Navigation.findNavController(
                        requireActivity(),
                        R.id.workflow_navigation_fragment
                    )
                        .navigate(WorkflowVideoInstructionFragmentDirections.actionGlobalWorkflowVideoInstructionFragment())
                    ContentType.PDF -> Navigation.findNavController(
                        requireActivity(),
                        R.id.workflow_navigation_fragment
                    )
                        .navigate(WorkflowPDFFragmentDirections.actionGlobalWorkflowPDFFragment())
                    else -> {
                    }
                }
            }
            StepType.FEED_BACK -> {
                when (contentType) {
                    ContentType.IMAGE -> Navigation.findNavController(
                        requireActivity(),
                        R.id.workflow_navigation_fragment
                    )
                        .navigate(
                            WorkflowPhotoFeedbackFragmentDirections.actionGlobalWorkflowPhotoFeedbackFragment(
                                workflowViewModel.currentWorkflowId,
                                workflowViewModel.currentWorkflowRevisionId,
                                stepId
                            )
                        )
                    ContentType.TEXT -> Navigation.findNavController(
                        requireActivity(),
                        R.id.workflow_navigation_fragment
                    )
                        .navigate(
                            WorkflowTextFeedbackFragmentDirections.actionGlobalWorkflowTextFeedbackFragment(
                                workflowViewModel.currentWorkflowId,
                                workflowViewModel.currentWorkflowRevisionId,
                                stepId
                            )
                        )
                    ContentType.WIDGET -> Navigation.findNavController(
                        requireActivity(),
                        R.id.workflow_navigation_fragment
                    )
                        .navigate(
                            WorkflowOptionFeedbackFragmentDirections.actionGlobalWorkflowOptionFeedbackFragment(
                                workflowViewModel.currentWorkflowId,
                                workflowViewModel.currentWorkflowRevisionId,
                                stepId
                            )
                        )
                    ContentType.QR_CODE -> {
                        Navigation.findNavController(
                            requireActivity(),
                            R.id.workflow_navigation_fragment
                        )
                            .navigate(
                                WorkflowQRCodeFeedbackFragmentDirections.actionGlobalWorkflowQRCodeFeedbackFragment()
                            )
                    }
                    else -> {
                    }
                }
            }
        }
        // Reads the view model's current step rather than the parameters; a FEED_BACK/TEXT step,
        // for example, gives hasStepDescription false, so disableDescription becomes true.
        viewDataBinding.disableDescription = !hasStepDescription(workflowViewModel.getCurrentStep().value)

        // Requests the execution status of the current workflow and revision after each
        // navigation.
        workflowViewModel.getWorkflowExecutionStatus(
            workflowViewModel.currentWorkflowId,
            workflowViewModel.currentWorkflowRevisionId
        )

        // When this is reached from the current-step observer, prepareViewForCurrentStep has
        // already started this same fade for the step.
        if (contentType !in stepsWithoutStepInfo) {
            // Show step number/step count
            viewDataBinding.showStepInfo = true
            viewDataBinding.clStepInfo.fadeIn(1000)
            viewDataBinding.clStepInfo.fadeOut(1000, 4000) {
                viewDataBinding.showStepInfo = false
            }
        }

        // The submit item becomes visible whenever a step has been navigated to, including a
        // return from the submit screen.
        menuViewModel.setSubmitWorkflowMenuItemVisible(true)
    }

    /**
     * Setup click listeners of the step controls
     */
    private fun setupButtons() {
        // Steps without a description, and a null current step, always force the panel closed
        // instead of toggling it.
        viewDataBinding.tvStepDescription.setOnClickListener {
            // Open step description if we have a step description
            if (hasStepDescription(workflowViewModel.getCurrentStep().value)) {
                // An unset flag counts as false, so the first tap on a step with a description
                // opens the panel.
                viewDataBinding.showStepDescription =
                    !(viewDataBinding.showStepDescription ?: false)
            } else {
                viewDataBinding.showStepDescription = false
            }

            val stepEntity = workflowViewModel.getCurrentStep().value

            // A null step gives a null content type, which is not in the list, so the info is
            // still faded in.
            if (stepEntity?.contentType !in stepsWithoutStepInfo) {
                // Show step number/step count
                viewDataBinding.showStepInfo = true
                viewDataBinding.clStepInfo.fadeIn(1000)
                viewDataBinding.clStepInfo.fadeOut(1000, 4000) {
                    viewDataBinding.showStepInfo = false
                }
            }

            // Mirrors the resulting flag into the view model, whose stepDescriptionVisible
            // observer writes it back to the binding.
            workflowViewModel.showStepDescription(viewDataBinding.showStepDescription ?: false)
        }

        viewDataBinding.ivCloseStepDescription.setOnClickListener {
            viewDataBinding.showStepDescription = false
            workflowViewModel.showStepDescription(false)
        }

        viewDataBinding.tvStepList.setOnClickListener {
            // Set current step as last opened step value
            workflowViewModel.setLastOpenedStep(workflowViewModel.getCurrentStep().value!!)

            // Uses the activity-level controller, so this fragment pauses and its back callback is
            // removed.
            mainNavController().navigate(
                WorkflowFragmentDirections.actionGlobalWorkflowStepsFragment()
            )
        }

        // The description panel is closed before the view model is asked to change the step.
        viewDataBinding.ivNextStep.setOnClickListener {
            viewDataBinding.showStepDescription = false
            workflowViewModel.showStepDescription(false)
            workflowViewModel.navigateToNextStep()
        }

        viewDataBinding.ivPreviousStep.setOnClickListener {
            viewDataBinding.showStepDescription = false
            workflowViewModel.showStepDescription(false)
            workflowViewModel.navigateToPreviousStep()
        }
    }

    private fun setupObservers() {
        // While the report preview flag is true, one emission is consumed only to reset that flag,
        // with no rendering or navigation; later emissions are handled normally.
        workflowViewModel.getCurrentStep().observe(viewLifecycleOwner, { step ->
            if (workflowViewModel.workflowReportPreviewOpen.value == true) {
                workflowViewModel.setWorkflowReportPreviewOpen(false)
            } else {
                // Only react on workflow steps, *NOT* workflow reportPreview
                prepareViewForCurrentStep(step)

                navigateToStep(step.stepType, step.contentType, step.id)
            }
        })

        // Observe click on submit workflow button from the menu
        menuViewModel.onClickSubmitWorkflowMenuItemEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Despite its name, this is the NavController of the nested workflow host.
                val navBackStackEntry =
                    Navigation.findNavController(requireActivity(), R.id.workflow_navigation_fragment)
                navBackStackEntry.apply {
                    // Check if workflowSubmitFragment is already active
                    if (currentDestination?.id == R.id.workflowSubmitFragment) {
                        // A second submit click while the submit fragment is showing returns to
                        // the current step's fragment.
                        workflowViewModel.getCurrentStep().value?.let {
                            navigateToStep(it.stepType, it.contentType, it.id)
                        }
                    } else {
                        // Otherwise the step routine is ended and the description is closed and
                        // disabled before the submit fragment opens.
                        workflowViewModel.endStepRoutine()
                        // Hide step description
                        viewDataBinding.disableDescription = true
                        viewDataBinding.showStepDescription = false
                        workflowViewModel.showStepDescription(false)

                        navigate(
                            WorkflowSubmitFragmentDirections.actionGlobalWorkflowSubmitFragment()
                        )
                    }
                }
            }
        )

        // Keeps the binding flag in step with the view model, including after the view is
        // recreated.
        workflowViewModel.stepDescriptionVisible.observe(viewLifecycleOwner, {
            viewDataBinding.showStepDescription = it
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so that LiveData used in the layout's binding expressions updates the views.
        viewDataBinding.lifecycleOwner = this@WorkflowFragment.viewLifecycleOwner
        setupButtons()
    }

    override fun onPause() {
        super.onPause()
        // Hides the submit item and removes the back callback while the fragment is not in the
        // foreground.
        menuViewModel.setSubmitWorkflowMenuItemVisible(false)
        // Remove backpressed listener, since we are navigating away from this fragment
        removeBackButtonListener()
    }

    override fun onResume() {
        super.onResume()

        // The title comes from the current workflow's name, or null if none is loaded; the cast
        // throws if the host activity is not MainActivity.
        menuViewModel.setSubmitWorkflowMenuItemVisible(true)
        // Update title dynamically on resume
        (requireActivity() as MainActivity).supportActionBar?.title =
            workflowViewModel.currentWorkflow.value?.name

        // Registers the back callback again on every resume, since each back press removes it.
        addBackButtonListener()
    }
}
