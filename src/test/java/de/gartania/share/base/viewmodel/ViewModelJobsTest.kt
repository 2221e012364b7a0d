package de.gartania.share.base.viewmodel

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import de.gartania.share.backend.Backend
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.usecases.auth.AddAuthTokenHeaderUseCase
import de.gartania.share.base.usecases.auth.AuthApiUseCase
import de.gartania.share.base.usecases.auth.LoginUseCase
import de.gartania.share.base.usecases.GetChatMessagesFromAPIUseCase
import de.gartania.share.base.usecases.GetChatMessagesFromDBUseCase
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.UserEntity
import androidx.lifecycle.MutableLiveData
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.GlobalScope
import com.tinder.scarlet.websocket.WebSocketEvent
import de.gartania.share.base.usecases.auth.GetSelfFromAPIUseCase
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallSharedPointerAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.launch.createManifestProviders
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The view models' jobs over ShareApp's Koin graph, the stand-in back end and the real Room database. */
@RunWith(RobolectricTestRunner::class)
class ViewModelJobsTest {
    private lateinit var backend: Backend
    private lateinit var platform: String

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Runs the main looper until [data] holds a value that [until] accepts (20 s at most). */
    private fun <T> await(data: LiveData<T>, until: (T?) -> Boolean = { it != null }): T? {
        val end = System.currentTimeMillis() + 20_000
        while (!until(data.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        return data.value
    }

    @Before fun setUp() {
        backend = Backend().start(0)
        platform = "localhost:" + URL(backend.baseUrl()).port
        get<SharedPreferences>().edit().putString("PLATFORM_KEY", platform).commit()
        get<SessionManager>().deviceType = DeviceType.ANDROID_SMARTPHONE // as MainActivity sets it
    }

    @After fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun login(user: String = "anna") = (io { get<LoginUseCase>()(user, "$user-pass", platform) } as Either.Success).data

    /** The token steps of LoginUseCase only, for jobs that need no web socket. */
    private fun signIn(user: String = "anna") = io {
        get<AddAuthTokenHeaderUseCase>()((get<AuthApiUseCase>()(user, "$user-pass") as Either.Success).data.token)
    }

    @Test fun contactsOfCaseAreListed() {
        signIn()
        val vm = get<ContactViewModel>()
        vm.getCaseParticipants(1)
        assertEquals(4, await(vm.contactList)!!.size) // the team, then three users
        // An unknown case with no stored copy: the error event
        vm.getCaseParticipants(99)
        assertNotNull(await(vm.errorEvent))
    }

    /** The own user, then a participant chosen before (as the new case's participants page does): both stay selected. */
    @Test fun participantsPickedOneAfterAnotherAreAllSelected() {
        val vm = get<ParticipantViewModel>()
        val (anna, carla) = listOf(1, 3).map { UserEntity(it, "user$it", null, null, null, null, null, null, null, null, null) }
        vm.toggleSelectionFor(anna)
        vm.toggleSelectionFor(carla)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(anna, carla), vm.selection.value)
    }

    /** A paging differ on the main thread. */
    private fun <T : Any> differ() = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(a: T, b: T) = a == b
            override fun areContentsTheSame(a: T, b: T) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(from: Int, to: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)

    /** The items a list view model's pager yields, through a paging differ on the main thread. */
    private fun <T : Any> items(list: RecyclerListViewModel<T>): List<T> {
        val differ = differ<T>()
        val loaded = MutableLiveData(false)
        val job = CoroutineScope(Dispatchers.Main).launch {
            launch { differ.loadStateFlow.collect { if (it.refresh is LoadState.NotLoading && differ.itemCount > 0) loaded.value = true } }
            list.pager.value!!.collectLatest { differ.submitData(it) }
        }
        await(loaded) { it == true }
        job.cancel()
        return differ.snapshot().items
    }

    /** A chat's cached list whose page the back end refuses (a chat group it does not know): the list's error event. */
    @Test fun cachedListReportsAFailedPageLoad() {
        signIn()
        val api = get<GetChatMessagesFromAPIUseCase>().apply { setParam(99) }
        val db = get<GetChatMessagesFromDBUseCase>().apply { setParam(99) }
        val list = RecyclerListViewModel(db, api, get(), get<ShareDatabase>().messageDao(), null, true)
        list.initRoomPaginatedAPI()
        val job = CoroutineScope(Dispatchers.Main).launch { list.pager.value!!.collectLatest { differ<MessageEntity>().submitData(it) } }
        assertNotNull(await(list.errorEvent))
        job.cancel()
    }

    @Test fun casesAreCreatedListedAndSearched() {
        signIn()
        val create = get<CreateCaseViewModel>()
        create.getCaseTypes()
        await(create.caseType)
        create.setCaseName("Valve V-7 stuck")
        create.createCase()
        assertNotNull(await(create.onCaseCreateSuccessEvent))
        val cases = get<CasesViewModel>()
        cases.updateSearchQueryForCases("")
        assertEquals(2, items(cases.casesListViewModel).size)
        cases.updateSearchQueryForCases("valve")
        assertEquals(listOf("Valve V-7 stuck"), items(cases.casesListViewModel).map { it.name })
        // A case the back end does not know: the error event
        cases.updateCaseEntity(CoroutineScope(Dispatchers.IO), 99)
        assertNotNull(await(cases.errorEvent))
    }

    @Test fun workflowRunsToItsReport() {
        signIn()
        val vm = get<WorkflowViewModel>()
        vm.getWorkflow(1, 1)
        await(vm.currentWorkflow)
        vm.startWorkflowExecution(1, 1)
        assertNotNull(await(vm.executionStatus))
        // Mandatory steps still open: the back end refuses, the error text says why
        assertTrue(vm.finishWorkflowExecution() is Either.Error)
        assertNotNull(await(vm.errorText))
        for (step in 1..2) assertTrue(vm.finishWorkflowExecutionStep(1, 1, step, contentText = "done"))
        assertTrue(vm.finishWorkflowExecution() is Either.Success)
        vm.getWorkflowReports(1)
        assertEquals(1, await(vm.workflowReports)!!.size)
    }

    @Test fun authLogsInAndOut() {
        createManifestProviders(RuntimeEnvironment.getApplication()) // Firebase, for the push registration after login
        val auth = get<AuthViewModel>()
        val scope = CoroutineScope(Dispatchers.IO)
        auth.username.value = "anna"; auth.password.value = "wrong"; auth.platform.value = platform
        auth.loginManually(scope)
        assertNotNull(await(auth.loginErrorEvent))
        auth.password.value = "anna-pass"
        auth.loginManually(scope)
        assertNotNull(await(auth.loginSuccessEvent))
        assertEquals("anna", auth.userSession.value!!.username)
        auth.logout(scope)
        assertNotNull(await(auth.logoutSuccessEvent))
        assertEquals(null, await(auth.userSession) { it == null })
    }

    @Test fun chatMessageGoesOutAndComesBackOverTheWebSocket() {
        get<SessionManager>().setSelf(login()) // as AuthViewModel does after login
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val chats = get<ChatsViewModel>()
        chats.setChatMessageWebSocketListener(owner.lifecycleScope)
        chats.loadChatGroupAndMessages(1)
        await(chats.chatGroupId) { it == 1 }
        chats.getChatMessageContent().value = "Seal ordered"
        chats.sendChatMessage()
        assertEquals("Seal ordered", await(chats.newChatMessage)!!.peekContent().content)
    }

    /** The web socket opens before the collectors that login launches on Dispatchers.IO run (all its 64 threads busy):
     *  webSocketReady, which turns the chat's send button on, still turns true. */
    @Test fun socketOpenedBeforeItsCollectorsRunStillTurnsReady() {
        signIn()
        val self = (io { get<GetSelfFromAPIUseCase>()() } as Either.Success).data
        val socket = get<WebSocketViewModel>()
        val busy = CountDownLatch(1)
        repeat(64) { GlobalScope.launch(Dispatchers.IO) { busy.await(30, TimeUnit.SECONDS) } }
        socket.login(self)
        // open: a frame the back end sends once it holds the socket reaches the app
        val events = socket.shareWebsocket!!.service.observeWebSocketEvent()
        await(MutableLiveData(0)) { backend.sockets.isOnline(self.id) }
        backend.sockets.notify(listOf(self.id), "ping", emptyMap())
        runBlocking { withTimeout(20_000) { while (events.receive() !is WebSocketEvent.OnMessageReceived) continue } }
        events.cancel()
        busy.countDown()
        assertEquals(true, await(socket.webSocketReady) { it == true })
    }

    /** Anna and Carla in call 1: each a CallViewModel of her own; Carla's device has its own web socket. */
    @Test fun callCarriesAnnotationAndFrozenPicture() {
        createManifestProviders(RuntimeEnvironment.getApplication())
        fun enter(user: String): CallViewModel {
            val self = login(user)
            val call = CallViewModel() // one per device, as ViewModelFactory keeps them
            call.isLeftEyeMode.value = false
            call.startCall(1)
            assertEquals(CallViewModel.CallState.ENTERED, await(call.callState) { it?.peekContent() == CallViewModel.CallState.ENTERED }!!.peekContent())
            assertEquals(self.id, call.self.value!!.id)
            return call
        }
        val anna = enter("anna")
        // Carla's device: a web socket and a stored self of her own
        loadKoinModules(module { single { WebSocketViewModel() } })
        io { get<ShareDatabase>().selfDao().deleteAll() }
        val carla = enter("carla")
        // The first to enter is the main peer, on both sides
        assertEquals(anna.self.value!!.id, carla.mainPeer.value!!.userId)
        val carlaAtAnna = await(anna.peersList) { l -> l?.any { it.userId == carla.self.value!!.id && it.peerConnectionState.value == PeerViewModel.PeerConnectionState.CONNECTED } == true }!!
            .first { it.userId == carla.self.value!!.id }
        // Each side reports its streams once its peer connection is up (ICE connected, data channel open)
        fun streaming(id: Int?) = ((backend.calls[0]["connected"] as Map<*, *>)[id.toString()] as Map<*, *>?)?.get("state") == "streaming"
        await(MutableLiveData(0)) { streaming(anna.self.value!!.id) && streaming(carla.self.value!!.id) }
        // An annotation over the data channel
        anna.sendAnnotation(WSCallAnnotation(WSCallSharedPointerAnnotation(WSCallAnnotationAction.clear, anna.self.value!!.id)))
        await(carla.onAnnotationMessage)
        assertEquals(WSCallAnnotation.WSAnnotationType.sharedPointer, carla.annotations.poll()!!.type)
        // A frozen picture: JPEG on Anna's side, decoded on Carla's
        val picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        anna.onFrozenPictureReady(picture)
        assertEquals(64, await(carla.frozenPicture)!!.width)
        assertEquals(anna.currentFrozenImage!!.size, await(carla.frozenPictureCurrentSize) { it == anna.currentFrozenImage!!.size })
        // Carla zooms into the frozen picture: Anna's picture follows
        carla.onZoom(RectF(-100f, -50f, 300f, 250f), 200f, 150f)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) // the zoom goes out after the call's local zoom timer
        assertEquals(carla.self.value!!.id, await(anna.onZoom)!!.peekContent().zoomingUserId)
        // Anna resumes the video: both pictures thaw (the resume arrives on the web socket's thread)
        anna.freezeVideoClicked()
        assertEquals(null, await(carla.frozenPicture) { it == null })
        assertEquals(null, await(anna.frozenPicture) { it == null })
        carla.disconnectAndLeaveCall(false)
        assertNotNull(await(carlaAtAnna.peerConnectionState) { it == PeerViewModel.PeerConnectionState.DISCONNECTED })
    }
}
