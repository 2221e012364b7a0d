/*
 * Adds each data service to a Koin module as a singleton whose factory passes one resolved
 * dependency to a matching KoinModule provider. Calling invoke only registers lambdas: each
 * provider runs on the first request for its service, and that instance is reused afterwards. Most
 * registrations infer the dependency's type from the provider's parameter, while the password and
 * case services name Retrofit explicitly.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.service.AuthenticationService
import de.gartania.share.base.data.service.CallService
import de.gartania.share.base.data.service.CaseService
import de.gartania.share.base.data.service.CaseTypesService
import de.gartania.share.base.data.service.ChatService
import de.gartania.share.base.data.service.ComponentService
import de.gartania.share.base.data.service.ConfigService
import de.gartania.share.base.data.service.FileService
import de.gartania.share.base.data.service.NotificationsService
import de.gartania.share.base.data.service.ProductService
import de.gartania.share.base.data.service.RequestNewPasswordService
import de.gartania.share.base.data.service.SettingsService
import de.gartania.share.base.data.service.SubcomponentService
import de.gartania.share.base.data.service.TeamService
import de.gartania.share.base.data.service.UserService
import de.gartania.share.base.data.service.VersionService
import de.gartania.share.base.data.service.WorkflowService
import de.gartania.share.base.fileManagement.DocumentsService
import org.koin.core.module.Module
import retrofit2.Retrofit

// Registers every service as a root-scope singleton.
internal object ServiceModuleDefinition : (Module) -> Unit {
    /**
     * The order of the calls below does not matter, because Koin resolves each get() when the
     * singleton is first created, not at registration.
     */
    override fun invoke(module: Module) {
        // get() takes its type from the provider's parameter, so a binding of that type must exist
        // when UserService is first requested, or resolution fails.
        module.single<UserService> { KoinModule.provideUserService(get()) }
        module.single<SettingsService> { KoinModule.provideSettingsService(get()) }
        module.single<AuthenticationService> { KoinModule.provideAuthenticationService(get()) }
        module.single<WorkflowService> { KoinModule.provideWorkflowService(get()) }
        // Bound as NotificationsService, so the return type of provideNotificationService must be
        // assignable to that interface for this line to compile.
        module.single<NotificationsService> { KoinModule.provideNotificationService(get()) }
        // DocumentsService comes from the fileManagement package but is registered the same way as
        // the data services.
        module.single<DocumentsService> { KoinModule.provideDocumentsService(get()) }
        module.single<VersionService> { KoinModule.provideVersionService(get()) }
        // Both providers receive the same Retrofit binding, so changing that binding affects password
        // requests and cases alike.
        module.single<RequestNewPasswordService> { KoinModule.provideRequestNewPasswordService(get<Retrofit>()) }
        module.single<CaseService> { KoinModule.provideCaseService(get<Retrofit>()) }
        module.single<CallService> { KoinModule.provideCallService(get()) }
        module.single<ChatService> { KoinModule.provideChatService(get()) }
        module.single<ProductService> { KoinModule.provideProductService(get()) }
        module.single<TeamService> { KoinModule.provideTeamService(get()) }
        module.single<FileService> { KoinModule.provideFileService(get()) }
        module.single<CaseTypesService> { KoinModule.provideCaseTypesService(get()) }
        module.single<ConfigService> { KoinModule.provideConfigService(get()) }
        module.single<ComponentService> { KoinModule.provideComponentService(get()) }
        module.single<SubcomponentService> { KoinModule.provideSubcomponentService(get()) }
    }
}
