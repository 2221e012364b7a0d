/*
 * Runs a four-page case-creation wizard inside an AlertDialog, with the pages held in a ViewPager2
 * that can only be moved by the Back and Next buttons. Next checks the case name in
 * CreateCaseViewModel before advancing, and on the last page it asks the view model to create the
 * case instead. When the view model's success event arrives, the dialog closes and passes the case
 * to a DialogViewModel taken from the Koin scope named in the arguments. onCreateDialog must run
 * before onCreateView, because it inflates viewBinding and sets createCaseAdapter and
 * dialogViewModel, which the listeners and observers then use.
 */
package de.gartania.share.mobile.fragments.content

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.viewmodel.CreateCaseViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.CaseDetailsPagerAdapter
import de.gartania.share.mobile.databinding.DialogCancelCreateCaseBinding
import de.gartania.share.mobile.databinding.DialogCreateCaseBinding
import de.gartania.share.mobile.utils.fragmentViewModelProvider
import org.koin.core.Koin

class CreateCaseDialog : DialogFragment() {

    /**
     * Holds the case name, its error message, the participants and the createCase action that the
     * wizard pages work on.
     */
    val createCaseViewmodel: CreateCaseViewModel by fragmentViewModelProvider()
    private lateinit var dialogViewModel: DialogViewModel

    lateinit var viewBinding: DialogCreateCaseBinding
    lateinit var dialogView: DialogCancelCreateCaseBinding

    private lateinit var createCaseAdapter: CaseDetailsPagerAdapter

    /**
     * Stays a no-op until setDismissListener is called, and runs only when the user confirms
     * leaving through the exit confirmation.
     */
    private var onCancelListener: (Unit) -> Unit = {}

    /**
     * The order in which these are added to the adapter sets each page's index, and updatePageDots
     * assumes exactly four pages.
     */
    var detailsFragment = CreateCaseDetailsFragment()
    var participantFragment = CreateCaseParticipantsFragment()
    var assigneeFragment = CreateCaseAssigneeFragment()
    var possibleProductFragment = CreateCaseProductFragment()

    fun setDismissListener(listener: (Unit) -> Unit) {
        onCancelListener = listener
    }

    /**
     * The builder is made non-cancelable so that back presses and outside taps cannot close the
     * wizard, and an IllegalStateException is thrown when no activity is attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)

            builder.setCancelable(false)

            requireActivity().let {
                val inflater = it.layoutInflater
                viewBinding = DialogCreateCaseBinding.inflate(inflater)

                // Set preselected participants if any
                createCaseViewmodel.participants.value = (arguments?.getSerializable("preselected") ?: listOf<ParticipantEntity>()) as List<ParticipantEntity>

                createCaseAdapter = CaseDetailsPagerAdapter(this)
                with(createCaseAdapter) {
                    addFragment(detailsFragment)
                    addFragment(participantFragment)
                    addFragment(assigneeFragment)
                    addFragment(possibleProductFragment)
                }
                viewBinding.vpCreateCase.adapter = createCaseAdapter
                // Turning off swiping keeps the user from skipping the case-name check that
                // nextPage makes on every forward step.
                viewBinding.vpCreateCase.isUserInputEnabled = false


                builder.setView(viewBinding.root)
                val dialog = builder.create()
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

                // Resolve the DialogViewModel from the Koin scope passed in the arguments
                val koin: Koin = org.koin.java.KoinJavaComponent.getKoin()
                // Requires a "scope_id" string argument, and the !! throws when it is missing.
                dialogViewModel = koin.getScope(arguments?.getString("scope_id")!!).get(DialogViewModel::class, null, null) as DialogViewModel

                return dialog
            }

        } ?: throw IllegalStateException("Activity cannot be null"))
    }

    /**
     * Returns the same root view that onCreateDialog already gave to the AlertDialog, so the
     * binding must exist before this runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupClickListeners()
        setupObservers()

        dialog?.setCancelable(false)

        return viewBinding.root
    }

    override fun onDestroy() {
        // Clears any leftover case-name error so it does not carry over into the view model's
        // state after this dialog is gone.
        createCaseViewmodel.setCaseNameErrorMessage("")
        super.onDestroy()
    }

    /**
     * With four pages, Next on position 3 gives newPosition 4, which is not below itemCount 4, so
     * createCase runs. On earlier pages, a null or empty name, or one over 100 characters, sets an
     * error message and keeps the current page.
     */
    private fun nextPage() {
        val position = viewBinding.vpCreateCase.currentItem
        val newPosition = position + 1
        if (newPosition < createCaseAdapter.itemCount) {
            when {
                createCaseViewmodel.caseName.value.isNullOrEmpty() -> {
                    createCaseViewmodel.setCaseNameErrorMessage(requireContext().getString(
                        R.string.no_casename_provided
                    ))
                }
                createCaseViewmodel.caseName.value.toString().length > 100 -> {
                    createCaseViewmodel.setCaseNameErrorMessage(requireContext().getString(
                        R.string.case_name_too_long
                    ))
                }
                else -> {
                    viewBinding.vpCreateCase.currentItem = newPosition
                }
            }
        } else {
            createCaseViewmodel.createCase()
        }
    }

    /**
     * Does nothing on the first page, since newPosition would be -1.
     */
    private fun previousPage() {
        val position = viewBinding.vpCreateCase.currentItem
        val newPosition = position - 1
        if (newPosition >= 0) {
            viewBinding.vpCreateCase.currentItem = newPosition
        }
    }

    private fun setupClickListeners() {
        viewBinding.tvBack.setOnClickListener {
            previousPage()
        }
        viewBinding.tvNext.setOnClickListener {
            nextPage()
        }
        viewBinding.ibExitDialog.setOnClickListener {
            // Declared before the builder so the button click handlers can reach the dialog, which
            // is only assigned after create().
            var cancelDialog: AlertDialog? = null

            val builder = AlertDialog.Builder(requireContext())
            dialogView = DialogCancelCreateCaseBinding.inflate(LayoutInflater.from(requireContext()))

            // Closes only the confirmation and leaves the wizard open.
            dialogView.tvPosButton.setOnClickListener {
                cancelDialog?.cancel()
            }

            // Closes the confirmation and the wizard, then notifies the listener set through
            // setDismissListener.
            dialogView.tvNegButton.setOnClickListener {
                cancelDialog?.cancel()
                dismiss()
                onCancelListener.invoke(Unit)
            }

            builder.setView(dialogView.root)

            with(builder.create()) {
                cancelDialog = this
                show()
            }

        }
    }

    private fun setupObservers() {
        // Update own view depending on the current page
        viewBinding.vpCreateCase.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageDots(position)

                when (position) {
                    0 -> {
                        // first page
                        viewBinding.tvBack.visibility = View.INVISIBLE
                    }
                    // The last page relabels Next as Submit, which matches nextPage calling
                    // createCase from there.
                    createCaseAdapter.itemCount-1 -> {
                        // last page
                        viewBinding.tvBack.visibility = View.VISIBLE
                        viewBinding.tvNext.text = getString(R.string.submit)
                    }
                    else -> {
                        viewBinding.tvBack.visibility = View.VISIBLE
                        viewBinding.tvNext.text = getString(R.string.next)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Hand the created case over to the DialogViewModel
        createCaseViewmodel.onCaseCreateSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            dialog?.dismiss()
            // A call_id of 0 or -1 means a new case to create. Any other id assigns the created
            // case to that id. Bundle.getInt returns 0 for a missing key, so a missing call_id
            // also takes the create path.
            if (arguments?.getInt("call_id") == 0 || arguments?.getInt("call_id") == -1) {
                dialogViewModel.setCaseToCreate(it)
            } else {
                dialogViewModel.setCaseToAssign(it, arguments?.getInt("call_id")!!)
            }
        })
    }

    /**
     * Fills dots as progress: the first dot is always selected, and dot n is selected once the
     * position reaches n-1. For example, position 2 selects dots 1 to 3 and leaves dot 4 at the
     * default.
     */
    private fun updatePageDots(position: Int) {
        viewBinding.vP1.setBackgroundResource(R.drawable.selected_dot)
        viewBinding.vP2.setBackgroundResource(if (position >= 1) R.drawable.selected_dot else R.drawable.default_dot)
        viewBinding.vP3.setBackgroundResource(if (position >= 2) R.drawable.selected_dot else R.drawable.default_dot)
        viewBinding.vP4.setBackgroundResource(if (position >= 3) R.drawable.selected_dot else R.drawable.default_dot)
    }

}
