// Stand-in for Scarlet 0.2's coroutines stream adapter (com.tinder.streamadapter.coroutines), which
// no registry serves: a @Receive method returning ReceiveChannel gets a new channel per call that
// is subscribed at once and unsubscribed when the channel is cancelled or closed.
package com.tinder.streamadapter.coroutines

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class CoroutinesStreamAdapterFactory : StreamAdapter.Factory {

    override fun create(type: Type): StreamAdapter<Any?, Any>? {
        val raw = (type as? ParameterizedType)?.rawType ?: type
        if (raw != ReceiveChannel::class.java) return null
        return object : StreamAdapter<Any?, Any> {
            override fun adapt(stream: Stream<Any?>): Any {
                val channel = Channel<Any?>(Channel.UNLIMITED)
                val unsubscribe = stream.subscribe { channel.trySend(it) }
                channel.invokeOnClose { unsubscribe() }
                return channel
            }
        }
    }
}
