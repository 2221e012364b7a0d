/*
 * Registers app-wide singletons with Koin: the repositories, a LicenseService, two view models and
 * the Retrofit instance. Each single is created lazily on first request and then shared by every
 * later get(), so any state these objects hold lives as long as the Koin context. Retrofit comes
 * from KoinModule.provideRetrofit with three dependencies resolved from the container, so those
 * must be defined in a loaded module or resolution fails on first use.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.AuthenticationRepository
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.repository.CaseTypeRepository
import de.gartania.share.base.data.repository.ChatRepository
import de.gartania.share.base.data.repository.ComponentRepository
import de.gartania.share.base.data.repository.ConfigRepository
import de.gartania.share.base.data.repository.DocumentsRepository
import de.gartania.share.base.data.repository.LicenseRepository
import de.gartania.share.base.data.repository.NotificationsRepository
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.repository.RequestNewPasswordRepository
import de.gartania.share.base.data.repository.SettingsRepository
import de.gartania.share.base.data.repository.SubcomponentRepository
import de.gartania.share.base.data.repository.TeamRepository
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.repository.VersionRepository
import de.gartania.share.base.data.repository.WorkflowRepository
import de.gartania.share.base.data.service.LicenseService
import de.gartania.share.base.fileManagement.FileRepository
import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel
import de.gartania.share.base.viewmodel.WebSocketViewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val repositoryModule = module {
    // As a single, one WebSocketViewModel instance is shared by all injection sites instead of
    // following a screen's lifecycle.
    single { WebSocketViewModel() }
    // The explicit type parameter registers this definition under Retrofit, so get<Retrofit>()
    // finds it whatever subtype provideRetrofit returns.
    single<Retrofit> { KoinModule.provideRetrofit(get(), get(), get()) }
    single { ProductRepository() }
    single { UserRepository() }
    single { SettingsRepository() }
    single { AuthenticationRepository() }
    single { WorkflowRepository() }
    single { NotificationsRepository() }
    single { DocumentsRepository() }
    single { LicenseService() }
    single { LicenseRepository() }
    single { VersionRepository() }
    single { RequestNewPasswordRepository() }
    single { CaseRepository() }
    single { CallRepository() }
    single { ChatRepository() }
    single { TeamRepository() }
    single { FileRepository() }
    single { CaseTypeRepository() }
    single { ConfigRepository() }
    single { ComponentRepository() }
    single { SubcomponentRepository() }
    // Also a single, so every caller sees the same ActiveCallsManagerViewModel state.
    single { ActiveCallsManagerViewModel() }
}
