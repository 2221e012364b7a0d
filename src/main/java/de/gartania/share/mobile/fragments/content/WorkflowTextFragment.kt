/*
 * Shows the current workflow step as a title plus an HTML description rendered in a WebView,
 * redrawing both whenever the shared workflow view model emits a new step. The binding is inflated
 * first, then an observer tied to the view's lifecycle is attached, and that observer writes into
 * the binding on every emission.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.utility.ShareWebViewClient
import de.gartania.share.base.viewmodel.TextViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.databinding.FragmentWorkflowTextBinding
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class WorkflowTextFragment : Fragment() {
    private lateinit var viewDataBinding: FragmentWorkflowTextBinding
    // View models are scoped to the hosting activity and resolved lazily on first use
    private val workflowViewModel: WorkflowViewModel by lazy {
        getKoin().getViewModel(requireActivity(), WorkflowViewModel::class)
    }
    private val textViewModel: TextViewModel by lazy {
        getKoin().getViewModel(requireActivity(), TextViewModel::class)
    }
    lateinit var startedAt: String

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before setupObservers runs, since the observer callback
        // reads viewDataBinding and would fail on an unassigned lateinit property.
        viewDataBinding = FragmentWorkflowTextBinding.inflate(inflater, container, false)
        setupObservers()
        return viewDataBinding.root
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view gets its own observer instead of an extra one.
        workflowViewModel.getCurrentStep().observe(viewLifecycleOwner, Observer<StepEntity> { step ->
            viewDataBinding.tvTitle.text = step.name
            // The description is used as raw HTML: a description of "<p>Hi</p>" produces a body
            // with zero margin and padding that wraps that paragraph, so content sits flush
            // against the WebView edges.
            val html =
                    "<body style=\"margin: 0; padding: 0\">" + step.description
            // A new ShareWebViewClient is set on each emission, before the page is loaded, so page
            // handling goes through that client.
            viewDataBinding.reDescription.webViewClient =
                    ShareWebViewClient(requireContext())
            viewDataBinding.reDescription.loadDataWithBaseURL(
                    null,
                    html,
                    "text/html",
                    "UTF-8",
                    ""
            )
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
