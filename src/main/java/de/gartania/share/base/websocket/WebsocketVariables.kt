/*
 * Holds the string type tags and parameter keys placed into WebSocket messages, plus two
 * millisecond timeouts. They are const vals in the companion of an internal class, so they need no
 * instance and are visible only within this module. WebSocketRequestFactory imports the ones it
 * sends, such as heartbeat, media state, offer, answer, candidates, freeze, resume and zoom, and
 * hands them to the builder's setType and addMessageParameter. Each value is the literal text that
 * goes into a message, so renaming a constant changes nothing in the message, while editing its
 * string does. Several names share one value and therefore compare equal.
 */
package de.gartania.share.base.websocket

/**
 * Only the companion has members, so callers use WebsocketVariables.X or import
 * WebsocketVariables.Companion.X, as the factory does.
 */
internal class WebsocketVariables {
    companion object {
        const val WEBRTC_ENTER_CALL_MESSAGE = "enterCall"
        /**
         * Differs from WEBRTC_ENTER_CALL_MESSAGE only in word form, "enteredCall" against
         * "enterCall", so the two are separate types.
         */
        const val WEBRTC_ENTERED_CALL_MESSAGE = "enteredCall"
        const val WEBSOCKET_CHANGE_MAIN_PEER_FAILED = "changeMainPeerFailed"
        const val WEBSOCKET_ENTER_CALL_OK = "enterCallSuccess"
        const val WEBSOCKET_ENTER_CALL_FAILED = "enterCallFailed"
        const val WEBSOCKET_CURRENT_LOGGED_IN_USER_JOINED_CALL = "myInstanceJoinedCall"
        /**
         * Sent by createStreamsEstablishedSuccess; WEBSOCKET_STREAM_ESTABLISHED_FAILED is its
         * failure name with a separate value.
         */
        const val WEBSOCKET_STREAM_ESTABLISHED_OK = "streamsEstablishedSuccess"
        const val WEBSOCKET_STREAM_ESTABLISHED_FAILED = "streamsEstablishedFailed"
        const val WEBSOCKET_LEAVE_CALL_OK = "leaveCallSuccess"
        const val WEBSOCKET_LEAVE_CALL_FAILED = "leaveCallFailed"
        /**
         * Type used by createCallHeartbeatRequest, paired there with HEARTBEAT_TIMEOUT_IN_MS.
         */
        const val HEARTBEAT_MESSAGE = "callHeartbeat"
        const val HEARTBEAT_FAILED_MESSAGE = "callHeartbeatFailed"
        /**
         * Key for the Boolean audio flag in createChangeMediaStateMessage. VIDEO_ON_PARAMETER in
         * that message carries VideoState text instead, so the two keys hold different value
         * types.
         */
        const val AUDIO_ON_PARAMETER = "audio"
        const val VIDEO_ON_PARAMETER = "video"

        const val WEBRTC_TOGGLE_VIDEO = "toggleVideo"
        /**
         * Sent by createFreezeVideo; WEBRTC_RESUME_SCREEN_MESSAGE is the matching resume type used
         * by createResumeVideo.
         */
        const val WEBRTC_FREEZE_SCREEN_MESSAGE = "freezeStream"
        const val WEBRTC_RESUME_SCREEN_MESSAGE = "resumeStream"
        const val WEBRTC_KICK_ME_MESSAGE = "kickMe"
        const val WEBRTC_LEAVE_CALL_MESSAGE = "leaveCall"
        /**
         * Its text is "callId", but the factory adds call ids through setCallId and never names
         * this key.
         */
        const val CALL_ID_PARAMETER = "callId"
        const val WEBRTC_PREPARED_TO_STREAM = "preparedToStream"
        const val WEBRTC_RECORDING_STARTED = "startRecording"
        const val WEBRTC_RECORDING_ENDED = "stopRecording"
        const val WEBRTC_REENTER_CALL_MESSAGE = "reenterCall"
        /**
         * Holds "reenterCall", the same string as WEBRTC_REENTER_CALL_MESSAGE, so a value equal to
         * one equals the other; only WEBRTC_REENTER_CALL_FAILED has a distinct value.
         */
        const val WEBRTC_REENTER_CALL_OK = "reenterCall"
        const val WEBRTC_REENTER_CALL_FAILED = "reenterCallFailed"
        const val WEBRTC_USER_LOST_CONNECTION_MESSAGE = "userLostConnection"
        const val WEBRTC_USER_RECONNECTION_MESSAGE = "userReconnectionSuccess"
        const val WEBRTC_USER_CAME_ONLINE_MESSAGE = "userOnline"
        const val WEBRT_USER_ENTERED_CALL_MESSAGE = "userEntered"
        const val WEBRTC_USER_LEFT_CALL_MESSAGE = "userLeft"
        /**
         * Sent by createSendOfferSDP. WEBRTC_CHANGE_MAIN_PEER_MESSAGE and
         * WEBRTC_CHANGE_MEDIA_STATE_MESSAGE below are likewise sent by createMainPeerChange and
         * createChangeMediaStateMessage.
         */
        const val WEBRTC_CALL_OFFER_MESSAGE = "callOffer"
        const val WEBRTC_CALL_STATE_PENDING_MESSAGE = "callStatePending"
        const val WEBRTC_CHANGE_MAIN_PEER_MESSAGE = "changeMainPeer"
        const val WEBRTC_CHANGE_MEDIA_STATE_MESSAGE = "changeMediaState"
        const val WEBRTC_REJECT_CALL = "rejectCall"
        /**
         * Same string as CALL_ADDED, and WEBRTC_NEW_ACTIVE_CALL_ADDED equals ACTIVE_CALL_ADDED, so
         * each pair is two names for one value.
         */
        const val WEBRTC_NEW_CALL_ADDED = "callAdded"
        const val WEBRTC_NEW_ACTIVE_CALL_ADDED = "activeCallAdded"
        const val WEBRTC_USER_ADDED_TO_CALL = "userAddedToActiveCall";

        const val WEBSOCKET_UNKNOWN_MESSAGE = "messageTypeUnknown"

        const val WEBRTC_USER_WENT_OFFLINE_MESSAGE = "userOffline"
        /**
         * Sent by createIncompatibleCodecMessage to a single recipient.
         */
        const val WEBRTC_ERROR_INCOMPATIBLE_DEVICE = "incompatibleDevice"

        // ERROR MESSAGES
        const val WEBSOCKET_USER_ALREADY_IN_CALL_MESSAGE = "userAlreadyConnectedToCall"
        const val WEBSOCKET_USER_NOT_FOUND_MESSAGE = "userDoesntExist"
        const val WEBSOCKET_USER_NOT_CONNECTED_TO_CALL_MESSAGE = "userNotConnectedToCall"
        const val WEBSOCKET_CALL_NOT_FOUND_MESSAGE = "callDoesntExist"

        /**
         * 15000 ms, i.e. 15 seconds, held as an Int like HEARTBEAT_TIMEOUT_IN_MS below.
         */
        const val DEFAULT_TIMEOUT_IN_MS = 15000
        /**
         * 2000 ms, i.e. 2 seconds, assigned to the timeout of every heartbeat request.
         */
        const val HEARTBEAT_TIMEOUT_IN_MS = 2000

        // CALL Variables
        const val CALL_ADDED = "callAdded"
        const val CALL_UPDATED = "callUpdated"
        const val CALL_DELETED = "callDeleted"
        const val CALL_ENDED = "callEnded"
        const val EXPERT_CALL_ENDED = "expertCallEnded"
        const val CALL_PAST = "pastCall"
        const val CALL_ASSIGNED = "callAssigned"
        const val CALL_STARTED = "callStarted"
        const val ACTIVE_CALL_STARTED = "activeCallStarted"
        const val ACTIVE_CALL_ADDED = "activeCallAdded"
        const val ACTIVE_CALL_DELETED = "activeCallDeleted"
        const val ACTIVE_CALL_ENDED = "activeCallEnded"
        const val NEW_UPCOMING_CALL = "newUpcomingCall"
        const val MY_USER_ADDED_TO_PLANNED_CALL = "myUserAddedToPlannedCall"

        // EXPERT CALL VARIABLES
        const val EXPERT_CALL_PARAMETER = "expertCall"
        const val EXPERT_CALL_INVITATION = "expertInvitation"
        const val EXPERT_PRODUCTID_PARAMETER = "productId"
        const val ADD_TO_EXPERT_CALL = "addToExpertCall"
        const val CAN_FREEZE_PARAMETER = "canFreeze"
        const val FLOATING_LICENSE_LIMIT = "floatingLicensesLimit"

        // GUEST USER VARIABLES
        const val GUEST_DENIED_TO_CALL = "guestDeniedToCall"
        const val GUEST_ADMITTED_TO_CALL = "guestAdmittedToCall"

        /**
         * This and the next constant are the types set by createSendAnswerSDP and
         * createSendLocalIceCandidate.
         */
        const val WEBRTC_CALL_ANSWER_MESSAGE = "callAnswer"
        const val WEBRTC_CALL_CANDIDATE_MESSAGE = "callCandidate"
        /**
         * The only hyphenated value in this class; createRemoveLocalIceCandidate sends it
         * verbatim, so it must keep this exact spelling.
         */
        const val WEBRTC_CALL_REMOVE_CANDIDATES_MESSAGE = "remove-candidates"

        const val WEBSOCKET_ZOOM_STARTED = "zoomStart"
        /**
         * Same text as the "zoomData" parameter key that createZoomData adds, so in that message
         * the type and the key read alike.
         */
        const val WEBSOCKET_ZOOM_DATA = "zoomData"

        // HISTORY VARIABLES
        const val HISTORY_ADDED = "historyAdded"

        // CASE VARIABLES
        const val CASE_UPDATED = "caseUpdated"
        const val CASE_ADDED = "caseAdded"
        /**
         * CASE_REMOVED and CASE_DELETED hold different strings, so they are two types, not
         * aliases.
         */
        const val CASE_REMOVED = "caseRemoved"
        const val CASE_DELETED = "caseDeleted"

        // DOCUMENT VARIABLES
        const val DOCUMENT_ADDED = "documentAdded"
        const val DOCUMENT_DELETED = "documentDeleted"
        const val DOCUMENT_UPDATED = "documentUpdated"
        const val FOLDER_ADDED = "folderAdded"
        const val FOLDER_UPDATED = "folderUpdated"
        const val FOLDER_DELETED = "folderDeleted"

        // PRODUCT VARIABLES
        const val PRODUCT_UPDATED = "productUpdated"
        const val PRODUCT_ADDED = "productAdded"
        const val PRODUCT_DELETED = "productDeleted"
        const val PRODUCT_DOCUMENT_ADDED = "productDocumentAdded"
        const val PRODUCT_DOCUMENT_UPDATED = "productDocumentUpdated"
        const val PRODUCT_DOCUMENT_DELETED = "productDocumentDeleted"

        // PROCESS VARIABLES
        const val PROCESS_UPDATED = "processUpdated"
        const val PROCESS_ADDED = "processAdded"
        const val PROCESS_DELETED = "processDeleted"
        const val PROCESS_ORDER_CHANGED = "processOrderChanged"

        // CHECKLIST VARIABLES
        const val CHECKLIST_ADDED = "checklistAdded"
        const val CHECKLIST_DELETED = "checklistDeleted"

        // USERLIST VARIABLES
        const val WEBRTC_CALL_CHATGROUP_CREATED = "callChatGroupCreated"

        // CHAT VARIABLES
        const val CHAT_MESSAGE = "chatMessage"
        const val CHAT_VIEWED_ALL = "viewedAll"
        const val CHAT_MESSAGE_DELETED = "chatMessageDeleted"

        // LIVE DATA VARIABLES
        const val HIDE_PRODUCT_LIVE_DATA = "hideProductData"
        const val SHOW_PRODUCT_LIVE_DATA = "showProductData"

        // CHAT GROUP VARIABLES
        const val CHAT_GROUP_ADDED = "chatGroupAdded"
        const val CHAT_GROUP_DELETED = "chatGroupDeleted"
        const val CHAT_GROUP_UPDATED = "chatGroupUpdated"
        /**
         * Differs in value from CHAT_GROUP_DELETED, so a removal and a deletion are different
         * types.
         */
        const val CHAT_GROUP_REMOVED = "chatGroupRemoved"

        // COMMENT VARIABLE
        const val COMMENT_ADDED = "caseCommentAdded"

        // WORKFLOW VARIABLES
        const val WORKFLOW_PDF_REPORT_SUCCESS = "pdfReportSuccess"
        const val WORKFLOW_REVISION_RELEASED = "workflowRevisionReleased"
        const val WORKFLOW_REMOVED = "removedFromWorkflow"
        const val WORKFLOW_ADDED = "addedToWorkflow"

        // GUEST WAITING ROOM EVENT TYPES
        const val GUEST_JOINED_WAITING_ROOM = "guestWaitingRoomGuestJoined"
        const val GUEST_INFO_UPDATED = "guestWaitingRoomGuestUpdate"
        const val GUEST_PLANNED_CALL_NEVER_STRTED = "guestWaitingRoomPlannedCallNeverStarted"
        /**
         * Not equal to GUEST_ADMITTED_TO_CALL ("guestAdmittedToCall"), and GUEST_USER_DENIED
         * likewise differs from GUEST_DENIED_TO_CALL, so each pair is two types.
         */
        const val GUEST_USER_ADMITTED = "guestWaitingRoomCallAdmitted"
        const val GUEST_USER_DENIED = "guestWaitingRoomCallDenied"

        // HELPFUL GLOBAL vars
        const val FROM_CALL_REMOVED = "callRemoved"
        const val OBJECT_ID = "objectId"
    }
}
