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
import n.c.c.i.a as Module
import o.u

// Registers every service as a root-scope singleton.
internal object ServiceModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each get() is resolved by the parameter type of its definition function when the
        // singleton is first requested. Line order here does not matter, and a missing binding
        // only fails at that first lookup.
        module.single<UserService> { userServiceDefinition(get()) }
        module.single<SettingsService> { settingsServiceDefinition() }
        module.single<AuthenticationService> { authenticationServiceDefinition(get()) }
        module.single<WorkflowService> { workflowServiceDefinition(get()) }
        module.single<NotificationsService> { notificationsServiceDefinition(get()) }
        module.single<DocumentsService> { documentsServiceDefinition(get()) }
        module.single<VersionService> { versionServiceDefinition() }
        // Both providers receive the same u binding, so changing that binding affects password
        // requests and cases alike.
        module.single<RequestNewPasswordService> { KoinModule.provideRequestNewPasswordService(get<u>()) }
        module.single<CaseService> { KoinModule.provideCaseService(get<u>()) }
        module.single<CallService> { callServiceDefinition(get()) }
        module.single<ChatService> { chatServiceDefinition(get()) }
        module.single<ProductService> { productServiceDefinition(get()) }
        module.single<TeamService> { teamServiceDefinition(get()) }
        module.single<FileService> { fileServiceDefinition(get()) }
        module.single<CaseTypesService> { caseTypesServiceDefinition(get()) }
        // ConfigService needs two bindings. Each get() takes its type from the matching parameter
        // position of configServiceDefinition.
        module.single<ConfigService> { configServiceDefinition(get(), get()) }
        module.single<ComponentService> { componentServiceDefinition(get()) }
        module.single<SubcomponentService> { subcomponentServiceDefinition(get()) }
    }
}
