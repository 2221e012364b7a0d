package de.gartania.share.base.viewmodel

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LiveData
import de.gartania.share.backend.Backend
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.usecases.auth.AddAuthTokenHeaderUseCase
import de.gartania.share.base.usecases.auth.AuthApiUseCase
import de.gartania.share.base.usecases.auth.LoginUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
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
}
