/*
 * Shows a dialog listing the strings passed in the "content" argument, under a title taken from
 * "title". The row whose text equals "preselected" starts out selected. Clicking a row makes it
 * the selection, then after a short pause the chosen text goes to the DialogViewModel in the Koin
 * scope named by "scope_id", and the dialog closes. onCreateDialog sets viewBinding, and
 * onCreateView and the list helpers read it afterwards.
 */
package de.gartania.share.mobile.fragments.content

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.databinding.DialogListBinding
import de.gartania.share.mobile.utils.DialogListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

/**
 * Simple dialog to show list of items, but not fixed length.
 * Takes arguments via bundle.
 */
class ListDialog : DialogFragment() {

    /** Binder to access dialog views easily, see layout [dialog_list] for a list of all ids. */
    lateinit var viewBinding: DialogListBinding
    /** Adapter to fill collections. */
    lateinit var participantAdapter: GenericAdapter<UserEntity>

    /**
     * Builds the dialog from the hosting activity: it inflates the binding, sets the title and
     * adds a cancel button. With no activity attached, the builder stays null and
     * IllegalStateException is thrown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val alertDialogBuilder = activity?.let {
            val classAlertDialogBuilder = AlertDialog.Builder(it)

            val layoutInflater = requireActivity().layoutInflater
            // viewBinding is assigned here and nowhere else, so onCreateView would fail on the
            // lateinit field if this had not run first.
            viewBinding = DialogListBinding.inflate(layoutInflater)
            viewBinding.title = arguments?.getString("title")
            classAlertDialogBuilder.setView(viewBinding.root)
            classAlertDialogBuilder.setNegativeButton(
                getString(R.string.cancel),
                DialogInterface.OnClickListener { _, _ ->
                    dialog?.cancel()
                })
            classAlertDialogBuilder
        }
        alertDialogBuilder?.create()?.let {
            return it
        }
        throw IllegalStateException("Activity cannot be null")

    }


    /**
     * Fills the container that onCreateDialog already set as the dialog's view, and returns that
     * same root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupList()
        setupObservers()
        return viewBinding.root
    }

    /**
     * Takes arguments to fill out the dialog dynamically.
     */
    private fun setupList() {
        // "scope_id" must be present in the arguments, otherwise the !! throws
        // NullPointerException before any row is built.
        val model = getKoin().getScope(arguments?.getString("scope_id")!!).get<DialogViewModel>()

        // A missing "content" list gives no rows, leaving only the title and the cancel button.
        val items: ArrayList<String> = arguments?.getStringArrayList("content") ?: ArrayList()
        for (item in items) {
            // Every row whose text equals "preselected" starts selected, so duplicate texts are
            // all marked.
            val li = DialogListItem(requireContext(), item, arguments?.getString("preselected") == item)
            li.setOnClickListener {
                // Clears every row first, so the clicked row's state is set from a cleared list.
                deselectAll()
                li.toggleSelection()
                // Runs on the main thread after 500 ms in GlobalScope, which the fragment's
                // lifecycle does not cancel. The isAdded check skips the update and the dismiss if
                // the dialog was removed during the wait.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500L)
                    if (!isAdded) return@launch
                    val selection = getSelection()
                    model.setListEntry(selection)
                    dismiss()
                }
            }


            viewBinding.llContainter.addView(li)
        }
    }

    private fun deselectAll() {
        for (view in viewBinding.llContainter.children) {
            if (view is DialogListItem) {
                view.toggleSelection(false)
            }
        }
    }

    /**
     * Scans all rows and returns the text of the last selected one, or an empty string when none
     * is selected.
     */
    private fun getSelection(): String {
        var selection = ""
        for (view in viewBinding.llContainter.children) {
            if (view is DialogListItem) {
                if (view.select) {
                    selection = view.text
                }
            }
        }
        return selection
    }

    private fun setupSelection() {
    }

    private fun setupObservers() {
    }


}
