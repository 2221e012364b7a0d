/*
 * Holds one Scarlet WebSocket connection to the back end and turns it into typed sends and message
 * subscriptions for the rest of the app. login derives a wss URL from the injected backend URL and
 * builds the OkHttp socket, Scarlet configuration and service once. It then moves the Scarlet
 * lifecycle to Started and launches collectors that mirror connection events into webSocketState
 * and raise webSocketReady TIMEOUT after an open. Request methods read sender id and token from
 * selfLiveData, so they need a logged-in self, while the handle methods and Builder open their own
 * message channels and filter them. logout stops the lifecycle and drops the socket so the next
 * login rebuilds it; startHeartBeat and stopHeartBeat drive a once-a-second call heartbeat whose
 * outcome lands in missedHeartBeats and lastSuccesfullHeartBeat.
 */
package de.gartania.share.base.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.websocket.ShutdownReason
import com.tinder.scarlet.websocket.WebSocketEvent
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import com.tinder.streamadapter.coroutines.CoroutinesStreamAdapterFactory
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.TurnServer
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.websocket.ShareWebsocket
import de.gartania.share.base.websocket.WebSocketMessage
import de.gartania.share.base.websocket.WebSocketRequestFactory
import java.util.Date
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import timber.log.Timber

/**
 * KoinComponent lets the by inject delegates below resolve from the Koin container.
 */
class WebSocketViewModel : ViewModel(), KoinComponent{

    /**
     * Resolved lazily on first access; login is where all three are first read: the client, the
     * URL it rewrites, and Moshi for the message adapter.
     */
    val okHttpClient: OkHttpClient by inject<OkHttpClient>()
    val backendUrl: HttpUrl by inject<HttpUrl>()
    val moshi: Moshi by inject()

    /**
     * Created by login together with the socket; pushing Started into it makes Scarlet connect,
     * and logout pushes Stopped to disconnect. logout keeps the instance, and the next building
     * login replaces it.
     */
    var scarletLifecycleRegistry: LifecycleRegistry? = null
    var okHttpWebSocket: OkHttpWebSocket?=null
    /**
     * Set only inside login's first-build branch; reading it before any login throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scarletConfig: Scarlet.Configuration
    var scarlet: Scarlet?= null
    /**
     * Non-null from a building login until logout; login uses it as its already-connected guard,
     * and most subscription and send helpers dereference it with !!, so they throw
     * NullPointerException outside that window.
     */
    var shareWebsocket: ShareWebsocket? = null

    /**
     * Built in startHeartBeat and reused for every beat; sendForHeartbeat gives it a fresh id
     * before each send. A beat before the first startHeartBeat throws
     * UninitializedPropertyAccessException.
     */
    lateinit var HeartBeatMessage: WebSocketMessage;
    /**
     * Holds the logged-in user; login posts it, logout posts null, and request methods read sender
     * id and authToken from its current value.
     */
    var selfLiveData = MutableLiveData<SelfEntity>()
    /**
     * Receives every WebSocketEvent from the event collector, failures included, in arrival order.
     */
    var webSocketState = MutableLiveData<WebSocketEvent>()
    /**
     * Stays false after an open until TIMEOUT has passed; logout puts it back to false.
     */
    var webSocketReady = MutableLiveData(false)
    var lastSuccessFullHeartbeat : Long = 0;
    /**
     * Counts failed or timed-out heartbeats in a row; a success, startHeartBeat and stopHeartBeat
     * reset it to 0.
     */
    var missedHeartBeats = MutableLiveData<Int>( 0)
    /**
     * Epoch milliseconds of the last heartbeat response, also stamped when the heartbeat starts
     * and stops so observers measure from then.
     */
    var lastSuccesfullHeartBeat = MutableLiveData<Long>( 0L)
    /**
     * Loop started by startHeartBeat and cancelled by stopHeartBeat; it lives in viewModelScope,
     * so onCleared ends it too.
     */
    private var heartbeatJob : Job? = null;
    /**
     * Parent of the two collectors started by login; cancelling it stops both children.
     */
    private var collectorJob : Job? = null
    /**
     * Pending switch of webSocketReady to true after an open; logout cancels it so a close within
     * TIMEOUT does not leave the flag true.
     */
    private var readyJob : Job? = null
    var inCall = false;
    var reconnectCounter = 0

    /**
     * Milliseconds between an open event and webSocketReady turning true: an open at t=0 makes the
     * socket count as ready at t=10 s.
     */
    internal val TIMEOUT = 10000L
    /**
     * Milliseconds the heartbeat loop sleeps between beats; beats do not wait for replies, so a
     * new one starts about every second.
     */
    private val HEARTBEATINTERVAL : Long = 1000
    private val HEARTBEAT_TIMEOUT: Long = 20000
    interface ShareWebsocketService {

        @Receive
        fun observeWebsocketMessages(): ReceiveChannel<WebSocketMessage>

        @Receive
        fun observeWebSocketEvent(): ReceiveChannel<WebSocketEvent>

        @Send
        fun send(message: WebSocketMessage): Boolean
    }

    /**
     * Builds and starts the connection only when none exists; a second call while connected only
     * re-posts self and keeps the first URL, even if guest differs. guest picks the guests
     * endpoint.
     */
    fun login(self: SelfEntity, guest: Boolean = false) {

        // postValue lands on the main thread later, so selfLiveData.value holds this self only
        // after that dispatch.
        selfLiveData.postValue(self)

        var newUrl = backendUrl.toString().replace("https", "wss")

        if (newUrl.contains("/share/api/")) {

            newUrl = if(guest) {
                newUrl.replace("/share/api/", "/share/websocketguests/")
            } else {
                newUrl.replace("/share/api/", "/share/websocket/")
            }

        }
        if(shareWebsocket == null) {
            // The request factory builds the connection request from newUrl and closes with the
            // graceful shutdown reason.
            okHttpWebSocket = OkHttpWebSocket(
                okHttpClient,
                OkHttpWebSocket.SimpleRequestFactory(
                    { Request.Builder().url(newUrl).build() },
                    { ShutdownReason.GRACEFUL }
                )
            )

            scarletLifecycleRegistry = LifecycleRegistry(100L)

            // The coroutine stream adapter lets the service return ReceiveChannel, the Moshi
            // adapter converts WebSocketMessage to and from frames, and the linear strategy with
            // 200 ms sets the reconnect backoff.
            scarletConfig = Scarlet.Configuration(
                lifecycle = scarletLifecycleRegistry!!,
                backoffStrategy = LinearBackoffStrategy(200L),
                streamAdapterFactories = listOf(CoroutinesStreamAdapterFactory()),
                messageAdapterFactories = listOf(MoshiMessageAdapter.Factory(moshi))
            )

            // Scarlet.create builds the ShareWebsocketService implementation that ShareWebsocket
            // wraps; every later send and subscription goes through shareWebsocket.service.
            shareWebsocket = ShareWebsocket(Scarlet(
                okHttpWebSocket!!,
                scarletConfig
            ).create(ShareWebsocketService::class.java))
            // The events are watched from before the connection opens (the stream hands an event only to
            // channels taken before it), so the collector below also gets the opening.
            val webSocketEvents = shareWebsocket!!.service.observeWebSocketEvent()
            // Scarlet connects only once its lifecycle is Started; logout reverses this with
            // Stopped.
            scarletLifecycleRegistry!!.onNext(LifecycleState.Started)


            // Cancels any collectors still running from a previous login, since logout does not
            // cancel them.
            collectorJob?.cancel()
            // GlobalScope keeps the collectors outside viewModelScope, so onCleared does not stop
            // them; the next building login cancels them through collectorJob.
            collectorJob = GlobalScope.launch(Dispatchers.IO) {
                launch(Dispatchers.IO) {
                    // Drains a message channel and only logs each message's class; a channel error
                    // is logged and ends this collector.
                    shareWebsocket!!.service.observeWebsocketMessages()
                        .consumeAsFlow()
                        .onStart {
                            Timber.i("copa observeWebsocketMessages Listening for messages")
                        }
                        .onCompletion { it: kotlin.Throwable? ->
                            Log.d("tm", "copa observeWebsocketMessages completed")
                        }
                        .onEach {
                            Log.d("tm", "copa ${it.javaClass.simpleName}")
                        }
                        .catch { it->
                            Log.e("tm", "copa ${it.localizedMessage}")
                        }
                        .collect()

                }

                launch(Dispatchers.IO) {
                    webSocketEvents
                        .consumeAsFlow()
                        .onStart {
                            Timber.i("copa observeWebSocketEvent Listening events")
                        }
                        .onCompletion { it: kotlin.Throwable? ->
                            if (it != null) {
                                Timber.d(it,"copa observeWebSocketEvent finished")
                            }
                        }
                        .onEach {
                            Timber.d("$it")
                            // OnConnectionFailed only logs its throwable, OnConnectionOpened
                            // schedules readiness, and other events fall through to the post
                            // below. Each open replaces readyJob, so a reconnect at t=0 flips the
                            // flag at t=10 s again.
                            when (it) {
                                is WebSocketEvent.OnConnectionFailed -> {
                                    Timber.e(it.throwable)
                                }
                                is WebSocketEvent.OnConnectionOpened -> {
                                    // viewModelScope ties the delay to the view model: onCleared,
                                    // or logout cancelling readyJob, stops it before the flag is
                                    // set.
                                    readyJob = viewModelScope.launch(Dispatchers.IO) {
                                        delay(TIMEOUT)
                                        webSocketReady.postValue(true)
                                    }
                                }
                                else -> {}
                            }
                            // Every event, failures included, reaches webSocketState after the
                            // when, from this IO thread via postValue.
                            webSocketState.postValue(it)
                        }
                        .catch { it ->
                            Log.e("tm", "copa: ${it.localizedMessage}")
                        }
                        .collect()

                }
            }
        }

    }

    /**
     * Order: Stopped closes the socket first, then readiness is cleared and the references are
     * dropped so the next login builds a fresh socket, registry and collectors. The heartbeat loop
     * is not touched here; stopHeartBeat does that.
     */
    fun logout() {
        scarletLifecycleRegistry?.onNext(LifecycleState.Stopped)
        readyJob?.cancel()
        selfLiveData.postValue(null)
        webSocketReady.postValue(false)
        shareWebsocket = null
        okHttpWebSocket = null
    }

    /**
     * Cancelling viewModelScope ends heartbeat, readiness and send coroutines; the GlobalScope
     * collectors and heartbeat waits keep running.
     */
    override fun onCleared() {
        super.onCleared()

        viewModelScope.cancel()
    }

    fun onScarletPause() {

    }

    fun onScarletResume() {

    }

    fun onScarletDestroy() {

    }

    /**
     * Assigns a fresh request id and sends without waiting for a reply; a null message or a
     * missing socket throws NullPointerException, and the Boolean result of send is dropped.
     */
    private fun sendAndForget(message:WebSocketMessage?) {
        message!!.id=SendAndAwaitReply.nextId()
        shareWebsocket!!.service.send(message)
    }

    private fun send(message:WebSocketMessage, onSuccess: (message: WebSocketMessage)->Unit = {_ -> },
                     onError: (error: Exception)->Unit = {_ -> }  ) {

        // Sent at once (or, while the socket opens, once it is open), in the caller's order; every frame the back
        // end sends back under this request's id within TIMEOUT goes to onSuccess on the main thread (enterCall
        // reads enterCallSuccess/enterCallFailed from it and sets LiveData); an exception or no reply goes to onError.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            SendAndAwaitReply(this@WebSocketViewModel, message, onSuccess, onError)()
        }
    }

    /**
     * The only request here that takes the token from the caller instead of selfLiveData, so it
     * needs no logged-in self.
     */
    fun rejectVideoCall(callId: Int, accessToken: String, newStatus: Int, onSuccess: (message: WebSocketMessage)->Unit = {_ -> },
                        onError: (error: Exception)->Unit = {_ -> }) {
        send(WebSocketMessage.createRejectCall(callId, accessToken, newStatus),onSuccess,onError)
    }

    /**
     * selfLiveData.value!! throws when no self has been posted yet; replies reach the callbacks as
     * in send.
     */
    fun kickOtherUser(userId: Int,  successCallback: (message: WebSocketMessage)->Unit,
                      errorCallBack: (error: Exception)->Unit) {
        send(WebSocketMessage.createKickUserMessage(selfLiveData.value!!.id.toString(), userId),successCallback,errorCallBack)
    }

    /**
     * Sends the sender id as text with target, video state, drawing flag and orientation;
     * reenterCall below sends the same without orientation.
     */
    fun enterCall(targetUserName: Int, videoState: PeerViewModel.VideoState, imageDrawing: Boolean, orientation: String,
                  successCallback: (message: WebSocketMessage)->Unit, errorCallBack: (error: Exception)->Unit ) {
        send(WebSocketMessage.createEnterCallMessage(selfLiveData.value!!.id.toString(),
            targetUserName,videoState,imageDrawing, orientation),
            successCallback,errorCallBack)
    }

    fun reenterCall(targetUserName: Int, videoState: PeerViewModel.VideoState, imageDrawing: Boolean,
                  successCallback: (message: WebSocketMessage)->Unit, errorCallBack: (error: Exception)->Unit ) {
        send(WebSocketMessage.createReEnterCallMessage(selfLiveData.value!!.id.toString(),
            targetUserName,videoState,imageDrawing),
            successCallback,errorCallBack)
    }

    /**
     * Sender id and token come from selfLiveData at call time, and id!! throws when none is set;
     * the empty lambdas drop any reply or error. The fire-and-forget senders below follow the same
     * pattern.
     */
    fun sendStreamsEstablished(userId: Int){
        Timber.d("allstreamsestablished")

        send(WebSocketRequestFactory.createStreamsEstablishedSuccess(userId, selfLiveData.value?.id!!, selfLiveData.value?.authToken.toString()),{_ -> },{_ -> })
    }

    fun sendLeaveCall(targetUser: Int, isMandant: Boolean = false){

        send(WebSocketRequestFactory.createLeaveCall(targetUser, selfLiveData.value?.id!!,
            isMandant, selfLiveData.value?.authToken.toString() ), {_ -> }, {_ -> })
    }



    /**
     * sdp!! throws on a null description before anything is sent.
     */
    fun sendOfferSdp(targetUser: Int, videoCallId: Int, sdp: SessionDescription?, turnServers: List<TurnServer>) {

        send(WebSocketRequestFactory.createSendOfferSDP(videoCallId, targetUser, sdp!!, turnServers,
            selfLiveData.value?.id!!, selfLiveData.value?.authToken.toString()
        ), {_ -> }, {_ -> })
    }

    fun sendAnswerSdp(targetUser: Int, videoCallId: Int, sdp: SessionDescription?,
                      turnServers: List<TurnServer>) {

        val message = WebSocketRequestFactory.createSendAnswerSDP(
            videoCallId,
            targetUser,
            sdp!!,
            turnServers,
            selfLiveData.value?.id!!,
            selfLiveData.value?.authToken.toString()
        )

        // The factory result is forced non-null here, so a null message throws instead of being
        // sent.
        send(message!!,{_ -> }, {_ -> })
    }

    /**
     * ICE candidates go through sendAndForget: a new id, no reply wait, no callbacks.
     */
    fun sendLocalIceCandidate(targetUser: Int, callId: Int, candidate: IceCandidate) {

        sendAndForget(
            WebSocketRequestFactory.createSendLocalIceCandidate(targetUser, callId, candidate.sdpMLineIndex,
            candidate.sdpMid,candidate.sdp, selfLiveData.value?.id!!, selfLiveData.value?.authToken.toString()
        ))
    }

    /**
     * Carries no sender id; only authToken is read from selfLiveData.
     */
    fun sendCodecError(targetUser: Int, callId: Int, errorCode: Int) {

        send(WebSocketRequestFactory.createIncompatibleCodecMessage(callId, targetUser, errorCode, selfLiveData.value?.authToken.toString()),
            {_ -> },{_ -> })
    }




    fun sendResumeVideo(targetUserName: Int) {
        send(WebSocketRequestFactory.createResumeVideo(targetUserName, selfLiveData.value?.id!!, selfLiveData.value?.authToken.toString()),
            {_ -> },{_ -> })
    }

    fun sendFreezeVideo(targetUserName: Int) {
        send(WebSocketRequestFactory.createFreezeVideo(targetUserName, selfLiveData.value?.id!!, selfLiveData.value?.authToken.toString()),
            {_ -> },{_ -> })
    }

    fun sendZoomStart(targetUserName: Int) {

        send(WebSocketRequestFactory.createZoomStart(targetUserName, selfLiveData.value?.id!!, selfLiveData.value?.authToken.toString()),
            {_ -> },{_ -> })
    }

    /**
     * Argument order to the factory is main peer, sender, target.
     */
    fun sendMainPeerChange(mainPeerUserId: Int,targetUserId: Int) {
        send(WebSocketRequestFactory.createMainPeerChange(mainPeerUserId,selfLiveData.value?.id!!,
            targetUserId, selfLiveData.value?.authToken.toString()),{_ -> },{_ -> })
    }


    fun sendChangeMediaState(targetUserId: Int, videoEnabled: Boolean, videoState: PeerViewModel.VideoState) {
        send(WebSocketRequestFactory.createChangeMediaStateMessage(targetUserId, selfLiveData.value?.id!!,
            videoEnabled, videoState, selfLiveData.value?.authToken.toString()), {_ -> }, {_ -> })
    }

    fun sendZoomData(userId: Int, zoomData: WSZoomData) {
        send(WebSocketRequestFactory.createZoomData(userId, selfLiveData.value?.id!!,
            zoomData, selfLiveData.value?.authToken.toString()),{_ -> },{_ -> })
    }

    /**
     * The message is built once from the call id and the current self, and every beat of this loop
     * reuses it.
     */
    fun startHeartBeat(callId: Int) {

        HeartBeatMessage = WebSocketMessage.createCallHeartbeatRequest(callId,
                selfLiveData.value?.id!!, selfLiveData.value?.authToken.toString())

        // Resets the counters first, so a new call starts at 0 misses with a fresh timestamp.
        heartbeatJob = viewModelScope.launch(Dispatchers.IO ) {
            lastSuccesfullHeartBeat.postValue(Date().time)
            missedHeartBeats.postValue(0)
            // sendHeartbeat only launches and returns, so beats leave every HEARTBEATINTERVAL
            // whether or not earlier ones got a reply; the loop ends only by cancellation.
            while (true) {
                sendHeartbeat()
                delay(HEARTBEATINTERVAL)
            }

        }
        heartbeatJob!!.start()

    }

    fun stopHeartBeat() {
        lastSuccesfullHeartBeat.postValue(Date().time) // posted: CallViewModel.disconnect calls this on IO
        missedHeartBeats.postValue(0)
        if (heartbeatJob != null) {
            heartbeatJob!!.cancel()
        }
    }

    /**
     * Worked example: with 2 missed beats, a timeout posts 3; a response resets the count to 0 and
     * stamps the time.
     */
    private fun sendHeartbeat() {
        viewModelScope.launch(Dispatchers.IO ) {
            sendForHeartbeat(HeartBeatMessage, {success ->
                missedHeartBeats.postValue(0);
                lastSuccesfullHeartBeat.postValue(Date().time)
            },{exeption->
                missedHeartBeats.postValue(missedHeartBeats.value!! + 1)
            })
        }
    }

    /**
     * GlobalScope keeps the wait outside heartbeatJob, so stopHeartBeat does not cancel beats
     * already in flight. withTimeout waits for its child listener, so without a response the 1000
     * ms timer fires and onError gets a TimeoutException.
     */
    internal fun sendForHeartbeat(message: WebSocketMessage, onSuccess: (message: WebSocketMessage)->Unit = {_ -> },
                                  onError: (error: Exception)->Unit = {_ -> } ) {

        GlobalScope.launch(Dispatchers.IO ) {
            try {
                withTimeout(1000) {

                    // Started UNDISPATCHED so the listener takes its channel before the send below
                    // and a fast response is not missed. It matches any heartbeat response by
                    // type, not by this message's id.
                    launch(start = CoroutineStart.UNDISPATCHED) { handleMessageOfTypeCoroutine(WebSocketMessage.TYPE_CALLHEARTBEATRESPONSE, {
                            onSuccess(it)
                            cancel() // the response ends this heartbeat's wait, so the timeout does not count it as missed too
                        }, {

                            onError(Exception("waiting for heartbeat failed"))

                        }) }

                    // A fresh id per beat, set on the shared HeartBeatMessage just before sending.
                    message.id = SendAndAwaitReply.nextId()
                    shareWebsocket!!.service.send(message)
                    Timber.i( "viewModelScope sending heartbeat")
                    Timber.i( "1viewModelScope Websocket heartbeat message ${message.id} ${message.type} sent")
                }
            } catch (e: TimeoutCancellationException) {
                Timber.e(e, "viewModelScope sending heartbeat timeout")
                // The timeout reaches the caller as a TimeoutException, so sendHeartbeat counts it
                // as a missed beat.
                onError(TimeoutException("viewModelScope sending websocket timeout"))
            }
        }
    }


    /**
     * Worked example: null content becomes "", so the chat message always carries a string;
     * createdOnDevice!! throws NullPointerException when the entity has no creation time.
     */
    fun sendChatMessage(messageEntity: MessageEntity, successCallback: (result: WebSocketMessage)->Unit,
                        errorCallBack: (error: Exception)->Unit) {

        val content : String = if (messageEntity.content == null || messageEntity.content.isEmpty()) "" else messageEntity.content

        send( WebSocketMessage.createChatMessage(selfLiveData.value?.id!!,
            selfLiveData.value?.authToken.toString(), messageEntity.chatGroupId, content, messageEntity.contentType.value,
            messageEntity.fileName, messageEntity.createdOnDevice!!
        ), successCallback, errorCallBack)
    }

    /**
     * Each handler subscribes to its own message channel and calls back for every match while its
     * scope lives.
     */
    fun handleMessageOfType(scope: CoroutineScope, type: String, timeout: Long = -1L,  callback: (message: WebSocketMessage) -> Unit) {

        // Runs on IO in the caller's scope, so cancelling that scope ends the subscription;
        // channel errors reach only the log. Every matching message is delivered, not just the
        // first.
        scope.launch(Dispatchers.IO ) {

            handleMessageOfTypeCoroutine(type, callback, { exception ->
                Timber.e("$exception")
            })

        }

    }

    fun handleMessageOfTypes(scope: CoroutineScope, types: List<String>, timeout: Long = -1L,  callback: (message: WebSocketMessage) -> Unit) {

        // A type matches only by exact string equality with some entry; an empty list lets nothing
        // through.
        scope.launch(Dispatchers.IO ) {

            handleMessageOfTypesCoroutine(types, callback, { exception ->
                Timber.e("$exception")
            })

        }

    }

    fun handleMessageFiltered(scope: CoroutineScope, filter: (message: WebSocketMessage) -> Boolean = { true },
                              types: Array<String>, callback: (message: WebSocketMessage) -> Unit) {
        // A message needs a listed type and then a true filter result; the type check runs first,
        // so filter only sees listed types.
        scope.launch(Dispatchers.IO ) {

            handleMessageFilteredCoroutine(types, filter, callback)

        }
    }

    /**
     * Same as above with a filter that accepts every listed type.
     */
    fun handleMessageFiltered(scope: CoroutineScope, types: Array<String>, callback: (message: WebSocketMessage) -> Unit) {
        scope.launch(Dispatchers.IO ) {

            handleMessageFilteredCoroutine(types, { true }, callback)

        }
    }

    fun handleMessagedofTypeFromUser(scope: CoroutineScope, type: String, userId: Int, timeout: Long = -1L,
                                     callback: (message: WebSocketMessage) -> Unit) {
        // Passes messages whose type equals type and whose senderId equals userId, until the scope
        // ends.
        scope.launch(Dispatchers.IO ) {

            handleMessagedofTypeFromUserCoroutine(type, userId, callback)


        }

    }

    fun handleCallMessageOfType( scope: CoroutineScope, callId: Int, type: String, callback: (message: WebSocketMessage) -> Unit) {
        scope.launch(Dispatchers.IO ) {

            handleCallMessageOfTypeCoroutine(type, callId, callback)


        }
    }


    /**
     * The Builder captures the socket present now; a later logout or login does not change what it
     * listens on, and build with a null socket throws.
     */
    fun getWebsocketBuilder(scope: CoroutineScope) : Builder {
        return Builder(scope, shareWebsocket)
    }

    /**
     * One-shot listener: take(1) delivers at most the first message that passes the filter, then
     * the channel is released. Left unset, the filter accepts anything and the callback does
     * nothing.
     */
    class Builder(val scope: CoroutineScope, val ws: ShareWebsocket?) {
        private var timeoutMillis:Long = -1L
        private var messageFilter = { message: WebSocketMessage -> true }
        private var messageCallback = { message: WebSocketMessage ->  }

        fun timeout(timeoutMillis: Long): Builder {
            this.timeoutMillis = timeoutMillis
            return this
        }
        fun filter(filter: (message: WebSocketMessage) -> Boolean): Builder {
            messageFilter = filter
            return this
        }
        fun callback(callback: (message: WebSocketMessage) -> Unit): Builder {
            messageCallback = callback
            return this
        }

        fun build() {
            scope.launch(Dispatchers.IO ) {
                try {
                    // Only a positive timeout bounds the wait: timeout(5000) with no match ends
                    // the wait after 5 s without a callback; 0 or the default -1 waits until the
                    // scope is cancelled.
                    if (this@Builder.timeoutMillis > 0) {
                        withTimeout(this@Builder.timeoutMillis) {
                            ws!!.service.observeWebsocketMessages()
                                .consumeAsFlow()
                                .filter {  withContext(Dispatchers.IO ) { this@Builder.messageFilter(it) } }
                                .take(1)
                                .collect {
                                    this@Builder.messageCallback(it)
                                }
                        }
                    } else {
                        ws!!.service.observeWebsocketMessages()
                            .consumeAsFlow()
                            .filter { withContext(Dispatchers.IO ) { this@Builder.messageFilter(it) } }
                            .take(1)
                            .collect {
                                this@Builder.messageCallback.invoke(it)
                            }
                    }
                } catch(ex:CancellationException) {
                    // TimeoutCancellationException is a CancellationException, so a timeout is
                    // logged and rethrown, ending this launch as cancelled rather than failed.
                    Timber.d(ex)
                    throw ex
                }
            }
        }
    }

    /**
     * No catch: a channel failure is logged by onCompletion and then rethrown into the launching
     * coroutine. Collection runs until the scope is cancelled or the channel closes.
     */
    private suspend fun handleMessagedofTypeFromUserCoroutine (
        type: String,
        userId: Int,
        callback: (WebSocketMessage) -> Unit
    ) {
        shareWebsocket!!
            .service
            .observeWebsocketMessages()
            .consumeAsFlow()
            .onStart {
                Timber.i( "observeWebsocketMessages Listening for messages")
            }
            .onCompletion { exception ->
                if (exception != null) {
                    Timber.e(exception, "observeWebsocketMessages finished")
                } else {
                    Timber.i( "observeWebsocketMessages completed")

                }
            }
            .filter { message ->
                withContext(Dispatchers.IO ) {
                    message.type == type && message.senderId == userId
                }
            }
            .collect {
                callback(it)
            }
    }


    /**
     * The catch sees only upstream failures, wrapped in Exception for onError; an exception thrown
     * by onsuccess inside collect bypasses it and propagates.
     */
    private suspend fun handleMessageOfTypeCoroutine(
        type: String, onsuccess: (message: WebSocketMessage) -> Unit, onError: (exception: Exception) -> Unit
    ) {

        shareWebsocket!!
            .service
            .observeWebsocketMessages()
            .consumeAsFlow()
            .onStart {

                Timber.i( "observeWebsocketMessages Listening for messages")
            }
            .onCompletion { exception ->
                if (exception != null) {
                    Timber.e(exception, "observeWebsocketMessages finished")
                } else {
                    Timber.i("observeWebsocketMessages completed")

                }
            }
            .filter { message ->
                withContext(Dispatchers.IO ) {
                    message.type == type
                }
            }
            .catch { exception ->  // Executes in the consumer's context
                Timber.e("Error: %s", exception)
                onError(Exception(exception))
            }
            .collect {
                Timber.i( "observeWebsocketMessages %s", it)
                onsuccess(it)
            }
    }

    private suspend fun handleMessageOfTypesCoroutine(
        types: List<String>, onsuccess: (message: WebSocketMessage) -> Unit, onerror: (exception: Exception) -> Unit
    ) {
        // Logged before the null check, so this line appears even when no socket exists.
        Timber.i( "observeWebsocketMessages Listening for messages ${types}")

        (shareWebsocket ?: return) // a listener started while the socket closes (logout) ends at once
            .service
            .observeWebsocketMessages()
            .consumeAsFlow()
            .onCompletion { exception ->
                if (exception != null) {
                    Timber.e(exception, "observeWebsocketMessages types finished")
                } else {
                    Timber.i( "observeWebsocketMessages types completed")
                }
            }
            .filter { message -> types.any { it == message.type } }
            .catch { exception ->  // Executes in the consumer's context
                Timber.e (exception, "Error: %s", exception)
                onerror.invoke(Exception(exception))
            }
            .collect {
                Timber.i( "observeWebsocketMessages %s", it)
                onsuccess(it)
            }
    }

    /**
     * Matches the type plus the call id in any of three fields, delivering every match until the
     * scope ends.
     */
    private suspend fun handleCallMessageOfTypeCoroutine(
        type: String,callId: Int, onsuccess: (message: WebSocketMessage) -> Unit
    ) {
        shareWebsocket!!
            .service
            .observeWebsocketMessages()
            .consumeAsFlow()
            .onStart {
                Timber.i( "observeWebsocketMessages Listening for messages")
            }
            .onCompletion { exception ->
                if (exception != null) {
                    Timber.e(exception, "observeWebsocketMessages finished")
                } else {
                    Timber.i( "observeWebsocketMessages completed")


                }
            }
            .filter { message ->
                withContext(Dispatchers.IO ) {
                    // Worked example: a message with callId null, callIdAbsolut 7 and entityId 3
                    // passes for callId 7 via callIdAbsolut; for callId 8 all three fail and it is
                    // skipped.
                    message.type == type &&
                            (
                                    (message?.callId != null && message.callId == callId) ||
                                    (message?.callIdAbsolut != null && message.callIdAbsolut == callId) ||

                                            (message?.entityId != null && message.entityId == callId)
                            )
                }
            }
            .collect { message ->
                Timber.i( "observeWebsocketMessages %s", message)
                onsuccess(message)
            }
    }

    /**
     * Same matching as handleMessageOfTypesCoroutine plus filter, but with no catch, so a channel
     * failure propagates to the launcher after onCompletion logs it.
     */
    private suspend fun handleMessageFilteredCoroutine(
        types: Array<String>, filter: (WebSocketMessage) -> Boolean, callback: (WebSocketMessage) -> Unit) {
        shareWebsocket!!
            .service
            .observeWebsocketMessages()
            .consumeAsFlow()
            .onStart {
                Timber.i( "observeWebsocketMessages Listening for messages ${types.joinToString(" ")}")
            }
            .onCompletion { exception ->
                if (exception != null) {
                    Timber.e(exception, "observeWebsocketMessages finished")
                } else {
                    Timber.i( "observeWebsocketMessages completed")
                }
            }
            .filter { message ->

                withContext(Dispatchers.IO ) {
                    types.any {
                        val result = it == message.type
                        result == true
                    } && filter(message)
                }
            }
            .collect() {
                callback(it)
            }
    }


    /**
     * Builder class used to create the WebSocketViewModel class.
     */
    class CollectingBuilder() {

        /**
         * The socket to collect from; left null, build starts a coroutine that collects nothing.
         */
        var ws: ShareWebsocket? = null

        /**
         * A callback function that will be called for every websocket message. Use this function e.g. to process payloads.
         */
        var messageCallback: (WebSocketMessage) -> Unit = { }

        /**
         * A callback function that will be called for every websocket message. Use this filter to filter out unwanted messages.
         */
        var messageFilter: (WebSocketMessage) -> Boolean = { true }

        /**
         * Starts collecting all websocket messages, passing those accepted by [messageFilter] to [messageCallback].
         */
        fun build(): CollectingBuilder {
            // GlobalScope ties the collection to no lifecycle; it runs until the flow from ws
            // ends. The lambdas read messageFilter and messageCallback per message, so reassigning
            // them after build changes later handling.
            GlobalScope.launch {
                ws?.listenForAllStates()?.filter { messageFilter(it) }?.collect { messageCallback(it) }
            }
            return this
        }
    }

    /**
     * Collects messages of the given types that pass [filter] and hands them to [callback].
     */
    fun handleMessageFiltered(
        vararg types: String,
        filter: (WebSocketMessage) -> Boolean = { true },
        callback: (WebSocketMessage) -> Unit
    ) {
        // viewModelScope stops this on onCleared; a null socket makes it end without collecting. A
        // message needs its type among types and a true filter result.
        viewModelScope.launch {
            val flow = shareWebsocket?.listenForAllStates()?.filter { types.contains(it.type) && filter(it) }
            flow?.collect { callback(it) }
        }
    }

    /**
     * Collects messages of the given type whose "callId" matches [callId] and hands them to [callback].
     */
    fun handleCallMessageOfType(type: String, callId: Int, callback: (WebSocketMessage) -> Unit) {
        viewModelScope.launch {
            shareWebsocket?.listenForType(type)?.collect {
                // The value goes through text and Double, so a stored 7 or 7.0 both give 7; a
                // missing key yields null and never matches, and non-numeric text throws
                // NumberFormatException, ending the collector.
                val value = it.message?.get("callId")?.toString()?.toDouble()?.toInt()
                if(value == callId) {
                    callback(it)
                }
            }
        }
    }
}
