/*
 * Manages one participant of a WebRTC call. It holds that participant's PeerConnection, its
 * signaling flags and a data channel, and it publishes the media stream, user data, audio/video
 * state and connection state as LiveData. Offers, answers and ICE candidates arrive as WebSocket
 * messages filtered by this userId. When no PeerConnection exists yet, an offer is cached and
 * candidates are queued until initPeerConnection builds one. setConnectionInfo must run before
 * initPeerConnection, because it fills the lateinit factory, rtcConfig and connectedCall. The
 * inner observer takes the WebRTC callbacks, moves frozen pictures and annotation JSON over the
 * data channel, and passes the results to CallViewModel.
 */
package de.gartania.share.base.viewmodel

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import de.gartania.libjpeg_turbo_wrapper.JPEGDecoder
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSConnectedCall
import de.gartania.share.base.data.room.entity.WSSendingHDPictureMessage
import de.gartania.share.base.usecases.GetGuestUserInfoUseCase
import de.gartania.share.base.usecases.users.GetUserFromApiUseCase
import de.gartania.share.base.utility.observeOnce
import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * One instance exists per call participant, including the local user. For the local user it shows
 * the local stream and never builds a PeerConnection itself.
 */
class PeerViewModel(
        userId: Int,
        selfUserId: Int,
        userType: UserEntity.UserType,
        callViewModel: CallViewModel,
        webSocketViewModel: WebSocketViewModel,
        localMediaStream: MediaStream?,
        getUserUseCase: GetUserFromApiUseCase,
        getGuestInfoUseCase: GetGuestUserInfoUseCase,
        moshi: Moshi) {

    /**
     * Starts at -1 and is replaced in init by the constructor value, which every WebSocket filter
     * in this class compares against.
     */
    var userId = -1
    /**
     * Taken in init from callViewModel.self, not from the constructor parameter of the same name.
     */
    var selfUserId = -1
    /**
     * Largest binary data channel message sent at once. A 40000-byte picture goes out as chunks of
     * 16384, 16384 and 7232 bytes.
     */
    private val DATACHANNEL_CHUNK_SIZE = 16384
    var userType: UserEntity.UserType

    /**
     * disconnect and initPeerConnection reset these flags for each new connection. appliedOffer
     * makes applyOffer act at most once per connection.
     */
    var sentAnswer: Boolean = false
    var sentOffer: Boolean = false
    var appliedOffer: Boolean = false

    internal var callViewModel: CallViewModel
    private var localMediaStream: MediaStream

    /**
     * The three lateinit fields are set by setConnectionInfo. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var peerConnectionFactory: PeerConnectionFactory
    internal lateinit var connectedCall: WSConnectedCall
    private lateinit var rtcConfig: PeerConnection.RTCConfiguration
    private set

    /**
     * These empty constraints are used for both createOffer and createAnswer.
     */
    private var sdpMediaConstraints = MediaConstraints()
    /**
     * Null until initPeerConnection runs and again after disconnect. The callOffer and
     * callCandidate handlers use this null check to choose between applying at once and holding
     * the data back.
     */
    var peerConnection: PeerConnection? = null
    var isInitiator: Boolean = false

    var offer: SessionDescription? = null
    /**
     * An offer that arrived while peerConnection was null. initPeerConnection takes it and applies
     * it on the new connection.
     */
    var cachedOffer: SessionDescription? = null
    var answer: SessionDescription? = null
    private var dataChannel: DataChannel? = null

    /**
     * Posted with the local stream for the self peer, with the first remote stream from
     * onAddTrack, and with null on disconnect.
     */
    private var _peerMediaStream: MutableLiveData<MediaStream> = MutableLiveData()
    val peerMediaStream: LiveData<MediaStream> = _peerMediaStream
    /**
     * True when CallViewModel's mainPeer has this userId. A null mainPeer gives null == userId,
     * which is false.
     */
    val isMainPeer: LiveData<Boolean>

    internal var webSocketViewModel: WebSocketViewModel

    private val moshi: Moshi

    private var _user: MutableLiveData<UserEntity> = MutableLiveData()
    val user: LiveData<UserEntity> = _user
    private var _usernameToDisplay: MutableLiveData<String> = MutableLiveData()
    val usernameToDisplay: LiveData<String> = _usernameToDisplay

    /**
     * Audio starts as true and video as cameraHR until a connectedCall or a changeMediaState
     * message supplies real values.
     */
    internal val _audioState: MutableLiveData<Boolean> = MutableLiveData(true)
    val audioState: LiveData<Boolean> = _audioState
    internal val _videoState: MutableLiveData<VideoState> = MutableLiveData(VideoState.cameraHR)
    val videoState: LiveData<VideoState> = _videoState

    /**
     * Null means no picture transfer is running. The sendingHDPicture announcement sets it to an
     * empty array, and binary chunks are appended only while it is non-null.
     */
    private var bufferedPicture: ByteArray? = null
    /**
     * The byte count announced by the sender. A received picture that would grow past it is
     * dropped.
     */
    private var expectedPictureSize: Long = 0

    var remoteSDP: SessionDescription? = null
    /**
     * Candidates that arrived before a PeerConnection existed. The callAnswer handler adds them in
     * arrival order after the remote description is set.
     */
    var queuedCandidates = ArrayList<IceCandidate>()
    private var otherUserPeerConnectionObserver: PeerConnectionObserver? = null

    /**
     * Starts DISCONNECTED. In the code here it becomes ENTERED for a remote peer on creation, and
     * CONNECTED for the self peer or once a remote track arrives.
     */
    val peerConnectionState: MutableLiveData<PeerConnectionState> = MutableLiveData(PeerConnectionState.DISCONNECTED)

    private var resendFrozenPictureCounter = 0

    /**
     * Set while the user's connection is lost and cleared when the user has reconnected.
     */
    var isInReconnect = false

    /**
     * Registers handlers for signaling messages sent by this peer's userId, then the call-wide
     * media-state and user-left handlers.
     */
    private fun addWebSocketListeners() {

        // WebRTC needs the remote description set before ICE candidates can be added, so the
        // queued candidates are drained only after setRemoteDescription. If peerConnection is
        // null, the answer is stored but not applied.
        webSocketViewModel.handleMessagedofTypeFromUser(callViewModel.viewModelScope, "callAnswer", userId, -1L) { msg: WebSocketMessage ->
            answer = SessionDescription(SessionDescription.Type.ANSWER, msg.message!!["sdp"] as String)
            peerConnection?.let { conn ->
                conn.setRemoteDescription(otherUserPeerConnectionObserver, answer)
                // Removing index 0 each time adds the candidates in the order they were received.
                while (queuedCandidates.isNotEmpty()) {
                    peerConnection?.addIceCandidate(queuedCandidates.removeAt(0))
                }
            }
        }
        // With a connection, the offer is applied at once. Without one, it waits in cachedOffer
        // for initPeerConnection.
        webSocketViewModel.handleMessagedofTypeFromUser(callViewModel.viewModelScope, "callOffer", userId, -1L) { msg: WebSocketMessage ->
            peerConnection?.let {
                offer = SessionDescription(SessionDescription.Type.OFFER, msg.message!!["sdp"] as String)
                applyOffer()
            } ?: run {
                cachedOffer = SessionDescription(SessionDescription.Type.OFFER, msg.message!!["sdp"] as String)
            }
        }
        // The same rule applies to candidates: add them directly, or queue them while no
        // connection exists.
        webSocketViewModel.handleMessagedofTypeFromUser(callViewModel.viewModelScope, "callCandidate", userId, -1L) { msg: WebSocketMessage ->
            peerConnection?.let {
                peerConnection?.addIceCandidate(msg.iceCandidate())
            } ?: queuedCandidates.add(msg.iceCandidate())
        }

        listenMediaStateChanges()
        listenUserLeftCall()
    }

    /**
     * Clears all per-connection state so that a later initPeerConnection starts fresh. The
     * PeerConnection is closed before it is disposed, and it is then nulled because a disposed
     * native object must not be used again.
     */
    internal fun disconnect() {
        _peerMediaStream.postValue(null)
        remoteSDP = null
        offer = null
        answer = null
        dataChannel?.dispose()
        dataChannel = null
        sentOffer = false
        sentAnswer = false
        cachedOffer = null
        appliedOffer = false

        peerConnectionState.postValue(PeerConnectionState.DISCONNECTED)

        peerConnection?.stopRtcEventLog()
        peerConnection?.removeStream(localMediaStream)
        peerConnection?.close()
        peerConnection?.dispose()
        peerConnection = null
    }

    private fun handleLoadUserError(e: Exception) {
        Timber.e(e)
    }

    /**
     * isMainPeer is assigned first because it is a val with no initializer. The self peer gets the
     * local stream and CONNECTED, and every other peer starts as ENTERED.
     */
    init {
        isMainPeer = callViewModel.mainPeer.map { it?.userId == userId }

        this.userId = userId
        this.userType = userType
        this.callViewModel = callViewModel
        this.webSocketViewModel = webSocketViewModel
        this.localMediaStream = localMediaStream!!
        this.moshi = moshi

        // Throws if callViewModel.self has no value yet, so the self user must be loaded before
        // any PeerViewModel is built.
        this.selfUserId = callViewModel.self.value?.userEntity()?.id!!

        loadUserInfo(getUserUseCase, getGuestInfoUseCase, selfUserId, userId)
        if(userId == this.selfUserId) {
            callViewModel.viewModelScope.launch(Dispatchers.Main) { _peerMediaStream.postValue(this@PeerViewModel.localMediaStream) }
        } else {
            callViewModel.viewModelScope.launch(Dispatchers.Main) { peerConnectionState.postValue(PeerConnectionState.ENTERED) }
        }
        addWebSocketListeners()
        callViewModel.viewModelScope.launch(Dispatchers.Main) { observeMediaStates(callViewModel, userId) }
        if(userId == this.selfUserId) {
            peerConnectionState.postValue(PeerConnectionState.CONNECTED)
        }
    }

    /**
     * Handles changeMediaState from every sender. The nested setMediaStateValues then keeps only
     * this peer's entry, and messages sent by the local user are ignored.
     */
    private fun listenMediaStateChanges() {
        webSocketViewModel.handleMessageOfType(callViewModel.viewModelScope, "changeMediaState", -1L) { msg: WebSocketMessage ->

            val call = moshi.adapter(WSConnectedCall::class.java).fromJsonValue(msg.message!!["connectedCall"])

            // only if selfUserId != from
            if(msg.message!!["from"].toString().toDouble().toInt() != selfUserId) {
                setMediaStateValues(call)
            }
        }
    }

    /**
     * Acts only when the departing user is this peer. The main-peer check runs before disconnect,
     * and the everyone-left check runs after it.
     */
    private fun listenUserLeftCall() {
        webSocketViewModel.handleMessageOfType(callViewModel.viewModelScope, "userLeft", -1L) { msg: WebSocketMessage ->
            val from = msg.userId()

            if(from != null && from == userId) {

                // check if Main-Peer left Call
                val mainPeer = callViewModel.mainPeer.value

                if(mainPeer != null && mainPeer.userId == userId) {
                    callViewModel.onMainPeerDisconnected()
                }
                // update User-State
                disconnect()

                // check if everyone left Call
                callViewModel.checkEveryoneLeftCall(from)
            }
        }
    }

    /**
     * When the local user is a guest, another user's data is taken from the first matching entry
     * in the call's participant list. If there is no match, user!! throws. Otherwise the data is
     * fetched through the use case on the Default dispatcher, and errors are only logged.
     */
    private fun loadUserInfo(getUserUseCase: GetUserFromApiUseCase, getGuestInfoUseCase: GetGuestUserInfoUseCase, selfUserId: Int, userId: Int) {
        if(callViewModel.self.value!!.userType == UserEntity.UserType.GUEST) {
            if(userId == callViewModel.self.value!!.id) {
                onUserLoaded(callViewModel.self.value!!.userEntity())
            } else {
                var user: UserEntity? = null
                callViewModel.call?.let { c ->
                    if(c.participants != null) {
                        for(p in c.participants!!) {
                            if(p.userId != null && p.userId == userId) {
                                user = p.user
                                break
                            }
                        }
                    }
                }
                onUserLoaded(user!!)
            }
        } else {
            if(userId == callViewModel.self.value!!.id) {
                onUserLoaded(callViewModel.self.value!!.userEntity())
            } else {
                callViewModel.viewModelScope.launch(Dispatchers.Default) {
                    getUserUseCase.setParam(userId)
                    when (val either = getUserUseCase.invoke()) {
                        is Either.Success -> onUserLoaded(either.data as UserEntity)
                        is Either.Error -> handleLoadUserError(either.exception)
                    }
                }
            }
        }
    }

    /**
     * postValue is used because this may run on a background dispatcher.
     */
    private fun onUserLoaded(user: UserEntity) {
        _user.postValue(user)
        _usernameToDisplay.postValue(user.getUsernameForList())
    }

    /**
     * Sends binary data, split into chunks of DATACHANNEL_CHUNK_SIZE bytes if it is larger.
     */
    private fun sendOverDataChannel(byteArray: ByteArray) {
        // Long Message-check
        if(byteArray.size > DATACHANNEL_CHUNK_SIZE) {
            // Each read fills up to 16384 bytes. For 40000 bytes the reads return 16384, 16384,
            // 7232 and then -1, which ends the loop. A payload of exactly 16384 bytes takes the
            // single-message branch.
            val inputStream = ByteArrayInputStream(byteArray)

            val buffer = ByteArray(DATACHANNEL_CHUNK_SIZE)

            try {
                while (true) {
                    val bytesAmount = inputStream.read(buffer)

                    if (bytesAmount < 0) {
                        break
                    } else {
                        dataChannel?.send(DataChannel.Buffer(ByteBuffer.wrap(buffer, 0, bytesAmount), true))
                    }
                }
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            dataChannel?.send(DataChannel.Buffer(ByteBuffer.wrap(byteArray), true))
        }
    }

    /**
     * Sends a picture as a text start annotation carrying the byte count, then the binary chunks,
     * then a text sentHDPicture annotation. onMessage on the other side uses the start annotation
     * to reset its buffer and its expected size.
     */
    private fun sendPicToDataChannel(byteArray: ByteArray) {
        val gson = GsonBuilder()
            .registerTypeAdapter(WSCallAnnotation::class.java, WSCallAnnotation.Serializer())
            .create()

        val startAnnotation = gson.toJson(WSCallAnnotation(WSSendingHDPictureMessage(byteArray.size)))
        sendMsgDataChannel(startAnnotation)

        sendOverDataChannel(byteArray)

        val endAnnotation = gson.toJson(WSCallAnnotation(WSCallAnnotation.WSAnnotationType.sentHDPicture))
        sendMsgDataChannel(endAnnotation)
    }


    /**
     * Sets the offer as remote description and requests an answer. The answer arrives in
     * onCreateSuccess. Repeated offers on the same connection are ignored until disconnect or
     * initPeerConnection clears appliedOffer.
     */
    fun applyOffer() {
        if(!appliedOffer) {
            appliedOffer = true
            isInitiator = false
            peerConnection?.setRemoteDescription(otherUserPeerConnectionObserver, offer)
            peerConnection?.createAnswer(otherUserPeerConnectionObserver, sdpMediaConstraints)
        }
    }

    /**
     * The data channel is created before the offer so that it is part of the negotiated session.
     * Throws if initPeerConnection has not created the observer.
     */
    fun createOffer() {
        otherUserPeerConnectionObserver!!.initDataChannel()
        peerConnection?.createOffer(otherUserPeerConnectionObserver, sdpMediaConstraints)
    }

    /**
     * Resets the signaling state while keeping a cached offer, then builds a new observer and
     * PeerConnection from the settings of setConnectionInfo. createPeerConnection!! throws if the
     * factory returns null. A pending offer is applied only after the local stream is added, so
     * the answer includes it.
     */
    fun initPeerConnection(localMediaStream: MediaStream): PeerViewModel {
        this.remoteSDP = null
        this.offer = null
        this.answer = null
        this.dataChannel?.dispose()
        this.dataChannel = null
        this.sentOffer = false
        this.sentAnswer = false
        val pendingOffer = this.cachedOffer
        this.cachedOffer = null
        this.appliedOffer = false
        this.peerConnection = null
        this.localMediaStream = localMediaStream

        this.otherUserPeerConnectionObserver = PeerConnectionObserver(this.connectedCall)
        this.peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, otherUserPeerConnectionObserver)!!
        this.peerConnection?.addStream(localMediaStream)

        pendingOffer?.let {
            this.offer = it
            this.cachedOffer = null
            applyOffer()
        }

        return this
    }

    /**
     * Calls back only when the stream has exactly one video track. Otherwise it waits through
     * observeOnce and repeats the same check.
     */
    fun onStreamReady(callback: (MediaStream) -> Unit) {
        if(_peerMediaStream.value == null || _peerMediaStream.value!!.videoTracks.size != 1) {
            // call again when stream is ready
            _peerMediaStream.observeOnce { onStreamReady(callback) }
        } else {
            callback(_peerMediaStream.value!!)
        }
    }

    /**
     * Asks the other side to send its picture again. Its onMessage answers a resendHDPicture
     * annotation by sending its currentFrozenImage.
     */
    fun resendHDPicture() {

        val gson = GsonBuilder()
            .registerTypeAdapter(WSCallAnnotation::class.java, WSCallAnnotation.Serializer())
            .create()

        val resendAnnotation = gson.toJson(WSCallAnnotation(WSCallAnnotation.WSAnnotationType.resendHDPicture))
        sendMsgDataChannel(resendAnnotation)
    }

    /**
     * Runs only when the channel is open. It replays the last active annotation and then every
     * self-drawn freehand annotation, so a new connection sees the current drawing.
     */
    fun sendActiveAnnotationOnNewConnection() {
        if(dataChannel != null && dataChannel!!.state() == DataChannel.State.OPEN) {
            // send last annotation and self-drawn freehand annotations
            callViewModel.viewModelScope.launch(Dispatchers.Default) {
                val gson = GsonBuilder()
                        .registerTypeAdapter(WSCallAnnotation::class.java, WSCallAnnotation.Serializer())
                        .create()

                // last action
                callViewModel.lastActiveAnnotation.value?.let {
                    sendMsgDataChannel(gson.toJson(it))
                }

                // freehand
                callViewModel.selfDrawnFreehandAnnotations.forEach { annotation ->
                    sendMsgDataChannel(gson.toJson(annotation))
                }
            }
        }
    }



    /**
     * Sends nothing while either state is null. While the call is frozen, the video state is
     * reported as frozen whatever _videoState holds.
     */
    fun sendChangeMediaState() {
        if(audioState.value != null && videoState.value != null) {
            if(callViewModel.frozenState.value != CallViewModel.FrozenState.FROZEN) {
                webSocketViewModel.sendChangeMediaState(callViewModel.callId, audioState.value!!, videoState.value!!)
            } else {
                webSocketViewModel.sendChangeMediaState(callViewModel.callId, audioState.value!!, VideoState.frozen)
            }
        }
    }

    fun sendFrozenPicture(frozenPicture: ByteArray) {
        if(dataChannel != null) {
            sendPicToDataChannel(frozenPicture)
        }
    }

    /**
     * The picture is sent on the Default dispatcher and only when the channel is already open.
     */
    fun sendFrozenPictureOnNewConnection() {
        if(dataChannel != null && dataChannel!!.state() == DataChannel.State.OPEN) {
            // send frozen picture

            callViewModel.currentFrozenImage?.let {
                callViewModel.viewModelScope.launch(Dispatchers.Default) { sendFrozenPicture(it) }
            }
        }
    }

    /**
     * Sent with the binary flag false, so the receiving onMessage parses it as annotation JSON and
     * not as picture bytes.
     */
    fun sendMsgDataChannel(message: String) {
        if(dataChannel != null) {
            val byteArray = message.toByteArray()
            val buffer = DataChannel.Buffer(ByteBuffer.wrap(byteArray), false)
            dataChannel?.send(buffer)
        }
    }

    fun setAudioState(flag: Boolean) {
        _audioState.postValue(flag)
    }

    /**
     * Each nullable argument is force-unwrapped, so null throws. The peer's media state is set
     * from the participant entry in connectedCall.
     */
    fun setConnectionInfo(peerConnectionFactory: PeerConnectionFactory, rtcConfig: PeerConnection.RTCConfiguration?, localMediaStream: MediaStream?, connectedCall: WSConnectedCall?): PeerViewModel {
        this.peerConnectionFactory = peerConnectionFactory
        this.rtcConfig = rtcConfig!!
        this.localMediaStream = localMediaStream!!
        this.connectedCall = connectedCall!!

        setMediaStateValues(connectedCall)

        return this
    }

    /**
     * Used for the self peer. Its displayed stream is the local camera stream.
     */
    fun setLocalStreamAsPeerStream(): PeerViewModel {
        _peerMediaStream.postValue(localMediaStream)

        listenMediaStateChanges()
        listenUserLeftCall()

        return this
    }

    /**
     * Participants are keyed by the userId as text: userId 7 looks up "7". A matching entry with a
     * null video state makes video!! throw.
     */
    private fun setMediaStateValues(connectedCall: WSConnectedCall?) {
        if(connectedCall != null && connectedCall!!.connectedParticipants.containsKey(userId.toString())) {
            val participant = connectedCall!!.connectedParticipants[userId.toString()]
            setMediaStateValues(participant?.video!!, participant!!.audio)
        }
    }

    /**
     * Each value is posted only when it differs from the current value, which avoids needless
     * observer updates.
     */
    fun setMediaStateValues(videoState: VideoState, audioState: Boolean) {
        if(_videoState.value != videoState) {
            _videoState.postValue(videoState)
        }

        if(_audioState.value != audioState) {
            _audioState.postValue(audioState)
        }
    }

    fun setVideoState(videoState: VideoState) {
        _videoState.postValue(videoState)
    }

    fun requestMainPeerStatus() {}

    /**
     * After the user reconnected: the old connection is closed and a new one is built on the
     * current local stream, ready for the offer the reconnected user sends.
     */
    fun reconnectPeer(peerConnectionFactory: PeerConnectionFactory) {
        // disconnect clears cachedOffer, so the offer is saved first and restored.
        // initPeerConnection can then apply it on the rebuilt connection.
        val pendingOffer = cachedOffer
        disconnect()
        cachedOffer = pendingOffer
        this.peerConnectionFactory = peerConnectionFactory
        initPeerConnection(localMediaStream)
    }

    /**
     * Only DISCONNECTED, ENTERED and CONNECTED are set by the code in this class.
     */
    enum class PeerConnectionState {
        DISCONNECTED, ENTERED, OFFER_SENT, ANSWER_SENT, OFFER_RECEIVED, ANSWER_RECEIVED, CONNECTED
    }

    enum class VideoState {
        none, cameraLR, cameraHR, frozen, docSharing, desktop
    }

    /**
     * A new observer is created for each connection in initPeerConnection. It receives connection,
     * SDP and data channel callbacks, and as an inner class it writes the outer peer's fields
     * directly.
     */
    inner class PeerConnectionObserver(val connectedCall: WSConnectedCall): PeerConnection.Observer, SdpObserver, DataChannel.Observer {
        // The outer peer, for the handlers written as extensions of this observer.
        val peerViewModel: PeerViewModel get() = this@PeerViewModel

        /**
         * Creates an ordered, non-negotiated channel labelled sendDataChannel and registers this
         * observer for its state changes and messages.
         */
        fun initDataChannel() {
            val init = DataChannel.Init()
            init.ordered = true
            init.negotiated = false
            dataChannel = peerConnection?.createDataChannel("sendDataChannel", init)

            dataChannel?.registerObserver(this)
        }

        /**
         * Clears remoteSDP so that no description from an earlier connection carries over.
         */
        init {
            remoteSDP = null
        }

        /**
         * Runs on every data channel state change. Both send methods check for OPEN themselves, so
         * only the change to open sends anything.
         */
        override fun onStateChange() {
            // on DataChannel state change
            sendFrozenPictureOnNewConnection()
            sendActiveAnnotationOnNewConnection()
        }

        /**
         * The first stream of the new track becomes this peer's stream and marks the peer
         * CONNECTED. An empty or null array is ignored.
         */
        override fun onAddTrack(rtpReceiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {
            Timber.e("ON ADD TRACK PEER VIEW MODEL")

            mediaStreams?.let {
                if(mediaStreams.isNotEmpty()) {
                    _peerMediaStream.postValue(mediaStreams[0])
                    peerConnectionState.postValue(PeerConnectionState.CONNECTED)
                }
            }
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
            super.onConnectionChange(newState)
        }

        override fun onCreateFailure(s: String?) {
            Timber.e("callerror%s", s)
        }

        /**
         * Handled on the Default dispatcher, off the WebRTC callback thread.
         */
        override fun onCreateSuccess(sessionDescription: SessionDescription?) {
            callViewModel.viewModelScope.launch(Dispatchers.Default) {
                // an offer goes out as callOffer, an answer as callAnswer (isInitiator is never set)
                handleCreateSuccess(sessionDescription!!)
            }
        }

        /**
         * On the answering side, the channel opened by the other peer arrives here. Unregistering
         * first replaces any observer already attached with this one.
         */
        override fun onDataChannel(dataChannel: DataChannel?) {
            this@PeerViewModel.dataChannel = dataChannel
            this@PeerViewModel.dataChannel?.unregisterObserver()
            this@PeerViewModel.dataChannel?.registerObserver(this)
        }

        override fun onIceCandidate(iceCandidate: IceCandidate?) {
            callViewModel.viewModelScope.launch(Dispatchers.Default) {
                handleIceCandidate(iceCandidate!!)
            }
        }

        /**
         * Once ICE connects, the media state is sent on the Main dispatcher and the frozen picture
         * is offered right away.
         */
        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
            if(iceConnectionState != null && iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                callViewModel.viewModelScope.launch(Dispatchers.Main) { sendChangeMediaState(); onIceConnectionConnected() }
                // send frozen Picture on new Connection
                sendFrozenPictureOnNewConnection()
            }
        }

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState?) {
            Timber.e("icegathering%s", newState.toString())
        }

        /**
         * Binary messages are picture chunks and text messages are annotation JSON. After each
         * chunk the buffer is decoded, and the frozen picture is updated whenever the decoder
         * returns an image. If 40000 bytes are announced, the buffer grows to 16384, 32768 and
         * 40000 bytes, and one more chunk would exceed 40000 and drop it.
         */
        override fun onMessage(buffer: DataChannel.Buffer?) {
            if(dataChannel != null && buffer != null) {
                val byteBuffer = buffer.data
                val tmpArray = ByteArray(byteBuffer.remaining())

                byteBuffer.get(tmpArray)

                if(buffer.binary) {
                    bufferedPicture?.let {
                        // An empty buffer means this is the first chunk of a new transfer, so the
                        // frozen state is set once.
                        if(it.isEmpty())
                            callViewModel.setFrozenState()

                        // append picture pieces
                        val bufferSize = it.size + tmpArray.size
                        if (bufferSize.toLong() > expectedPictureSize) {
                            // more data than announced: drop the transmission
                            bufferedPicture = null
                            return@let
                        }
                        val newArray = ByteArray(bufferSize)
                        System.arraycopy(it, 0, newArray, 0, it.size)
                        System.arraycopy(tmpArray, 0, newArray, it.size, tmpArray.size)
                        bufferedPicture = newArray
                        callViewModel.setFrozenPictureCurrentSize(bufferSize)

                        val image = JPEGDecoder(bufferedPicture).decode()

                        if (image != null) {
                            callViewModel.setFrozenPicture(image)
                        }
                    }

                } else {
                    // Annotations that fail to parse are only logged. Types with no branch,
                    // including the sentHDPicture end marker, are ignored.
                    val msg = String(tmpArray)
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapter(WSCallAnnotation::class.java, WSCallAnnotation.Deserializer())
                            .create()
                        val msgParsed = gson.fromJson(msg, WSCallAnnotation::class.java)
                        when(msgParsed.type) {
                            WSCallAnnotation.WSAnnotationType.freehand, WSCallAnnotation.WSAnnotationType.navigationWalk, WSCallAnnotation.WSAnnotationType.navigationGaze -> {
                                callViewModel.handleAnnotationMessage(msgParsed)
                            }
                            // On EMBT3C and EMBT3S devices, pointer and animation annotations go
                            // through CallViewModel's debounced handlers.
                            WSCallAnnotation.WSAnnotationType.sharedPointer -> {
                                // debounced on EMBT3C / EMBT3S devices
                                if(Build.MODEL != "EMBT3C" && Build.MODEL != "EMBT3S"
                                    ) {
                                    callViewModel.handleAnnotationMessage(msgParsed)
                                } else {
                                    callViewModel.handleDebouncedSharedPointerAnnotationMessage(msgParsed)
                                }
                            }
                            WSCallAnnotation.WSAnnotationType.animation -> {
                                // debounced on EMBT3C / EMBT3S devices
                                if(Build.MODEL != "EMBT3C" && Build.MODEL != "EMBT3S"
                                    ) {
                                    callViewModel.handleAnnotationMessage(msgParsed)
                                } else {
                                    callViewModel.handleDebouncedAnnotationMessage(msgParsed)
                                }
                            }
                            WSCallAnnotation.WSAnnotationType.ARAnnotation -> {
                                Timber.d("ANNOTEST ARAnnotation")
                            }
                            // HD-Picture-Resend requested by the peer
                            WSCallAnnotation.WSAnnotationType.resendHDPicture -> {
                                val frozenImage = callViewModel.currentFrozenImage
                                frozenImage?.let { sendFrozenPicture(it) }
                            }
                            // HD-Picture-Transmission-Start
                            WSCallAnnotation.WSAnnotationType.sendingHDPicture -> {
                                callViewModel.onReceivingHDPicture()
                                expectedPictureSize = 0
                                val sendingHDPicture = msgParsed.sendingHDPictureMessage
                                sendingHDPicture?.let {
                                    val totalSize = it.filesize
                                    expectedPictureSize = totalSize.toLong()
                                    callViewModel.setFrozenPictureTotalSize(totalSize)
                                    callViewModel.setFrozenPictureCurrentSize(0)
                                }
                                bufferedPicture = ByteArray(0)
                            }
                            else -> {
                            }
                        }
                    } catch(error: Exception) {
                        Timber.e("Annotation Parsing Error: %s", error.message)
                    }
                }
            }
        }

        /**
         * A failure to set a description tears the connection down on the Default dispatcher.
         */
        override fun onSetFailure(s: String?) {
            Timber.e("could not set sdp%s", s)
            callViewModel.viewModelScope.launch(Dispatchers.Default) { disconnect() }
        }

        override fun onSetSuccess() {
            Timber.e("set SDP successfully")
        }

        override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
            Timber.e("signaling%s", signalingState.toString())
        }

        override fun onAddStream(mediaStream: MediaStream?) {}

        override fun onBufferedAmountChange(previousAmount: Long) {}

        override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>?) {}

        override fun onIceConnectionReceivingChange(receiving: Boolean) {}

        override fun onRemoveStream(mediaStream: MediaStream?) {}

        override fun onRenegotiationNeeded() {}
    }
}
