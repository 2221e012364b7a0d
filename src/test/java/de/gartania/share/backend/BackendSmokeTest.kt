/*
 * Starts a local back end for each test and drives it with OkHttp the way a client would, over
 * HTTPS that trusts only the certificate read from the backend-cert.pem resource. The test logs in
 * for a token, lists cases, creates one, and checks that the total count grew by one. It then
 * sends a chat message over the websocket and waits for the result frame that answers it. tearDown
 * stops the back end after each test.
 */
package de.gartania.share.backend

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Smoke path of the stand-in back end over HTTPS with its fixed certificate: login, paged list, create, websocket result. */
class BackendSmokeTest {
    private lateinit var backend: Backend
    private lateinit var client: OkHttpClient

    @Before fun setUp() {
        // Started on port 0, so every later URL is taken from backend.baseUrl() and backend.origin
        // rather than from a fixed port.
        backend = Backend().start(0)
        val cert = HeldCertificate.decode(Backend.resource("backend-cert.pem")).certificate
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(cert).build()
        // No platform certificates are added, so the client trusts only the back end's certificate
        // for both https and wss.
        client = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build()
    }

    @After fun tearDown() = backend.stop()

    private fun call(path: String, token: String?, build: Request.Builder.() -> Unit = {}): Map<String, Any?> {
        // When a token is given it is sent as "Token <token>"; the login call passes null. The
        // build block is applied last, so it can set the method and body.
        val req = Request.Builder().url(backend.baseUrl() + path).apply { token?.let { header("Authorization", "Token $it") } }.apply(build).build()
        client.newCall(req).execute().use { return Backend.obj(backend.parse(it.body!!.string())) }
    }

    @Test fun loginListCreateAndWebsocketResult() {
        val token = call("authtoken/", null) { post(FormBody.Builder().add("username", "anna").add("password", "anna-pass").build()) }["token"] as String

        val before = call("cases/?ordering=-last_modified&page=1&pagesize=10", token)
        val json = "application/json".toMediaType()
        val created = call("cases/", token) { post("""{"name":"Valve check","caseTypeId":2}""".toRequestBody(json)) }
        assertEquals("Repair", call("cases/1/", token)["caseTypeName"])
        assertEquals("Maintenance", created["caseTypeName"])
        // The count after the create must be one above the count from the first listing, so 3
        // before means 4 after.
        assertEquals((before["count"] as Int) + 1, call("cases/?page=1&pagesize=10", token)["count"])

        val frames = LinkedBlockingQueue<String>()
        val ws = client.newWebSocket(Request.Builder().url(backend.origin.replace("https", "wss") + "/share/websocket/")
            .header("Authorization", "Token $token").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { frames.put(text) }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { frames.put("failure: $t") }
        })
        ws.send("""{"token":"$token","type":"chatMessage","id":42,"message":{"chatGroupId":1,"content":"hi","contentType":"text"}}""")
        var result: Map<String, Any?>
        // Frames of type userOnline and chatMessage are skipped. A 5 s poll that gets nothing
        // parses "{}", which has no type, so the loop ends and the assertions below fail instead
        // of the test waiting forever.
        do { result = Backend.obj(backend.parse(frames.poll(5, TimeUnit.SECONDS) ?: "{}")) } while (result["type"] in setOf("userOnline", "chatMessage"))
        assertEquals("result", result["type"])
        // The result must carry the id 42 that was sent with the message, returned as callbackId.
        assertEquals(42, result["callbackId"])
        assertEquals("success", result["resultStatus"])
        val messages = call("chatgroups/1/messages?page=1&pagesize=10", token)
        assertTrue((messages["results"] as List<*>).any { Backend.obj(it)["content"] == "hi" })
        ws.close(1000, null)
    }
}
