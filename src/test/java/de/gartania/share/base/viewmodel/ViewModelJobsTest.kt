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
import de.gartania.share.base.usecases.auth.AddAuthTokenHeaderUseCase
import de.gartania.share.base.usecases.auth.AuthApiUseCase
import de.gartania.share.base.usecases.auth.LoginUseCase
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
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

    /** Runs the main looper until [data] holds a value that [until] accepts (10 s at most). */
    private fun <T> await(data: LiveData<T>, until: (T?) -> Boolean = { it != null }): T? {
        val end = System.currentTimeMillis() + 10_000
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

    /** The items a list view model's pager yields, through a paging differ on the main thread. */
    private fun <T : Any> items(list: RecyclerListViewModel<T>): List<T> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(a: T, b: T) = a == b
            override fun areContentsTheSame(a: T, b: T) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(from: Int, to: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        val loaded = MutableLiveData(false)
        val job = CoroutineScope(Dispatchers.Main).launch {
            launch { differ.loadStateFlow.collect { if (it.refresh is LoadState.NotLoading && differ.itemCount > 0) loaded.value = true } }
            list.pager.value!!.collectLatest { differ.submitData(it) }
        }
        await(loaded) { it == true }
        job.cancel()
        return differ.snapshot().items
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
        // An empty message: the back end refuses it, the error event tells
        assertEquals(null, chats.errorEvent.value)
        chats.getChatMessageContent().value = ""
        chats.sendChatMessage()
        assertEquals("Websocket message failed", await(chats.errorEvent)!!.peekContent().message)
    }
}
