/*
 * Hands out ViewModel instances to the AndroidX ViewModelProvider, either as fresh objects, as
 * process-wide singletons, or from Int-keyed maps held in the companion object. The companion
 * holds the current call, file, workflow and product ids; the setters for call and workflow also
 * discard the video player, image, call and photo feedback maps. For a keyed type, create picks a
 * key, looks it up in that type's map and builds the model with its no-argument constructor on
 * first access. Only the workflow, call and three share branches overwrite the instance's key from
 * those ids; the other keyed branches use whatever key the factory currently holds.
 */
package de.gartania.share.base.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ChoiceFeedbackViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ImageViewModel
import de.gartania.share.base.viewmodel.LicensesViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.NotificationViewModel
import de.gartania.share.base.viewmodel.PDFViewModel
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
import de.gartania.share.base.viewmodel.UpdateViewModel
import de.gartania.share.base.viewmodel.VideoPlayerViewModel
import de.gartania.share.base.viewmodel.WaitingRoomViewModel
import de.gartania.share.base.viewmodel.WorkflowDescriptionViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel

/**
 * The key is mutable per factory instance: it starts as the constructor argument and is
 * overwritten by the workflow, call and share branches of create, so a later request on the same
 * factory reuses the overwritten value. Example: ViewModelFactory(5) gives ImageViewModel from
 * IMAGE_MODEL[5]; after a CallViewModel request with currentCallId 3, the next ImageViewModel
 * request on that factory reads IMAGE_MODEL[3].
 */
class ViewModelFactory(var key : Int = 0) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Everything in the companion is shared by all factory instances, so a model stored here
     * outlives any single Activity or Fragment.
     */
    companion object {
        /**
         * Single left menu model handed to every requester.
         */
        var MENU_VIEW_MODEL_LEFT: MenuViewModelLeft = MenuViewModelLeft()
        /**
         * Sets the call id back to 0 and replaces the call map, so the next CallViewModel request
         * builds a new model under key 0.
         */
        fun resetCallViewModel(){
            currentCallId = 0
            CALL_MODEL = mutableMapOf()
        }
        /**
         * Keyed maps such as this one are replaced only by resetViewmodels or resetCallViewModel;
         * the ones neither function touches keep their entries for the life of the process.
         */
        var MENU_VIEW_MODEL_RIGHT: MutableMap<Int, MenuViewModelRight> = mutableMapOf()
        var WORKFLOW_DESCRIPTION_MODEL: WorkflowDescriptionViewModel = WorkflowDescriptionViewModel()
        /**
         * Replaced by resetViewmodels, so a call or workflow change drops every stored video
         * player model.
         */
        var VIDEOPLAYER_MODEL: MutableMap<Int, VideoPlayerViewModel> = mutableMapOf()
        var IMAGE_MODEL: MutableMap<Int, ImageViewModel> = mutableMapOf()
        var PHOTO_FEEDBACK_MODEL: MutableMap<Int, PhotoFeedbackViewModel> = mutableMapOf()
        var PDF_MODEL: MutableMap<Int, PDFViewModel> = mutableMapOf()
        var WORKFLOW_MODEL: MutableMap<Int, WorkflowViewModel> = mutableMapOf()
        /**
         * The choice feedback model and the other non-map fields below are single instances
         * returned unchanged by create, regardless of key.
         */
        var CHOICE_MODEL: ChoiceFeedbackViewModel = ChoiceFeedbackViewModel()
        var TEXT_FEEDBACK_MODEL: MutableMap<Int, TextFeedbackViewModel> = mutableMapOf()
        var TEXT_MODEL: MutableMap<Int, TextViewModel> = mutableMapOf()
        /**
         * Replaced both by resetCallViewModel and by resetViewmodels.
         */
        var CALL_MODEL: MutableMap<Int, CallViewModel> = mutableMapOf()
        var CASES_MODEL: MutableMap<Int, CasesViewModel> = mutableMapOf()
        var UPDATE_MODEL: UpdateViewModel = UpdateViewModel()
        var AUTH_MODEL: AuthViewModel = AuthViewModel()
        var PRODUCTS_MODEL: ProductsViewModel = ProductsViewModel()
        var NOTIFICATION_MODEL: NotificationViewModel = NotificationViewModel()
        var LIST_VIEW_MODEL: ListViewModel = ListViewModel()
        var SHARE_VIDEO_VIEW_MODEL: MutableMap<Int, ShareVideoViewModel> = mutableMapOf()
        var SHARE_PDF_VIEW_MODEL: MutableMap<Int, SharePDFViewModel> = mutableMapOf()
        var SHARE_IMAGE_VIEW_MODEL: MutableMap<Int, ShareImageViewModel> = mutableMapOf()
        var TAKE_PHOTO_VIEW_MODEL: TakePhotoViewModel = TakePhotoViewModel()
        var RECORD_VIDEO_VIEW_MODEL: RecordVideoViewModel = RecordVideoViewModel()
        var SHARE_SCANNER_VIEW_MODEL: ShareScannerViewModel = ShareScannerViewModel()

        /**
         * Set by setCurrentProductId; create does not read it.
         */
        private var currentProductId: Int = 0
        /**
         * Nullable; when null, the workflow branch of create falls back to key 0.
         */
        private var currentWorkflowId: Int? = 0
        /**
         * Read as the key for CallViewModel; reset to 0 by resetCallViewModel.
         */
        private var currentCallId: Int = 0
        /**
         * Shared by the video, image and PDF share branches, so all three are keyed by the same
         * file id.
         */
        private var currentFileId: Int = 0

        /**
         * The maps are replaced by new empty ones rather than cleared, so any reference obtained
         * earlier keeps pointing at the old map and its models.
         */
        fun resetViewmodels(){
            VIDEOPLAYER_MODEL = mutableMapOf()
            IMAGE_MODEL = mutableMapOf()
            CALL_MODEL = mutableMapOf()
            // Photo feedback models get deleteCache called before the map is dropped; the other
            // three maps are discarded without any call on their models.
            for ((_, model) in PHOTO_FEEDBACK_MODEL){
                model.deleteCache()
            }
            PHOTO_FEEDBACK_MODEL = mutableMapOf()
        }

        /**
         * Changing the call id also discards the video player, image, call and photo feedback
         * maps, so the next request for any of those builds a new model.
         */
        fun setCurrentCallId(callId: Int){
            currentCallId = callId
            resetViewmodels()
        }
        /**
         * Unlike the call and workflow setters, this only records the id; share models already
         * stored under other file ids stay in their maps.
         */
        fun setCurrentFileId(fileId: Int){
            currentFileId = fileId
        }
        /**
         * Stores the id only; no map is reset.
         */
        fun setCurrentProductId(productId: Int){
            currentProductId = productId
        }
        /**
         * Accepts null, which the workflow branch maps to key 0; WORKFLOW_MODEL itself is not
         * reset, so returning to an earlier workflow id gives back that id's stored
         * WorkflowViewModel.
         */
        fun setCurrentWorkflowId(workflowId: Int?){
            currentWorkflowId = workflowId
            resetViewmodels()
        }
    }

    /**
     * Each branch casts its concrete model to T; the casts are unchecked because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) : T {
        // Branches are tried in order and the first class assignable to modelClass wins, so a
        // request for a shared supertype resolves to whichever matching branch comes first.
        return when {

            // A new ContactViewModel on every call; ViewModelProvider normally caches it in its
            // ViewModelStore, so create runs again only when that store has none.
            modelClass.isAssignableFrom(ContactViewModel::class.java) -> {
                ContactViewModel() as T
            }

            // Shared singleton, so every screen that asks sees the same products state.
            modelClass.isAssignableFrom(ProductsViewModel::class.java) -> {
                PRODUCTS_MODEL as T
            }

            // Singleton shared by every requester.
            modelClass.isAssignableFrom(WorkflowDescriptionViewModel::class.java) -> {
                WORKFLOW_DESCRIPTION_MODEL as T
            }

            // Singleton shared by every requester.
            modelClass.isAssignableFrom(AuthViewModel::class.java) -> {
                (AUTH_MODEL) as T
            }

            // None of the five class comparisons below holds for TextFeedbackViewModel, so the
            // lookup uses the factory's key unchanged.
            modelClass.isAssignableFrom(TextFeedbackViewModel::class.java) -> {
                // Captures the map reference at this moment; a reset running later assigns a new
                // map without affecting this lookup.
                val currentModel = TEXT_FEEDBACK_MODEL
                if(TextFeedbackViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(TextFeedbackViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(TextFeedbackViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(TextFeedbackViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(TextFeedbackViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                // First request for a key builds the model through its no-argument constructor;
                // later requests with the same key return that same instance.
                if(!currentModel.containsKey(key)){
                    currentModel[key] = TextFeedbackViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key) ) as T
            }

            // Singleton shared by every requester.
            modelClass.isAssignableFrom(ChoiceFeedbackViewModel::class.java) -> {
                (CHOICE_MODEL) as T
            }

            // A new instance per call, with no map behind it.
            modelClass.isAssignableFrom(ResetPasswordViewModel::class.java) -> {
                (ResetPasswordViewModel()) as T
            }

            // Singleton shared by every requester.
            modelClass.isAssignableFrom(UpdateViewModel::class.java) -> {
                (UPDATE_MODEL) as T
            }

            // Only the first comparison holds here, so the key becomes the current workflow id.
            modelClass.isAssignableFrom(WorkflowViewModel::class.java) -> {
                val currentModel = WORKFLOW_MODEL
                if(WorkflowViewModel::class == WorkflowViewModel::class) {
                    // Null workflow id maps to key 0. Example: setCurrentWorkflowId(null) followed
                    // by this request returns WORKFLOW_MODEL[0], the same entry as workflow id 0.
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(WorkflowViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(WorkflowViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(WorkflowViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(WorkflowViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                // Class.newInstance needs an accessible no-argument constructor and passes on any
                // exception the constructor throws.
                if(!currentModel.containsKey(key)){
                    currentModel[key] = WorkflowViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // No comparison matches PDFViewModel, so the stored key decides which entry is
            // returned.
            modelClass.isAssignableFrom(PDFViewModel::class.java) -> {
                val currentModel = PDF_MODEL
                if(PDFViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(PDFViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(PDFViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(PDFViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(PDFViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = PDFViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // Only the CallViewModel comparison holds, so the key becomes currentCallId and is
            // left in the factory for later requests.
            modelClass.isAssignableFrom(CallViewModel::class.java) -> {
                val currentModel = CALL_MODEL
                if(CallViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(CallViewModel::class == CallViewModel::class){
                    // After resetCallViewModel this is 0, and the call map is empty, so a new
                    // model is built under key 0.
                    key = currentCallId
                }
                if(CallViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(CallViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(CallViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = CallViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key) ) as T
            }

            // No comparison matches; the key stays as it is, and this map is emptied whenever the
            // call or workflow changes.
            modelClass.isAssignableFrom(VideoPlayerViewModel::class.java) -> {
                val currentModel = VIDEOPLAYER_MODEL
                if(VideoPlayerViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(VideoPlayerViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(VideoPlayerViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(VideoPlayerViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(VideoPlayerViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = VideoPlayerViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // No comparison matches; models here are emptied by resetViewmodels after their caches
            // are deleted.
            modelClass.isAssignableFrom(PhotoFeedbackViewModel::class.java) -> {
                val currentModel = PHOTO_FEEDBACK_MODEL
                if(PhotoFeedbackViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(PhotoFeedbackViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(PhotoFeedbackViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(PhotoFeedbackViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(PhotoFeedbackViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = PhotoFeedbackViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // No comparison matches; this map is emptied whenever the call or workflow changes.
            modelClass.isAssignableFrom(ImageViewModel::class.java) -> {
                val currentModel = IMAGE_MODEL
                if(ImageViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(ImageViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(ImageViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(ImageViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(ImageViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = ImageViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // Singleton shared by every requester.
            modelClass.isAssignableFrom(MenuViewModelLeft::class.java) -> {
                MENU_VIEW_MODEL_LEFT as T
            }

            // No comparison matches, so right menu models are keyed by whatever key the factory
            // holds, and this map is never reset.
            modelClass.isAssignableFrom(MenuViewModelRight::class.java) -> {
                val currentModel = MENU_VIEW_MODEL_RIGHT
                if(MenuViewModelRight::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(MenuViewModelRight::class == CallViewModel::class){
                    key = currentCallId
                }
                if(MenuViewModelRight::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(MenuViewModelRight::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(MenuViewModelRight::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = MenuViewModelRight::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // No comparison matches; this map is never reset, so text models persist per key for
            // the life of the process.
            modelClass.isAssignableFrom(TextViewModel::class.java) -> {
                val currentModel = TEXT_MODEL
                if(TextViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(TextViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(TextViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(TextViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(TextViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = TextViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // A new instance per call, with no map behind it.
            modelClass.isAssignableFrom(LicensesViewModel::class.java) -> {
                (LicensesViewModel()) as T
            }

            // No comparison matches; this map is never reset.
            modelClass.isAssignableFrom(CasesViewModel::class.java) -> {
                val currentModel = CASES_MODEL
                if(CasesViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(CasesViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(CasesViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(CasesViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(CasesViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = CasesViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // This branch and the four after it build a new instance per call and store nothing in
            // the companion.
            modelClass.isAssignableFrom(PermissionsViewModel::class.java) -> {
                (PermissionsViewModel()) as T
            }

            modelClass.isAssignableFrom(WaitingRoomViewModel::class.java) -> {
                (WaitingRoomViewModel()) as T
            }

            modelClass.isAssignableFrom(CallsTimelineViewModel::class.java) -> {
                (CallsTimelineViewModel()) as T
            }

            modelClass.isAssignableFrom(ChatsViewModel::class.java) -> {
                (ChatsViewModel()) as T
            }

            modelClass.isAssignableFrom(FileViewModel::class.java) -> {
                (FileViewModel()) as T
            }

            // Only the ShareVideoViewModel comparison holds, so the key becomes currentFileId.
            modelClass.isAssignableFrom(ShareVideoViewModel::class.java) -> {
                val currentModel = SHARE_VIDEO_VIEW_MODEL
                if(ShareVideoViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(ShareVideoViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(ShareVideoViewModel::class == ShareVideoViewModel::class){
                    // Example: after setCurrentFileId(7), this branch reads
                    // SHARE_VIDEO_VIEW_MODEL[7], and the same factory's key is 7 for any later
                    // request.
                    key = currentFileId
                }
                if(ShareVideoViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(ShareVideoViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = ShareVideoViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // Only the ShareImageViewModel comparison holds, so the key becomes currentFileId.
            modelClass.isAssignableFrom(ShareImageViewModel::class.java) -> {
                val currentModel = SHARE_IMAGE_VIEW_MODEL
                if(ShareImageViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(ShareImageViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(ShareImageViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(ShareImageViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(ShareImageViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = ShareImageViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // Only the SharePDFViewModel comparison holds, so the key becomes currentFileId.
            modelClass.isAssignableFrom(SharePDFViewModel::class.java) -> {
                val currentModel = SHARE_PDF_VIEW_MODEL
                if(SharePDFViewModel::class == WorkflowViewModel::class) {
                    key = if(currentWorkflowId != null) currentWorkflowId!! else 0
                }
                if(SharePDFViewModel::class == CallViewModel::class){
                    key = currentCallId
                }
                if(SharePDFViewModel::class == ShareVideoViewModel::class){
                    key = currentFileId
                }
                if(SharePDFViewModel::class == ShareImageViewModel::class){
                    key = currentFileId
                }
                if(SharePDFViewModel::class == SharePDFViewModel::class){
                    key = currentFileId
                }
                if(!currentModel.containsKey(key)){
                    currentModel[key] = SharePDFViewModel::class.java.newInstance()
                }
                (currentModel.getValue(key)) as T
            }

            // Singleton shared by every requester.
            modelClass.isAssignableFrom(NotificationViewModel::class.java) -> {
                (NOTIFICATION_MODEL) as T
            }

            // Singleton shared by every requester.
            modelClass.isAssignableFrom(ListViewModel::class.java) -> {
                (LIST_VIEW_MODEL) as T
            }

            // A new instance per call, with no map behind it.
            modelClass.isAssignableFrom(SettingsViewModel::class.java) -> {
                (SettingsViewModel()) as T
            }

            // Singleton shared by every requester.
            modelClass.isAssignableFrom(TakePhotoViewModel::class.java) -> {
                (TAKE_PHOTO_VIEW_MODEL) as T
            }

            // Singleton shared by every requester.
            modelClass.isAssignableFrom(RecordVideoViewModel::class.java) -> {
                (RECORD_VIDEO_VIEW_MODEL) as T
            }

            // Singleton shared by every requester; a class that matches none of the branches ends
            // in an IllegalArgumentException naming it.
            modelClass.isAssignableFrom(ShareScannerViewModel::class.java) -> {
                (SHARE_SCANNER_VIEW_MODEL) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    // Picks the key matching the model type and returns the model stored under it, creating it on first access
    private inline fun <reified T : Any> getViewModelInstance(currentModel: MutableMap<Int, T>): T {
        // Reified T lets the type be compared at run time; for types not listed here, the
        // factory's current key is used as it stands.
        if(T::class == WorkflowViewModel::class) {
            key = if(currentWorkflowId != null) currentWorkflowId!! else 0
        }
        if(T::class == CallViewModel::class){
            key = currentCallId
        }
        if(T::class == ShareVideoViewModel::class){
            key = currentFileId
        }
        if(T::class == ShareImageViewModel::class){
            key = currentFileId
        }
        if(T::class == SharePDFViewModel::class){
            key = currentFileId
        }
        // The map passed in is updated in place, so the caller's companion map keeps the new
        // model.
        if(!currentModel.containsKey(key)){
            currentModel[key] = T::class.java.newInstance()
        }
        // getValue cannot fail here, because the key was filled just above if it was missing.
        return (currentModel.getValue(key))
    }
}
