package de.gartania.share.base.core

import android.app.Application
import android.content.Context

import de.gartania.share.base.core.di.modules.KoinModule

import n.c.a.a.b.a
import n.c.c.b

/**
 * Main Application class for 'share'
 */
class ShareApp : Application() {
   
    companion object {
        lateinit var instance: ShareApp
        lateinit var context: Context
        const val MAX_MENU_BUTTON_COUNT = 7
    }
    
    /**
     * instance is set inside initialize(), but context is set only after both init calls. Code
     * that runs during them and reads context throws UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        initialize()
        h.c.a.a.a(this)
        context = this
    }
    
    private fun initialize() {
        instance = this
        n.c.c.d.a.b(null, { koinApplication: b ->
            // Log Koin into Android logger
            a.d(koinApplication, n.c.c.h.b.NONE)
            // Reference Android context
            a.a(koinApplication, this@ShareApp)
            a.c(koinApplication, null, 1, null)
            n.c.b.a.b.a.a(koinApplication)
            // Load modules
            koinApplication.g(
                KoinModule.viewModelModules,
                KoinModule.serviceModule,
                KoinModule.singleInstanceModule,
                KoinModule.repositoryModule,
                KoinModule.useCaseModule,
                KoinModule.scopeModule
            )
        }, 1, null)
        
        // Plant the logging tree which drops every log
        p.a.a.h(ReleaseTree())
    }
}
