// Stand-in for Scarlet 0.2 (com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter), which
// no registry serves: text frames as JSON, read and written with the given Moshi.
package com.tinder.scarlet.messageadapter.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type

class MoshiMessageAdapter<T> private constructor(private val jsonAdapter: JsonAdapter<T>) : MessageAdapter<T> {

    override fun fromMessage(message: String): T =
        jsonAdapter.fromJson(message) ?: throw IllegalArgumentException("null message")

    override fun toMessage(data: T): String = jsonAdapter.toJson(data)

    class Factory(private val moshi: Moshi) : MessageAdapter.Factory {
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> =
            MoshiMessageAdapter(moshi.adapter<Any>(type))
    }
}
