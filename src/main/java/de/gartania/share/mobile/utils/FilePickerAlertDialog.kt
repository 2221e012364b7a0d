/*
 * Puts FilePicker's photo, video and file actions behind an AlertDialog whose data-bound layout is
 * inflated once, at construction. Each option dismisses the dialog before starting its FilePicker
 * call, so results still arrive through the superclass launcher and listener. The same dialog
 * instance is reused by each show.
 */
package de.gartania.share.mobile.utils

import android.app.AlertDialog
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.gartania.share.mobile.databinding.FilePickerDialogBinding

class FilePickerAlertDialog(fragment: Fragment, onSelectedFileListener: (Uri) -> Unit) : FilePicker(fragment, onSelectedFileListener) {

    private val dialog: AlertDialog

    init {
        val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.requireContext())
        // Get the layout inflater
        val inflater = LayoutInflater.from(fragment.requireContext())
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        val binding: FilePickerDialogBinding = FilePickerDialogBinding.inflate(inflater, null, false)
        // viewLifecycleOwner requires the fragment's view to exist, so the dialog can only be
        // built once that view is created.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.image.root.setOnClickListener {
            dismiss()
            takePhoto()
        }
        binding.video.root.setOnClickListener {
            dismiss()
            recordVideo()
        }
        binding.file.root.setOnClickListener {
            dismiss()
            selectFile()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        builder.setView(binding.root)
        dialog = builder.create()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
        // The width is a fixed 800 pixels, not density-independent units, while the height wraps
        // the content.
        dialog.window?.setLayout(800, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
