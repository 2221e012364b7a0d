/*
 * Before a call starts, reads the stored warning preference. Unless that preference disables the
 * warning and the view model does not force it, fetches warning text from the API and shows it in
 * a dialog whose positive button starts the call; otherwise starts the call at once.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.utility.CustomDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class ShowCallSafetyWarningAction(
    private val viewModel: CallViewModel,
    private val safetyDialog: CustomDialog,
    private val startCall: () -> Unit
) {
    suspend fun run() {
        val entity = viewModel.shareDataBase.showCallSafetyWarningDao().get()
        // A missing row counts as not disabled, so the warning shows by default.
        val isSafetyWarningDisabledInDb = entity != null && !entity.showWarning
        if (!isSafetyWarningDisabledInDb || viewModel.alwaysShowSafetyWarning) {
            when (val warning = viewModel.getSafetyWarningFromAPIUseCase()) {
                is Either.Success -> {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        safetyDialog.setDescription(warning.data)
                        safetyDialog.setPosListener { startCall() }
                        safetyDialog.show()
                    }
                }
                is Either.Error -> {
                    // On an API error a fixed text is shown, and the call can still be started.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        safetyDialog.setDescription("backend needs an update for this message")
                        safetyDialog.setPosListener { startCall() }
                        safetyDialog.show()
                    }
                }
            }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                startCall()
            }
        }
    }
}
