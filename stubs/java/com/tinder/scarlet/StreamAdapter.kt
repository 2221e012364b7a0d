// Stand-in for Scarlet 0.2 (com.tinder.scarlet.StreamAdapter), which no registry serves: turns a
// Stream into the return type a @Receive method declares.
package com.tinder.scarlet

import java.lang.reflect.Type

interface StreamAdapter<T, out R> {
    fun adapt(stream: Stream<T>): R

    interface Factory {
        /** Returns null when this factory does not make the given return type. */
        fun create(type: Type): StreamAdapter<Any?, Any>?
    }
}
