/*
 * Collects the name, number, description, type and status of a new case and writes each into a
 * CreateCaseViewModel resolved against the parent fragment. Type and status are chosen in a
 * ListDialog, and the picked string comes back through a DialogViewModel taken from a Koin scope
 * with id "scope_id". getScopeAndObserve applies that string, then closes the scope and observes a
 * fresh one. Observers mirror the view model's type, status and name error into the bound views,
 * so the binding must exist before setupObservers and getScopeAndObserve run, as onCreateView
 * ensures. onPause pushes the three text fields once more.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.CaseTypeEntity
import de.gartania.share.base.utility.observeOnce
import de.gartania.share.base.viewmodel.CreateCaseViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentCreateCaseDetailsBinding

import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel
import org.koin.core.qualifier.named

class CreateCaseDetailsFragment : Fragment() {

    /**
     * Resolved on first use with the parent fragment as owner; requireParentFragment throws if
     * this fragment is not nested inside another fragment.
     */
    val createCaseViewmodel by lazy {
        getKoin().getViewModel(requireParentFragment(), CreateCaseViewModel::class, null, null)
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: FragmentCreateCaseDetailsBinding

    private fun getScopeAndObserve() {
        // The id matches the "scope_id" value put into both dialogs' bundles.
        val myScope = getKoin().getOrCreateScope("scope_id", named("dialog"))
        myScope.get<DialogViewModel>().listEntry.observe(
            viewLifecycleOwner,
            object : Observer<String> {
                override fun onChanged(result: String) {
                    // These are raw enum names, the same strings the status dialog is given, so a
                    // status pick always matches one of them.
                    val newStatusList = arrayOf(
                        CaseEntity.CaseStatus.CLOSED.name,
                        CaseEntity.CaseStatus.INPROGRESS.name,
                        CaseEntity.CaseStatus.OPEN.name
                    )
                    // A result counts as a status only when it is one of the status names the
                    // status list offers; anything else is looked up as a case type name.
                    if (result in newStatusList) {
                        // The else branch can only be OPEN here, because the outer check has
                        // already limited result to the three names.
                        createCaseViewmodel.setCaseStatus(
                        when (result) {
                        CaseEntity.CaseStatus.CLOSED.name -> CaseEntity.CaseStatus.CLOSED
                        CaseEntity.CaseStatus.INPROGRESS.name -> CaseEntity.CaseStatus.INPROGRESS
                        else -> CaseEntity.CaseStatus.OPEN
                    })
                    } else {
                        // Takes the first type whose name equals the result, e.g. "Theft" against
                        // types [Theft, Fraud] yields the Theft entity; a list not yet loaded or
                        // no match gives null and nothing is set.
                        val chosenType =
                            createCaseViewmodel.allCaseTypes.value?.filter {
                                it.name == result
                            }?.getOrNull(0)
                        if (chosenType != null) {
                            createCaseViewmodel.setCaseType(chosenType)
                        }
                    }
                    // The dialog scope is recreated so the next selection is observed again
                    myScope.close()
                    // Closing first lets getOrCreateScope, called again inside, build a new scope
                    // under the same id rather than reuse the closed one.
                    getScopeAndObserve()
                }
            })
    }

    private fun setupObservers() {
        createCaseViewmodel.caseType.observe(
            viewLifecycleOwner,
            object : Observer<CaseTypeEntity?> {
                override fun onChanged(newCaseType: CaseTypeEntity?) {
                    // A null type clears the shown text.
                    viewDataBinding.tvCaseType.text = newCaseType?.name
                }
            })
        createCaseViewmodel.caseStatus.observe(viewLifecycleOwner) { viewDataBinding.tvCaseStatus.text = it.getName() }
        // The dialog's Next sets the message; the matching warning is shown under the name.
        createCaseViewmodel.caseNameErrorMessage.observe(viewLifecycleOwner) {
            // Matching is against the localized string text, so the view model must emit exactly
            // these resources; any other message is ignored here.
            when (it) {
                getString(R.string.no_casename_provided) -> noNameProvided()
                getString(R.string.case_name_too_long) -> nameTooLong()
            }
        }
    }

    /**
     * Marks the name field red and shows the warning with the too-long text; noNameProvided does
     * the same with the missing-name text.
     */
    fun nameTooLong() {
        viewDataBinding.etAddName.setBackgroundResource(R.drawable.round_rectangle_textedit_red)
        viewDataBinding.vEmptyNameWarning.visibility = View.VISIBLE
        viewDataBinding.tvWrongNameWarning.text = requireContext().getString(R.string.case_name_too_long)
        viewDataBinding.tvWrongNameWarning.visibility = View.VISIBLE
    }

    fun noNameProvided() {
        viewDataBinding.etAddName.setBackgroundResource(R.drawable.round_rectangle_textedit_red)
        viewDataBinding.vEmptyNameWarning.visibility = View.VISIBLE
        viewDataBinding.tvWrongNameWarning.text = requireContext().getString(R.string.no_casename_provided)
        viewDataBinding.tvWrongNameWarning.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentCreateCaseDetailsBinding.inflate(inflater, container, false)
        viewDataBinding.createCaseViewModel = createCaseViewmodel
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        viewDataBinding.tvCaseType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is attached before getCaseTypes is called below, so the list that
                // call loads can reach it and open the dialog.
                createCaseViewmodel.allCaseTypes.observeOnce { caseTypes: List<CaseTypeEntity> ->
                    val caseTypeNames = caseTypes.map { it.name ?: "" }

                    val bundle = Bundle().apply {
                        // The currently shown type name is passed so the dialog can mark it.
                        putString("preselected", viewDataBinding.tvCaseType.text.toString())
                        putStringArrayList("content", ArrayList(caseTypeNames))
                        putString("title", getString(R.string.choose_case_type))
                        putString("scope_id", "scope_id")
                    }

                    val materialDialog = ListDialog().apply {
                        arguments = bundle
                    }

                    materialDialog.show(childFragmentManager, "CastType")
                }
                createCaseViewmodel.getCaseTypes()
            }
        })

        viewDataBinding.etAddName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                createCaseViewmodel.setCaseName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewDataBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                createCaseViewmodel.setCaseNumber(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewDataBinding.tvCaseStatus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Enum names, not translated labels, are offered, which is what the status check
                // in getScopeAndObserve expects back.
                val caseStatuses: ArrayList<String> = arrayListOf(
                    CaseEntity.CaseStatus.OPEN.name,
                    CaseEntity.CaseStatus.INPROGRESS.name,
                    CaseEntity.CaseStatus.CLOSED.name
                )

                val bundle = Bundle().apply {
                    putString("preselected", viewDataBinding.tvCaseStatus.text.toString())
                    putStringArrayList("content", caseStatuses)
                    putString("title", getString(R.string.choose_case_status))
                    putString("scope_id", "scope_id")
                }

                val materialDialog = ListDialog().apply {
                    arguments = bundle
                }

                materialDialog.show(childFragmentManager, "CaseStatus")
            }
        })

        viewDataBinding.etNumber.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // The "optional" hint shows only while the field is unfocused and is cleared on
                // focus.
                viewDataBinding.etNumber.hint = when (hasFocus) {
                true -> ""
                false -> getString(R.string.optional)
            } }
        })

        // Same hint handling as the number field; the description has no text watcher, so onPause
        // is the only place its text reaches the view model.
        viewDataBinding.etDescription.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                viewDataBinding.etDescription.hint = when (hasFocus) {
                true -> ""
                false -> getString(R.string.optional)
            } }
        })

        // Registered after all listeners are wired and the binding is set, since both observers
        // write into the binding.
        setupObservers()
        getScopeAndObserve()

        return viewDataBinding.root
    }

    /**
     * Resends all three fields so the view model holds the latest text when the fragment leaves
     * the foreground.
     */
    override fun onPause() {
        super.onPause()

        with(viewDataBinding) {
            createCaseViewmodel.run {
                setCaseName(etAddName.text.toString())
                setCaseNumber(etNumber.text.toString())
                setCaseDescription(etDescription.text.toString())
            }
        }
    }
}
