package de.gartania.share.base.data.room.entity

/**
 * What an annotation message does with its annotation. Sent by name, so the constant names are the
 * message format.
 */
enum class WSCallAnnotationAction {
    place,
    update,
    clear
}
