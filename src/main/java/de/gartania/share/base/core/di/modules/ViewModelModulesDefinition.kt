/*
 * Fills a Koin module with forty view model definitions when the object is invoked with that
 * module. Each definition is a lambda that calls a no-argument constructor, so none of them pulls
 * dependencies from the container through get() and none takes parameters. The lambdas run only
 * when a view model is resolved, not when it is registered. Android's ViewModelStore of the
 * requesting owner then keeps that instance, so each owner gets its own. Definitions are keyed by
 * class, so the order of these lines has no effect on lookup.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ChoiceFeedbackViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.CreateCaseViewModel
import de.gartania.share.base.viewmodel.DataProtectionViewModel
import de.gartania.share.base.viewmodel.DeviceViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.base.viewmodel.GuestViewModel
import de.gartania.share.base.viewmodel.ImageViewModel
import de.gartania.share.base.viewmodel.LicensesViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.NotificationViewModel
import de.gartania.share.base.viewmodel.PDFViewModel
import de.gartania.share.base.viewmodel.ParticipantViewModel
import de.gartania.share.base.viewmodel.PermissionsViewModel
import de.gartania.share.base.viewmodel.PhotoFeedbackViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.base.viewmodel.RecordVideoViewModel
import de.gartania.share.base.viewmodel.ResetPasswordViewModel
import de.gartania.share.base.viewmodel.SettingsViewModel
import de.gartania.share.base.viewmodel.ShareImageViewModel
import de.gartania.share.base.viewmodel.SharePDFViewModel
import de.gartania.share.base.viewmodel.ShareScannerViewModel
import de.gartania.share.base.viewmodel.ShareVideoViewModel
import de.gartania.share.base.viewmodel.TakePhotoViewModel
import de.gartania.share.base.viewmodel.TextFeedbackViewModel
import de.gartania.share.base.viewmodel.TextViewModel
import de.gartania.share.base.viewmodel.TopStatusBarViewModel
import de.gartania.share.base.viewmodel.UpdateViewModel
import de.gartania.share.base.viewmodel.VideoPlayerViewModel
import de.gartania.share.base.viewmodel.WaitingRoomViewModel
import de.gartania.share.base.viewmodel.WorkflowDescriptionViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers every view model as a factory definition in the module's root scope and marks it as a view model.
internal object ViewModelModulesDefinition : Function1<Module, Unit> {
    /**
     * Implementing Function1 lets this object stand wherever a function from Module to Unit is
     * expected. Each invocation runs all forty registrations once, in source order.
     */
    override fun invoke(module: Module) {

        // Registering this definition constructs nothing. The lambda body runs on first resolution
        // for a given ViewModelStore owner, and later requests from that same owner reuse the
        // stored instance.
        module.viewModel { CasesViewModel() }

        // The left and right menus are separate classes, so each gets its own definition and its
        // own instance rather than sharing one.
        module.viewModel { MenuViewModelLeft() }

        module.viewModel { MenuViewModelRight() }

        module.viewModel { VideoPlayerViewModel() }

        module.viewModel { WorkflowViewModel() }

        module.viewModel { CallsTimelineViewModel() }

        module.viewModel { CallViewModel() }

        module.viewModel { ChatsViewModel() }

        module.viewModel { ChoiceFeedbackViewModel() }

        module.viewModel { ContactViewModel() }

        module.viewModel { ImageViewModel() }

        module.viewModel { LicensesViewModel() }

        module.viewModel { ListViewModel() }

        module.viewModel { NotificationViewModel() }

        module.viewModel { PDFViewModel() }

        // Like every entry here, this uses a plain constructor, so any platform state this view
        // model needs is not supplied by this definition.
        module.viewModel { PermissionsViewModel() }

        module.viewModel { PhotoFeedbackViewModel() }

        module.viewModel { ProductsViewModel() }

        module.viewModel { RecordVideoViewModel() }

        module.viewModel { ResetPasswordViewModel() }

        module.viewModel { SettingsViewModel() }

        module.viewModel { ShareImageViewModel() }

        module.viewModel { SharePDFViewModel() }

        module.viewModel { ShareScannerViewModel() }

        module.viewModel { ShareVideoViewModel() }

        module.viewModel { TakePhotoViewModel() }

        module.viewModel { TextFeedbackViewModel() }

        module.viewModel { TextViewModel() }

        module.viewModel { UpdateViewModel() }

        module.viewModel { WaitingRoomViewModel() }

        module.viewModel { WorkflowDescriptionViewModel() }

        // This is the only registered class that comes from the fileManagement package rather than
        // the viewmodel package. It is registered and resolved in the same way as the others.
        module.viewModel { FileViewModel() }

        module.viewModel { TopStatusBarViewModel() }

        module.viewModel { DataProtectionViewModel() }

        // This definition is separate from the left and right menu definitions, and nothing in
        // this module links the three to each other.
        module.viewModel { MobileMenuViewModel() }

        module.viewModel { DeviceViewModel() }

        // Every class in this list appears exactly once, so no definition here replaces another of
        // the same type within this module.
        module.viewModel { ParticipantViewModel() }

        module.viewModel { CreateCaseViewModel() }

        module.viewModel { GuestViewModel() }

        // This is the last of the forty definitions. A new view model must get its own line here,
        // otherwise resolving it through Koin fails at runtime because no definition exists for
        // its type.
        module.viewModel { DialogViewModel() }
    }
}
