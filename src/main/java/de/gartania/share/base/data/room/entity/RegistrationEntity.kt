/*
 * Describes a push-notification registration exchanged as JSON through Moshi: a handle, a
 * provider, an app name and a list of per-event message templates. Only the template list is
 * derived; it is built once, when the object is constructed, from whatever provider is passed, so
 * it reflects the provider at that moment.
 */
package de.gartania.share.base.data.room.entity

import com.squareup.moshi.Json

/**
 * The templates default covers thirteen notification types, each a TemplateEntity whose
 * one-element tag array spells the PushNotificationType constant's name and whose body comes from
 * TemplateGenerator for the given provider, null included. Because provider is a var but the
 * default is evaluated only at construction, assigning a new provider afterwards leaves the
 * templates unchanged; copy(provider = x) also keeps the old list, since copy passes the existing
 * templates.
 */
data class RegistrationEntity(
    @Json(name = "id")
    val id: Int?,

    @Json(name = "handle")
    var handle: String?,

    @Json(name = "provider")
    var provider: Provider?,

    @Json(name = "appName")
    var appName: String? = "android",

    @Json(name = "templates")
    val templates: List<TemplateEntity> = listOf(
        TemplateEntity(arrayOf("activeCallAdded"), TemplateGenerator.getTemplateString(provider, PushNotificationType.activeCallAdded)),
        TemplateEntity(arrayOf("callAdded"), TemplateGenerator.getTemplateString(provider, PushNotificationType.callAdded)),
        TemplateEntity(arrayOf("chatMessage"), TemplateGenerator.getTemplateString(provider, PushNotificationType.chatMessage)),
        TemplateEntity(arrayOf("addedToWorkflow"), TemplateGenerator.getTemplateString(provider, PushNotificationType.addedToWorkflow)),
        TemplateEntity(arrayOf("removedFromWorkflow"), TemplateGenerator.getTemplateString(provider, PushNotificationType.removedFromWorkflow)),
        TemplateEntity(arrayOf("workflowRevisionReleased"), TemplateGenerator.getTemplateString(provider, PushNotificationType.workflowRevisionReleased)),
        TemplateEntity(arrayOf("scheduledExecutionAdded"), TemplateGenerator.getTemplateString(provider, PushNotificationType.scheduledExecutionAdded)),
        TemplateEntity(arrayOf("myInstanceJoinedCall"), TemplateGenerator.getTemplateString(provider, PushNotificationType.myInstanceJoinedCall)),
        TemplateEntity(arrayOf("callEnded"), TemplateGenerator.getTemplateString(provider, PushNotificationType.callEnded)),
        TemplateEntity(arrayOf("viewedAll"), TemplateGenerator.getTemplateString(provider, PushNotificationType.viewedAll)),
        TemplateEntity(arrayOf("chatGroupDeleted"), TemplateGenerator.getTemplateString(provider, PushNotificationType.chatGroupDeleted)),
        TemplateEntity(arrayOf("chatMessageDeleted"), TemplateGenerator.getTemplateString(provider, PushNotificationType.chatMessageDeleted)),
        TemplateEntity(arrayOf("myUserAddedToPlannedCall"), TemplateGenerator.getTemplateString(provider, PushNotificationType.myUserAddedToPlannedCall))
    )
)
