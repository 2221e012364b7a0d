/*
 * Presents a workflow step that asks for a free-text answer. It shows the current step's HTML
 * description in a web view and puts any earlier answer back into the edit field. When the screen
 * pauses, it records the time spent and then either skips or finishes the step, depending on
 * whether text was entered. Both view models come from the main activity's provider, so the
 * current step and the loaded feedback are state shared beyond this fragment. onResume stamps
 * startedAt and asks for the stored feedback. onPause reads that stamp, so each visible period
 * produces one time-tracking call followed by one skip or finish call.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.utility.ShareWebViewClient
import de.gartania.share.base.utility.getISODateTime
import de.gartania.share.base.viewmodel.TextFeedbackViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.databinding.FragmentWorkflowTextFeedbackBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

class WorkflowTextFeedbackFragment : BaseFragment() {

    /**
     * These three navigation arguments identify the step in every call to the view models.
     */
    val args: WorkflowTextFeedbackFragmentArgs by navArgs()
    private val workflowViewModel: WorkflowViewModel by mainActivityViewModelProvider()
    private val textfeedbackViewModel: TextFeedbackViewModel by mainActivityViewModelProvider()
    lateinit var databinding: FragmentWorkflowTextFeedbackBinding
    /**
     * This value is reset on every onResume, so the interval passed in onPause covers only the
     * latest visible period.
     */
    lateinit var startedAt : String

    private fun setupObservers() {
        // Binding the current step to the layout lets the screen follow whenever the shared step
        // changes.
        workflowViewModel.getCurrentStep().observe(viewLifecycleOwner, {
            databinding.workflow = it
        })

        textfeedbackViewModel.loadedFeedback.observe(viewLifecycleOwner) {
            // Null or blank loaded feedback leaves the field untouched rather than clearing
            // whatever is already there.
            if(!it.isNullOrBlank())
                databinding.etFeedback.setText(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        databinding = FragmentWorkflowTextFeedbackBinding.inflate(inflater).apply {
            workflowViewModel = this@WorkflowTextFeedbackFragment.workflowViewModel
            // The binding needs a lifecycle owner before its expressions can observe LiveData.
            lifecycleOwner = viewLifecycleOwner
        }
        setupObservers()
        return databinding.root
    }

    override fun onPause() {
        super.onPause()

        // Time is recorded before the skip or finish decision, whichever branch follows, and the
        // end stamp is the moment of pausing.
        workflowViewModel.timetrackWorkflowExecutionStep(
            args.workflowId,
            args.workflowRevisionId,
            args.stepId,
            startedAt,
            getISODateTime()
        )

        // An empty answer counts as a skipped step
        val et_feedback = databinding.etFeedback
        // Only the length is checked. An answer of a single space has length 1, so it finishes the
        // step instead of skipping it.
        if(et_feedback?.text == null || et_feedback.length() == 0) {
            workflowViewModel.skipWorkflowExecutionStep(
                args.workflowId,
                args.workflowRevisionId,
                args.stepId
            )
        } else {
            workflowViewModel.finishWorkflowExecutionStep(
                args.workflowId,
                args.workflowRevisionId,
                args.stepId,
                null,
                et_feedback.text.toString()
            )
        }
        // The shared feedback view model is scoped to the main activity and does not go away with
        // this fragment, so it is cleared after the answer has been passed on.
        textfeedbackViewModel.clear()
    }

    override fun onResume() {
        super.onResume()
        startedAt = getISODateTime()

        databinding.reDescription.apply {
          webViewClient = ShareWebViewClient(requireContext())
            loadDataWithBaseURL(
            null,
            "<body style=\"margin: 0; padding: 0\">" + workflowViewModel.getCurrentStep().value?.description,
            "text/html",
            "UTF-8",
            ""
        )
            // This scales the description text to 80 percent of the web view's default size.
            settings.textZoom = 80
        }

        // Loading is asynchronous from this fragment's point of view, and the answer reaches the
        // edit field through the loadedFeedback observer.
        textfeedbackViewModel.loadFeedback(
            args.workflowId,
            args.workflowRevisionId,
            args.stepId
        )
    }
}
