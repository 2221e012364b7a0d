/*
 * Starts translating one message into the given language, handing itself to both result callbacks
 * so they can reach the view model.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.data.room.entity.TranslatedMessageEntity

class ChatsViewModelTranslationRequest(val model: ChatsViewModel, val message: String, val languageCode: TranslatedMessageEntity.LanguageCode) : () -> Unit{
    override fun invoke() {
         model.requestTranslation(TranslatedMessageEntity(message, languageCode),ChatsViewModelTranslationSuccess(this),ChatsViewModelTranslationFailure(this))
    }
}
