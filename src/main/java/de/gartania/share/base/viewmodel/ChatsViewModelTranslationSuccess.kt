/*
 * Success path of a translation request: it posts the translated text into chatMessageContent and
 * marks the translation as finished.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.data.room.entity.TranslatedMessageEntity

class ChatsViewModelTranslationSuccess(private val outer: ChatsViewModelTranslationRequest) :  (TranslatedMessageEntity) -> Unit{
    override fun invoke(it: TranslatedMessageEntity) {
        outer.model.chatMessageContent.postValue(it.message)
        outer.model._messageTranslationState.postValue(ChatsViewModel.MessageTranslationState.TRANSLATION_FINISHED)
    }
}
