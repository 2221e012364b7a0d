// Stand-in for Scarlet 0.2 (com.tinder.scarlet.MessageAdapter), which no registry serves: turns a
// text frame into the type a service method declares, and back.
package com.tinder.scarlet

import java.lang.reflect.Type

interface MessageAdapter<T> {
    fun fromMessage(message: String): T
    fun toMessage(data: T): String

    interface Factory {
        fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*>
    }
}
