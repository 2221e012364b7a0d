/*
 * Calls the app's use cases, resolved from the global Koin graph, against a Backend started from a
 * JSON seed, and checks their Either results, the rows they lead to and the pages read back. In
 * each networked test start() must come first: it sets the platform preference and the device
 * type. signIn() then only adds a token, while login() runs the full LoginUseCase. Every use-case
 * call goes through io(), which blocks the test thread until the work finishes on Dispatchers.IO,
 * and tearDown stops the server and Koin.
 */
package de.gartania.share.base.usecases

import android.content.SharedPreferences
import androidx.paging.PagingSource
import de.gartania.share.backend.Backend
import de.gartania.share.base.core.BackendNotSupportedException
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.viewmodel.DeviceType
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CommentEntity
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.usecases.auth.AddAuthTokenHeaderUseCase
import de.gartania.share.base.usecases.auth.AuthApiUseCase
import de.gartania.share.base.usecases.auth.GetSelfFromAPIUseCase
import de.gartania.share.base.usecases.auth.LoginUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime
import java.net.URL
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The use cases behind login, lists, calls, comments and workflow executions, over ShareApp's Koin graph, the stand-in back end and the real Room database. */
@RunWith(RobolectricTestRunner::class)
class UseCaseJobsTest {
    /**
     * Null when no server runs or it was stopped on purpose, so tearDown skips it.
     */
    private var backend: Backend? = null
    /**
     * Host and port of the running server, set by start() and passed to LoginUseCase; reading it
     * before start() throws.
     */
    private lateinit var platform: String

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()
    /**
     * Blocks the calling thread until the suspending block finishes on the IO pool, then returns
     * its result.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Starts the back end (optionally with a changed seed) and points the app's stored platform at it. */
    private fun start(seed: String = Backend.resource("backend-seed.json")) {
        val b = Backend(seed).start(0)
        backend = b
        // Only the port is taken from the base URL; the host is always localhost.
        platform = "localhost:" + URL(b.baseUrl()).port
        get<SharedPreferences>().edit().putString("PLATFORM_KEY", platform).commit()
        // Set here because no activity runs in these tests.
        get<SessionManager>().deviceType = DeviceType.ANDROID_SMARTPHONE // as MainActivity sets it
    }

    /**
     * Seeded passwords are the user name followed by -pass, so the default password fits any
     * seeded user.
     */
    private fun login(user: String = "anna", password: String = "$user-pass") = io { get<LoginUseCase>()(user, password, platform) }

    /** The token steps of LoginUseCase, without its web socket login (WebSocketViewModel.login sets LiveData off the main thread). */
    private fun signIn(user: String = "anna") = io {
        // The cast throws ClassCastException if authentication fails, ending the test early.
        val token = (get<AuthApiUseCase>()(user, "$user-pass") as Either.Success).data.token
        get<AddAuthTokenHeaderUseCase>()(token)
    }

    @After fun tearDown() {
        backend?.stop()
        stopKoin()
    }

    @Test fun selfFromApiIsSavedToDb() {
        start(); signIn()
        val self = io { get<GetSelfFromAPIUseCase>()() } as Either.Success
        // Saving the fetched self must succeed before it is read from the database.
        assertTrue(io { get<SaveSelfToDBUseCase>()(self.data) } is Either.Success)
        val saved = io { get<GetSelfFromDBUseCase>()() }
        assertEquals("anna", (saved as Either.Success).data.username)
    }

    @Test fun loginWithWrongPasswordFails() {
        start()
        assertTrue(login(password = "wrong") is Either.Error)
        // A failed login stores no self row, so the database read gives an Error.
        assertTrue(io { get<GetSelfFromDBUseCase>()() } is Either.Error)
    }

    @Test fun loginToTooOldBackendFails() {
        // The replaced text must match the seed exactly, spaces included, or the back end keeps
        // version 60 and the login succeeds.
        start(Backend.resource("backend-seed.json").replace("\"backendVersionCode\": 60", "\"backendVersionCode\": 40"))
        val result = login()
        assertTrue((result as Either.Error).exception is BackendNotSupportedException)
    }

    @Test fun loginWithoutNetworkFails() {
        start()
        // Stopped and cleared before logging in, so the request reaches no server and tearDown
        // does not stop it twice.
        backend!!.stop(); backend = null
        assertTrue(login() is Either.Error)
    }

    @Test fun casesGoFromApiToDbToPages() {
        start(); signIn()
        // Page 1 of cases from the API is written straight to the case table.
        val page = io { get<GetCasesFromAPIUseCase>()(1) } as Either.Success
        io { get<ShareDatabase>().caseDao().insert(page.data.results!!) }
        // The database use case returns a paging source; one refresh of up to 60 rows reads all of
        // it.
        val loaded = io { get<GetCasesFromDBUseCase>()().load(PagingSource.LoadParams.Refresh(null, 60, false)) }
        assertEquals(listOf("Pump P-100 leaking"), (loaded as PagingSource.LoadResult.Page).data.map { it.name })
    }

    @Test fun productDocumentsAreThoseOfTheChosenProduct() {
        start(); signIn()
        // setParam picks product 1 before the call; apply returns the use case, so it can be
        // invoked in place.
        val pump = (io { get<GetProductFromAPIUseCase>().apply { setParam(1) }() } as Either.Success).data
        val (manual, wiring) = listOf(1 to "Manual", 2 to "Wiring").map { (id, name) -> DocumentEntity(id, name, null, null, ContentType.PDF, null, null, null, null) }
        io {
            // Product 1 holds only Manual and product 2 only Wiring, while both documents share
            // one table.
            get<ShareDatabase>().productDao().insert(listOf(pump.copy(documents = arrayOf(manual)), pump.copy(id = 2, documents = arrayOf(wiring))))
            get<ShareDatabase>().documentsDao().insert(listOf(manual, wiring))
        }
        // Reading the documents of product 1 must leave Wiring out.
        val loaded = io { get<GetProductDocumentsFromDBUseCase>().apply { setParam(1) }().load(PagingSource.LoadParams.Refresh(null, 60, false)) }
        assertEquals(listOf("Manual"), (loaded as PagingSource.LoadResult.Page).data.map { it.name })
    }

    @Test fun createCall() {
        start(); signIn()
        val start = ZonedDateTime.now().plusHours(1)
        val created = io { get<CreateCallUseCase>()(CallEntity(name = "Pump review", participants = emptyArray(), plannedStart = start, plannedEnd = start.plusHours(1))) }
        val id = (created as Either.Success).data.id!!
        // Fetching by the returned id shows that the call really reached the back end.
        val loaded = io { get<GetCallFromAPIUseCase>().apply { setParam(id) }() }
        assertEquals("Pump review", (loaded as Either.Success).data.name)
    }

    @Test fun upcomingAndActiveCallsReachTheirNextPage() {
        start(); signIn()
        val start = ZonedDateTime.now().plusHours(1)
        // Each call is created in its own blocking io() call, so all 31 exist before the listing.
        repeat(31) { io { get<CreateCallUseCase>()(CallEntity(name = "Shift $it", participants = emptyArray(), plannedStart = start, plannedEnd = start.plusHours(1))) } }
        // 31 upcoming calls and 30 a page: the first page points to a next one
        val first = io { get<GetCallsFromAPIUseCase>()(1) } as Either.Success
        assertNotNull(first.data.nextPage)
    }

    @Test fun participantsAndTeamsReachTheirNextPage() {
        start(); signIn()
        // Ids 100 to 159, added straight to the server's user list.
        repeat(60) { backend!!.users += linkedMapOf<String, Any?>("id" to 100 + it, "username" to "user$it", "user_type" to "internal") }
        // 63 other users and a team, 60 a page: the first page points to a next one and counts all 64
        val searched = io { get<GetFilteredParticipantsAndTeamsFromAPIUseCase>()(1, "", null) } as Either.Success
        val listed = io { get<GetParticipantsAndTeamsFromAPIUseCase>()(1) } as Either.Success
        // The search with an empty query and the plain listing must agree on paging and count.
        for (page in listOf(searched.data, listed.data)) {
            assertNotNull(page.nextPage)
            assertEquals(64, page.count)
        }
    }

    /** A listener whose scope (the screen's) has ended gets no more online states; one in a live scope does. */
    @Test fun onlineStateListenerEndsWithItsScope() {
        // login() rather than signIn(), since the online states arrive over the web socket that
        // only the full login opens.
        start(); login()
        val ended = LinkedBlockingQueue<Int>(); val live = LinkedBlockingQueue<Int>()
        /** Sends the user's online state to anna until the listener has it (20 s at most). */
        fun online(userId: Int, into: LinkedBlockingQueue<Int>): Boolean {
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end) {
                // Sent again each round, as the listener may not be subscribed when the first
                // notification goes out; each poll waits 200 ms.
                backend!!.sockets.notify(listOf(1), "userOnline", mapOf("userId" to userId))
                if (into.poll(200, TimeUnit.MILLISECONDS) == userId) return true
            }
            return false
        }
        val screen = CoroutineScope(Dispatchers.IO)
        get<ListenForUserOnlineStateUseCase>()(screen) { id, _, _ -> ended += id }
        assertTrue(online(2, ended))
        // Cancelling the first scope must end its listener.
        screen.cancel()
        val other = CoroutineScope(Dispatchers.IO)
        get<ListenForUserOnlineStateUseCase>()(other) { id, _, _ -> live += id }
        assertTrue(online(3, live))
        other.cancel()
        // User 3 was announced only after that scope ended, so it must not reach the ended queue.
        assertTrue(3 !in ended)
    }

    @Test fun aCommentsTimeShowsInTheLocalZone() {
        // Saved and restored in finally so the changed zone does not reach other tests.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            // a winter time with the back end's six fraction digits: 10:00 UTC is 11:00 in Berlin
            assertEquals("15/01/24, 11:00", CommentEntity(id = 1, submitDate = "2024-01-15T10:00:00.999999Z").getSubmitDateStr())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test fun sendCommentToCase() {
        start(); signIn()
        // The comment goes out with id -1; the reply must carry its text back.
        val sent = io { get<SendCommentUseCase>()(1, CommentEntity(id = -1, comment = "Seal replaced")) }
        assertEquals("Seal replaced", (sent as Either.Success).data.comment)
        val comments = io { get<GetCaseCommentFromAPIUseCase>().apply { setParam(1) }(1) } as Either.Success
        // The new comment must be among the case's listed comments.
        assertTrue(comments.data.results!!.any { it.comment == "Seal replaced" })
    }

    @Test fun startAndFinishWorkflowExecution() {
        start(); signIn()
        assertTrue(io { get<StartWorkflowExecutionAPIUseCase>()(1, 1) } is Either.Success)
        // Mandatory steps 1 and 2 still open: the back end refuses
        assertTrue(io { get<FinishWorkflowExecutionAPIUseCase>()(1, 1) } is Either.Error)
        // Steps 1 and 2 are finished one after the other with the text done.
        for (step in 1..2) assertTrue(io { get<FinishWorkflowExecutionStepAPIUseCase>()(1, 1, step, null, "done", null) } is Either.Success)
        val finished = io { get<FinishWorkflowExecutionAPIUseCase>()(1, 1) }
        // The result's text is the assertion's message, so an Error shows what came back.
        assertTrue(finished.toString(), finished is Either.Success)
    }
}
