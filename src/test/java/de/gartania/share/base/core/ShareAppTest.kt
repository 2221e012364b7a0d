package de.gartania.share.base.core

import android.app.Application
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShareAppTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun onCreateStartsKoinWithTheAppContext() {
        val app = RuntimeEnvironment.getApplication() as ShareApp
        assertSame(app, ShareApp.instance)
        assertSame(app, ShareApp.context)
        assertSame(app, GlobalContext.get().get<Application>())
    }
}
