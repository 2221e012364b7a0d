package de.gartania.share.base.core

import android.app.Application
import android.content.Context
import androidx.work.Configuration

import de.gartania.share.base.core.di.modules.KoinModule
import de.gartania.share.base.fileManagement.DailyFileManagerWorker

import com.jakewharton.threetenabp.AndroidThreeTen
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber

/**
 * Main Application class for 'share'
 */
class ShareApp : Application(), Configuration.Provider {
   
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
        AndroidThreeTen.init(this)
        context = this
        // Files no longer referenced (and rows of files gone) are cleaned up once a day
        DailyFileManagerWorker.schedule(this)
    }

    // WorkManager starts on first use with the default configuration
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
    
    private fun initialize() {
        instance = this
        startKoin {
            // Log Koin into Android logger
            androidLogger(Level.NONE)
            // Reference Android context
            androidContext(this@ShareApp)
            androidFileProperties()
            fragmentFactory()
            // Load modules
            modules(
                KoinModule.viewModelModules,
                KoinModule.serviceModule,
                KoinModule.singleInstanceModule,
                KoinModule.repositoryModule,
                KoinModule.useCaseModule,
                KoinModule.scopeModule
            )
        }
        
        // Plant the logging tree which drops every log
        Timber.plant(ReleaseTree())
    }
}
