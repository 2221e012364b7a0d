/*
 * Exercises the use cases and the WebSocketViewModel resolved from the global Koin context, under
 * Robolectric, against a local back end. start() runs the back end, stores its localhost:port
 * under PLATFORM_KEY, and sets the device type; most tests then call login(). tearDown logs the
 * socket out, stops the back end, and stops Koin, so the next test begins with a fresh graph.
 * Network calls run on Dispatchers.IO through io, and main-looper work is run by idling
 * Robolectric's main looper.
 */
package de.gartania.share.base.core

import android.content.SharedPreferences
import android.os.Looper
import androidx.paging.PagingSource
import com.tinder.scarlet.websocket.WebSocketEvent
import de.gartania.share.backend.Backend
import de.gartania.share.base.R
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.CommentEntity
import de.gartania.share.base.usecases.CreateCaseUseCase
import de.gartania.share.base.usecases.GetCaseCommentFromAPIUseCase
import de.gartania.share.base.usecases.GetCasesFromAPIUseCase
import de.gartania.share.base.usecases.GetChatMessagesFromAPIUseCase
import de.gartania.share.base.usecases.SendCommentUseCase
import de.gartania.share.base.usecases.auth.GetSelfFromAPIUseCase
import de.gartania.share.base.usecases.auth.LoginUseCase
import de.gartania.share.base.utility.SharePaginatedUncachedDataSource
import de.gartania.share.base.viewmodel.DeviceType
import de.gartania.share.base.viewmodel.WebSocketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The app's own network set-up (ShareApp's Koin graph: OkHttp, Retrofit, websocket) against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    private lateinit var backend: Backend
    private lateinit var platform: String

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()
    /**
     * Blocks the test thread until the suspend block finishes on Dispatchers.IO, which keeps the
     * network calls off the main looper.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun start() {
        backend = Backend().start(0)
        platform = "localhost:" + URL(backend.baseUrl()).port
        // commit writes synchronously, so the platform is stored before login reads it.
        get<SharedPreferences>().edit().putString("PLATFORM_KEY", platform).commit()
        get<SessionManager>().deviceType = DeviceType.ANDROID_SMARTPHONE
    }

    private fun login() = assertTrue(io { get<LoginUseCase>()("anna", "anna-pass", platform) } is Either.Success)

    @After fun tearDown() {
        get<WebSocketViewModel>().logout()
        backend.stop()
        stopKoin()
    }

    @Test fun loginSetsTheTokenLaterRequestsCarry() {
        start()
        // Before login the self request carries no token and must fail; after login the same call
        // must succeed.
        assertTrue(io { get<GetSelfFromAPIUseCase>()() } is Either.Error)
        login()
        assertEquals("anna", (io { get<GetSelfFromAPIUseCase>()() } as Either.Success).data.username)
    }

    @Test fun pagedListFollowsNext() {
        start(); login()
        // 61 comments is one more than a page of 60, so the list needs a second page.
        io { repeat(61) { get<SendCommentUseCase>()(1, CommentEntity(id = -1, comment = "Note $it")) } }
        val source = SharePaginatedUncachedDataSource(CoroutineScope(Dispatchers.IO), get<GetCaseCommentFromAPIUseCase>().apply { setParam(1) })
        val first = io { source.load(PagingSource.LoadParams.Refresh(null, 60, false)) } as PagingSource.LoadResult.Page
        // The first page must be full at 60 items with 2 as its next key, and the second page,
        // holding the remainder, must have no next key.
        assertEquals(60 to 2, first.data.size to first.nextKey)
        val second = io { source.load(PagingSource.LoadParams.Append(2, 60, false)) } as PagingSource.LoadResult.Page
        assertNull(second.nextKey)
        // Only comments with the "Note " prefix are counted, so comments the case already had do
        // not change the total.
        assertEquals(61, (first.data + second.data).count { it.comment!!.startsWith("Note ") })
    }

    @Test fun createCase() {
        start(); login()
        val created = io { get<CreateCaseUseCase>()(CaseEntity(id = -1, name = "Valve V-7 stuck", caseTypeId = 1)) }
        val id = (created as Either.Success).data.id
        val cases = io { get<GetCasesFromAPIUseCase>()(1) } as Either.Success
        assertEquals("Valve V-7 stuck", cases.data.results!!.single { it.id == id }.name)
    }

    @Test fun expiredTokenGivesTheSessionExpiredMessage() {
        start(); login()
        backend.expireTokens()
        val result = io { get<GetSelfFromAPIUseCase>()() } as Either.Error
        assertEquals(ShareApp.context.getString(R.string.token_expired), result.exception.userReadableMessage())
    }

    /** Logs in and waits until login has posted self and the socket is open (both happen in the background). */
    private fun openSocket(): WebSocketViewModel {
        start(); login()
        val ws = get<WebSocketViewModel>()
        // Checks up to 101 times, 50 ms apart (about 5 s), idling the main looper each time. It
        // stops once self is set and the socket is open or has received a message. If that never
        // happens, the socket is returned anyway and the test's own assertions fail.
        for (i in 0..100) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = ws.webSocketState.value
            if (ws.selfLiveData.value != null && (state is WebSocketEvent.OnConnectionOpened || state is WebSocketEvent.OnMessageReceived)) break
            Thread.sleep(50)
        }
        return ws
    }

    @Test fun websocketChatMessageGetsItsResult() {
        val ws = openSocket()
        val messages = { io { get<GetChatMessagesFromAPIUseCase>().apply { setParam(1) }(1) } as Either.Success }
        val message = messages().data.results!!.first().copy(content = "On my way", createdOnDevice = "2026-12-16T10:00:00Z")
        val result = CompletableFuture<Any>()
        // Both callbacks complete the same future; the assertion below tells success from failure
        // by whether the value is an Exception.
        ws.sendChatMessage(message, { result.complete(it) }, { result.complete(it) })
        for (i in 0..100) { if (result.isDone) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } // the result comes on the main thread
        // The message argument is evaluated first and calls get with a 1 s limit, so a result that
        // never arrived fails the test with a timeout.
        assertTrue(result.get(1, TimeUnit.SECONDS).toString(), result.get() !is Exception)
        assertTrue(messages().data.results!!.any { it.content == "On my way" })
    }

    @Test fun callHeartbeatIsAnswered() {
        val ws = openSocket()
        ws.startHeartBeat(1)
        // stopped whatever the outcome: a heartbeat left running outlives the logout and throws into later tests
        try {
            Thread.sleep(2500) // two heartbeats, each answered within its 1 s
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, ws.missedHeartBeats.value)
        } finally { ws.stopHeartBeat() }
    }
}
