/*
 * Registers a long list of use-case classes as Koin factory definitions on a Module that is passed
 * in. The object is itself a function from Module to Unit, so whatever builds the dependency graph
 * hands it a Module and invoke fills that Module with definitions; nothing here creates or starts
 * Koin. Each factoryOf line binds a class to its constructor reference, so every later request for
 * that type builds a fresh instance, and Koin looks up the constructor arguments in the same
 * container. Registration order carries no meaning, because arguments are looked up when an
 * instance is requested, not when the definition is added.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.GetFutureCallsFromDBUseCase
import de.gartania.share.base.fileManagement.usecases.DownloadFileFromAPIUseCase
import de.gartania.share.base.fileManagement.usecases.DownloadFileFromAnyUrlUseCase
import de.gartania.share.base.fileManagement.usecases.GetFileFromDBUseCase
import de.gartania.share.base.fileManagement.usecases.GetWhitelistFromAPIUseCase
import de.gartania.share.base.fileManagement.usecases.InsertFileToDBUseCase
import de.gartania.share.base.fileManagement.usecases.InsertFilesInDBUseCase
import de.gartania.share.base.fileManagement.usecases.UploadCaseDocumentUseCase
import de.gartania.share.base.fileManagement.usecases.UploadChatDocumentUseCase
import de.gartania.share.base.fileManagement.usecases.UploadProductDocumentUseCase
import de.gartania.share.base.usecases.AddGuestToCallUseCase
import de.gartania.share.base.usecases.AddParticipantToCallUseCase
import de.gartania.share.base.usecases.AdmitGuestUseCase
import de.gartania.share.base.usecases.AssignCallToCaseUseCase
import de.gartania.share.base.usecases.CheckBackendSupportGuestUseCase
import de.gartania.share.base.usecases.CreateCallUseCase
import de.gartania.share.base.usecases.CreateCaseUseCase
import de.gartania.share.base.usecases.CreateChatUseCase
import de.gartania.share.base.usecases.DeleteCaseDocumentAPIUseCase
import de.gartania.share.base.usecases.DeleteChatGroupFromAPIUseCase
import de.gartania.share.base.usecases.DeleteChatGroupParticipantFromAPIUseCase
import de.gartania.share.base.usecases.DeleteChatMessageFromAPIUseCase
import de.gartania.share.base.usecases.DeleteUnreadChatMessageFromDBUseCase
import de.gartania.share.base.usecases.DiscardWorkflowExecutionAPIUseCase
import de.gartania.share.base.usecases.DownloadImageFromAPIUseCase
import de.gartania.share.base.usecases.DownloadPDFFromAPIUseCase
import de.gartania.share.base.usecases.DownloadStepExecutionDataFromAPIUseCase
import de.gartania.share.base.usecases.DownloadVideoFromAPIUseCase
import de.gartania.share.base.usecases.FinishWorkflowExecutionAPIUseCase
import de.gartania.share.base.usecases.FinishWorkflowExecutionStepAPIUseCase
import de.gartania.share.base.usecases.GetActiveCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetActiveCallsFromDBUseCase
import de.gartania.share.base.usecases.GetAllChatsFromAPIUseCase
import de.gartania.share.base.usecases.GetAllChatsFromDBUseCase
import de.gartania.share.base.usecases.GetAssignableCasesFromAPIUseCase
import de.gartania.share.base.usecases.GetCallForWaitingRoomUseCase
import de.gartania.share.base.usecases.GetCallFromAPIUseCase
import de.gartania.share.base.usecases.GetCallGuestsFromApiUseCase
import de.gartania.share.base.usecases.GetCallGuestsFromDBUseCase
import de.gartania.share.base.usecases.GetCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetCallsFromDBUseCase
import de.gartania.share.base.usecases.GetCaseCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseCommentFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseCommentFromDBUseCase
import de.gartania.share.base.usecases.GetCaseContactsFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseDetailsFromApiUseCase
import de.gartania.share.base.usecases.GetCaseDocumentsFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseDocumentsFromDBUseCase
import de.gartania.share.base.usecases.GetCaseFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseHistoryFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseHistoryFromDBUseCase
import de.gartania.share.base.usecases.GetCaseParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseParticipantsFromDBUseCase
import de.gartania.share.base.usecases.GetCaseProcessesFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseProcessesFromDBUseCase
import de.gartania.share.base.usecases.GetCaseTeamsFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseTypesFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseTypesFromDBUseCase
import de.gartania.share.base.usecases.GetCasesForProductFromApiUseCase
import de.gartania.share.base.usecases.GetCasesForProductFromDBUseCase
import de.gartania.share.base.usecases.GetCasesFromAPIUseCase
import de.gartania.share.base.usecases.GetCasesFromDBUseCase
import de.gartania.share.base.usecases.GetChatGroupByIdFromAPIUseCase
import de.gartania.share.base.usecases.GetChatGroupFromAPIUseCase
import de.gartania.share.base.usecases.GetChatGroupParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetChatGroupParticipantsFromDBUseCase
import de.gartania.share.base.usecases.GetChatMessagesFromAPIUseCase
import de.gartania.share.base.usecases.GetChatMessagesFromDBUseCase
import de.gartania.share.base.usecases.GetCommonChatGroupAPIUseCase
import de.gartania.share.base.usecases.GetComponentDetailsFromApiUseCase
import de.gartania.share.base.usecases.GetConfigFromAPIUseCase
import de.gartania.share.base.usecases.GetConfigFromDBUseCase
import de.gartania.share.base.usecases.GetDataProtectionFromAPIUseCase
import de.gartania.share.base.usecases.GetDirectChatsFromAPIUseCase
import de.gartania.share.base.usecases.GetDirectChatsFromDBUseCase
import de.gartania.share.base.usecases.GetDocumentsFromAPIUseCase
import de.gartania.share.base.usecases.GetDocumentsFromDBUseCase
import de.gartania.share.base.usecases.GetExistingPushNotificationsUseCase
import de.gartania.share.base.usecases.GetExternalUsersExceptMySelfFromApiUseCase
import de.gartania.share.base.usecases.GetExternalUsersFromAPIUseCase
import de.gartania.share.base.usecases.GetExternalUsersFromDBUseCase
import de.gartania.share.base.usecases.GetFilteredAssignableCasesFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredAssignableCasesFromDBUseCase
import de.gartania.share.base.usecases.GetFilteredCaseContactsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredCasesFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredExternalUsersExceptMyselfFromApiUseCase
import de.gartania.share.base.usecases.GetFilteredExternalUsersFromApiUseCase
import de.gartania.share.base.usecases.GetFilteredInternalUsersExceptMySelfFromApiUseCase
import de.gartania.share.base.usecases.GetFilteredInternalUsersFromApiUseCase
import de.gartania.share.base.usecases.GetFilteredParticipantsAndTeamsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredPossibleCallParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredProductWorkflowsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredProductsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredTeamsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredUsersFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredWorkflowsFromAPIUseCase
import de.gartania.share.base.usecases.GetFutureCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetGroupChatsFromAPIUseCase
import de.gartania.share.base.usecases.GetGroupChatsFromDBUseCase
import de.gartania.share.base.usecases.GetGuestUserInfoUseCase
import de.gartania.share.base.usecases.GetInternalUsersExceptMySelfFromAPIUseCase
import de.gartania.share.base.usecases.GetInternalUsersFromAPIUseCase
import de.gartania.share.base.usecases.GetInternalUsersFromDBUseCase
import de.gartania.share.base.usecases.GetInvitationCallInfoUseCase
import de.gartania.share.base.usecases.GetInvitationCallStatusUseCase
import de.gartania.share.base.usecases.GetLegalNoticeFromAPIUseCase
import de.gartania.share.base.usecases.GetLicensesFromFileUseCase
import de.gartania.share.base.usecases.GetMessageNotificationsFromAPIUseCase
import de.gartania.share.base.usecases.GetNotificationsFromAPIUseCase
import de.gartania.share.base.usecases.GetOrderedStepsFromApiUsecase
import de.gartania.share.base.usecases.GetOrderedStepsFromDBUsecase
import de.gartania.share.base.usecases.GetParticipantFormDBUseCase
import de.gartania.share.base.usecases.GetParticipantsAndTeamsFromAPIUseCase
import de.gartania.share.base.usecases.GetParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetPastCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetPastCallsFromDBUseCase
import de.gartania.share.base.usecases.GetPossibleCallParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetPossibleCallParticipantsFromDBUseCase
import de.gartania.share.base.usecases.GetPossibleProductsAPIUseCase
import de.gartania.share.base.usecases.GetProductByCodeFromAPIUseCase
import de.gartania.share.base.usecases.GetProductDocumentsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductDocumentsFromDBUseCase
import de.gartania.share.base.usecases.GetProductExpertsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductExpertsFromDBUseCase
import de.gartania.share.base.usecases.GetProductFromAPIUseCase
import de.gartania.share.base.usecases.GetProductTeamsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductWorkflowsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductWorkflowsFromDBUseCase
import de.gartania.share.base.usecases.GetProductsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductsFromDBUseCase
import de.gartania.share.base.usecases.GetQRTokenFromAPIUseCase
import de.gartania.share.base.usecases.GetSafetyWarningFromAPIUseCase
import de.gartania.share.base.usecases.GetSelfFromDBUseCase
import de.gartania.share.base.usecases.GetStaticSettingsFromAPIUseCase
import de.gartania.share.base.usecases.GetStepsFromAPIUseCase
import de.gartania.share.base.usecases.GetStepsFromDBUseCase
import de.gartania.share.base.usecases.GetSubcomponentDetailsFromApiUseCase
import de.gartania.share.base.usecases.GetTeamMembersExceptMySelfFromDBUseCase
import de.gartania.share.base.usecases.GetTeamMembersFromAPIUseCase
import de.gartania.share.base.usecases.GetTeamMembersFromDBUseCase
import de.gartania.share.base.usecases.GetTermsOfUseFromAPIUseCase
import de.gartania.share.base.usecases.GetUnreadChatMessageFromDBUseCase
import de.gartania.share.base.usecases.GetUnreadChatMessagesFromDBUseCase
import de.gartania.share.base.usecases.GetUpcomingAndActiveCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetUpcomingAndActiveCallsFromDBUseCase
import de.gartania.share.base.usecases.GetUpcomingCallFromAPIUseCase
import de.gartania.share.base.usecases.GetUpcomingCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetUpcomingCallsFromDBUseCase
import de.gartania.share.base.usecases.GetUsersExceptMySelfFromDBUseCase
import de.gartania.share.base.usecases.GetUsersExceptMyselfFromAPIUseCase
import de.gartania.share.base.usecases.GetUsersFromAPIUseCase
import de.gartania.share.base.usecases.GetUsersFromDBUseCase
import de.gartania.share.base.usecases.GetVersionFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowExecutionStatusFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowNotificationsFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowProductsFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowReportsFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowRevisionFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowsFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowsFromDBUseCase
import de.gartania.share.base.usecases.InsertChatMessageToDBUseCase
import de.gartania.share.base.usecases.InsertConfigToDBUseCase
import de.gartania.share.base.usecases.InsertUnreadChatMessageToDBUseCase
import de.gartania.share.base.usecases.JoinInvitationCallUseCase
import de.gartania.share.base.usecases.ListenForUserOnlineStateUseCase
import de.gartania.share.base.usecases.MarkAllChatMessagesAsViewedAPIUseCase
import de.gartania.share.base.usecases.MarkNotificationAsReadAPIUseCase
import de.gartania.share.base.usecases.RegisterPushNotificationUseCase
import de.gartania.share.base.usecases.RequestNewPasswordFromAPIUseCase
import de.gartania.share.base.usecases.RequestWorkflowPreviewReportAPIUseCase
import de.gartania.share.base.usecases.SaveSelfToDBUseCase
import de.gartania.share.base.usecases.SendCommentUseCase
import de.gartania.share.base.usecases.SkipWorkflowExecutionStepAPIUseCase
import de.gartania.share.base.usecases.StartWorkflowExecutionAPIUseCase
import de.gartania.share.base.usecases.TimetrackWorkflowExecutionAPIUseCase
import de.gartania.share.base.usecases.TranslateMessageUseCase
import de.gartania.share.base.usecases.UnregisterPushNotificationsUseCase
import de.gartania.share.base.usecases.UpdateCallUseCase
import de.gartania.share.base.usecases.UpdateCaseAPIUseCase
import de.gartania.share.base.usecases.UpdateProcessesFromAPIUseCase
import de.gartania.share.base.usecases.UpdateProcessesFromDBUseCase
import de.gartania.share.base.usecases.UpdateProcessesOrderFromAPIUseCase
import de.gartania.share.base.usecases.UpdateProcessesOrderFromDBUseCase
import de.gartania.share.base.usecases.UpdateProductAPIUseCase
import de.gartania.share.base.usecases.auth.AddAuthTokenHeaderUseCase
import de.gartania.share.base.usecases.auth.AuthApiUseCase
import de.gartania.share.base.usecases.auth.AuthGuestUseCase
import de.gartania.share.base.usecases.auth.CachePlatformUseCase
import de.gartania.share.base.usecases.auth.CacheUsernameUseCase
import de.gartania.share.base.usecases.auth.ChangePlatformUseCase
import de.gartania.share.base.usecases.auth.CheckLoginPermissionUseCase
import de.gartania.share.base.usecases.auth.GetPlatformUseCase
import de.gartania.share.base.usecases.auth.GetSelfFromAPIUseCase
import de.gartania.share.base.usecases.auth.GetTokenUseCase
import de.gartania.share.base.usecases.auth.GetUsernameUseCase
import de.gartania.share.base.usecases.auth.HasTokenUseCase
import de.gartania.share.base.usecases.auth.InitSessionUseCase
import de.gartania.share.base.usecases.auth.LoginAsGuestUseCase
import de.gartania.share.base.usecases.auth.LoginUseCase
import de.gartania.share.base.usecases.auth.LoginWithAuthTokenUseCase
import de.gartania.share.base.usecases.auth.LogoutUseCase
import de.gartania.share.base.usecases.call.CallUserUseCase
import de.gartania.share.base.usecases.users.GetCallParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.users.GetUserFromApiUseCase
import de.gartania.share.base.usecases.users.RejectGuestUseCase
import de.gartania.share.base.usecases.users.UpdateSelfUseCase

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

/**
 * As an object of function type (Module) -> Unit, it can be called as
 * UseCaseModuleDefinition(someModule). It can also be passed where a Module.() -> Unit builder is
 * expected, because Kotlin treats a receiver and a first parameter as interchangeable in function
 * types. It holds no state of its own, so everything it does is the side effect on the Module it
 * receives. Calling it twice on the same Module would add every definition a second time, and Koin
 * would then treat that as a clash or an override depending on how it is configured.
 */
object UseCaseModuleDefinition : (Module) -> Unit {
    /**
     * invoke only adds definitions and resolves nothing, so it cannot fail because a dependency is
     * missing. Suppose a registered class needs a constructor parameter that no module defines.
     * This method still finishes normally and the container still starts. The error appears only
     * later, as a Koin resolution failure, the first time that class is requested.
     */
    override fun invoke(module: Module) {
        // UseCaseModule
        with(module) {
            // with(module) makes the given Module the receiver, so each factoryOf here is the
            // Module extension from Koin's DSL and writes into that one instance. factoryOf(::X)
            // keys a factory definition by X's type, and each get or inject of X calls X's
            // constructor with every parameter resolved through get(). Example: two screens that
            // each inject UploadCaseDocumentUseCase receive two separate objects. Any field such a
            // use case keeps therefore lives only as long as the caller that holds it.
            factoryOf(::UploadCaseDocumentUseCase)
            factoryOf(::UploadChatDocumentUseCase)
            factoryOf(::UploadProductDocumentUseCase)
            // GetUserFromApiUseCase and CallUserUseCase come from the users and call subpackages,
            // while most of their neighbours come from the base usecases package. The registration
            // depends only on the import, so moving a class to another package means updating its
            // import, not this line.
            factoryOf(::GetUserFromApiUseCase)
            factoryOf(::CallUserUseCase)
            // The file-related classes registered here, the three upload use cases above and
            // DownloadFileFromAPIUseCase further down all come from the fileManagement.usecases
            // package. They are registered exactly like the rest; the package makes no difference
            // to how they are resolved.
            factoryOf(::InsertFilesInDBUseCase)
            factoryOf(::InsertFileToDBUseCase)
            factoryOf(::GetFileFromDBUseCase)
            factoryOf(::GetWhitelistFromAPIUseCase)
            // Classes from the auth subpackage start here and run through AuthApiUseCase. More of
            // them (platform, username, login and session classes) appear in later blocks. Because
            // these are factories, two consumers of, say, GetTokenUseCase never share an instance.
            // Anything they must share therefore has to live in one of their own constructor
            // dependencies, not in the use case object.
            factoryOf(::CacheUsernameUseCase)
            factoryOf(::LogoutUseCase)
            factoryOf(::HasTokenUseCase)
            factoryOf(::GetTokenUseCase)
            factoryOf(::CachePlatformUseCase)
            factoryOf(::GetSelfFromAPIUseCase)
            factoryOf(::AddAuthTokenHeaderUseCase)
            factoryOf(::AuthApiUseCase)
            // CreateCallUseCase and CreateCaseUseCase are plain factories like the getters around
            // them. Nothing in this module gives them extra arguments, so whatever they need to
            // build a call or case arrives through their constructors from the container or
            // through their own method parameters.
            factoryOf(::CreateCallUseCase)
            factoryOf(::CreateCaseUseCase)
            factoryOf(::ChangePlatformUseCase)
            factoryOf(::GetUsernameUseCase)
            factoryOf(::GetPlatformUseCase)
            factoryOf(::DeleteChatMessageFromAPIUseCase)
            factoryOf(::DiscardWorkflowExecutionAPIUseCase)
            // DownloadFileFromAnyUrlUseCase comes from fileManagement, while the image, PDF,
            // step-data and video download classes that follow come from the base usecases
            // package. All five are independent definitions, so each one is requested by its own
            // exact type.
            factoryOf(::DownloadFileFromAnyUrlUseCase)
            factoryOf(::DownloadImageFromAPIUseCase)
            factoryOf(::DownloadPDFFromAPIUseCase)
            factoryOf(::DownloadStepExecutionDataFromAPIUseCase)
            factoryOf(::DownloadVideoFromAPIUseCase)
            factoryOf(::FinishWorkflowExecutionAPIUseCase)
            factoryOf(::FinishWorkflowExecutionStepAPIUseCase)
            // From here on, many names come in API and DB pairs, such as GetCallsFromAPIUseCase
            // and GetCallsFromDBUseCase. Each member of a pair is a separate definition keyed by
            // its own class. A consumer must ask for the exact one it needs, and Koin never
            // substitutes one for the other.
            factoryOf(::GetActiveCallsFromAPIUseCase)
            factoryOf(::GetCallFromAPIUseCase)
            factoryOf(::GetCallsFromAPIUseCase)
            factoryOf(::GetCallsFromDBUseCase)
            factoryOf(::GetCaseDetailsFromApiUseCase)
            factoryOf(::GetCaseDocumentsFromAPIUseCase)
            factoryOf(::GetCaseDocumentsFromDBUseCase)
            factoryOf(::GetCaseHistoryFromAPIUseCase)
            factoryOf(::GetCaseHistoryFromDBUseCase)
            factoryOf(::GetCaseProcessesFromAPIUseCase)
            factoryOf(::GetCaseProcessesFromDBUseCase)
            // The four UpdateProcesses classes are registered the same way as the getters. This
            // module does not link the API variant to the DB variant. If one uses the other, it
            // has to receive it as its own constructor parameter, which Koin then resolves from
            // these same definitions.
            factoryOf(::UpdateProcessesFromAPIUseCase)
            factoryOf(::UpdateProcessesFromDBUseCase)
            factoryOf(::UpdateProcessesOrderFromAPIUseCase)
            factoryOf(::UpdateProcessesOrderFromDBUseCase)
            factoryOf(::GetCaseFromAPIUseCase)
            factoryOf(::GetCasesFromAPIUseCase)
            factoryOf(::GetCasesFromDBUseCase)
        }
        with(module) {
            // This second with block uses the same module receiver as the first. Splitting the
            // list into blocks therefore has no effect on what is registered, and a definition can
            // move between blocks without any change in behaviour.
            factoryOf(::GetFilteredAssignableCasesFromAPIUseCase)
            factoryOf(::GetAssignableCasesFromAPIUseCase)
            factoryOf(::GetFilteredAssignableCasesFromDBUseCase)
            // Filtered and unfiltered variants, such as GetFilteredCasesFromAPIUseCase and
            // GetCasesFromAPIUseCase, are distinct types with distinct definitions. Injecting one
            // never yields the other, even if their constructors look alike.
            factoryOf(::GetFilteredCasesFromAPIUseCase)
            factoryOf(::GetCaseTypesFromAPIUseCase)
            factoryOf(::GetCaseTypesFromDBUseCase)
            factoryOf(::GetChatGroupFromAPIUseCase)
            factoryOf(::GetChatMessagesFromAPIUseCase)
            factoryOf(::GetChatMessagesFromDBUseCase)
            factoryOf(::GetDocumentsFromAPIUseCase)
            factoryOf(::GetDocumentsFromDBUseCase)
            factoryOf(::GetFutureCallsFromAPIUseCase)
            // GetLicensesFromFileUseCase is registered with no special handling. Like every
            // factoryOf entry, it gets nothing except what its constructor parameters resolve to
            // in the container.
            factoryOf(::GetLicensesFromFileUseCase)
            factoryOf(::GetNotificationsFromAPIUseCase)
            factoryOf(::GetProductByCodeFromAPIUseCase)
            factoryOf(::GetProductDocumentsFromAPIUseCase)
            factoryOf(::GetProductDocumentsFromDBUseCase)
            factoryOf(::GetProductFromAPIUseCase)
            factoryOf(::GetProductsFromAPIUseCase)
            factoryOf(::GetProductsFromDBUseCase)
            factoryOf(::GetProductTeamsFromAPIUseCase)
            factoryOf(::GetProductExpertsFromAPIUseCase)
            factoryOf(::GetProductExpertsFromDBUseCase)
            factoryOf(::GetFilteredProductsFromAPIUseCase)
            // The "possible call participants" getter is registered here in its filtered API form.
            // Its unfiltered API and DB forms come in the fourth block; all three are separate
            // definitions.
            factoryOf(::GetFilteredPossibleCallParticipantsFromAPIUseCase)
            factoryOf(::GetFilteredUsersFromAPIUseCase)
            factoryOf(::GetSelfFromDBUseCase)
            factoryOf(::GetStaticSettingsFromAPIUseCase)
            factoryOf(::GetStepsFromAPIUseCase)
            factoryOf(::GetStepsFromDBUseCase)
            // The ExceptMySelf and plain variants of the team-member getters are three separate
            // definitions (one API, two DB). A consumer that wants the list without the current
            // user must inject the ExceptMySelf type by name.
            factoryOf(::GetTeamMembersExceptMySelfFromDBUseCase)
            factoryOf(::GetTeamMembersFromAPIUseCase)
            factoryOf(::GetTeamMembersFromDBUseCase)
            factoryOf(::GetUpcomingCallFromAPIUseCase)
            factoryOf(::GetUpcomingCallsFromAPIUseCase)
            factoryOf(::GetUsersExceptMySelfFromDBUseCase)
            factoryOf(::GetUsersFromAPIUseCase)
            factoryOf(::GetUsersFromDBUseCase)
            factoryOf(::GetVersionFromAPIUseCase)
            factoryOf(::GetWorkflowExecutionStatusFromAPIUseCase)
            factoryOf(::GetWorkflowFromAPIUseCase)
            factoryOf(::GetWorkflowNotificationsFromAPIUseCase)
            factoryOf(::GetWorkflowRevisionFromAPIUseCase)
            factoryOf(::GetWorkflowsFromAPIUseCase)
            factoryOf(::GetFilteredWorkflowsFromAPIUseCase)
            factoryOf(::GetWorkflowsFromDBUseCase)
            // ListenForUserOnlineStateUseCase is a factory like the rest, so two consumers get two
            // instances. If the class keeps a subscription or callback, each instance keeps its
            // own, and that state ends with the consumer that holds the instance.
            factoryOf(::ListenForUserOnlineStateUseCase)
            factoryOf(::MarkNotificationAsReadAPIUseCase)
            factoryOf(::RequestNewPasswordFromAPIUseCase)
        }
        with(module) {
            // The third block shares the same receiver. Its first entries finish the
            // workflow-execution group whose discard and finish calls were registered in the first
            // block.
            factoryOf(::SaveSelfToDBUseCase)
            factoryOf(::SkipWorkflowExecutionStepAPIUseCase)
            factoryOf(::StartWorkflowExecutionAPIUseCase)
            factoryOf(::TimetrackWorkflowExecutionAPIUseCase)
            factoryOf(::DownloadFileFromAPIUseCase)
            factoryOf(::GetCasesForProductFromApiUseCase)
            factoryOf(::GetCasesForProductFromDBUseCase)
            // GetOrderedStepsFromApiUsecase and GetOrderedStepsFromDBUsecase spell Usecase with a
            // lower-case c. A constructor reference must match the class name exactly, so renaming
            // either class means changing both its import and this line.
            factoryOf(::GetOrderedStepsFromApiUsecase)
            factoryOf(::GetOrderedStepsFromDBUsecase)
            factoryOf(::GetActiveCallsFromDBUseCase)
            factoryOf(::GetUpcomingCallsFromDBUseCase)
            // GetFutureCallsFromDBUseCase is imported from the top-level base package, unlike its
            // API counterpart GetFutureCallsFromAPIUseCase, which comes from the usecases package.
            // Only that import decides which class this reference points to.
            factoryOf(::GetFutureCallsFromDBUseCase)
            factoryOf(::GetQRTokenFromAPIUseCase)
            // The internal and external user getters make up eight API definitions and two DB
            // definitions. Their names mix API with Api and MySelf with Myself. Each reference
            // must match its class name with that exact casing, since Kotlin names are
            // case-sensitive.
            factoryOf(::GetInternalUsersFromAPIUseCase)
            factoryOf(::GetFilteredInternalUsersFromApiUseCase)
            factoryOf(::GetFilteredExternalUsersFromApiUseCase)
            factoryOf(::GetExternalUsersFromAPIUseCase)
            factoryOf(::GetInternalUsersExceptMySelfFromAPIUseCase)
            factoryOf(::GetExternalUsersExceptMySelfFromApiUseCase)
            factoryOf(::GetFilteredInternalUsersExceptMySelfFromApiUseCase)
            factoryOf(::GetFilteredExternalUsersExceptMyselfFromApiUseCase)
            factoryOf(::GetInternalUsersFromDBUseCase)
            factoryOf(::GetExternalUsersFromDBUseCase)
            // The four unread-chat-message definitions (insert, single get, list get, delete) are
            // independent factories. Any shared data between them can come only from a common
            // dependency resolved by Koin, since the use case objects themselves are never shared.
            factoryOf(::InsertUnreadChatMessageToDBUseCase)
            factoryOf(::GetUnreadChatMessageFromDBUseCase)
            factoryOf(::GetUnreadChatMessagesFromDBUseCase)
            factoryOf(::DeleteUnreadChatMessageFromDBUseCase)
            factoryOf(::GetPastCallsFromAPIUseCase)
            factoryOf(::GetPastCallsFromDBUseCase)
            factoryOf(::GetUpcomingAndActiveCallsFromAPIUseCase)
            factoryOf(::GetUpcomingAndActiveCallsFromDBUseCase)
            // TranslateMessageUseCase is registered without arguments, so anything it needs must
            // come through its constructor. A missing dependency fails only when the class is
            // first injected, not at startup.
            factoryOf(::TranslateMessageUseCase)
            factoryOf(::InsertChatMessageToDBUseCase)
            factoryOf(::GetAllChatsFromAPIUseCase)
            factoryOf(::GetAllChatsFromDBUseCase)
            factoryOf(::GetGroupChatsFromAPIUseCase)
            factoryOf(::GetGroupChatsFromDBUseCase)
            factoryOf(::GetDirectChatsFromAPIUseCase)
            factoryOf(::GetDirectChatsFromDBUseCase)
            // The config getter for the API and the config insert for the DB are registered here,
            // while GetConfigFromDBUseCase is registered in the fourth block. Because lookups
            // happen at request time, this split across blocks has no effect.
            factoryOf(::GetConfigFromAPIUseCase)
            factoryOf(::InsertConfigToDBUseCase)
            factoryOf(::GetParticipantsFromAPIUseCase)
            factoryOf(::GetFilteredParticipantsFromAPIUseCase)
            factoryOf(::GetParticipantFormDBUseCase)
            factoryOf(::GetParticipantsAndTeamsFromAPIUseCase)
            factoryOf(::GetFilteredParticipantsAndTeamsFromAPIUseCase)
            // This block ends with the first guest-related definitions. RejectGuestUseCase, from
            // the users subpackage, opens the next block.
            factoryOf(::GetInvitationCallStatusUseCase)
            factoryOf(::AuthGuestUseCase)
            factoryOf(::AdmitGuestUseCase)
        }
        with(module) {
            // The fourth block shares the same receiver. RejectGuestUseCase and AdmitGuestUseCase
            // are separate types, and each is built fresh per request.
            factoryOf(::RejectGuestUseCase)
            factoryOf(::AssignCallToCaseUseCase)
            factoryOf(::GetCallGuestsFromApiUseCase)
            factoryOf(::GetCallGuestsFromDBUseCase)
            factoryOf(::GetPossibleProductsAPIUseCase)
            factoryOf(::GetComponentDetailsFromApiUseCase)
            factoryOf(::GetSubcomponentDetailsFromApiUseCase)
            factoryOf(::GetConfigFromDBUseCase)
            // The case comment getters come as an API and DB pair, and SendCommentUseCase is
            // registered beside them. Each is injected separately by whoever needs it.
            factoryOf(::GetCaseCommentFromAPIUseCase)
            factoryOf(::GetCaseCommentFromDBUseCase)
            factoryOf(::SendCommentUseCase)
            factoryOf(::GetCaseParticipantsFromAPIUseCase)
            factoryOf(::GetCaseParticipantsFromDBUseCase)
            factoryOf(::GetCaseCallsFromAPIUseCase)
            factoryOf(::GetPossibleCallParticipantsFromAPIUseCase)
            factoryOf(::GetPossibleCallParticipantsFromDBUseCase)
            factoryOf(::AddParticipantToCallUseCase)
            factoryOf(::GetInvitationCallInfoUseCase)
            factoryOf(::GetSafetyWarningFromAPIUseCase)
            factoryOf(::CreateChatUseCase)
            factoryOf(::GetCommonChatGroupAPIUseCase)
            // The login-related classes from the auth subpackage are registered here: password,
            // auth token, permission check, guest login and session init. As factories, each place
            // that injects one holds its own instance, so a login flow that spans several screens
            // cannot rely on any of these objects to carry state between them.
            factoryOf(::LoginUseCase)
            factoryOf(::LoginWithAuthTokenUseCase)
            factoryOf(::CheckLoginPermissionUseCase)
            factoryOf(::LoginAsGuestUseCase)
            factoryOf(::InitSessionUseCase)
            factoryOf(::UpdateCallUseCase)
            factoryOf(::AddGuestToCallUseCase)
            factoryOf(::UpdateCaseAPIUseCase)
            factoryOf(::UpdateProductAPIUseCase)
            factoryOf(::GetCallForWaitingRoomUseCase)
            factoryOf(::GetMessageNotificationsFromAPIUseCase)
            factoryOf(::MarkAllChatMessagesAsViewedAPIUseCase)
            factoryOf(::GetChatGroupByIdFromAPIUseCase)
            factoryOf(::JoinInvitationCallUseCase)
            // GetUsersExceptMyselfFromAPIUseCase spells Myself in lower case, while its DB
            // counterpart, GetUsersExceptMySelfFromDBUseCase, uses MySelf. These are two unrelated
            // definitions as far as Koin is concerned.
            factoryOf(::GetUsersExceptMyselfFromAPIUseCase)
            factoryOf(::DeleteChatGroupFromAPIUseCase)
            factoryOf(::DeleteChatGroupParticipantFromAPIUseCase)
            factoryOf(::CheckBackendSupportGuestUseCase)
            factoryOf(::GetChatGroupParticipantsFromAPIUseCase)
            factoryOf(::GetChatGroupParticipantsFromDBUseCase)
            factoryOf(::GetWorkflowProductsFromAPIUseCase)
            factoryOf(::GetWorkflowReportsFromAPIUseCase)
            // UpdateSelfUseCase comes from the users subpackage, while SaveSelfToDBUseCase and
            // GetSelfFromDBUseCase come from the base package and GetSelfFromAPIUseCase from auth.
            // All four are independent factories.
            factoryOf(::UpdateSelfUseCase)
            factoryOf(::GetGuestUserInfoUseCase)
            factoryOf(::GetFilteredTeamsFromAPIUseCase)
            factoryOf(::GetCaseTeamsFromAPIUseCase)
            // The push registration and unregistration classes are registered here, and
            // GetExistingPushNotificationsUseCase opens the next block. The block boundary has no
            // effect on how any of them are resolved.
            factoryOf(::RegisterPushNotificationUseCase)
            factoryOf(::UnregisterPushNotificationsUseCase)
        }
        with(module) {
            // The fifth and last block shares the same receiver. After it ends, invoke returns,
            // and the module holds every factory definition from all five blocks.
            factoryOf(::GetExistingPushNotificationsUseCase)
            factoryOf(::GetCaseContactsFromAPIUseCase)
            factoryOf(::GetFilteredCaseContactsFromAPIUseCase)
            // The data-protection, terms-of-use and legal-notice getters are three independent API
            // definitions. Each is resolved and constructed on its own.
            factoryOf(::GetDataProtectionFromAPIUseCase)
            factoryOf(::GetTermsOfUseFromAPIUseCase)
            factoryOf(::GetLegalNoticeFromAPIUseCase)
            // GetCallParticipantsFromAPIUseCase is imported from the users subpackage, not from
            // the base usecases package where most call-related classes live.
            factoryOf(::GetCallParticipantsFromAPIUseCase)
            factoryOf(::RequestWorkflowPreviewReportAPIUseCase)
            factoryOf(::GetProductWorkflowsFromAPIUseCase)
            factoryOf(::GetProductWorkflowsFromDBUseCase)
            factoryOf(::GetFilteredProductWorkflowsFromAPIUseCase)
            // To add a use case, add an import and one factoryOf line in any block; its position
            // does not matter. To share a single instance instead of creating one per request,
            // Koin's singleOf would replace factoryOf for that class.
            factoryOf(::DeleteCaseDocumentAPIUseCase)
        }
    }
}
