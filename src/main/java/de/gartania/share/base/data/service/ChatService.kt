/*
 * Declares Retrofit endpoints for chat groups: listing all, direct or group chats; reading a group
 * with its participants and messages; creating and deleting groups, participants and messages;
 * marking messages viewed; and translating a message. Paged calls return one Page per request, and
 * deletes return Response<Unit>, so failures come back as values.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.TranslatedMessageEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Represents the API interface for chat service.
 * Contains all networking related functions that touch the specific endpoints that are responsible for chats.
 */
interface ChatService {
    /**
     * All chats come most recently updated first, while getDirectChats and getGroupChats sort
     * ascending and filter with is_direct.
     */
    @GET("chatgroups/?ordering=-updatedOn")
    suspend fun getAllChats(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<ChatGroupEntity>

    @GET("chatgroups/?ordering=updatedOn&is_direct=True")
    suspend fun getDirectChats(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<ChatGroupEntity>

    @GET("chatgroups/?ordering=updatedOn&is_direct=False")
    suspend fun getGroupChats(@Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<ChatGroupEntity>

    @GET("chatgroups/{chatId}/")
    suspend fun getChatGroup(@Path("chatId") chatId: Int): ChatGroupEntity

    @GET("chatgroups/{chatId}/participants")
    suspend fun getChatGroupParticipants(@Path("chatId") chatId: Int, @Query("page") page: Int, @Query("pagesize") pageSize: Int): Page<ParticipantEntity>

    /**
     * Returns the response body decoded as a flat map of string keys to string values.
     */
    @GET("messagenotifications/")
    suspend fun getMessagenotifications(): Map<String, String>

    @POST("chatgroups/")
    suspend fun createChatGroup(@Body chatGroup: ChatGroupEntity): ChatGroupEntity

    /**
     * Lists the chat groups shared with the given contact, one page at a time.
     */
    @GET("commonchatgroups/")
    suspend fun getCommonChatGroups(@Query("contactId") contactId: Int, @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<ChatGroupEntity>

    @GET("chatgroups/{chatGroupId}/messages")
    suspend fun getChatMessages(@Path("chatGroupId") chatGroupId: Int, @Query("page") page: Int,  @Query("pagesize") pageSize: Int): Page<MessageEntity>

    /**
     * The mark_all field defaults to true, so callers can pass only the chat id.
     */
    @FormUrlEncoded
    @PUT("chatgroups/{chatId}/markall/")
    suspend fun markAllMessagesAsViewed(@Path("chatId") chatId: Int, @Field("mark_all") markAll: Boolean = true): Any

    @DELETE("chatgroups/{chatGroupId}/")
    suspend fun deleteChatGroup(@Path("chatGroupId") chatGroupId: Int): Response<Unit>

    @DELETE("chatgroups/{chatGroupId}/participants/{participantId}/")
    suspend fun deleteChatGroupParticipant(@Path("chatGroupId") chatGroupId: Int, @Path("participantId") participantId: Int): Response<Unit>

    @DELETE("chatgroups/{chatGroupId}/messages/{chatMessageId}/")
    suspend fun deleteChatMessage(@Path("chatGroupId") chatGroupId: Int, @Path("chatMessageId") chatMessageId: Int): Response<Unit>

    /**
     * Posts the message to translate and returns the TranslatedMessageEntity the server sends
     * back.
     */
    @POST("translate/")
    suspend fun translateMessage(@Body translatedMessage: TranslatedMessageEntity): TranslatedMessageEntity

}
