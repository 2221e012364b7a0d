/*
 * Declares the app's shared Koin singletons for networking, storage, session, WebRTC and view
 * models, resolving each dependency with get() from loaded modules.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.core.AuthInterceptor
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.PushNotificationViewModel
import org.koin.dsl.module
import org.webrtc.EglBase

/**
 * With createdAtStart false, each instance is built on first request rather than when Koin starts.
 */
val singleInstanceModule = module(createdAtStart = false) {

    // singleton instance of 'Retrofit'
    single { KoinModule.provideRetrofit(get(), get(), get()) }

    single { EglBase.create() }

    single { KoinModule.provideBaseUrl(get(), get()) }

    single { KoinModule.provideRoomDatabase(get()) }

    single { KoinModule.provideOkHttpClient(get(), get(), get()) }

    single { KoinModule.provideSharedPreferences(get()) }

    single { KoinModule.provideSessionManager() }

    single { KoinModule.providePeerConnectionFactory(get(), get()) }

    single { KoinModule.provideHostSelectionInterceptor(get()) }

    single { AuthInterceptor() }

    // Receives the definition parameters, but only the first resolution's parameters count because
    // single caches the instance.
    single {
        PicassoDefinition(this, it)
    }

    // Declared as single, so every injector shares one instance.
    single { AuthViewModel() }

    single { PushNotificationViewModel() }
}
