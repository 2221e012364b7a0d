/*
 * Forwards chat operations to a lazily injected ChatService. These cover listing chat groups
 * (common, group, direct or all), reading messages and participants, creating and deleting groups,
 * messages and participants, marking messages viewed, fetching notifications and translating
 * messages. Paged lists come back as Page, deletes as Response<Unit>, and some methods use
 * whatever type the service infers. The repository renames parameters where the service uses other
 * names, for example chatGroupID to chatId or chatGroupId. It holds no state of its own.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.TranslatedMessageEntity
import de.gartania.share.base.data.service.ChatService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Response

internal class ChatRepository : KoinComponent {
    val chatService: ChatService by inject()

    suspend fun getCommonChatGroups(
        caseId: Int,
        page: Int,
        pageSize: Int
    ): Page<ChatGroupEntity> = chatService.getCommonChatGroups(
        contactId = caseId,
        page = page,
        pageSize = pageSize
    )

    suspend fun getGroupChats(
        page: Int,
        pageSize: Int
    ): Page<ChatGroupEntity> = chatService.getGroupChats(
        page = page,
        pageSize = pageSize
    )

    suspend fun getDirectChats(
        page: Int,
        pageSize: Int
    ): Page<ChatGroupEntity> = chatService.getDirectChats(
        page = page,
        pageSize = pageSize
    )

    suspend fun getAllChats(
        page: Int,
        pageSize: Int
    ): Page<ChatGroupEntity> = chatService.getAllChats(
        page = page,
        pageSize = pageSize
    )

    /**
     * The return type is inferred from the service, and the single id is sent as chatId.
     */
    suspend fun getChatGroup(chatGroupID: Int) = chatService.getChatGroup(
        chatId = chatGroupID
    )

    /**
     * The whole entity is forwarded as chatGroup, and the service's result is returned as is.
     */
    suspend fun createChat(chat: ChatGroupEntity) = chatService.createChatGroup(
        chatGroup = chat
    )

    /**
     * The service's Response<Unit> result is passed straight back to the caller. The other deletes below
     * do the same.
     */
    suspend fun deleteChatGroup(chatGroupId: Int): Response<Unit> = chatService.deleteChatGroup(
        chatGroupId = chatGroupId
    )

    suspend fun deleteChatMessage(
        chatGroupId: Int,
        messageId: Int
    ): Response<Unit> = chatService.deleteChatMessage(
        chatGroupId = chatGroupId,
        chatMessageId = messageId
    )

    /**
     * Messages come one page at a time; page and pageSize go to the service unchanged.
     */
    suspend fun getMessages(
        chatGroupID: Int,
        page: Int,
        pageSize: Int
    ): Page<MessageEntity> = chatService.getChatMessages(
        chatGroupId = chatGroupID,
        page = page,
        pageSize = pageSize
    )

    suspend fun getParticipants(
        chatGroupID: Int,
        page: Int,
        pageSize: Int
    ): Page<ParticipantEntity> = chatService.getChatGroupParticipants(
        chatId = chatGroupID,
        page = page,
        pageSize = pageSize
    )

    /**
     * Passes only the group id, with no message ids, so which messages count as viewed is decided
     * by the service.
     */
    suspend fun markAllAsViewed(chatGroupID: Int) = chatService.markAllMessagesAsViewed(
        chatId = chatGroupID
    )

    /**
     * Takes no arguments and returns whatever the service's notification call yields.
     */
    suspend fun getMessageNotifications() = chatService.getMessagenotifications()

    suspend fun deleteChatGroupParticipant(
        chatGroupId: Int,
        participantId: Int
    ): Response<Unit> = chatService.deleteChatGroupParticipant(
        chatGroupId = chatGroupId,
        participantId = participantId
    )

    /**
     * The whole entity is sent as translatedMessage. The caller gets back the entity the service
     * returns.
     */
    suspend fun translateMessage(translatedMessageEntity: TranslatedMessageEntity
    ): TranslatedMessageEntity = chatService.translateMessage(translatedMessage = translatedMessageEntity)
}
