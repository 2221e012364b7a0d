// Stand-in for Scarlet 0.2 (com.tinder.scarlet.Scarlet), which no registry serves (Maven Central
// has only 0.1.12, with another API). create() makes a service proxy: @Receive methods return a
// stream of connection events or of incoming text frames read by the message adapter (frames it
// cannot read are skipped), @Send methods write their argument and return whether it was queued.
// The connection opens while the lifecycle is Started, reconnects after the backoff when it fails
// or is closed by the server, and closes gracefully when the lifecycle leaves Started.
package com.tinder.scarlet

import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.retry.BackoffStrategy
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.websocket.WebSocketEvent
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class Scarlet(
    private val protocol: OkHttpWebSocket,
    private val configuration: Configuration
) {

    data class Configuration(
        val lifecycle: Lifecycle = LifecycleRegistry().apply { onNext(LifecycleState.Started) },
        val backoffStrategy: BackoffStrategy = LinearBackoffStrategy(1000L),
        val streamAdapterFactories: List<StreamAdapter.Factory> = emptyList(),
        val messageAdapterFactories: List<MessageAdapter.Factory> = emptyList()
    )

    private val connection = Connection(protocol, configuration.backoffStrategy)

    private var lifecycleSubscribed = false

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        if (!lifecycleSubscribed) {
            lifecycleSubscribed = true
            configuration.lifecycle.subscribe(connection::onLifecycleState)
        }
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            when {
                method.declaringClass == Any::class.java -> when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "Scarlet service ${service.name}"
                }
                method.isAnnotationPresent(Receive::class.java) -> receive(method.genericReturnType, method.annotations)
                method.isAnnotationPresent(Send::class.java) -> {
                    val adapter = messageAdapter(method.genericParameterTypes[0], method.annotations)
                    connection.send(adapter.toMessage(args!![0]))
                }
                else -> throw IllegalStateException("$method has neither @Receive nor @Send")
            }
        } as T
    }

    private fun receive(returnType: Type, annotations: Array<Annotation>): Any {
        val streamAdapter = configuration.streamAdapterFactories.firstNotNullOfOrNull { it.create(returnType) }
            ?: throw IllegalArgumentException("No stream adapter for $returnType")
        var elementType = (returnType as ParameterizedType).actualTypeArguments[0]
        if (elementType is WildcardType) elementType = elementType.upperBounds[0]
        val stream: Stream<Any?> = if (elementType == WebSocketEvent::class.java) {
            connection.events
        } else {
            val adapter = messageAdapter(elementType, annotations)
            object : Stream<Any?> {
                override fun subscribe(onNext: (Any?) -> Unit): () -> Unit = connection.events.subscribe { event ->
                    if (event is WebSocketEvent.OnMessageReceived) {
                        val message = try {
                            adapter.fromMessage(event.message)
                        } catch (e: Exception) {
                            return@subscribe
                        }
                        onNext(message)
                    }
                }
            }
        }
        return streamAdapter.adapt(stream)
    }

    @Suppress("UNCHECKED_CAST")
    private fun messageAdapter(type: Type, annotations: Array<Annotation>): MessageAdapter<Any?> =
        (configuration.messageAdapterFactories.firstOrNull()
            ?: throw IllegalArgumentException("No message adapter for $type"))
            .create(type, annotations) as MessageAdapter<Any?>

    private class Connection(
        private val webSocket: OkHttpWebSocket,
        private val backoffStrategy: BackoffStrategy
    ) {
        private val observers = CopyOnWriteArrayList<(WebSocketEvent) -> Unit>()

        val events: Stream<Any?> = object : Stream<Any?> {
            override fun subscribe(onNext: (Any?) -> Unit): () -> Unit {
                val observer: (WebSocketEvent) -> Unit = { onNext(it) }
                observers.add(observer)
                return { observers.remove(observer) }
            }
        }

        private var started = false
        @Volatile
        private var open = false
        private var retryCount = 0
        private var retry: ScheduledFuture<*>? = null

        @Synchronized
        fun onLifecycleState(state: LifecycleState) {
            // Completed is handled here like Stopped, so a later Started opens the socket again;
            // in Scarlet a completed lifecycle ends the connection for good.
            if (state == LifecycleState.Started) {
                if (!started) {
                    started = true
                    webSocket.open(::onEvent)
                }
            } else if (started) {
                started = false
                retry?.cancel(false)
                retry = null
                open = false
                webSocket.close()
            }
        }

        private fun onEvent(event: WebSocketEvent) {
            synchronized(this) {
                when (event) {
                    is WebSocketEvent.OnConnectionOpened -> {
                        open = true
                        retryCount = 0
                    }
                    is WebSocketEvent.OnConnectionClosed, is WebSocketEvent.OnConnectionFailed -> {
                        open = false
                        if (started && retry == null) {
                            val delay = backoffStrategy.backoffDurationMillisAt(retryCount++)
                            retry = scheduler.schedule({ reconnect() }, delay, TimeUnit.MILLISECONDS)
                        }
                    }
                    else -> {}
                }
            }
            observers.forEach { it(event) }
        }

        @Synchronized
        private fun reconnect() {
            retry = null
            if (started) webSocket.open(::onEvent)
        }

        fun send(text: String): Boolean = open && webSocket.send(text)
    }

    private companion object {
        val scheduler = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "scarlet-reconnect").apply { isDaemon = true }
        }
    }
}
