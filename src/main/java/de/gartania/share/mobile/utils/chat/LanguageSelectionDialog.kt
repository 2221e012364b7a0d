/*
 * Shows a single-choice list of every translation language code and writes the choice to a
 * ChatsViewModel. The dialog is driven entirely by the ViewModel's show and hide events, which are
 * observed against the fragment's view lifecycle. The object must therefore be built after the
 * fragment's view exists.
 */
package de.gartania.share.mobile.utils.chat

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.TranslatedMessageEntity
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.R

class LanguageSelectionDialog(
    val fragment: Fragment,
    val chatsViewModel: ChatsViewModel
) {
    private var dialog: AlertDialog? = null

    init {
        chatsViewModel.showLanguageSelectionDialog.observe(fragment.viewLifecycleOwner, EventObserver { show() })
        chatsViewModel.hideLanguageSelectionDialog.observe(fragment.viewLifecycleOwner, EventObserver { dismiss() })
    }

    private fun show() {
        fragment.requireActivity().windowManager

        // The dialog is built once and reused across shows; dismiss clears it, so the next show
        // rebuilds it with the current selection.
        if (dialog == null) {
            val codes = TranslatedMessageEntity.LanguageCode.values()
            val languages = codes.map { it.getLanguageName() }.toTypedArray()
            val selectedLanguage = chatsViewModel.languageCode.value
            // indexOf returns -1 when no language code is set or its name is not in the list,
            // which leaves no item checked.
            val selectedIdx = languages.indexOf(selectedLanguage?.getLanguageName())
            dialog = AlertDialog.Builder(fragment.requireContext())
                .also {
                    it.setTitle(R.string.translate_to)
                    // A tap applies the language immediately; OK only closes the dialog.
                    it.setSingleChoiceItems(languages, selectedIdx) { _, which ->
                        chatsViewModel.setLanguageCode(codes[which])
                    }
                    // OK goes through the ViewModel's hide event, which comes back here as
                    // dismiss().
                    it.setPositiveButton(R.string.ok) { _, _ ->
                        chatsViewModel.hideLanguageSelectionDialog()
                    }
                    // Runs on every dismissal, including those made by dismiss(), and also closes
                    // the chat message popup.
                    it.setOnDismissListener {
                        chatsViewModel.hideChatMessagePopupDialog()
                    }
                    it.setCancelable(false)
                }
                .create()
        }
        dialog!!.show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

}
