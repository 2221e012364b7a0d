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

import n.c.c.e.e_2
import n.c.c.i.a
import n.c.c.m.c

// Registers every view model as a factory definition in the module's root scope and marks it as a view model.
internal object ViewModelModulesDefinition : Function1<a, Unit> {
    /**
     * Implementing Function1 lets this object stand wherever a function from a to Unit is
     * expected. Each invocation runs all forty registrations once, in source order.
     */
    override fun invoke(module: a) {
        // Every block overwrites scope and definition. The three calls in a block only ever use
        // the values assigned just above them, so a block that skips an assignment would reuse the
        // previous entry's values.
        var scope: c
        var definition: n.c.c.e.a<*>

        // Each block reads the scope from module.b() again, builds the definition against that
        // scope, and passes the same scope to c.g. Keep the scope, the definition and the c.g call
        // from one read together rather than mixing them across blocks.
        scope = module.b()
        // Every block differs only in the view model class and its Lambda object; all other
        // arguments are identical across all blocks. To add a view model, copy one whole four-line
        // block and change just those two names, keeping the remaining arguments exactly as they
        // are.
        definition = n.c.c.e.a(scope, CasesViewModel::class, null, CasesLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        // This call runs after c.g and gets the same definition object. Make any change to the
        // definition before both calls, because this block never rebuilds it.
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        // MenuViewModelLeft pairs with MenuLeftLambda. Here the word order of the lambda name
        // differs from the class name.
        definition = n.c.c.e.a(scope, MenuViewModelLeft::class, null, MenuLeftLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        // MenuViewModelRight pairs with MenuRightLambda, following the same naming as the left
        // menu entry.
        definition = n.c.c.e.a(scope, MenuViewModelRight::class, null, MenuRightLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, VideoPlayerViewModel::class, null, VideoPlayerLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, WorkflowViewModel::class, null, WorkflowLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, CallsTimelineViewModel::class, null, CallsTimelineLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, CallViewModel::class, null, CallLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ChatsViewModel::class, null, ChatsLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ChoiceFeedbackViewModel::class, null, ChoiceFeedbackLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ContactViewModel::class, null, ContactLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ImageViewModel::class, null, ImageLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, LicensesViewModel::class, null, LicensesLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ListViewModel::class, null, ListLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, NotificationViewModel::class, null, NotificationLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        // PDFViewModel pairs with PdfLambda. The lambda names do not keep the class's
        // capitalisation, so match them by the rest of the name.
        definition = n.c.c.e.a(scope, PDFViewModel::class, null, PdfLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, PermissionsViewModel::class, null, PermissionsLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, PhotoFeedbackViewModel::class, null, PhotoFeedbackLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ProductsViewModel::class, null, ProductsLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, RecordVideoViewModel::class, null, RecordVideoLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ResetPasswordViewModel::class, null, ResetPasswordLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, SettingsViewModel::class, null, SettingsLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ShareImageViewModel::class, null, ShareImageLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        // SharePDFViewModel pairs with SharePdfLambda, with the same capitalisation difference as
        // the PDF entry above.
        definition = n.c.c.e.a(scope, SharePDFViewModel::class, null, SharePdfLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ShareScannerViewModel::class, null, ShareScannerLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ShareVideoViewModel::class, null, ShareVideoLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, TakePhotoViewModel::class, null, TakePhotoLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, TextFeedbackViewModel::class, null, TextFeedbackLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, TextViewModel::class, null, TextLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, UpdateViewModel::class, null, UpdateLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, WaitingRoomViewModel::class, null, WaitingRoomLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, WorkflowDescriptionViewModel::class, null, WorkflowDescriptionLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        // FileViewModel is imported from the fileManagement package, not the viewmodel package. It
        // is still registered with exactly the same arguments as the others.
        definition = n.c.c.e.a(scope, FileViewModel::class, null, FileLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, TopStatusBarViewModel::class, null, TopStatusBarLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, DataProtectionViewModel::class, null, DataProtectionLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, MobileMenuViewModel::class, null, MobileMenuLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, DeviceViewModel::class, null, DeviceLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, ParticipantViewModel::class, null, ParticipantLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, CreateCaseViewModel::class, null, CreateCaseLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        definition = n.c.c.e.a(scope, GuestViewModel::class, null, GuestLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)

        scope = module.b()
        // Dialog is the last of the forty entries. Every view model class imported at the top of
        // the file is registered exactly once, with no class in a second block.
        definition = n.c.c.e.a(scope, DialogViewModel::class, null, DialogLambda.INSTANCE, e_2.Factory, emptyList(), a.e(module, false, false, 2, null), null, null, 384, null)
        c.g(scope, definition, false, 2, null)
        n.c.a.c.d.a.a(definition)
    }
}
