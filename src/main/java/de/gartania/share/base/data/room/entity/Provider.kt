package de.gartania.share.base.data.room.entity

/**
 * Push provider of a registration. Sent by name, so the constant names are the message format.
 */
enum class Provider {
    fcm,
    baidu
}
