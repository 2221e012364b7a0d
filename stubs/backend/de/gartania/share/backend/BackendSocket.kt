// Stand-in for the app's back end (test scope, stubs/backend): the websocket at /share/websocket/ and
// /share/websocketguests/. Frames {token, type, id, message}; every request gets a "result" frame; chat messages
// and call signalling are relayed between connected clients; REST changes are pushed through notify().
package de.gartania.share.backend

import de.gartania.share.backend.Backend.Companion.int
import de.gartania.share.backend.Backend.Companion.list
import de.gartania.share.backend.Backend.Companion.now
import de.gartania.share.backend.Backend.Companion.obj
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class BackendSocket(private val b: Backend) {

    class Session(val ws: WebSocket, var userId: Int?, val guest: Boolean) { var callId: Int? = null }

    private val sessions = CopyOnWriteArrayList<Session>()
    private val frameIds = AtomicLong(System.currentTimeMillis())

    /** Frame types the server sends that the app matches on. */
    companion object {
        const val TYPE_RESULT = "result"
        const val TYPE_HEARTBEAT_RESPONSE = "callHeartbeatResponse"
        private val RELAYED_TO_PEER = setOf("callOffer", "callAnswer", "callCandidate", "remove-candidates")
    }

    fun isOnline(userId: Int) = sessions.any { it.userId == userId }

    fun upgrade(req: RecordedRequest): MockResponse {
        val token = req.getHeader("Authorization")?.removePrefix("Token")?.trim()
        val userId = b.userByToken(token)?.get("id") as Int?
        val guest = req.path?.contains("websocketguests") == true
        val listener = object : WebSocketListener() {
            var session: Session? = null
            override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(b.lock) {
                val s = Session(webSocket, userId, guest)
                session = s
                opened(s)
            }
            override fun onMessage(webSocket: WebSocket, text: String) = synchronized(b.lock) { session?.let { handle(it, text) } ?: Unit }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); closed() }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed()
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed()
            private fun closed() = synchronized(b.lock) { session?.let { dropped(it) }; session = null }
        }
        return MockResponse().withWebSocketUpgrade(listener)
    }

    private fun opened(s: Session) {
        val wasOnline = s.userId?.let { isOnline(it) } ?: true
        sessions += s
        if (!wasOnline) broadcast("userOnline", mapOf("userId" to s.userId))
    }

    private fun dropped(s: Session) {
        if (!sessions.remove(s)) return
        val uid = s.userId ?: return
        s.callId?.let { callId ->
            val call = b.calls.firstOrNull { it["id"] == callId }
            if (call != null && call["realEnd"] == null) {
                obj(obj(call["connected"])[uid.toString()]).takeIf { it.isNotEmpty() }?.put("state", "lostConnection")
                toCall(callId, s, "userLostConnection", mapOf("userId" to uid, "from" to uid, "callId" to callId))
            }
        }
        if (!isOnline(uid)) broadcast("userOffline", mapOf("userId" to uid))
    }

    // ---------------------------------------------------------------- sending

    /** A reply to a request carries the request's id (the app's send hands every frame under that id to its callback). */
    private fun frame(type: String, message: Map<String, Any?>, replyTo: Any? = null): String =
        b.write(linkedMapOf("token" to null, "type" to type, "id" to (replyTo ?: frameIds.incrementAndGet()), "message" to message))

    private fun send(s: Session, type: String, message: Map<String, Any?>, replyTo: Any? = null) { s.ws.send(frame(type, message, replyTo)) }

    /** Tells every connected client of these users about a change. */
    fun notify(userIds: Collection<Int>, type: String, message: Map<String, Any?>) {
        val text = frame(type, message)
        sessions.filter { it.userId in userIds }.forEach { it.ws.send(text) }
    }

    private fun broadcast(type: String, message: Map<String, Any?>) { val text = frame(type, message); sessions.forEach { it.ws.send(text) } }

    private fun toCall(callId: Int, except: Session?, type: String, message: Map<String, Any?>) {
        val text = frame(type, message)
        sessions.filter { it.callId == callId && it !== except }.forEach { it.ws.send(text) }
    }

    private fun result(s: Session, requestId: Any?, ok: Boolean, result: Any? = null, error: String? = null, fields: Map<String, Any?> = emptyMap()) {
        val status = if (ok) "success" else "error"
        s.ws.send(b.write(linkedMapOf("token" to null, "type" to TYPE_RESULT, "id" to (requestId ?: frameIds.incrementAndGet()),
            "callbackId" to requestId, "resultStatus" to status,
            "message" to LinkedHashMap(fields) + linkedMapOf("callbackId" to requestId, "resultStatus" to status, "result" to result, "error" to error))))
    }

    /** A chat message as the app's websocket parser reads it (sender as a nested user map, no status name). */
    fun chatFrame(m: Obj): Map<String, Any?> = b.rest.messageJson(m).also { j -> (j["sender"] as? MutableMap<String, Any?>)?.remove("status") }

    // ---------------------------------------------------------------- requests

    private fun handle(s: Session, text: String) {
        val f = obj(runCatching { b.parse(text) }.getOrNull())
        val type = f["type"]?.toString() ?: return
        val reqId = f["id"]
        val msg = obj(f["message"])
        if (s.userId == null) {
            val u = b.userByToken(f["token"]?.toString())
            if (u != null) { s.userId = u["id"] as Int; if (sessions.count { it.userId == s.userId } == 1) broadcast("userOnline", mapOf("userId" to s.userId)) }
        }
        val uid = s.userId ?: return result(s, reqId, false, error = "notAuthenticated")
        val me = b.user(uid)!!
        val callId = int(msg["callId"]) ?: s.callId
        when (type) {
            "callHeartbeat" -> { send(s, TYPE_HEARTBEAT_RESPONSE, mapOf("callId" to callId)); result(s, reqId, true) }
            "enterCall", "reenterCall" -> enterCall(s, reqId, type, msg, me)
            "leaveCall" -> leaveCall(s, reqId, msg["shouldCloseCall"] == true)
            "rejectCall" -> {
                val call = b.calls.firstOrNull { it["id"] == callId } ?: return result(s, reqId, false, error = "callDoesntExist")
                notify(list(call["participants"]).mapNotNull { int(obj(it)["userId"]) } - uid, "rejectCall", mapOf("callId" to callId, "userId" to uid, "username" to me["username"]))
                result(s, reqId, true)
            }
            "chatMessage" -> chatMessage(s, reqId, msg, uid)
            "kickMe" -> {
                // ends this user's other instances in the call, so this one can enter
                val others = sessions.filter { it !== s && it.userId == uid && it.callId == callId }
                others.forEach { send(it, "kickMe", mapOf("callId" to callId, "from" to uid)); it.callId = null }
                if (others.isNotEmpty()) (b.calls.firstOrNull { it["id"] == callId }?.get("connected") as MutableMap<String, Any?>?)?.remove(uid.toString())
                result(s, reqId, true)
            }
            else -> {
                val out = LinkedHashMap(msg)
                out.putIfAbsent("from", uid); out.putIfAbsent("userId", uid); out["callId"] = callId
                out["fromFullName"] = b.fullName(me); out["username"] = me["username"]; out["firstName"] = me["firstName"]; out["lastName"] = me["lastName"]
                val to = int(msg["to"])
                val call = b.calls.firstOrNull { it["id"] == callId }
                when {
                    type in RELAYED_TO_PEER || (to != null && call == null) -> {
                        val peers = sessions.filter { it.userId == to && (callId == null || it.callId == callId) }
                        if (peers.isEmpty()) return result(s, reqId, false, error = "userNotConnectedToCall")
                        out["toFullName"] = b.fullName(b.user(to))
                        val text = frame(type, out)
                        peers.forEach { it.ws.send(text) }
                    }
                    call != null && s.callId == callId -> {
                        val connected = obj(call["connected"])
                        val mine = obj(connected[uid.toString()])
                        when (type) {
                            "changeMainPeer" -> { call["mainPeer"] = int(msg["mainPeer"]); out["newMainUserId"] = call["mainPeer"] }
                            "changeMediaState" -> { msg["audio"]?.let { mine["audio"] = it.toString().toBoolean() }; msg["video"]?.let { mine["video"] = it }; out["connectedParticipants"] = connected; out["connectedCall"] = connectedCall(call) }
                            "zoomData" -> call["zoomData"] = msg["zoomData"]
                            "streamsEstablishedSuccess" -> mine["state"] = "streaming"
                        }
                        // a freeze, its resume and a new main peer reach the sender too, whose screen follows them as the others' do
                        toCall(callId!!, if (type in setOf("freezeStream", "resumeStream", "changeMainPeer")) null else s, type, out)
                    }
                    call != null -> return result(s, reqId, false, error = "userNotConnectedToCall")
                    else -> { send(s, "messageTypeUnknown", mapOf("type" to type)); return result(s, reqId, false, error = "messageTypeUnknown") }
                }
                result(s, reqId, true)
            }
        }
    }

    private fun connectedCall(call: Obj): Obj = linkedMapOf("callId" to call["id"], "connectedParticipants" to obj(call["connected"]),
        "iceServers" to list(b.seed["iceServers"]), "mainPeer" to call["mainPeer"], "mainPeerState" to "connected", "name" to call["name"],
        "caseId" to call["caseId"], "chatGroupId" to call["chatGroupId"],
        "zoom" to mapOf("maxZoom" to 4, "zoomGlobalTimer" to 30, "zoomLocalTimer" to 10, "zoomData" to call["zoomData"]))

    private fun enterCall(s: Session, reqId: Any?, type: String, msg: Obj, me: Obj) {
        val uid = me["id"] as Int
        val callId = int(msg["callId"])
        val call = b.calls.firstOrNull { it["id"] == callId }
        fun fail(error: String) { send(s, if (type == "enterCall") "enterCallFailed" else "reenterCallFailed", mapOf("callId" to callId, "error" to error), reqId); result(s, reqId, false, error = error) }
        if (call == null || call["realEnd"] != null) return fail("callDoesntExist")
        val participant = list(call["participants"]).map { obj(it) }.firstOrNull { it["userId"] == uid }
        val guest = list(call["guests"]).map { obj(it) }.firstOrNull { it["userId"] == uid }
        if (participant == null && guest == null) return fail("userNotConnectedToCall")
        if (participant == null && guest?.get("status") != "admitted") return fail("callStatePending")
        val connected = call["connected"] as MutableMap<String, Any?>
        if (type == "enterCall" && sessions.any { it !== s && it.userId == uid && it.callId == callId }) return fail("userAlreadyConnectedToCall")
        sessions.filter { it !== s && it.userId == uid && it.callId == callId }.forEach { it.callId = null }
        val reconnect = type == "reenterCall" && connected.containsKey(uid.toString())
        connected[uid.toString()] = linkedMapOf("userId" to uid.toString(), "userName" to b.fullName(me), "video" to (msg["video"] ?: "none"),
            "audio" to (msg["audio"]?.toString()?.toBoolean() ?: true), "isInternal" to b.isInternal(me), "deviceName" to msg["deviceName"], "orientation" to msg["orientation"],
            "state" to "connected")
        s.callId = callId
        participant?.put("entered", true)
        val userIds = list(call["participants"]).mapNotNull { int(obj(it)["userId"]) }
        if (call["realStart"] == null) {
            call["realStart"] = now()
            notify(userIds, "activeCallAdded", mapOf("callId" to callId, "objectId" to callId, "callName" to call["name"],
                "username" to me["username"], "firstName" to me["firstName"], "lastName" to me["lastName"]))
            notify(userIds, "callStarted", mapOf("callId" to callId, "objectId" to callId, "username" to me["username"]))
            notify(list(call["guests"]).filter { obj(it)["status"] == "waiting" }.mapNotNull { int(obj(it)["userId"]) }, "guestWaitingRoomGuestUpdate",
                mapOf("callId" to callId, "name" to call["name"], "started" to true))
        }
        if (call["mainPeer"] == null) call["mainPeer"] = uid
        if (call["chatGroupId"] == null) {
            val g: Obj = linkedMapOf("id" to b.nextId(), "name" to call["name"], "isDirect" to false, "participants" to userIds.toMutableList(),
                "createdBy" to uid, "createdOn" to now(), "updatedOn" to now(), "unread" to mutableMapOf<String, Any?>())
            b.chatGroups += g
            call["chatGroupId"] = g["id"]
            notify(userIds, "callChatGroupCreated", mapOf("callId" to callId, "objectId" to g["id"], "chatGroupId" to g["id"]))
        }
        send(s, "enterCallSuccess", mapOf("callId" to callId, "connectedCall" to connectedCall(call)), reqId)
        val info = linkedMapOf("callId" to callId, "userId" to uid, "from" to uid, "username" to me["username"], "firstName" to me["firstName"], "lastName" to me["lastName"],
            "userType" to me["user_type"], "video" to msg["video"], "audio" to (msg["audio"]?.toString()?.toBoolean() ?: true), "deviceName" to msg["deviceName"],
            "orientation" to msg["orientation"], "isInternal" to b.isInternal(me))
        toCall(callId!!, s, if (reconnect) "userReconnectionSuccess" else "userEntered", info)
        sessions.filter { it.userId == uid && it !== s && it.callId == null }.forEach { send(it, "myInstanceJoinedCall", mapOf("callId" to callId)) }
        result(s, reqId, true, connectedCall(call))
    }

    private fun leaveCall(s: Session, reqId: Any?, close: Boolean) {
        val uid = s.userId!!
        val callId = s.callId ?: return run { if (reqId != null) result(s, reqId, false, error = "userNotConnectedToCall") }
        val call = b.calls.firstOrNull { it["id"] == callId }
        s.callId = null
        if (call != null) {
            val connected = call["connected"] as MutableMap<String, Any?>
            connected.remove(uid.toString())
            list(call["participants"]).map { obj(it) }.firstOrNull { it["userId"] == uid }?.put("entered", false)
            if (call["mainPeer"] == uid) call["mainPeer"] = connected.keys.firstOrNull()?.toIntOrNull()
            toCall(callId, s, "userLeft", mapOf("userId" to uid, "from" to uid, "callId" to callId, "newMainUserId" to call["mainPeer"]))
            if (close || connected.isEmpty()) {
                call["realEnd"] = now()
                connected.clear()
                sessions.filter { it.callId == callId }.forEach { it.callId = null }
                val userIds = list(call["participants"]).mapNotNull { int(obj(it)["userId"]) } + list(call["guests"]).mapNotNull { int(obj(it)["userId"]) }
                notify(userIds, "activeCallEnded", mapOf("callId" to callId, "objectId" to callId))
                notify(userIds, "callEnded", mapOf("callId" to callId, "objectId" to callId))
                notify(userIds, "pastCall", mapOf("callId" to callId, "objectId" to callId))
            }
        }
        if (reqId != null) result(s, reqId, true)
    }

    private fun chatMessage(s: Session, reqId: Any?, msg: Obj, uid: Int) {
        val group = b.chatGroups.firstOrNull { it["id"] == int(msg["chatGroupId"]) }
        if (group == null || uid !in list(group["participants"])) return result(s, reqId, false, error = "chatGroupDoesntExist")
        if (msg["content"]?.toString().isNullOrEmpty() && msg["fileName"] == null) return result(s, reqId, false, error = "emptyMessage")
        val m = b.addMessage(group, uid, msg)
        val text = frame("chatMessage", chatFrame(m))
        // every participant's client gets it, the sender's too (that echo marks the message as sent)
        sessions.filter { it.userId in list(group["participants"]) }.forEach { it.ws.send(text) }
        // the reply carries the stored message itself, which the app's send callback stores (and then uploads its file)
        result(s, reqId, true, b.rest.messageJson(m), fields = chatFrame(m))
    }
}
