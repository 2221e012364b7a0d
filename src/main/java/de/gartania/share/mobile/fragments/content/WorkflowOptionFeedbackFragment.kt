/*
 * Shows one workflow step's description and builds one option row per widget content entry, where
 * the user picks a single option or several and may type feedback for each. The rows are stored in
 * `options`, which is rebuilt on every resume. After the rows are built, `onResume` asks
 * `ChoiceFeedbackViewModel` for earlier choices. The observer registered in `onCreateView` then
 * checks the rows whose names match and fills in their text. On stop, the checked rows become
 * `WidgetDataEntity` values, and the step is either skipped or finished through
 * `WorkflowViewModel`.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import de.gartania.share.base.data.room.entity.WidgetContentEntity
import de.gartania.share.base.data.room.entity.WidgetDataEntity
import de.gartania.share.base.data.room.entity.WidgetEntity
import de.gartania.share.base.utility.ShareWebViewClient
import de.gartania.share.base.viewmodel.ChoiceFeedbackViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.databinding.FragmentWorkflowOptionFeedbackBinding
import de.gartania.share.mobile.databinding.WorkflowOptionFeedbackBinding
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class WorkflowOptionFeedbackFragment : Fragment() {
    /**
     * Identifies the workflow, revision and step that the loaded choices and the saved result
     * belong to.
     */
    val args: WorkflowOptionFeedbackFragmentArgs by navArgs()

    // Shared with the hosting activity
    private val workflowViewModel: WorkflowViewModel by lazy {
        getKoin().getViewModel(requireActivity(), WorkflowViewModel::class, null, null)
    }
    private val optionFeedbackViewModel: ChoiceFeedbackViewModel by lazy {
        // Scoped to this fragment, unlike `workflowViewModel`.
        getKoin().getViewModel(this, ChoiceFeedbackViewModel::class, null, null)
    }

    lateinit var databinding: FragmentWorkflowOptionFeedbackBinding
    /**
     * Holds one binding per row, in container order. The loaded-choice observer, the radio click
     * handler and `onStop` all read it.
     */
    private var options: MutableList<WorkflowOptionFeedbackBinding> = mutableListOf()

    private fun setupObservers() {
        // For each loaded choice, checks every row with the same name and sets its feedback text,
        // using an empty string when the text is null.
        optionFeedbackViewModel.loadedChoices.observe(viewLifecycleOwner, Observer { entityEvent ->
            entityEvent.peekContent().forEach {
                options.forEach { binding ->
                    if(binding.name == it.name) {
                        binding.isChecked = true
                        binding.etFeedback.text = Editable.Factory.getInstance().newEditable(it.text ?: "")
                    }
                }
            }
        })
    }

    /**
     * Inflates a row for one content entry, sets its selection mode from the widget type and
     * appends it to both `options` and the container. For any other widget type, `singelChoice`
     * and `textFeedback` stay unset.
     */
    fun addOptions(widget: WidgetContentEntity, type: WidgetEntity.WidgetType?) {
        val binding: WorkflowOptionFeedbackBinding = WorkflowOptionFeedbackBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.name = widget.name
        binding.isChecked = false

        when(type) {
            WidgetEntity.WidgetType.EXCLUSIVECHOICE -> {
                binding.singelChoice = true
                // Exclusive choice across the separately inflated rows is kept here: a click
                // clears the radio button of every row, then checks only the clicked one.
                binding.radioButton.setOnClickListener {
                    // Reset all RadioButtons
                    options.forEach { it.radioButton.isChecked = false }
                    // Then select only the current button
                    binding.radioButton.isChecked = true
                }


                // `FINALTEXT` hides the feedback input and `TEXT` shows it. Any other option type
                // leaves `textFeedback` unset.
                when(widget.optionType) {
                    WidgetContentEntity.OptionType.FINALTEXT -> binding.textFeedback = false
                    WidgetContentEntity.OptionType.TEXT -> binding.textFeedback = true; else -> {}
                }
            }
            WidgetEntity.WidgetType.MULTIBLECHOICE -> {
                binding.singelChoice = false

                when(widget.optionType) {
                    WidgetContentEntity.OptionType.FINALTEXT -> binding.textFeedback = false
                    WidgetContentEntity.OptionType.TEXT -> binding.textFeedback = true; else -> {}
                }
            }
            else -> { }
        }

        options.add(binding)
        databinding.llContainer.addView(binding.root)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        databinding = FragmentWorkflowOptionFeedbackBinding.inflate(inflater)
        databinding.lifecycleOwner = viewLifecycleOwner

        // Registered before `onResume` calls `loadChoices`, so the result reaches the rows.
        setupObservers()

        return databinding.root
    }

    override fun onResume() {
        super.onResume()

        // The current step may be null, and then no rows are built.
        val workflow = workflowViewModel.getCurrentStep().value

        // `onResume` runs again each time the fragment returns, so old rows are removed to prevent
        // duplicates.
        databinding.llContainer.removeAllViews()

        // Set current workflow instance to DataBinding.
        databinding.workflow = workflow

        databinding.reDescription.webViewClient = ShareWebViewClient(requireContext())
        databinding.reDescription.loadDataWithBaseURL(null,
            "<body style=\"margin: 0; padding: 0\">" + workflow?.description, "text/html", "UTF-8", "")

        // A fresh list ensures that bindings from an earlier resume are neither matched nor saved.
        options = mutableListOf()
        workflow?.widget?.content?.forEach { widget ->
            addOptions(widget, workflow.widget?.widgetType)
        }

        // Called after the rows exist, so the observer has rows to mark.
        optionFeedbackViewModel.loadChoices(args.workflowId, args.workflowRevisionId, args.stepId)
    }

    override fun onStop() {
        super.onStop()

        // A row counts as selected when the control for its mode is checked. A null `singelChoice`
        // is treated as multiple choice, so the checkbox is used.
        val selection = options.filter {
            when (it.singelChoice ?: false) {
                false -> it.checkBox.isChecked
                true -> it.radioButton.isChecked
            }
        }.map {
            // Each selected row gives its name and its typed feedback, which is empty if nothing
            // was entered.
            WidgetDataEntity(it.name, it.etFeedback.text.toString())
        }.toTypedArray()

        // With no row selected the step is skipped; otherwise it is finished with the selection
        // array.
        if(selection.isEmpty())
            workflowViewModel.skipWorkflowExecutionStep(args.workflowId, args.workflowRevisionId, args.stepId)
        else
            workflowViewModel.finishWorkflowExecutionStep(args.workflowId, args.workflowRevisionId, args.stepId, null, null, selection)
    }
}
