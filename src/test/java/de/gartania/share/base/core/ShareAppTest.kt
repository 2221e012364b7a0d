/*
 * Checks under Robolectric that the application instance started Koin with itself as the context,
 * and that the app's Koin definitions can be resolved. Koin is stopped after each test so the next
 * application start can start it again.
 */
package de.gartania.share.base.core

import android.app.Application
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.viewmodel.AuthViewModel
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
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

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheAppsModulesResolves() {
        val koin = GlobalContext.get()
        val failures = mutableListOf<String>()
        // Each distinct root-scope definition is resolved once. Failures are collected rather than
        // thrown, so a single run lists every definition that cannot be built. Definitions of
        // other scopes are skipped here; the dialog scope is checked by creating it below.
        koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().forEach { definition ->
            if (definition.scopeQualifier != koin.scopeRegistry.rootScope.scopeQualifier) return@forEach
            try {
                koin.get<Any>(definition.primaryType, definition.qualifier)
            } catch (e: Exception) {
                failures += "${definition.primaryType.simpleName}: $e"
            }
        }
        val dialog = koin.createScope("dialog-test", named("dialog"))
        dialog.get<de.gartania.share.base.viewmodel.DialogViewModel>()
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun aViewModelGetsTheAppsSingletons() {
        val koin = GlobalContext.get()
        val auth = koin.get<AuthViewModel>()
        // Each pair of gets, for AuthViewModel and for UserRepository, must return the same
        // instance.
        assertSame(auth, koin.get<AuthViewModel>())
        assertSame(koin.get<UserRepository>(), koin.get<UserRepository>())
    }
}
