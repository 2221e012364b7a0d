// Stand-in for the app's back end (test scope, stubs/backend): a small HTTPS + websocket server on localhost
// with in-memory state seeded from backend-seed.json. Not part of the app; tests and the launcher start it.
package de.gartania.share.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

typealias Obj = MutableMap<String, Any?>

/** The stand-in server. `Backend().start(port)`; REST under /share/api/, websockets under /share/websocket(guests)/. */
class Backend(seedJson: String = resource("backend-seed.json")) {

    val moshi: Moshi = Moshi.Builder().build()
    private val any: JsonAdapter<Any> = moshi.adapter(Any::class.java).serializeNulls()
    private val server = MockWebServer()
    private val ids = AtomicInteger(1000)
    val lock = Any()

    // ---- state ----
    val seed: Obj = obj(parse(seedJson))
    val users = mutableListOf<Obj>()
    val tokens = mutableMapOf<String, Int>()          // auth token -> user id
    val expiredTokens = mutableSetOf<String>()        // tokens issued before the last expireTokens()
    val qrTokens = mutableMapOf<String, Obj>()        // QR login token -> {userId, expires}
    val teams = mutableListOf<Obj>()
    val caseTypes = mutableListOf<Obj>()
    val cases = mutableListOf<Obj>()
    val comments = mutableListOf<Obj>()
    val processes = mutableListOf<Obj>()
    val history = mutableListOf<Obj>()
    val documents = mutableListOf<Obj>()              // case, product, component, chat and report files
    val files = mutableMapOf<Int, Pair<String, ByteArray>>() // document id -> (mime type, bytes)
    val products = mutableListOf<Obj>()
    val components = mutableListOf<Obj>()
    val subcomponents = mutableListOf<Obj>()
    val workflows = mutableListOf<Obj>()
    val executions = mutableListOf<Obj>()
    val reports = mutableListOf<Obj>()
    val notifications = mutableListOf<Obj>()
    val chatGroups = mutableListOf<Obj>()
    val messages = mutableListOf<Obj>()
    val calls = mutableListOf<Obj>()
    val devices = mutableListOf<Obj>()
    val registrations = mutableListOf<Obj>()
    val passwordResets = mutableListOf<Obj>()
    val timetracking = mutableListOf<Obj>()

    val sockets = BackendSocket(this)
    val rest = BackendRest(this)
    var port = 0; private set
    val origin get() = "https://localhost:$port"

    init { load() }

    fun start(port: Int = 8443): Backend {
        val held = HeldCertificate.decode(resource("backend-cert.pem"))
        val certs = HandshakeCertificates.Builder().heldCertificate(held).build()
        server.useHttps(certs.sslSocketFactory(), false)
        server.protocols = listOf(Protocol.HTTP_1_1) // HTTP/2 has no reason phrase, and the app reads error details from it
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(java.net.InetAddress.getByName("localhost"), port)
        this.port = server.port
        return this
    }

    fun stop() = server.shutdown()

    /** Server-side expiry: every token issued so far answers 401 "Token is expired." from now on. */
    fun expireTokens() = synchronized(lock) { expiredTokens += tokens.keys }

    /** The platform URL the app is pointed at (its base URL is this + /share/api/). */
    fun baseUrl() = "$origin/share/api/"

    private fun handle(req: RecordedRequest): MockResponse {
        val path = req.requestUrl?.encodedPath ?: req.path ?: "/"
        return try {
            synchronized(lock) {
                when {
                    path.startsWith("/share/websocketguests") || path.startsWith("/share/websocket") -> sockets.upgrade(req)
                    path.startsWith("/share/media/") -> media(path)
                    path.startsWith("/share/api/") -> rest.handle(req, path.removePrefix("/share/api/"))
                    else -> json(404, mapOf("detail" to "Not found."))
                }
            }
        } catch (e: HttpError) {
            json(e.status, mapOf("detail" to e.message)).setStatus("HTTP/1.1 ${e.status} ${e.message}") // detail as reason phrase
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, mapOf("detail" to e.toString()))
        }
    }

    private fun media(path: String): MockResponse {
        val id = path.removePrefix("/share/media/").substringBefore('/').toIntOrNull() ?: throw HttpError(404, "Not found.")
        val (type, bytes) = files[id] ?: throw HttpError(404, "Not found.")
        return MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(okio.Buffer().write(bytes))
    }

    // ---- helpers used by the REST and websocket parts ----
    fun nextId() = ids.incrementAndGet()
    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")
    fun parse(text: String): Any? = norm(any.fromJson(text))
    fun write(value: Any?): String = any.toJson(value)
    fun json(status: Int, body: Any?): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(write(body))

    fun user(id: Any?): Obj? = users.firstOrNull { it["id"] == int(id) }
    fun userByToken(token: String?): Obj? = token?.let { tokens[it] }?.let { user(it) }
    fun fullName(u: Obj?) = listOfNotNull(u?.get("firstName"), u?.get("lastName")).joinToString(" ").ifBlank { u?.get("username")?.toString() ?: "" }

    /** UserEntity as the app reads it: the @SerializedName names, plus the Kotlin names where they differ. */
    fun userJson(u: Obj): Obj = linkedMapOf(
        "id" to u["id"], "username" to u["username"], "firstName" to u["firstName"], "lastName" to u["lastName"],
        "email" to u["email"], "phone" to u["phone"], "department" to u["department"], "company" to u["company"],
        "status" to (if (sockets.isOnline(u["id"] as Int)) "online" else "offline"),
        "profileImgUrl" to u["profileImgUrl"], "user_type" to u["user_type"], "userType" to u["user_type"])

    fun selfJson(u: Obj, token: String?): Obj = userJson(u).apply {
        put("permissions", u["permissions"] ?: emptyList<String>())
        put("authToken", token); put("platform", null)
        put("externalFunctionalities", u["externalFunctionalities"] ?: emptyList<Int>())
        put("workflowsEnabled", obj(seed["staticSettings"])["workflowsEnabled"] ?: true)
    }

    fun isInternal(u: Obj?) = u?.get("user_type") == "internal"

    /** Stores bytes as a document and returns the document. */
    fun storeFile(name: String, mime: String, bytes: ByteArray, owner: String, byUser: Int?, folder: String = "", type: String? = null): Obj {
        val id = nextId()
        files[id] = mime to bytes
        val doc: Obj = linkedMapOf("id" to id, "name" to name, "createdOn" to now(), "lastModifiedOn" to now(),
            "attachment" to mediaUrl(id, name),
            "type" to (type?.takeIf { it in CONTENT_TYPES } ?: contentType(mime, name)),
            "createdByUserId" to byUser, "readOnly" to false, "tagsIds" to emptyList<Int>(), "fileId" to id,
            "owner" to owner, "folder" to folder, "size" to bytes.size.toLong())
        documents += doc
        return doc
    }

    fun mediaUrl(fileId: Int, name: String) = "$origin/share/media/$fileId/${java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20")}"

    fun documentJson(d: Obj): Obj = linkedMapOf("id" to d["id"], "name" to d["name"], "createdOn" to d["createdOn"],
        "attachment" to (int(d["fileId"])?.let { mediaUrl(it, d["name"].toString()) } ?: d["attachment"]), "type" to d["type"], "lastModifiedOn" to d["lastModifiedOn"],
        "createdByUserId" to d["createdByUserId"], "readOnly" to d["readOnly"], "tagsIds" to d["tagsIds"], "fileId" to d["fileId"])

    private fun load() {
        for (u in list(seed["users"])) users += obj(u)
        for (t in list(seed["teams"])) teams += obj(t)
        for (t in list(seed["caseTypes"])) caseTypes += obj(t)
        for (p in list(seed["products"])) {
            val prod = obj(p)
            val compIds = mutableListOf<Int>()
            for (c in list(prod["components"])) {
                val comp = obj(c)
                val subIds = mutableListOf<Int>()
                for (s in list(comp["subcomponents"])) { val sub = obj(s); sub["details"] = details(sub["details"]); subcomponents += sub; subIds += sub["id"] as Int }
                comp["subcomponents"] = subIds; comp["details"] = details(comp["details"]); components += comp; compIds += comp["id"] as Int
            }
            prod["components"] = compIds; prod["details"] = details(prod["details"]); prod["createdOn"] = now()
            products += prod
        }
        for (c in list(seed["cases"])) {
            val case = obj(c)
            case["createdOn"] = now(); case["last_modified"] = now()
            list(case.remove("processes")).forEachIndexed { i, p ->
                processes += linkedMapOf("id" to nextId(), "caseId" to case["id"], "title" to obj(p)["title"], "status" to obj(p)["status"],
                    "createdOn" to now(), "assigneeId" to null, "assigneeType" to null, "order" to i + 1)
            }
            for (m in list(case.remove("comments"))) addComment(case, user(obj(m)["userId"])!!, obj(m)["comment"].toString())
            cases += case
        }
        for (w in list(seed["workflows"])) {
            val wf = obj(w); wf["createdOn"] = now(); wf["lastModifiedOn"] = now(); workflows += wf
            for (st in list(wf["steps"]).map { obj(it) }) (st.remove("contentFile") as? Map<*, *>)?.let { f ->
                st["contentFileId"] = storeFile(f["name"].toString(), f["mime"].toString(), java.util.Base64.getDecoder().decode(f["base64"].toString()),
                    "step:${st["id"]}", int(wf["createdBy"]))["id"]
            }
            // the users of a seeded workflow were added to it: each has that notification
            for (u in list(wf["users"])) notifications += linkedMapOf("id" to nextId(), "userId" to u, "isViewed" to false, "createdOn" to now(),
                "createdByUserId" to wf["createdBy"]?.toString(), "type" to "addedToWorkflow", "message" to "You were added to \"${wf["name"]}\"",
                "objectId" to wf["id"].toString(), "relatedObjectId" to wf["id"].toString())
        }
        for (g in list(seed["chatGroups"])) {
            val group = obj(g)
            val msgs = list(group.remove("messages"))
            group["createdOn"] = now(); group["updatedOn"] = now(); group["unread"] = mutableMapOf<String, Int>()
            chatGroups += group
            for (m in msgs) addMessage(group, obj(m)["sender"] as Int, obj(m))
        }
        for (c in list(seed["calls"])) {
            val call = obj(c)
            val start = Instant.now().plusSeconds(3600L * (int(call.remove("inHours")) ?: 1))
            call["scheduledStart"] = iso(start)
            call["scheduledEnd"] = iso(start.plusSeconds(60L * (int(call.remove("durationMinutes")) ?: 30)))
            initCall(call)
            calls += call
        }
    }

    private fun details(v: Any?): MutableList<Any?> = list(v).map { d -> obj(d).also { if (it["id"] == null) it["id"] = nextId() } }.toMutableList()

    fun initCall(call: Obj) {
        call["participants"] = list(call["participants"]).map { p -> obj(p).also { it.putIfAbsent("id", nextId()); it.putIfAbsent("entered", false) } }.toMutableList()
        call.putIfAbsent("realStart", null); call.putIfAbsent("realEnd", null)
        call["invitationToken"] = newToken()
        call.putIfAbsent("guests", mutableListOf<Any?>())
        call["connected"] = linkedMapOf<String, Any?>()
        call.putIfAbsent("mainPeer", null)
        call.putIfAbsent("chatGroupId", null)
    }

    fun addComment(case: Obj, u: Obj, text: String): Obj {
        val c: Obj = linkedMapOf("id" to nextId(), "caseId" to case["id"], "comment" to text, "userId" to u["id"], "username" to u["username"],
            "firstName" to u["firstName"], "lastName" to u["lastName"], "submitDate" to now())
        comments += c
        return c
    }

    fun addMessage(group: Obj, senderId: Int, m: Map<String, Any?>): Obj {
        val msg: Obj = linkedMapOf("id" to nextId(), "createdOn" to now(), "chatGroupId" to group["id"], "senderId" to senderId,
            "content" to m["content"], "createdOnDevice" to (m["createdOnDevice"] ?: now()), "fileName" to m["fileName"],
            "contentType" to (m["contentType"] ?: "text"), "file" to null, "thumbnail" to null, "state" to "sent", "fileSize" to null)
        messages += msg
        group["updatedOn"] = now()
        val unread = group["unread"] as MutableMap<String, Any?>
        for (p in list(group["participants"])) if (p != senderId) unread[p.toString()] = (int(unread[p.toString()]) ?: 0) + 1
        return msg
    }

    companion object {
        private val CONTENT_TYPES = setOf("image", "video", "pdf", "raw", "text", "document", "folder", "qr_code", "audio")
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.'000'SSS'Z'").withZone(ZoneOffset.UTC)
        fun iso(i: Instant): String = ISO.format(i)
        fun now(): String = iso(Instant.now())
        fun parseTime(s: Any?): Instant? = (s as? String)?.let { runCatching { java.time.OffsetDateTime.parse(it).toInstant() }.getOrNull() ?: runCatching { Instant.parse(it) }.getOrNull() }

        fun resource(name: String): String =
            Backend::class.java.classLoader.getResourceAsStream(name)?.use { String(it.readBytes(), Charsets.UTF_8) }
                ?: java.io.File("stubs/backend/data/$name").readText()

        @Suppress("UNCHECKED_CAST")
        fun obj(v: Any?): Obj = (v as? MutableMap<String, Any?>) ?: linkedMapOf()
        fun list(v: Any?): List<Any?> = (v as? List<Any?>) ?: emptyList()
        fun int(v: Any?): Int? = when (v) { is Number -> v.toInt(); is String -> v.toDoubleOrNull()?.toInt(); else -> null }

        /** JSON numbers arrive as Double: whole ones become Int (or Long), so ids compare and print as integers. */
        fun norm(v: Any?): Any? = when (v) {
            is Double -> if (v == Math.floor(v) && !v.isInfinite()) { if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v.toLong() } else v
            is Map<*, *> -> v.entries.associateTo(linkedMapOf<String, Any?>()) { it.key.toString() to norm(it.value) }
            is List<*> -> v.mapTo(mutableListOf()) { norm(it) }
            else -> v
        }

        fun contentType(mime: String, name: String): String = when {
            mime.startsWith("image/") -> "image"
            mime.startsWith("video/") -> "video"
            mime.startsWith("audio/") -> "audio"
            mime == "application/pdf" || name.endsWith(".pdf", true) -> "pdf"
            mime.startsWith("text/") -> "text"
            else -> "document"
        }

        /** Standalone start: port from the first argument or -Dbackend.port (default 8443). */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend().start((args.firstOrNull() ?: System.getProperty("backend.port"))?.toInt() ?: 8443)
            println("stand-in back end: ${backend.baseUrl()} (websocket ${backend.origin.replace("https", "wss")}/share/websocket/)")
            Thread.currentThread().join()
        }
    }
}

class HttpError(val status: Int, message: String) : RuntimeException(message)
