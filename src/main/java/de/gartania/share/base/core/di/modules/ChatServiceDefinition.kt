/*
 * Koin definition building a ChatService through KoinModule.provideChatService from one injected
 * dependency.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.service.ChatService
import org.koin.core.definition.Definition

val ChatServiceDefinition: Definition<ChatService> = {
    KoinModule.provideChatService(get())
}
