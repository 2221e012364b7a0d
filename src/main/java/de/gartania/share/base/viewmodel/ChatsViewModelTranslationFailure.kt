/*
 * Failure path of a translation request: it posts the exception as an error event and sets the
 * state back so translation can be retried.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.core.Event

class ChatsViewModelTranslationFailure(private val outer: ChatsViewModelTranslationRequest) :  (Exception) -> Unit{
    override fun invoke(it: Exception) {
        outer.model._errorEvent.postValue(Event(it))
        outer.model._messageTranslationState.postValue(ChatsViewModel.MessageTranslationState.READY_TO_TRANSLATE)
    }
}
