/*
 * Maps Android layout resource ids to the data-binding classes that wrap an inflated root view. It
 * also maps root tag strings and binding-variable ids back to their values. Each layout gets a
 * small local id from 1 to 189, stored in INTERNAL_LAYOUT_ID_LOOKUP under its R.layout value.
 * getDataBinder reads that id, requires a tag on the root view, and picks one of four dispatch
 * methods by (id - 1) / 50. Inside the chosen method, a switch on the local id compares the tag
 * string. That comparison picks the portrait ("layout/…") or landscape ("layout-land/…") binding
 * class where both exist, and throws when the tag matches neither. getLayoutId maps a tag string
 * back to its R.layout value through InnerLayoutIdLookup, and convertBrIdToString maps a
 * binding-variable id to its name through InnerBrLookup.
 */
package de.gartania.share.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.databinding.ActiveCallListItemBindingImpl;
import de.gartania.share.mobile.databinding.ActivityMainBindingImpl;
import de.gartania.share.mobile.databinding.ActivityMainBindingLandImpl;
import de.gartania.share.mobile.databinding.AddCallParticipantsDialogBindingImpl;
import de.gartania.share.mobile.databinding.AddGuestDialogBindingImpl;
import de.gartania.share.mobile.databinding.AddParticipantsDialogBindingImpl;
import de.gartania.share.mobile.databinding.AnnotationButtonLayoutBindingImpl;
import de.gartania.share.mobile.databinding.AssignCallToExistingCaseDialogBindingImpl;
import de.gartania.share.mobile.databinding.CallItemBindingImpl;
import de.gartania.share.mobile.databinding.CallSafetyWarningDialogBindingImpl;
import de.gartania.share.mobile.databinding.CaseCallItemBindingImpl;
import de.gartania.share.mobile.databinding.CaseCommentItemBindingImpl;
import de.gartania.share.mobile.databinding.CaseDocumentItemBindingImpl;
import de.gartania.share.mobile.databinding.CaseHistoryItemBindingImpl;
import de.gartania.share.mobile.databinding.CaseItemBindingImpl;
import de.gartania.share.mobile.databinding.CaseItemSmallBindingImpl;
import de.gartania.share.mobile.databinding.CaseProductListItemBindingImpl;
import de.gartania.share.mobile.databinding.ChatMessageCircleLoadingViewBindingImpl;
import de.gartania.share.mobile.databinding.ChatMessageContentViewBindingImpl;
import de.gartania.share.mobile.databinding.ChatMessageErrorViewBindingImpl;
import de.gartania.share.mobile.databinding.ChatMessageFileViewBindingImpl;
import de.gartania.share.mobile.databinding.ChatMessageImageViewBindingImpl;
import de.gartania.share.mobile.databinding.ChatMessageInfoViewBindingImpl;
import de.gartania.share.mobile.databinding.ChatMessageSenderViewBindingImpl;
import de.gartania.share.mobile.databinding.ComponentItemBindingImpl;
import de.gartania.share.mobile.databinding.ComponentOverviewItemBindingImpl;
import de.gartania.share.mobile.databinding.ContactListViewBindingImpl;
import de.gartania.share.mobile.databinding.CreateCallUserItemBindingImpl;
import de.gartania.share.mobile.databinding.CreateCaseTeamItemBindingImpl;
import de.gartania.share.mobile.databinding.CreateGroupChatParticipantItemBindingImpl;
import de.gartania.share.mobile.databinding.DeletedChatMessageItemBindingImpl;
import de.gartania.share.mobile.databinding.DialogCancelCreateCaseBindingImpl;
import de.gartania.share.mobile.databinding.DialogCaseStatusBindingImpl;
import de.gartania.share.mobile.databinding.DialogContactBindingImpl;
import de.gartania.share.mobile.databinding.DialogCreateCaseBindingImpl;
import de.gartania.share.mobile.databinding.DialogCreateDirectChatBindingImpl;
import de.gartania.share.mobile.databinding.DialogCreateGroupChatBindingImpl;
import de.gartania.share.mobile.databinding.DialogListBindingImpl;
import de.gartania.share.mobile.databinding.DialogListItemBindingImpl;
import de.gartania.share.mobile.databinding.DialogQrCodeScanResultBindingImpl;
import de.gartania.share.mobile.databinding.DialogResetPasswordBindingImpl;
import de.gartania.share.mobile.databinding.DialogTextAnnotationBindingImpl;
import de.gartania.share.mobile.databinding.DocumentItemBindingImpl;
import de.gartania.share.mobile.databinding.EasyModeButtonBindingImpl;
import de.gartania.share.mobile.databinding.ExitTextviewBindingImpl;
import de.gartania.share.mobile.databinding.FileChatMessageItemBindingImpl;
import de.gartania.share.mobile.databinding.FilePickerDialogBindingImpl;
import de.gartania.share.mobile.databinding.FilePickerDialogItemBindingImpl;
import de.gartania.share.mobile.databinding.FileUploadingProgressViewBindingImpl;
import de.gartania.share.mobile.databinding.FragmentAboutBindingImpl;
import de.gartania.share.mobile.databinding.FragmentActiveCallsTimelineBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCallBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCallsTimelineBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCaseCallsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCaseCommentsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCaseDetailsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCaseDocumentsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCaseHistoryBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCaseOverviewBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCaseParticipantBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCaseParticipantsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCasesBindingImpl;
import de.gartania.share.mobile.databinding.FragmentChatBindingImpl;
import de.gartania.share.mobile.databinding.FragmentChatParticipantsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentChatsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentContactsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCreateCallBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCreateCaseAssigneeBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCreateCaseDetailsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCreateCaseParticipantsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCreateCaseProductBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCreateGroupChatAddParticipantsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentCreateGroupChatEditDetailsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentDataProtectionBindingImpl;
import de.gartania.share.mobile.databinding.FragmentDirectChatsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentEasymodeContactsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentEasymodeMenuBindingImpl;
import de.gartania.share.mobile.databinding.FragmentEasymodeProductsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentEasymodeWaitingRoomBindingImpl;
import de.gartania.share.mobile.databinding.FragmentExternalContactsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentFutureCallsTimelineBindingImpl;
import de.gartania.share.mobile.databinding.FragmentGroupChatsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentGuestUserAfterCallBindingImpl;
import de.gartania.share.mobile.databinding.FragmentGuestUserWaitingRoomBindingImpl;
import de.gartania.share.mobile.databinding.FragmentInternalContactsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentLandingPageBindingImpl;
import de.gartania.share.mobile.databinding.FragmentLaunchScreenBindingImpl;
import de.gartania.share.mobile.databinding.FragmentLegalNoticeBindingImpl;
import de.gartania.share.mobile.databinding.FragmentLicensesBindingImpl;
import de.gartania.share.mobile.databinding.FragmentLinkedProductsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentLoadingBindingImpl;
import de.gartania.share.mobile.databinding.FragmentLoginManuallyBindingImpl;
import de.gartania.share.mobile.databinding.FragmentMediaBindingImpl;
import de.gartania.share.mobile.databinding.FragmentPastCallsTimelineBindingImpl;
import de.gartania.share.mobile.databinding.FragmentProcessBindingImpl;
import de.gartania.share.mobile.databinding.FragmentProductComponentsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentProductDetailsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentProductLinkedCasesBindingImpl;
import de.gartania.share.mobile.databinding.FragmentProductLinkedWorkflowsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentProductOverviewBindingImpl;
import de.gartania.share.mobile.databinding.FragmentProductParticipantBindingImpl;
import de.gartania.share.mobile.databinding.FragmentProductsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentScannerBindingImpl;
import de.gartania.share.mobile.databinding.FragmentTermsOfUseBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowDetailsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowImageInstructionBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowListBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowOptionFeedbackBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowOptionFeedbackBindingLandImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowPdfBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowPhotoFeedbackBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowPhotoFeedbackBindingLandImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowQrcodeFeedbackBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowReportBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowReportBindingLandImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowStepsBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowSubmitBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowSubmitBindingLandImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowTextBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowTextBindingLandImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowTextFeedbackBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowTextFeedbackBindingLandImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowVideoInstructionBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowsOverviewBindingImpl;
import de.gartania.share.mobile.databinding.FragmentWorkflowsOverviewBindingLandImpl;
import de.gartania.share.mobile.databinding.GroupchatListItemBindingImpl;
import de.gartania.share.mobile.databinding.GuestListBindingImpl;
import de.gartania.share.mobile.databinding.GuestListItemBindingImpl;
import de.gartania.share.mobile.databinding.GuestNotificationItemBindingImpl;
import de.gartania.share.mobile.databinding.GuestNotificationListBindingImpl;
import de.gartania.share.mobile.databinding.ImageChatMessageItemBindingImpl;
import de.gartania.share.mobile.databinding.ItemWorkflowStepBindingImpl;
import de.gartania.share.mobile.databinding.ItemWorkflowStepsOverviewBindingImpl;
import de.gartania.share.mobile.databinding.LeftCallMenuFragmentBindingImpl;
import de.gartania.share.mobile.databinding.LeftListMenuFragmentBindingImpl;
import de.gartania.share.mobile.databinding.LicenseItemBindingImpl;
import de.gartania.share.mobile.databinding.ListItemChatParticipantBindingImpl;
import de.gartania.share.mobile.databinding.LogoutDialogBindingImpl;
import de.gartania.share.mobile.databinding.MenuOptionButtonBindingImpl;
import de.gartania.share.mobile.databinding.MenuOptionButtonRightBindingImpl;
import de.gartania.share.mobile.databinding.MobileMenuHolderLeftBindingImpl;
import de.gartania.share.mobile.databinding.MobileMenuHolderRightBindingImpl;
import de.gartania.share.mobile.databinding.NavigationAnnotationPanelBindingImpl;
import de.gartania.share.mobile.databinding.ParticipantItemBindingImpl;
import de.gartania.share.mobile.databinding.ParticipantListItemBindingImpl;
import de.gartania.share.mobile.databinding.PeerviewBigBindingImpl;
import de.gartania.share.mobile.databinding.PeerviewSmallBindingImpl;
import de.gartania.share.mobile.databinding.PopupActiveCallsBindingImpl;
import de.gartania.share.mobile.databinding.PopupParticipantOptionsBindingImpl;
import de.gartania.share.mobile.databinding.PopupTeamOptionsBindingImpl;
import de.gartania.share.mobile.databinding.ProcessItemBindingImpl;
import de.gartania.share.mobile.databinding.ProductComponentViewBindingImpl;
import de.gartania.share.mobile.databinding.ProductItemBindingImpl;
import de.gartania.share.mobile.databinding.ProductLinkedCaseItemBindingImpl;
import de.gartania.share.mobile.databinding.ProductListItemBindingImpl;
import de.gartania.share.mobile.databinding.ProductOverviewItemBindingImpl;
import de.gartania.share.mobile.databinding.ProductParticipantItemBindingImpl;
import de.gartania.share.mobile.databinding.ProductTeamParticipantItemBindingImpl;
import de.gartania.share.mobile.databinding.ProgressbarEnhancingFrozenImageBindingImpl;
import de.gartania.share.mobile.databinding.QrCodeDialogBindingImpl;
import de.gartania.share.mobile.databinding.ReportItemBindingImpl;
import de.gartania.share.mobile.databinding.RightCallMenuFragmentBindingImpl;
import de.gartania.share.mobile.databinding.SelectFromCaseParticipantsDialogBindingImpl;
import de.gartania.share.mobile.databinding.SelectMultipleFromCaseParticipantsDialogBindingImpl;
import de.gartania.share.mobile.databinding.ShareImageViewBindingImpl;
import de.gartania.share.mobile.databinding.ShareNavigationDrawerHeaderBindingImpl;
import de.gartania.share.mobile.databinding.SharePdfViewBindingImpl;
import de.gartania.share.mobile.databinding.ShareRecyclerViewBindingImpl;
import de.gartania.share.mobile.databinding.ShareScannerFinderViewBindingImpl;
import de.gartania.share.mobile.databinding.ShareScannerViewBindingImpl;
import de.gartania.share.mobile.databinding.ShareTextviewBindingImpl;
import de.gartania.share.mobile.databinding.ShareVideoViewBindingImpl;
import de.gartania.share.mobile.databinding.StepListItemBindingImpl;
import de.gartania.share.mobile.databinding.SubcomponentItemBindingImpl;
import de.gartania.share.mobile.databinding.SubcomponentOverviewItemBindingImpl;
import de.gartania.share.mobile.databinding.TeamExpandableListItemBindingImpl;
import de.gartania.share.mobile.databinding.TeamListItemBindingImpl;
import de.gartania.share.mobile.databinding.TextChatMessageItemBindingImpl;
import de.gartania.share.mobile.databinding.TopStatusBarBindingImpl;
import de.gartania.share.mobile.databinding.UploadingScreenshotImageProgressBindingImpl;
import de.gartania.share.mobile.databinding.UserItemBindingImpl;
import de.gartania.share.mobile.databinding.VideoChatMessageItemBindingImpl;
import de.gartania.share.mobile.databinding.ViewChatAttachedFilePreviewBindingImpl;
import de.gartania.share.mobile.databinding.ViewChatMessageEditFieldBindingImpl;
import de.gartania.share.mobile.databinding.ViewEditPlatformFieldBindingImpl;
import de.gartania.share.mobile.databinding.ViewFrozenMarkBindingImpl;
import de.gartania.share.mobile.databinding.ViewFrozenMessageBindingImpl;
import de.gartania.share.mobile.databinding.ViewLoadingFileInfoBindingImpl;
import de.gartania.share.mobile.databinding.ViewQrCodeFeedbackScanResultCorrectBindingImpl;
import de.gartania.share.mobile.databinding.ViewQrCodeFeedbackScanResultCorrectBindingLandImpl;
import de.gartania.share.mobile.databinding.ViewQrCodeFeedbackScanResultWrongBindingImpl;
import de.gartania.share.mobile.databinding.ViewQrCodeFeedbackScanResultWrongBindingLandImpl;
import de.gartania.share.mobile.databinding.ViewRecordMarkBindingImpl;
import de.gartania.share.mobile.databinding.WorkflowListItemBindingImpl;
import de.gartania.share.mobile.databinding.WorkflowOptionFeedbackBindingImpl;
import de.gartania.share.mobile.databinding.WorkflowProductItemBindingImpl;
import de.gartania.share.mobile.databinding.WorkflowProductsFragmentBindingImpl;
import de.gartania.share.mobile.databinding.ZoomLevelViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every lookup, from layout to binding or from tag or variable id to
 * value, reads static tables, so separate instances answer identically. INTERNAL_LAYOUT_ID_LOOKUP
 * is filled when this class is initialised, while the two nested holder classes are initialised
 * only when getLayoutId or convertBrIdToString first reads their tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids begin at 1 because SparseIntArray.get returns 0 for a key it does not hold;
   * getDataBinder reads any result not above 0 as "no binding here", so giving 0 to a real layout
   * would hide it. With value 1, (1 - 1) / 50 = 0 sends this layout to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVECALLLISTITEM = 1;

  /**
   * Value 2 gives (2 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it. This one local id
   * serves both activity_main tags; the view's tag, not this number, picks ActivityMainBindingImpl
   * or ActivityMainBindingLandImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ADDCALLPARTICIPANTSDIALOG = 3;

  private static final int LAYOUT_ADDGUESTDIALOG = 4;

  private static final int LAYOUT_ADDPARTICIPANTSDIALOG = 5;

  private static final int LAYOUT_ANNOTATIONBUTTONLAYOUT = 6;

  private static final int LAYOUT_ASSIGNCALLTOEXISTINGCASEDIALOG = 7;

  /**
   * Value 8 gives (8 - 1) / 50 = 0, the same block as every value from 1 to 50; its case accepts
   * only the portrait tag, so call_item has exactly one binding class.
   */
  private static final int LAYOUT_CALLITEM = 8;

  private static final int LAYOUT_CALLSAFETYWARNINGDIALOG = 9;

  /**
   * Value 10 belongs to case_call_item, a layout separate from call_item (8); the two share no id
   * and no tag, so neither can be bound with the other's class.
   */
  private static final int LAYOUT_CASECALLITEM = 10;

  private static final int LAYOUT_CASECOMMENTITEM = 11;

  private static final int LAYOUT_CASEDOCUMENTITEM = 12;

  private static final int LAYOUT_CASEHISTORYITEM = 13;

  private static final int LAYOUT_CASEITEM = 14;

  /**
   * Value 15 is its own layout, case_item_small, not a variant of case_item (14); the exact tag
   * comparison in each case keeps the two apart although one name is a prefix of the other.
   */
  private static final int LAYOUT_CASEITEMSMALL = 15;

  private static final int LAYOUT_CASEPRODUCTLISTITEM = 16;

  /**
   * Values 17 to 23 cover the chat message sub-views; all sit in block 0 because the largest, 23,
   * gives (23 - 1) / 50 = 0.
   */
  private static final int LAYOUT_CHATMESSAGECIRCLELOADINGVIEW = 17;

  private static final int LAYOUT_CHATMESSAGECONTENTVIEW = 18;

  private static final int LAYOUT_CHATMESSAGEERRORVIEW = 19;

  private static final int LAYOUT_CHATMESSAGEFILEVIEW = 20;

  private static final int LAYOUT_CHATMESSAGEIMAGEVIEW = 21;

  private static final int LAYOUT_CHATMESSAGEINFOVIEW = 22;

  private static final int LAYOUT_CHATMESSAGESENDERVIEW = 23;

  private static final int LAYOUT_COMPONENTITEM = 24;

  private static final int LAYOUT_COMPONENTOVERVIEWITEM = 25;

  private static final int LAYOUT_CONTACTLISTVIEW = 26;

  private static final int LAYOUT_CREATECALLUSERITEM = 27;

  private static final int LAYOUT_CREATECASETEAMITEM = 28;

  private static final int LAYOUT_CREATEGROUPCHATPARTICIPANTITEM = 29;

  private static final int LAYOUT_DELETEDCHATMESSAGEITEM = 30;

  private static final int LAYOUT_DIALOGCANCELCREATECASE = 31;

  private static final int LAYOUT_DIALOGCASESTATUS = 32;

  private static final int LAYOUT_DIALOGCONTACT = 33;

  private static final int LAYOUT_DIALOGCREATECASE = 34;

  private static final int LAYOUT_DIALOGCREATEDIRECTCHAT = 35;

  private static final int LAYOUT_DIALOGCREATEGROUPCHAT = 36;

  private static final int LAYOUT_DIALOGLIST = 37;

  /**
   * Value 38 follows dialog_list (37); the names differ only by the _item suffix, and the tag
   * compare is a full string equality, so no prefix match can confuse them.
   */
  private static final int LAYOUT_DIALOGLISTITEM = 38;

  private static final int LAYOUT_DIALOGQRCODESCANRESULT = 39;

  private static final int LAYOUT_DIALOGRESETPASSWORD = 40;

  private static final int LAYOUT_DIALOGTEXTANNOTATION = 41;

  private static final int LAYOUT_DOCUMENTITEM = 42;

  private static final int LAYOUT_EASYMODEBUTTON = 43;

  private static final int LAYOUT_EXITTEXTVIEW = 44;

  private static final int LAYOUT_FILECHATMESSAGEITEM = 45;

  private static final int LAYOUT_FILEPICKERDIALOG = 46;

  private static final int LAYOUT_FILEPICKERDIALOGITEM = 47;

  private static final int LAYOUT_FILEUPLOADINGPROGRESSVIEW = 48;

  /**
   * Value 49 gives (49 - 1) / 50 = 0 and is the next-to-last id of block 0.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 49;

  /**
   * Value 50 is the last id that (id - 1) / 50 maps to block 0, since 49 / 50 = 0 under integer
   * division. Any layout numbered 50 or below must have its case in internalGetViewDataBinding0,
   * or getDataBinder will reach a method that returns null for it.
   */
  private static final int LAYOUT_FRAGMENTACTIVECALLSTIMELINE = 50;

  /**
   * Value 51 opens block 1, since (51 - 1) / 50 = 1; its case is the first in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCALL = 51;

  /**
   * Value 52 belongs to fragment_calls_timeline, distinct from fragment_call (51); both are in
   * block 1.
   */
  private static final int LAYOUT_FRAGMENTCALLSTIMELINE = 52;

  private static final int LAYOUT_FRAGMENTCASECALLS = 53;

  private static final int LAYOUT_FRAGMENTCASECOMMENTS = 54;

  private static final int LAYOUT_FRAGMENTCASEDETAILS = 55;

  private static final int LAYOUT_FRAGMENTCASEDOCUMENTS = 56;

  private static final int LAYOUT_FRAGMENTCASEHISTORY = 57;

  private static final int LAYOUT_FRAGMENTCASEOVERVIEW = 58;

  private static final int LAYOUT_FRAGMENTCASEPARTICIPANT = 59;

  /**
   * Value 60 (fragment_case_participants) is one above 59 (fragment_case_participant); the names
   * differ by one trailing letter, and each has its own case and tag.
   */
  private static final int LAYOUT_FRAGMENTCASEPARTICIPANTS = 60;

  private static final int LAYOUT_FRAGMENTCASES = 61;

  private static final int LAYOUT_FRAGMENTCHAT = 62;

  private static final int LAYOUT_FRAGMENTCHATPARTICIPANTS = 63;

  /**
   * Value 64 (fragment_chats) and 62 (fragment_chat) are separate layouts with separate bindings
   * despite the shared stem.
   */
  private static final int LAYOUT_FRAGMENTCHATS = 64;

  private static final int LAYOUT_FRAGMENTCONTACTS = 65;

  private static final int LAYOUT_FRAGMENTCREATECALL = 66;

  private static final int LAYOUT_FRAGMENTCREATECASEASSIGNEE = 67;

  private static final int LAYOUT_FRAGMENTCREATECASEDETAILS = 68;

  private static final int LAYOUT_FRAGMENTCREATECASEPARTICIPANTS = 69;

  /**
   * Values 67 to 70 belong to the four fragment_create_case_* layouts, all routed to
   * internalGetViewDataBinding1 because (70 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCREATECASEPRODUCT = 70;

  private static final int LAYOUT_FRAGMENTCREATEGROUPCHATADDPARTICIPANTS = 71;

  private static final int LAYOUT_FRAGMENTCREATEGROUPCHATEDITDETAILS = 72;

  private static final int LAYOUT_FRAGMENTDATAPROTECTION = 73;

  private static final int LAYOUT_FRAGMENTDIRECTCHATS = 74;

  private static final int LAYOUT_FRAGMENTEASYMODECONTACTS = 75;

  private static final int LAYOUT_FRAGMENTEASYMODEMENU = 76;

  private static final int LAYOUT_FRAGMENTEASYMODEPRODUCTS = 77;

  private static final int LAYOUT_FRAGMENTEASYMODEWAITINGROOM = 78;

  private static final int LAYOUT_FRAGMENTEXTERNALCONTACTS = 79;

  private static final int LAYOUT_FRAGMENTFUTURECALLSTIMELINE = 80;

  private static final int LAYOUT_FRAGMENTGROUPCHATS = 81;

  private static final int LAYOUT_FRAGMENTGUESTUSERAFTERCALL = 82;

  private static final int LAYOUT_FRAGMENTGUESTUSERWAITINGROOM = 83;

  private static final int LAYOUT_FRAGMENTINTERNALCONTACTS = 84;

  private static final int LAYOUT_FRAGMENTLANDINGPAGE = 85;

  private static final int LAYOUT_FRAGMENTLAUNCHSCREEN = 86;

  private static final int LAYOUT_FRAGMENTLEGALNOTICE = 87;

  private static final int LAYOUT_FRAGMENTLICENSES = 88;

  private static final int LAYOUT_FRAGMENTLINKEDPRODUCTS = 89;

  private static final int LAYOUT_FRAGMENTLOADING = 90;

  private static final int LAYOUT_FRAGMENTLOGINMANUALLY = 91;

  private static final int LAYOUT_FRAGMENTMEDIA = 92;

  private static final int LAYOUT_FRAGMENTPASTCALLSTIMELINE = 93;

  private static final int LAYOUT_FRAGMENTPROCESS = 94;

  private static final int LAYOUT_FRAGMENTPRODUCTCOMPONENTS = 95;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 96;

  private static final int LAYOUT_FRAGMENTPRODUCTLINKEDCASES = 97;

  private static final int LAYOUT_FRAGMENTPRODUCTLINKEDWORKFLOWS = 98;

  private static final int LAYOUT_FRAGMENTPRODUCTOVERVIEW = 99;

  /**
   * Value 100 still falls in block 1 because (100 - 1) / 50 = 99 / 50 = 1; it is the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTPARTICIPANT = 100;

  /**
   * Value 101 starts block 2, as (101 - 1) / 50 = 2, and its case is the first in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTS = 101;

  private static final int LAYOUT_FRAGMENTSCANNER = 102;

  private static final int LAYOUT_FRAGMENTTERMSOFUSE = 103;

  private static final int LAYOUT_FRAGMENTWORKFLOW = 104;

  private static final int LAYOUT_FRAGMENTWORKFLOWDETAILS = 105;

  private static final int LAYOUT_FRAGMENTWORKFLOWIMAGEINSTRUCTION = 106;

  private static final int LAYOUT_FRAGMENTWORKFLOWLIST = 107;

  /**
   * Value 108 serves both the portrait and the landscape tag of fragment_workflow_option_feedback;
   * (108 - 1) / 50 = 2 routes both to internalGetViewDataBinding2, where the tag chooses the
   * class.
   */
  private static final int LAYOUT_FRAGMENTWORKFLOWOPTIONFEEDBACK = 108;

  private static final int LAYOUT_FRAGMENTWORKFLOWPDF = 109;

  /**
   * Value 110 likewise covers two tags, picking FragmentWorkflowPhotoFeedbackBindingImpl or
   * FragmentWorkflowPhotoFeedbackBindingLandImpl.
   */
  private static final int LAYOUT_FRAGMENTWORKFLOWPHOTOFEEDBACK = 110;

  private static final int LAYOUT_FRAGMENTWORKFLOWQRCODEFEEDBACK = 111;

  /**
   * Value 112 covers the landscape and portrait tags of fragment_workflow_report; the local id is
   * the same for both.
   */
  private static final int LAYOUT_FRAGMENTWORKFLOWREPORT = 112;

  /**
   * Value 118 is declared between 112 and 113, yet in the static block its put comes after
   * fragment_workflow_video_instruction (117), so ids there still ascend in put order. Only the
   * value affects routing: (118 - 1) / 50 = 2, so its case lives in internalGetViewDataBinding2
   * beside 113 to 117, and it also serves two tags.
   */
  private static final int LAYOUT_FRAGMENTWORKFLOWSOVERVIEW = 118;

  /**
   * Value 113 follows 112 directly; with 118 declared above, the constants 113 to 117 come next
   * and 119 comes after them, so each value in 113 to 118 is used exactly once.
   */
  private static final int LAYOUT_FRAGMENTWORKFLOWSTEPS = 113;

  /**
   * Value 114 serves both tags of fragment_workflow_submit.
   */
  private static final int LAYOUT_FRAGMENTWORKFLOWSUBMIT = 114;

  /**
   * Value 115 serves both tags of fragment_workflow_text.
   */
  private static final int LAYOUT_FRAGMENTWORKFLOWTEXT = 115;

  /**
   * Value 116 serves both tags of fragment_workflow_text_feedback; the text layout (115) and this
   * one have separate ids even though one name extends the other.
   */
  private static final int LAYOUT_FRAGMENTWORKFLOWTEXTFEEDBACK = 116;

  /**
   * Value 117 is the last of the consecutive run begun at 113; 118 was taken by the constant
   * declared out of order above.
   */
  private static final int LAYOUT_FRAGMENTWORKFLOWVIDEOINSTRUCTION = 117;

  /**
   * Value 119 resumes after 118, so the sequence from 1 to 189 has no gap and no duplicate around
   * the out-of-order constant.
   */
  private static final int LAYOUT_GROUPCHATLISTITEM = 119;

  private static final int LAYOUT_GUESTLIST = 120;

  private static final int LAYOUT_GUESTLISTITEM = 121;

  private static final int LAYOUT_GUESTNOTIFICATIONITEM = 122;

  private static final int LAYOUT_GUESTNOTIFICATIONLIST = 123;

  private static final int LAYOUT_IMAGECHATMESSAGEITEM = 124;

  private static final int LAYOUT_ITEMWORKFLOWSTEP = 125;

  private static final int LAYOUT_ITEMWORKFLOWSTEPSOVERVIEW = 126;

  private static final int LAYOUT_LEFTCALLMENUFRAGMENT = 127;

  private static final int LAYOUT_LEFTLISTMENUFRAGMENT = 128;

  private static final int LAYOUT_LICENSEITEM = 129;

  private static final int LAYOUT_LISTITEMCHATPARTICIPANT = 130;

  private static final int LAYOUT_LOGOUTDIALOG = 131;

  private static final int LAYOUT_MENUOPTIONBUTTON = 132;

  private static final int LAYOUT_MENUOPTIONBUTTONRIGHT = 133;

  private static final int LAYOUT_MOBILEMENUHOLDERLEFT = 134;

  private static final int LAYOUT_MOBILEMENUHOLDERRIGHT = 135;

  private static final int LAYOUT_NAVIGATIONANNOTATIONPANEL = 136;

  private static final int LAYOUT_PARTICIPANTITEM = 137;

  private static final int LAYOUT_PARTICIPANTLISTITEM = 138;

  private static final int LAYOUT_PEERVIEWBIG = 139;

  private static final int LAYOUT_PEERVIEWSMALL = 140;

  private static final int LAYOUT_POPUPACTIVECALLS = 141;

  private static final int LAYOUT_POPUPPARTICIPANTOPTIONS = 142;

  private static final int LAYOUT_POPUPTEAMOPTIONS = 143;

  private static final int LAYOUT_PROCESSITEM = 144;

  private static final int LAYOUT_PRODUCTCOMPONENTVIEW = 145;

  private static final int LAYOUT_PRODUCTITEM = 146;

  private static final int LAYOUT_PRODUCTLINKEDCASEITEM = 147;

  private static final int LAYOUT_PRODUCTLISTITEM = 148;

  private static final int LAYOUT_PRODUCTOVERVIEWITEM = 149;

  /**
   * Value 150 is the last id of block 2, since (150 - 1) / 50 = 2; its case closes
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PRODUCTPARTICIPANTITEM = 150;

  /**
   * Value 151 opens block 3, as (151 - 1) / 50 = 3; its case is the first in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PRODUCTTEAMPARTICIPANTITEM = 151;

  private static final int LAYOUT_PROGRESSBARENHANCINGFROZENIMAGE = 152;

  private static final int LAYOUT_QRCODEDIALOG = 153;

  private static final int LAYOUT_REPORTITEM = 154;

  private static final int LAYOUT_RIGHTCALLMENUFRAGMENT = 155;

  private static final int LAYOUT_SELECTFROMCASEPARTICIPANTSDIALOG = 156;

  private static final int LAYOUT_SELECTMULTIPLEFROMCASEPARTICIPANTSDIALOG = 157;

  private static final int LAYOUT_SHAREIMAGEVIEW = 158;

  private static final int LAYOUT_SHARENAVIGATIONDRAWERHEADER = 159;

  private static final int LAYOUT_SHAREPDFVIEW = 160;

  /**
   * Values 158 to 165 belong to the share_* views, each with a single tag and all routed to block
   * 3.
   */
  private static final int LAYOUT_SHARERECYCLERVIEW = 161;

  private static final int LAYOUT_SHARESCANNERFINDERVIEW = 162;

  private static final int LAYOUT_SHARESCANNERVIEW = 163;

  private static final int LAYOUT_SHARETEXTVIEW = 164;

  private static final int LAYOUT_SHAREVIDEOVIEW = 165;

  private static final int LAYOUT_STEPLISTITEM = 166;

  private static final int LAYOUT_SUBCOMPONENTITEM = 167;

  private static final int LAYOUT_SUBCOMPONENTOVERVIEWITEM = 168;

  private static final int LAYOUT_TEAMEXPANDABLELISTITEM = 169;

  private static final int LAYOUT_TEAMLISTITEM = 170;

  private static final int LAYOUT_TEXTCHATMESSAGEITEM = 171;

  private static final int LAYOUT_TOPSTATUSBAR = 172;

  private static final int LAYOUT_UPLOADINGSCREENSHOTIMAGEPROGRESS = 173;

  private static final int LAYOUT_USERITEM = 174;

  private static final int LAYOUT_VIDEOCHATMESSAGEITEM = 175;

  private static final int LAYOUT_VIEWCHATATTACHEDFILEPREVIEW = 176;

  private static final int LAYOUT_VIEWCHATMESSAGEEDITFIELD = 177;

  private static final int LAYOUT_VIEWEDITPLATFORMFIELD = 178;

  private static final int LAYOUT_VIEWFROZENMARK = 179;

  private static final int LAYOUT_VIEWFROZENMESSAGE = 180;

  private static final int LAYOUT_VIEWLOADINGFILEINFO = 181;

  /**
   * Value 182 serves both the portrait and the landscape tag of
   * view_qr_code_feedback_scan_result_correct.
   */
  private static final int LAYOUT_VIEWQRCODEFEEDBACKSCANRESULTCORRECT = 182;

  /**
   * Value 183 serves both tags of view_qr_code_feedback_scan_result_wrong; with 182, these are the
   * only dual-tag layouts in block 3.
   */
  private static final int LAYOUT_VIEWQRCODEFEEDBACKSCANRESULTWRONG = 183;

  private static final int LAYOUT_VIEWRECORDMARK = 184;

  private static final int LAYOUT_WORKFLOWLISTITEM = 185;

  private static final int LAYOUT_WORKFLOWOPTIONFEEDBACK = 186;

  private static final int LAYOUT_WORKFLOWPRODUCTITEM = 187;

  private static final int LAYOUT_WORKFLOWPRODUCTSFRAGMENT = 188;

  /**
   * Value 189 is the highest local id, and (189 - 1) / 50 = 3, so no id reaches method index 4.
   * Ids 190 to 200 would still map to block 3, while a value of 201 or more would need a fifth
   * dispatch method and a matching case in getDataBinder's switch.
   */
  private static final int LAYOUT_ZOOMLEVELVIEW = 189;

  /**
   * Initial capacity 189 equals the number of puts in the static block below, one per layout, so
   * the array never grows while being filled. Keys are R.layout resource ids and values are local
   * ids. A layout left out of this table makes getDataBinder return null for it even if a case for
   * its id exists.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

  static {
    // The order of these puts does not affect lookups, since the key is the resource id:
    // SparseIntArray keeps keys sorted and finds them by binary search, and a repeated key would
    // replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_call_list_item, LAYOUT_ACTIVECALLLISTITEM);
    // activity_main is put once although it has a portrait and a landscape tag; both tags belong
    // to one resource id, and the choice between the two binding classes is made later from the
    // tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_call_participants_dialog, LAYOUT_ADDCALLPARTICIPANTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_guest_dialog, LAYOUT_ADDGUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_participants_dialog, LAYOUT_ADDPARTICIPANTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annotation_button_layout, LAYOUT_ANNOTATIONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_call_to_existing_case_dialog, LAYOUT_ASSIGNCALLTOEXISTINGCASEDIALOG);
    // call_item gets local id 8; as with every entry, the second argument is the LAYOUT_ constant
    // that the dispatch switch uses as its case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_item, LAYOUT_CALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_safety_warning_dialog, LAYOUT_CALLSAFETYWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_call_item, LAYOUT_CASECALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_comment_item, LAYOUT_CASECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_document_item, LAYOUT_CASEDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_history_item, LAYOUT_CASEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_item, LAYOUT_CASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_item_small, LAYOUT_CASEITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_product_list_item, LAYOUT_CASEPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_circle_loading_view, LAYOUT_CHATMESSAGECIRCLELOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_content_view, LAYOUT_CHATMESSAGECONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_error_view, LAYOUT_CHATMESSAGEERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_file_view, LAYOUT_CHATMESSAGEFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_image_view, LAYOUT_CHATMESSAGEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_info_view, LAYOUT_CHATMESSAGEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sender_view, LAYOUT_CHATMESSAGESENDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_item, LAYOUT_COMPONENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_overview_item, LAYOUT_COMPONENTOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_view, LAYOUT_CONTACTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_call_user_item, LAYOUT_CREATECALLUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_case_team_item, LAYOUT_CREATECASETEAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_group_chat_participant_item, LAYOUT_CREATEGROUPCHATPARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deleted_chat_message_item, LAYOUT_DELETEDCHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_create_case, LAYOUT_DIALOGCANCELCREATECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_case_status, LAYOUT_DIALOGCASESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact, LAYOUT_DIALOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_case, LAYOUT_DIALOGCREATECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_direct_chat, LAYOUT_DIALOGCREATEDIRECTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_group_chat, LAYOUT_DIALOGCREATEGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_item, LAYOUT_DIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_code_scan_result, LAYOUT_DIALOGQRCODESCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_password, LAYOUT_DIALOGRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_annotation, LAYOUT_DIALOGTEXTANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_item, LAYOUT_DOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.easy_mode_button, LAYOUT_EASYMODEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_textview, LAYOUT_EXITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_chat_message_item, LAYOUT_FILECHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_picker_dialog, LAYOUT_FILEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_picker_dialog_item, LAYOUT_FILEPICKERDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_uploading_progress_view, LAYOUT_FILEUPLOADINGPROGRESSVIEW);
    // fragment_about gets 49, one before the end of block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    // fragment_active_calls_timeline gets 50, the last id routed to internalGetViewDataBinding0;
    // the next put begins block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_calls_timeline, LAYOUT_FRAGMENTACTIVECALLSTIMELINE);
    // fragment_call gets 51, the first id routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calls_timeline, LAYOUT_FRAGMENTCALLSTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_calls, LAYOUT_FRAGMENTCASECALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_comments, LAYOUT_FRAGMENTCASECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_details, LAYOUT_FRAGMENTCASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_documents, LAYOUT_FRAGMENTCASEDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_history, LAYOUT_FRAGMENTCASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_overview, LAYOUT_FRAGMENTCASEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_participant, LAYOUT_FRAGMENTCASEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_participants, LAYOUT_FRAGMENTCASEPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cases, LAYOUT_FRAGMENTCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_participants, LAYOUT_FRAGMENTCHATPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chats, LAYOUT_FRAGMENTCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_call, LAYOUT_FRAGMENTCREATECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case_assignee, LAYOUT_FRAGMENTCREATECASEASSIGNEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case_details, LAYOUT_FRAGMENTCREATECASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case_participants, LAYOUT_FRAGMENTCREATECASEPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case_product, LAYOUT_FRAGMENTCREATECASEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group_chat_add_participants, LAYOUT_FRAGMENTCREATEGROUPCHATADDPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group_chat_edit_details, LAYOUT_FRAGMENTCREATEGROUPCHATEDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_protection, LAYOUT_FRAGMENTDATAPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_chats, LAYOUT_FRAGMENTDIRECTCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easymode_contacts, LAYOUT_FRAGMENTEASYMODECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easymode_menu, LAYOUT_FRAGMENTEASYMODEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easymode_products, LAYOUT_FRAGMENTEASYMODEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easymode_waiting_room, LAYOUT_FRAGMENTEASYMODEWAITINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_external_contacts, LAYOUT_FRAGMENTEXTERNALCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_future_calls_timeline, LAYOUT_FRAGMENTFUTURECALLSTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chats, LAYOUT_FRAGMENTGROUPCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_user_after_call, LAYOUT_FRAGMENTGUESTUSERAFTERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_user_waiting_room, LAYOUT_FRAGMENTGUESTUSERWAITINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internal_contacts, LAYOUT_FRAGMENTINTERNALCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_page, LAYOUT_FRAGMENTLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch_screen, LAYOUT_FRAGMENTLAUNCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_notice, LAYOUT_FRAGMENTLEGALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licenses, LAYOUT_FRAGMENTLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_products, LAYOUT_FRAGMENTLINKEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_manually, LAYOUT_FRAGMENTLOGINMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_calls_timeline, LAYOUT_FRAGMENTPASTCALLSTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_process, LAYOUT_FRAGMENTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_components, LAYOUT_FRAGMENTPRODUCTCOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_linked_cases, LAYOUT_FRAGMENTPRODUCTLINKEDCASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_linked_workflows, LAYOUT_FRAGMENTPRODUCTLINKEDWORKFLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_overview, LAYOUT_FRAGMENTPRODUCTOVERVIEW);
    // fragment_product_participant gets 100, the last id of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_participant, LAYOUT_FRAGMENTPRODUCTPARTICIPANT);
    // fragment_products gets 101, the first id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanner, LAYOUT_FRAGMENTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow, LAYOUT_FRAGMENTWORKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_details, LAYOUT_FRAGMENTWORKFLOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_image_instruction, LAYOUT_FRAGMENTWORKFLOWIMAGEINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_list, LAYOUT_FRAGMENTWORKFLOWLIST);
    // A single put covers fragment_workflow_option_feedback, although InnerLayoutIdLookup lists
    // two tags for it; both tags resolve to this one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_option_feedback, LAYOUT_FRAGMENTWORKFLOWOPTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_pdf, LAYOUT_FRAGMENTWORKFLOWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_photo_feedback, LAYOUT_FRAGMENTWORKFLOWPHOTOFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_qrcode_feedback, LAYOUT_FRAGMENTWORKFLOWQRCODEFEEDBACK);
    // fragment_workflow_report likewise has one put here and two accepted tags in its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_report, LAYOUT_FRAGMENTWORKFLOWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_steps, LAYOUT_FRAGMENTWORKFLOWSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_submit, LAYOUT_FRAGMENTWORKFLOWSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_text, LAYOUT_FRAGMENTWORKFLOWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_text_feedback, LAYOUT_FRAGMENTWORKFLOWTEXTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow_video_instruction, LAYOUT_FRAGMENTWORKFLOWVIDEOINSTRUCTION);
    // This put follows fragment_workflow_video_instruction (117) and pairs the overview layout
    // with 118, so local ids keep ascending in put order even though the constant for 118 is
    // declared before 113.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflows_overview, LAYOUT_FRAGMENTWORKFLOWSOVERVIEW);
    // groupchat_list_item gets 119, continuing the sequence after 118.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupchat_list_item, LAYOUT_GROUPCHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_list, LAYOUT_GUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_list_item, LAYOUT_GUESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_notification_item, LAYOUT_GUESTNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_notification_list, LAYOUT_GUESTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_chat_message_item, LAYOUT_IMAGECHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workflow_step, LAYOUT_ITEMWORKFLOWSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workflow_steps_overview, LAYOUT_ITEMWORKFLOWSTEPSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_call_menu_fragment, LAYOUT_LEFTCALLMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_list_menu_fragment, LAYOUT_LEFTLISTMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_item, LAYOUT_LICENSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_participant, LAYOUT_LISTITEMCHATPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_dialog, LAYOUT_LOGOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_option_button, LAYOUT_MENUOPTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_option_button_right, LAYOUT_MENUOPTIONBUTTONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_menu_holder_left, LAYOUT_MOBILEMENUHOLDERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_menu_holder_right, LAYOUT_MOBILEMENUHOLDERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_annotation_panel, LAYOUT_NAVIGATIONANNOTATIONPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_item, LAYOUT_PARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_list_item, LAYOUT_PARTICIPANTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.peerview_big, LAYOUT_PEERVIEWBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.peerview_small, LAYOUT_PEERVIEWSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_active_calls, LAYOUT_POPUPACTIVECALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_participant_options, LAYOUT_POPUPPARTICIPANTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_team_options, LAYOUT_POPUPTEAMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.process_item, LAYOUT_PROCESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_component_view, LAYOUT_PRODUCTCOMPONENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_linked_case_item, LAYOUT_PRODUCTLINKEDCASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_item, LAYOUT_PRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_overview_item, LAYOUT_PRODUCTOVERVIEWITEM);
    // product_participant_item gets 150, the last id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_participant_item, LAYOUT_PRODUCTPARTICIPANTITEM);
    // product_team_participant_item gets 151, the first id of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_team_participant_item, LAYOUT_PRODUCTTEAMPARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_enhancing_frozen_image, LAYOUT_PROGRESSBARENHANCINGFROZENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_dialog, LAYOUT_QRCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item, LAYOUT_REPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_call_menu_fragment, LAYOUT_RIGHTCALLMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_from_case_participants_dialog, LAYOUT_SELECTFROMCASEPARTICIPANTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_multiple_from_case_participants_dialog, LAYOUT_SELECTMULTIPLEFROMCASEPARTICIPANTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_image_view, LAYOUT_SHAREIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_navigation_drawer_header, LAYOUT_SHARENAVIGATIONDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_pdf_view, LAYOUT_SHAREPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_recycler_view, LAYOUT_SHARERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_scanner_finder_view, LAYOUT_SHARESCANNERFINDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_scanner_view, LAYOUT_SHARESCANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_textview, LAYOUT_SHARETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_video_view, LAYOUT_SHAREVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_list_item, LAYOUT_STEPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subcomponent_item, LAYOUT_SUBCOMPONENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subcomponent_overview_item, LAYOUT_SUBCOMPONENTOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_expandable_list_item, LAYOUT_TEAMEXPANDABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_list_item, LAYOUT_TEAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_chat_message_item, LAYOUT_TEXTCHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_status_bar, LAYOUT_TOPSTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uploading_screenshot_image_progress, LAYOUT_UPLOADINGSCREENSHOTIMAGEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item, LAYOUT_USERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_chat_message_item, LAYOUT_VIDEOCHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_attached_file_preview, LAYOUT_VIEWCHATATTACHEDFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_message_edit_field, LAYOUT_VIEWCHATMESSAGEEDITFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_platform_field, LAYOUT_VIEWEDITPLATFORMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_frozen_mark, LAYOUT_VIEWFROZENMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_frozen_message, LAYOUT_VIEWFROZENMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_file_info, LAYOUT_VIEWLOADINGFILEINFO);
    // One put covers both tags of the correct-result view; local id 182.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_qr_code_feedback_scan_result_correct, LAYOUT_VIEWQRCODEFEEDBACKSCANRESULTCORRECT);
    // One put covers both tags of the wrong-result view; local id 183.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_qr_code_feedback_scan_result_wrong, LAYOUT_VIEWQRCODEFEEDBACKSCANRESULTWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_mark, LAYOUT_VIEWRECORDMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workflow_list_item, LAYOUT_WORKFLOWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workflow_option_feedback, LAYOUT_WORKFLOWOPTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workflow_product_item, LAYOUT_WORKFLOWPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workflow_products_fragment, LAYOUT_WORKFLOWPRODUCTSFRAGMENT);
    // zoom_level_view gets 189, the final and highest local id, bringing the table to exactly the
    // 189 entries its capacity was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoom_level_view, LAYOUT_ZOOMLEVELVIEW);
  }

  /**
   * Serves local ids 1 to 50, the ids for which getDataBinder computes method index 0. Each case
   * builds a new binding around the given view and component when the tag names one of that
   * layout's variants, and throws IllegalArgumentException otherwise. An id that matches no case
   * label skips the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // Case labels are the LAYOUT_ constants, so each label must equal the value stored for its
    // layout in INTERNAL_LAYOUT_ID_LOOKUP and fall within 1 to 50. A case placed here with a
    // larger value would never run, because getDataBinder would route that id to another method.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVECALLLISTITEM: {
        // The literal is on the left of equals, so a tag that is some other string, or not a
        // String at all, fails the test instead of throwing; a null tag never gets here because
        // getDataBinder rejects it first.
        if ("layout/active_call_list_item_0".equals(tag)) {
          // A new binding object is created on each call, and nothing is kept by this method, so
          // two calls with the same view yield two distinct binding instances.
          return new ActiveCallListItemBindingImpl(component, view);
        }
        // The message carries the received tag, so a view inflated from a different layout, or one
        // whose tag was replaced after inflation, shows its actual tag in the error.
        throw new IllegalArgumentException("The tag for active_call_list_item is invalid. Received: " + tag);
      }
      // Local id 2 accepts two tags. The portrait test runs first, then the landscape one, and
      // since the strings differ, swapping the two tests would not change which class is built for
      // any tag.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // "layout-land/activity_main_0" selects ActivityMainBindingLandImpl. Another variant of
        // this layout would need another test before the throw, and its tag would also have to be
        // added to InnerLayoutIdLookup for getLayoutId to resolve it.
        if ("layout-land/activity_main_0".equals(tag)) {
          return new ActivityMainBindingLandImpl(component, view);
        }
        // Reached when the tag matches neither activity_main string, for example
        // "layout/fragment_call_0" on a view passed together with the activity_main resource id.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCALLPARTICIPANTSDIALOG: {
        if ("layout/add_call_participants_dialog_0".equals(tag)) {
          return new AddCallParticipantsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_call_participants_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDGUESTDIALOG: {
        if ("layout/add_guest_dialog_0".equals(tag)) {
          return new AddGuestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_guest_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPARTICIPANTSDIALOG: {
        if ("layout/add_participants_dialog_0".equals(tag)) {
          return new AddParticipantsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_participants_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOTATIONBUTTONLAYOUT: {
        if ("layout/annotation_button_layout_0".equals(tag)) {
          return new AnnotationButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for annotation_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSIGNCALLTOEXISTINGCASEDIALOG: {
        if ("layout/assign_call_to_existing_case_dialog_0".equals(tag)) {
          return new AssignCallToExistingCaseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assign_call_to_existing_case_dialog is invalid. Received: " + tag);
      }
      // Local id 8 routes here because (8 - 1) / 50 = 0; only the portrait tag is accepted, so a
      // landscape tag for call_item ends in the exception.
      case  LAYOUT_CALLITEM: {
        if ("layout/call_item_0".equals(tag)) {
          return new CallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLSAFETYWARNINGDIALOG: {
        if ("layout/call_safety_warning_dialog_0".equals(tag)) {
          return new CallSafetyWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_safety_warning_dialog is invalid. Received: " + tag);
      }
      // case_call_item (10) and call_item (8) are separate cases with separate tags; equality on
      // the whole string keeps a view of one from being bound with the other's class.
      case  LAYOUT_CASECALLITEM: {
        if ("layout/case_call_item_0".equals(tag)) {
          return new CaseCallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_call_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CASECOMMENTITEM: {
        if ("layout/case_comment_item_0".equals(tag)) {
          return new CaseCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEDOCUMENTITEM: {
        if ("layout/case_document_item_0".equals(tag)) {
          return new CaseDocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_document_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEHISTORYITEM: {
        if ("layout/case_history_item_0".equals(tag)) {
          return new CaseHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEITEM: {
        if ("layout/case_item_0".equals(tag)) {
          return new CaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_item is invalid. Received: " + tag);
      }
      // case_item_small (15) is matched only by its own full tag; "layout/case_item_0" would fail
      // here and end in the exception, never falling back to the case_item binding.
      case  LAYOUT_CASEITEMSMALL: {
        if ("layout/case_item_small_0".equals(tag)) {
          return new CaseItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_item_small is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEPRODUCTLISTITEM: {
        if ("layout/case_product_list_item_0".equals(tag)) {
          return new CaseProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_product_list_item is invalid. Received: " + tag);
      }
      // The chat message sub-view cases from 17 to 23 each test one tag only, so each has one
      // binding class and one failure message.
      case  LAYOUT_CHATMESSAGECIRCLELOADINGVIEW: {
        if ("layout/chat_message_circle_loading_view_0".equals(tag)) {
          return new ChatMessageCircleLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_circle_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGECONTENTVIEW: {
        if ("layout/chat_message_content_view_0".equals(tag)) {
          return new ChatMessageContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEERRORVIEW: {
        if ("layout/chat_message_error_view_0".equals(tag)) {
          return new ChatMessageErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEFILEVIEW: {
        if ("layout/chat_message_file_view_0".equals(tag)) {
          return new ChatMessageFileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_file_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEIMAGEVIEW: {
        if ("layout/chat_message_image_view_0".equals(tag)) {
          return new ChatMessageImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEINFOVIEW: {
        if ("layout/chat_message_info_view_0".equals(tag)) {
          return new ChatMessageInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENDERVIEW: {
        if ("layout/chat_message_sender_view_0".equals(tag)) {
          return new ChatMessageSenderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sender_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTITEM: {
        if ("layout/component_item_0".equals(tag)) {
          return new ComponentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTOVERVIEWITEM: {
        if ("layout/component_overview_item_0".equals(tag)) {
          return new ComponentOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_overview_item is invalid. Received: " + tag);
      }
      // contact_list_view, id 26, has a single portrait tag; any other tag, including a
      // landscape-style one, throws.
      case  LAYOUT_CONTACTLISTVIEW: {
        if ("layout/contact_list_view_0".equals(tag)) {
          return new ContactListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATECALLUSERITEM: {
        if ("layout/create_call_user_item_0".equals(tag)) {
          return new CreateCallUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_call_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATECASETEAMITEM: {
        if ("layout/create_case_team_item_0".equals(tag)) {
          return new CreateCaseTeamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_case_team_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEGROUPCHATPARTICIPANTITEM: {
        if ("layout/create_group_chat_participant_item_0".equals(tag)) {
          return new CreateGroupChatParticipantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_group_chat_participant_item is invalid. Received: " + tag);
      }
      // deleted_chat_message_item, id 30, is handled here like every id up to 50; its failure
      // message names the layout so the wrong-tag case can be traced to it.
      case  LAYOUT_DELETEDCHATMESSAGEITEM: {
        if ("layout/deleted_chat_message_item_0".equals(tag)) {
          return new DeletedChatMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deleted_chat_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELCREATECASE: {
        if ("layout/dialog_cancel_create_case_0".equals(tag)) {
          return new DialogCancelCreateCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_create_case is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCASESTATUS: {
        if ("layout/dialog_case_status_0".equals(tag)) {
          return new DialogCaseStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_case_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACT: {
        if ("layout/dialog_contact_0".equals(tag)) {
          return new DialogContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATECASE: {
        if ("layout/dialog_create_case_0".equals(tag)) {
          return new DialogCreateCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_case is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEDIRECTCHAT: {
        if ("layout/dialog_create_direct_chat_0".equals(tag)) {
          return new DialogCreateDirectChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_direct_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEGROUPCHAT: {
        if ("layout/dialog_create_group_chat_0".equals(tag)) {
          return new DialogCreateGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_group_chat is invalid. Received: " + tag);
      }
      // dialog_list (37) and dialog_list_item (38) are told apart by the full tag string, not by a
      // prefix.
      case  LAYOUT_DIALOGLIST: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTITEM: {
        if ("layout/dialog_list_item_0".equals(tag)) {
          return new DialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQRCODESCANRESULT: {
        if ("layout/dialog_qr_code_scan_result_0".equals(tag)) {
          return new DialogQrCodeScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_code_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESETPASSWORD: {
        if ("layout/dialog_reset_password_0".equals(tag)) {
          return new DialogResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTANNOTATION: {
        if ("layout/dialog_text_annotation_0".equals(tag)) {
          return new DialogTextAnnotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_annotation is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTITEM: {
        if ("layout/document_item_0".equals(tag)) {
          return new DocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_item is invalid. Received: " + tag);
      }
      // easy_mode_button, id 43, accepts a single tag; its binding class is
      // EasyModeButtonBindingImpl with no landscape counterpart.
      case  LAYOUT_EASYMODEBUTTON: {
        if ("layout/easy_mode_button_0".equals(tag)) {
          return new EasyModeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for easy_mode_button is invalid. Received: " + tag);
      }
      case  LAYOUT_EXITTEXTVIEW: {
        if ("layout/exit_textview_0".equals(tag)) {
          return new ExitTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_FILECHATMESSAGEITEM: {
        if ("layout/file_chat_message_item_0".equals(tag)) {
          return new FileChatMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_chat_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEPICKERDIALOG: {
        if ("layout/file_picker_dialog_0".equals(tag)) {
          return new FilePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_picker_dialog is invalid. Received: " + tag);
      }
      // file_picker_dialog_item (47) is distinct from file_picker_dialog (46); each case only
      // accepts its own tag.
      case  LAYOUT_FILEPICKERDIALOGITEM: {
        if ("layout/file_picker_dialog_item_0".equals(tag)) {
          return new FilePickerDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_picker_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEUPLOADINGPROGRESSVIEW: {
        if ("layout/file_uploading_progress_view_0".equals(tag)) {
          return new FileUploadingProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_uploading_progress_view is invalid. Received: " + tag);
      }
      // fragment_about, id 49: (49 - 1) / 50 = 0, so it is still served by this method.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      // Local id 50 is the last value handled in this method, as (50 - 1) / 50 = 0. A case added
      // here with id 51 or more could never be reached.
      case  LAYOUT_FRAGMENTACTIVECALLSTIMELINE: {
        if ("layout/fragment_active_calls_timeline_0".equals(tag)) {
          return new FragmentActiveCallsTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_calls_timeline is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches no case label, that is, lies outside 1 to 50.
    // getDataBinder uses the same block formula, so for any id in its table it never lands here.
    return null;
  }

  /**
   * Serves local ids 51 to 100, the ids with (id - 1) / 50 = 1. The contract matches
   * internalGetViewDataBinding0: a matching tag yields a new binding, a wrong tag throws
   * IllegalArgumentException, and an id outside the block yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // Labels here run from 51 (LAYOUT_FRAGMENTCALL) to 100 (LAYOUT_FRAGMENTPRODUCTPARTICIPANT);
    // none of these layouts has a landscape tag, so every case tests exactly one string.
    switch(localizedLayoutId) {
      // Worked routing: id 51 gives (51 - 1) / 50 = 1, so the first layout past block 0 is the
      // first case of this switch.
      case  LAYOUT_FRAGMENTCALL: {
        if ("layout/fragment_call_0".equals(tag)) {
          return new FragmentCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
      }
      // fragment_calls_timeline (52) and fragment_call (51) are matched by exact tags;
      // "layout/fragment_call_0" would never satisfy this case.
      case  LAYOUT_FRAGMENTCALLSTIMELINE: {
        if ("layout/fragment_calls_timeline_0".equals(tag)) {
          return new FragmentCallsTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calls_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASECALLS: {
        if ("layout/fragment_case_calls_0".equals(tag)) {
          return new FragmentCaseCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_calls is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASECOMMENTS: {
        if ("layout/fragment_case_comments_0".equals(tag)) {
          return new FragmentCaseCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASEDETAILS: {
        if ("layout/fragment_case_details_0".equals(tag)) {
          return new FragmentCaseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASEDOCUMENTS: {
        if ("layout/fragment_case_documents_0".equals(tag)) {
          return new FragmentCaseDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASEHISTORY: {
        if ("layout/fragment_case_history_0".equals(tag)) {
          return new FragmentCaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASEOVERVIEW: {
        if ("layout/fragment_case_overview_0".equals(tag)) {
          return new FragmentCaseOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_overview is invalid. Received: " + tag);
      }
      // fragment_case_participant (59) and fragment_case_participants (60) differ by one letter;
      // exact string comparison keeps them from matching each other's case.
      case  LAYOUT_FRAGMENTCASEPARTICIPANT: {
        if ("layout/fragment_case_participant_0".equals(tag)) {
          return new FragmentCaseParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASEPARTICIPANTS: {
        if ("layout/fragment_case_participants_0".equals(tag)) {
          return new FragmentCaseParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASES: {
        if ("layout/fragment_cases_0".equals(tag)) {
          return new FragmentCasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cases is invalid. Received: " + tag);
      }
      // fragment_chat (62) and fragment_chats (64) have their own cases and binding classes.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATPARTICIPANTS: {
        if ("layout/fragment_chat_participants_0".equals(tag)) {
          return new FragmentChatParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATS: {
        if ("layout/fragment_chats_0".equals(tag)) {
          return new FragmentChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECALL: {
        if ("layout/fragment_create_call_0".equals(tag)) {
          return new FragmentCreateCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_call is invalid. Received: " + tag);
      }
      // The create-case layouts 67 to 70 each own a case and a single tag, all inside this block
      // since (70 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCREATECASEASSIGNEE: {
        if ("layout/fragment_create_case_assignee_0".equals(tag)) {
          return new FragmentCreateCaseAssigneeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_case_assignee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECASEDETAILS: {
        if ("layout/fragment_create_case_details_0".equals(tag)) {
          return new FragmentCreateCaseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_case_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECASEPARTICIPANTS: {
        if ("layout/fragment_create_case_participants_0".equals(tag)) {
          return new FragmentCreateCaseParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_case_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECASEPRODUCT: {
        if ("layout/fragment_create_case_product_0".equals(tag)) {
          return new FragmentCreateCaseProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_case_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUPCHATADDPARTICIPANTS: {
        if ("layout/fragment_create_group_chat_add_participants_0".equals(tag)) {
          return new FragmentCreateGroupChatAddParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group_chat_add_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUPCHATEDITDETAILS: {
        if ("layout/fragment_create_group_chat_edit_details_0".equals(tag)) {
          return new FragmentCreateGroupChatEditDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group_chat_edit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATAPROTECTION: {
        if ("layout/fragment_data_protection_0".equals(tag)) {
          return new FragmentDataProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_protection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIRECTCHATS: {
        if ("layout/fragment_direct_chats_0".equals(tag)) {
          return new FragmentDirectChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direct_chats is invalid. Received: " + tag);
      }
      // The easy-mode layouts, ids 75 to 78, follow the same single-tag pattern.
      case  LAYOUT_FRAGMENTEASYMODECONTACTS: {
        if ("layout/fragment_easymode_contacts_0".equals(tag)) {
          return new FragmentEasymodeContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easymode_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEASYMODEMENU: {
        if ("layout/fragment_easymode_menu_0".equals(tag)) {
          return new FragmentEasymodeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easymode_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEASYMODEPRODUCTS: {
        if ("layout/fragment_easymode_products_0".equals(tag)) {
          return new FragmentEasymodeProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easymode_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEASYMODEWAITINGROOM: {
        if ("layout/fragment_easymode_waiting_room_0".equals(tag)) {
          return new FragmentEasymodeWaitingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easymode_waiting_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTERNALCONTACTS: {
        if ("layout/fragment_external_contacts_0".equals(tag)) {
          return new FragmentExternalContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_external_contacts is invalid. Received: " + tag);
      }
      // fragment_future_calls_timeline, id 80, is one of the timeline layouts, alongside 50 and
      // 93, that fall into two different blocks: 50 is handled by internalGetViewDataBinding0.
      case  LAYOUT_FRAGMENTFUTURECALLSTIMELINE: {
        if ("layout/fragment_future_calls_timeline_0".equals(tag)) {
          return new FragmentFutureCallsTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_calls_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCHATS: {
        if ("layout/fragment_group_chats_0".equals(tag)) {
          return new FragmentGroupChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTUSERAFTERCALL: {
        if ("layout/fragment_guest_user_after_call_0".equals(tag)) {
          return new FragmentGuestUserAfterCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_user_after_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTUSERWAITINGROOM: {
        if ("layout/fragment_guest_user_waiting_room_0".equals(tag)) {
          return new FragmentGuestUserWaitingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_user_waiting_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNALCONTACTS: {
        if ("layout/fragment_internal_contacts_0".equals(tag)) {
          return new FragmentInternalContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internal_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGPAGE: {
        if ("layout/fragment_landing_page_0".equals(tag)) {
          return new FragmentLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAUNCHSCREEN: {
        if ("layout/fragment_launch_screen_0".equals(tag)) {
          return new FragmentLaunchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_launch_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGALNOTICE: {
        if ("layout/fragment_legal_notice_0".equals(tag)) {
          return new FragmentLegalNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSES: {
        if ("layout/fragment_licenses_0".equals(tag)) {
          return new FragmentLicensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_licenses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKEDPRODUCTS: {
        if ("layout/fragment_linked_products_0".equals(tag)) {
          return new FragmentLinkedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linked_products is invalid. Received: " + tag);
      }
      // fragment_loading, id 90, accepts only its portrait tag.
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINMANUALLY: {
        if ("layout/fragment_login_manually_0".equals(tag)) {
          return new FragmentLoginManuallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_manually is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIA: {
        if ("layout/fragment_media_0".equals(tag)) {
          return new FragmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTCALLSTIMELINE: {
        if ("layout/fragment_past_calls_timeline_0".equals(tag)) {
          return new FragmentPastCallsTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_calls_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROCESS: {
        if ("layout/fragment_process_0".equals(tag)) {
          return new FragmentProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_process is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTCOMPONENTS: {
        if ("layout/fragment_product_components_0".equals(tag)) {
          return new FragmentProductComponentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_components is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLINKEDCASES: {
        if ("layout/fragment_product_linked_cases_0".equals(tag)) {
          return new FragmentProductLinkedCasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_linked_cases is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLINKEDWORKFLOWS: {
        if ("layout/fragment_product_linked_workflows_0".equals(tag)) {
          return new FragmentProductLinkedWorkflowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_linked_workflows is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTOVERVIEW: {
        if ("layout/fragment_product_overview_0".equals(tag)) {
          return new FragmentProductOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_overview is invalid. Received: " + tag);
      }
      // Local id 100 is the last value in this method, since (100 - 1) / 50 = 1; its successor 101
      // belongs to internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTPRODUCTPARTICIPANT: {
        if ("layout/fragment_product_participant_0".equals(tag)) {
          return new FragmentProductParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_participant is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder does not send here for any id
    // stored in its table.
    return null;
  }

  /**
   * Serves local ids 101 to 150, the ids with (id - 1) / 50 = 2. Seven of the ten dual-tag layouts
   * sit in this block: 108, 110, 112, 114, 115, 116 and 118. For those, the case tries both
   * strings before throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // Labels span 101 to 150, including 118, whose constant is declared out of order; the switch
    // matches by value, so declaration order and case order have no effect.
    switch(localizedLayoutId) {
      // Worked routing: id 101 gives (101 - 1) / 50 = 2, the first case of this block.
      case  LAYOUT_FRAGMENTPRODUCTS: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new FragmentProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANNER: {
        if ("layout/fragment_scanner_0".equals(tag)) {
          return new FragmentScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSOFUSE: {
        if ("layout/fragment_terms_of_use_0".equals(tag)) {
          return new FragmentTermsOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKFLOW: {
        if ("layout/fragment_workflow_0".equals(tag)) {
          return new FragmentWorkflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKFLOWDETAILS: {
        if ("layout/fragment_workflow_details_0".equals(tag)) {
          return new FragmentWorkflowDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKFLOWIMAGEINSTRUCTION: {
        if ("layout/fragment_workflow_image_instruction_0".equals(tag)) {
          return new FragmentWorkflowImageInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_image_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKFLOWLIST: {
        if ("layout/fragment_workflow_list_0".equals(tag)) {
          return new FragmentWorkflowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_list is invalid. Received: " + tag);
      }
      // This case tests the landscape tag first, unlike fragment_workflow_photo_feedback below;
      // one tag cannot equal both strings, so the order does not change the result.
      case  LAYOUT_FRAGMENTWORKFLOWOPTIONFEEDBACK: {
        if ("layout-land/fragment_workflow_option_feedback_0".equals(tag)) {
          // Built only for the "layout-land/" tag; the portrait tag below builds
          // FragmentWorkflowOptionFeedbackBindingImpl for the same local id 108.
          return new FragmentWorkflowOptionFeedbackBindingLandImpl(component, view);
        }
        if ("layout/fragment_workflow_option_feedback_0".equals(tag)) {
          return new FragmentWorkflowOptionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_option_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKFLOWPDF: {
        if ("layout/fragment_workflow_pdf_0".equals(tag)) {
          return new FragmentWorkflowPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_pdf is invalid. Received: " + tag);
      }
      // Local id 110 accepts two tags; the portrait tag is tested first here.
      case  LAYOUT_FRAGMENTWORKFLOWPHOTOFEEDBACK: {
        if ("layout/fragment_workflow_photo_feedback_0".equals(tag)) {
          return new FragmentWorkflowPhotoFeedbackBindingImpl(component, view);
        }
        // The landscape tag selects FragmentWorkflowPhotoFeedbackBindingLandImpl; any third string
        // still ends in the exception.
        if ("layout-land/fragment_workflow_photo_feedback_0".equals(tag)) {
          return new FragmentWorkflowPhotoFeedbackBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_photo_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKFLOWQRCODEFEEDBACK: {
        if ("layout/fragment_workflow_qrcode_feedback_0".equals(tag)) {
          return new FragmentWorkflowQrcodeFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_qrcode_feedback is invalid. Received: " + tag);
      }
      // Local id 112 tests the landscape tag first; both tags map to the same resource id in
      // InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTWORKFLOWREPORT: {
        if ("layout-land/fragment_workflow_report_0".equals(tag)) {
          return new FragmentWorkflowReportBindingLandImpl(component, view);
        }
        if ("layout/fragment_workflow_report_0".equals(tag)) {
          return new FragmentWorkflowReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_report is invalid. Received: " + tag);
      }
      // Local id 113 accepts only the portrait tag, although its neighbours 114 to 116 also accept
      // a landscape one.
      case  LAYOUT_FRAGMENTWORKFLOWSTEPS: {
        if ("layout/fragment_workflow_steps_0".equals(tag)) {
          return new FragmentWorkflowStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_steps is invalid. Received: " + tag);
      }
      // Local id 114 accepts two tags, portrait tested first.
      case  LAYOUT_FRAGMENTWORKFLOWSUBMIT: {
        if ("layout/fragment_workflow_submit_0".equals(tag)) {
          return new FragmentWorkflowSubmitBindingImpl(component, view);
        }
        if ("layout-land/fragment_workflow_submit_0".equals(tag)) {
          return new FragmentWorkflowSubmitBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_submit is invalid. Received: " + tag);
      }
      // Local id 115 accepts two tags; its case is independent of 116, whose name begins with the
      // same words.
      case  LAYOUT_FRAGMENTWORKFLOWTEXT: {
        if ("layout/fragment_workflow_text_0".equals(tag)) {
          return new FragmentWorkflowTextBindingImpl(component, view);
        }
        if ("layout-land/fragment_workflow_text_0".equals(tag)) {
          return new FragmentWorkflowTextBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_text is invalid. Received: " + tag);
      }
      // Local id 116 accepts two tags, portrait first.
      case  LAYOUT_FRAGMENTWORKFLOWTEXTFEEDBACK: {
        if ("layout/fragment_workflow_text_feedback_0".equals(tag)) {
          return new FragmentWorkflowTextFeedbackBindingImpl(component, view);
        }
        if ("layout-land/fragment_workflow_text_feedback_0".equals(tag)) {
          return new FragmentWorkflowTextFeedbackBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_text_feedback is invalid. Received: " + tag);
      }
      // Local id 117 accepts one tag; it is the last of the consecutive run starting at 113.
      case  LAYOUT_FRAGMENTWORKFLOWVIDEOINSTRUCTION: {
        if ("layout/fragment_workflow_video_instruction_0".equals(tag)) {
          return new FragmentWorkflowVideoInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflow_video_instruction is invalid. Received: " + tag);
      }
      // Local id 118 is checked here although its constant is declared between 112 and 113: (118 -
      // 1) / 50 = 2, and the switch matches by value, so the case's position has no effect.
      case  LAYOUT_FRAGMENTWORKFLOWSOVERVIEW: {
        if ("layout/fragment_workflows_overview_0".equals(tag)) {
          return new FragmentWorkflowsOverviewBindingImpl(component, view);
        }
        if ("layout-land/fragment_workflows_overview_0".equals(tag)) {
          return new FragmentWorkflowsOverviewBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workflows_overview is invalid. Received: " + tag);
      }
      // Local id 119 follows 118 with a single tag.
      case  LAYOUT_GROUPCHATLISTITEM: {
        if ("layout/groupchat_list_item_0".equals(tag)) {
          return new GroupchatListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for groupchat_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTLIST: {
        if ("layout/guest_list_0".equals(tag)) {
          return new GuestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTLISTITEM: {
        if ("layout/guest_list_item_0".equals(tag)) {
          return new GuestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTNOTIFICATIONITEM: {
        if ("layout/guest_notification_item_0".equals(tag)) {
          return new GuestNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTNOTIFICATIONLIST: {
        if ("layout/guest_notification_list_0".equals(tag)) {
          return new GuestNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGECHATMESSAGEITEM: {
        if ("layout/image_chat_message_item_0".equals(tag)) {
          return new ImageChatMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_chat_message_item is invalid. Received: " + tag);
      }
      // item_workflow_step (125) and item_workflow_steps_overview (126) are matched by full tag
      // strings, so the shorter name never catches the longer one.
      case  LAYOUT_ITEMWORKFLOWSTEP: {
        if ("layout/item_workflow_step_0".equals(tag)) {
          return new ItemWorkflowStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workflow_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKFLOWSTEPSOVERVIEW: {
        if ("layout/item_workflow_steps_overview_0".equals(tag)) {
          return new ItemWorkflowStepsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workflow_steps_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFTCALLMENUFRAGMENT: {
        if ("layout/left_call_menu_fragment_0".equals(tag)) {
          return new LeftCallMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_call_menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFTLISTMENUFRAGMENT: {
        if ("layout/left_list_menu_fragment_0".equals(tag)) {
          return new LeftListMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_list_menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENSEITEM: {
        if ("layout/license_item_0".equals(tag)) {
          return new LicenseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATPARTICIPANT: {
        if ("layout/list_item_chat_participant_0".equals(tag)) {
          return new ListItemChatParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTDIALOG: {
        if ("layout/logout_dialog_0".equals(tag)) {
          return new LogoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUOPTIONBUTTON: {
        if ("layout/menu_option_button_0".equals(tag)) {
          return new MenuOptionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_option_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUOPTIONBUTTONRIGHT: {
        if ("layout/menu_option_button_right_0".equals(tag)) {
          return new MenuOptionButtonRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_option_button_right is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILEMENUHOLDERLEFT: {
        if ("layout/mobile_menu_holder_left_0".equals(tag)) {
          return new MobileMenuHolderLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_menu_holder_left is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILEMENUHOLDERRIGHT: {
        if ("layout/mobile_menu_holder_right_0".equals(tag)) {
          return new MobileMenuHolderRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_menu_holder_right is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONANNOTATIONPANEL: {
        if ("layout/navigation_annotation_panel_0".equals(tag)) {
          return new NavigationAnnotationPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_annotation_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTICIPANTITEM: {
        if ("layout/participant_item_0".equals(tag)) {
          return new ParticipantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTICIPANTLISTITEM: {
        if ("layout/participant_list_item_0".equals(tag)) {
          return new ParticipantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_list_item is invalid. Received: " + tag);
      }
      // peerview_big (139) and peerview_small (140) are two layouts with separate binding classes,
      // not two variants of one layout.
      case  LAYOUT_PEERVIEWBIG: {
        if ("layout/peerview_big_0".equals(tag)) {
          return new PeerviewBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peerview_big is invalid. Received: " + tag);
      }
      case  LAYOUT_PEERVIEWSMALL: {
        if ("layout/peerview_small_0".equals(tag)) {
          return new PeerviewSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peerview_small is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPACTIVECALLS: {
        if ("layout/popup_active_calls_0".equals(tag)) {
          return new PopupActiveCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_active_calls is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPARTICIPANTOPTIONS: {
        if ("layout/popup_participant_options_0".equals(tag)) {
          return new PopupParticipantOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_participant_options is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTEAMOPTIONS: {
        if ("layout/popup_team_options_0".equals(tag)) {
          return new PopupTeamOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_team_options is invalid. Received: " + tag);
      }
      case  LAYOUT_PROCESSITEM: {
        if ("layout/process_item_0".equals(tag)) {
          return new ProcessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for process_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCOMPONENTVIEW: {
        if ("layout/product_component_view_0".equals(tag)) {
          return new ProductComponentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_component_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEM: {
        if ("layout/product_item_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLINKEDCASEITEM: {
        if ("layout/product_linked_case_item_0".equals(tag)) {
          return new ProductLinkedCaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_linked_case_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTITEM: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new ProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTOVERVIEWITEM: {
        if ("layout/product_overview_item_0".equals(tag)) {
          return new ProductOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_overview_item is invalid. Received: " + tag);
      }
      // Local id 150 is the last of this block, since (150 - 1) / 50 = 2; 151 moves to
      // internalGetViewDataBinding3.
      case  LAYOUT_PRODUCTPARTICIPANTITEM: {
        if ("layout/product_participant_item_0".equals(tag)) {
          return new ProductParticipantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_participant_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder does not send here for any id
    // stored in its table.
    return null;
  }

  /**
   * Serves local ids 151 to 189, the ids with (id - 1) / 50 = 3; it is the only block with fewer
   * than 50 layouts. Two layouts here accept a landscape tag:
   * view_qr_code_feedback_scan_result_correct (182) and view_qr_code_feedback_scan_result_wrong
   * (183).
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    // No label exceeds 189, so ids 190 to 200, which the block formula would also send here, match
    // nothing and return null.
    switch(localizedLayoutId) {
      // Worked routing: id 151 gives (151 - 1) / 50 = 3, the first case of this block.
      case  LAYOUT_PRODUCTTEAMPARTICIPANTITEM: {
        if ("layout/product_team_participant_item_0".equals(tag)) {
          return new ProductTeamParticipantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_team_participant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBARENHANCINGFROZENIMAGE: {
        if ("layout/progressbar_enhancing_frozen_image_0".equals(tag)) {
          return new ProgressbarEnhancingFrozenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progressbar_enhancing_frozen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODEDIALOG: {
        if ("layout/qr_code_dialog_0".equals(tag)) {
          return new QrCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTITEM: {
        if ("layout/report_item_0".equals(tag)) {
          return new ReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RIGHTCALLMENUFRAGMENT: {
        if ("layout/right_call_menu_fragment_0".equals(tag)) {
          return new RightCallMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_call_menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTFROMCASEPARTICIPANTSDIALOG: {
        if ("layout/select_from_case_participants_dialog_0".equals(tag)) {
          return new SelectFromCaseParticipantsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_from_case_participants_dialog is invalid. Received: " + tag);
      }
      // select_multiple_from_case_participants_dialog (157) is a layout of its own beside
      // select_from_case_participants_dialog (156); each accepts only its own tag.
      case  LAYOUT_SELECTMULTIPLEFROMCASEPARTICIPANTSDIALOG: {
        if ("layout/select_multiple_from_case_participants_dialog_0".equals(tag)) {
          return new SelectMultipleFromCaseParticipantsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_multiple_from_case_participants_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREIMAGEVIEW: {
        if ("layout/share_image_view_0".equals(tag)) {
          return new ShareImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARENAVIGATIONDRAWERHEADER: {
        if ("layout/share_navigation_drawer_header_0".equals(tag)) {
          return new ShareNavigationDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_navigation_drawer_header is invalid. Received: " + tag);
      }
      // The share_* cases from 158 to 165 each accept one tag and build one binding class.
      case  LAYOUT_SHAREPDFVIEW: {
        if ("layout/share_pdf_view_0".equals(tag)) {
          return new SharePdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARERECYCLERVIEW: {
        if ("layout/share_recycler_view_0".equals(tag)) {
          return new ShareRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARESCANNERFINDERVIEW: {
        if ("layout/share_scanner_finder_view_0".equals(tag)) {
          return new ShareScannerFinderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_scanner_finder_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARESCANNERVIEW: {
        if ("layout/share_scanner_view_0".equals(tag)) {
          return new ShareScannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_scanner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARETEXTVIEW: {
        if ("layout/share_textview_0".equals(tag)) {
          return new ShareTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREVIDEOVIEW: {
        if ("layout/share_video_view_0".equals(tag)) {
          return new ShareVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPLISTITEM: {
        if ("layout/step_list_item_0".equals(tag)) {
          return new StepListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBCOMPONENTITEM: {
        if ("layout/subcomponent_item_0".equals(tag)) {
          return new SubcomponentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subcomponent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBCOMPONENTOVERVIEWITEM: {
        if ("layout/subcomponent_overview_item_0".equals(tag)) {
          return new SubcomponentOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subcomponent_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMEXPANDABLELISTITEM: {
        if ("layout/team_expandable_list_item_0".equals(tag)) {
          return new TeamExpandableListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_expandable_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMLISTITEM: {
        if ("layout/team_list_item_0".equals(tag)) {
          return new TeamListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTCHATMESSAGEITEM: {
        if ("layout/text_chat_message_item_0".equals(tag)) {
          return new TextChatMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_chat_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPSTATUSBAR: {
        if ("layout/top_status_bar_0".equals(tag)) {
          return new TopStatusBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_status_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADINGSCREENSHOTIMAGEPROGRESS: {
        if ("layout/uploading_screenshot_image_progress_0".equals(tag)) {
          return new UploadingScreenshotImageProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uploading_screenshot_image_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEM: {
        if ("layout/user_item_0".equals(tag)) {
          return new UserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCHATMESSAGEITEM: {
        if ("layout/video_chat_message_item_0".equals(tag)) {
          return new VideoChatMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_chat_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATATTACHEDFILEPREVIEW: {
        if ("layout/view_chat_attached_file_preview_0".equals(tag)) {
          return new ViewChatAttachedFilePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_attached_file_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATMESSAGEEDITFIELD: {
        if ("layout/view_chat_message_edit_field_0".equals(tag)) {
          return new ViewChatMessageEditFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_message_edit_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITPLATFORMFIELD: {
        if ("layout/view_edit_platform_field_0".equals(tag)) {
          return new ViewEditPlatformFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_platform_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFROZENMARK: {
        if ("layout/view_frozen_mark_0".equals(tag)) {
          return new ViewFrozenMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_frozen_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFROZENMESSAGE: {
        if ("layout/view_frozen_message_0".equals(tag)) {
          return new ViewFrozenMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_frozen_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGFILEINFO: {
        if ("layout/view_loading_file_info_0".equals(tag)) {
          return new ViewLoadingFileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_file_info is invalid. Received: " + tag);
      }
      // Local id 182 accepts two tags, portrait tested first.
      case  LAYOUT_VIEWQRCODEFEEDBACKSCANRESULTCORRECT: {
        if ("layout/view_qr_code_feedback_scan_result_correct_0".equals(tag)) {
          return new ViewQrCodeFeedbackScanResultCorrectBindingImpl(component, view);
        }
        // The landscape tag selects ViewQrCodeFeedbackScanResultCorrectBindingLandImpl for the
        // same local id.
        if ("layout-land/view_qr_code_feedback_scan_result_correct_0".equals(tag)) {
          return new ViewQrCodeFeedbackScanResultCorrectBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_qr_code_feedback_scan_result_correct is invalid. Received: " + tag);
      }
      // Local id 183 mirrors 182: two tags, portrait first, then
      // ViewQrCodeFeedbackScanResultWrongBindingLandImpl for the landscape tag.
      case  LAYOUT_VIEWQRCODEFEEDBACKSCANRESULTWRONG: {
        if ("layout/view_qr_code_feedback_scan_result_wrong_0".equals(tag)) {
          return new ViewQrCodeFeedbackScanResultWrongBindingImpl(component, view);
        }
        if ("layout-land/view_qr_code_feedback_scan_result_wrong_0".equals(tag)) {
          return new ViewQrCodeFeedbackScanResultWrongBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_qr_code_feedback_scan_result_wrong is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECORDMARK: {
        if ("layout/view_record_mark_0".equals(tag)) {
          return new ViewRecordMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_record_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFLOWLISTITEM: {
        if ("layout/workflow_list_item_0".equals(tag)) {
          return new WorkflowListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workflow_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFLOWOPTIONFEEDBACK: {
        if ("layout/workflow_option_feedback_0".equals(tag)) {
          return new WorkflowOptionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workflow_option_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFLOWPRODUCTITEM: {
        if ("layout/workflow_product_item_0".equals(tag)) {
          return new WorkflowProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workflow_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFLOWPRODUCTSFRAGMENT: {
        if ("layout/workflow_products_fragment_0".equals(tag)) {
          return new WorkflowProductsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workflow_products_fragment is invalid. Received: " + tag);
      }
      // Local id 189 is the highest value handled anywhere, since (189 - 1) / 50 = 3.
      case  LAYOUT_ZOOMLEVELVIEW: {
        if ("layout/zoom_level_view_0".equals(tag)) {
          return new ZoomLevelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoom_level_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that matches no case here, such as 190 to 200; no such id is stored
    // in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into the matching binding. The path is
   * resource id, then local id via INTERNAL_LAYOUT_ID_LOOKUP, then block via (id - 1) / 50, then
   * case via the local id, then class via the tag. Returns null when the resource id is not in the
   * table, and throws when a known layout's view has no tag or a tag of another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id absent from the table, which the next test
    // treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids continue. An unknown resource id returns null below without reading
    // the view, so such a view needs no tag.
    if(localizedLayoutId > 0) {
      // The view must not be null, since its tag is read directly; the tag string later separates
      // portrait from landscape bindings.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so the per-block methods can assume a non-null
      // tag. This error is a plain RuntimeException, unlike the IllegalArgumentException thrown
      // for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked trace for fragment_workflows_overview: local id 118, (118 - 1) / 50 = 117 / 50 = 2,
      // so internalGetViewDataBinding2 handles it. Ids 1, 50, 51, 101 and 189 give indexes 0, 0,
      // 1, 2 and 3. An index of 4 or more has no case and ends at the null below.
      switch(methodIndex) {
        // Index 0 covers local ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers local ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers local ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Index 3 covers local ids 151 to 189; a higher index has no case.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from the table and for a method index above 3. The table
    // cannot produce the second, since its largest value, 189, gives index 3.
    return null;
  }

  /**
   * Overload for a root given as several views. Returns null in every case. Apart from ignoring
   * null or empty input, its only effect is to throw RuntimeException when the first view of a
   * known layout carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the table lookup, so reading views[0] below never
    // goes out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the resource id is not one of the 189 known
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the layout is known, the result is null: no case here builds a binding from
    // an array of views.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id. For example,
   * "layout-land/fragment_workflow_text_0" and "layout/fragment_workflow_text_0" both give
   * R.layout.fragment_workflow_text. A null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null before touching the map; no null key is ever put, so the result would be
    // the same without this check, but this way the holder class is not initialised for a null
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialisation of InnerLayoutIdLookup, which fills its 199
    // entries once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly when it is null would unbox null and throw NullPointerException,
    // so a missing tag is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name stored for an id; for example 5 gives "callViewModel" and 0
   * gives "_all". Ids outside 0 to 117 give null, since SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialisation of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default is substituted; an unknown id passes null straight back to the caller.
    return tmpVal;
  }

  /**
   * Lists the further mappers to be consulted alongside this one; here there is exactly one, from
   * the androidx databinding base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance and a new list are created on each call, so a caller that changes the
    // returned list does not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by id 0 to 117, read only through convertBrIdToString. As a
   * nested class it is initialised on first access, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 118 equals the number of puts below, which use the contiguous ids 0 through 117.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(118);

    static {
      // Apart from "_all" at id 0, the names are in character-code order, so upper-case letters
      // sort before lower-case ones and before '_'. This is why "authViewModel", "authViewmodel"
      // and "auth_view_model" take ids 1, 2 and 3.
      sKeys.put(0, "_all");
      sKeys.put(1, "authViewModel");
      // Names that differ only in case or underscores are distinct entries; lookup is by exact id,
      // so each string is returned exactly as written.
      sKeys.put(2, "authViewmodel");
      sKeys.put(3, "auth_view_model");
      sKeys.put(4, "call");
      sKeys.put(5, "callViewModel");
      sKeys.put(6, "callsManagerViewModel");
      sKeys.put(7, "callsTimelineViewModel");
      sKeys.put(8, "caseDocument");
      sKeys.put(9, "caseEntity");
      sKeys.put(10, "caseViewModel");
      sKeys.put(11, "cases");
      sKeys.put(12, "casesHistory");
      sKeys.put(13, "casesViewModel");
      // "casesViewmodel" (14) follows "casesViewModel" (13) because 'M' sorts before 'm'.
      sKeys.put(14, "casesViewmodel");
      sKeys.put(15, "chat");
      sKeys.put(16, "chatsViewModel");
      sKeys.put(17, "color");
      sKeys.put(18, "comment");
      sKeys.put(19, "component");
      sKeys.put(20, "contactViewModel");
      // "contact_list_config" (21) falls between "contactViewModel" (20) and "contacts..." because
      // '_' sorts after upper-case and before lower-case letters.
      sKeys.put(21, "contact_list_config");
      sKeys.put(22, "contact_view_model");
      sKeys.put(23, "contactsViewModel");
      sKeys.put(24, "createCaseViewModel");
      sKeys.put(25, "description");
      sKeys.put(26, "dialogViewModel");
      sKeys.put(27, "disableDescription");
      sKeys.put(28, "document");
      sKeys.put(29, "dropDownOpen");
      sKeys.put(30, "editMode");
      sKeys.put(31, "emptyList");
      sKeys.put(32, "enableDontShowAgainButton");
      sKeys.put(33, "enableFrozenMark");
      sKeys.put(34, "enableFrozenMessage");
      sKeys.put(35, "fileViewModel");
      sKeys.put(36, "filter_my_self");
      sKeys.put(37, "flashlightOn");
      sKeys.put(38, "guest");
      sKeys.put(39, "guestViewModel");
      sKeys.put(40, "hasExecution");
      sKeys.put(41, "hasItems");
      sKeys.put(42, "icon");
      sKeys.put(43, "icon_color");
      sKeys.put(44, "inputPlatformErrorText");
      sKeys.put(45, "isChecked");
      sKeys.put(46, "isEditable");
      sKeys.put(47, "isPlatformValid");
      sKeys.put(48, "license");
      sKeys.put(49, "licensesViewModel");
      sKeys.put(50, "lifecycleCoroutineScope");
      sKeys.put(51, "lifecycle_owner");
      sKeys.put(52, "lifecyleOwner");
      // "listEmpty" (53) precedes "listViewModel" (54) and "list_view_model" (55) under the same
      // character ordering.
      sKeys.put(53, "listEmpty");
      sKeys.put(54, "listViewModel");
      sKeys.put(55, "list_view_model");
      sKeys.put(56, "menuViewModel");
      sKeys.put(57, "menuViewModelLeft");
      sKeys.put(58, "menuViewModelRight");
      sKeys.put(59, "message");
      sKeys.put(60, "messageEntity");
      sKeys.put(61, "missingSteps");
      sKeys.put(62, "name");
      sKeys.put(63, "noItemText");
      sKeys.put(64, "notification_view_model");
      sKeys.put(65, "numberMissingSteps");
      sKeys.put(66, "parentPath");
      sKeys.put(67, "participant");
      sKeys.put(68, "participantViewModel");
      sKeys.put(69, "peerViewModel");
      sKeys.put(70, "permissions");
      sKeys.put(71, "permissionsViewModel");
      sKeys.put(72, "photofeedbackViewmodel");
      sKeys.put(73, "picasso");
      sKeys.put(74, "platform");
      sKeys.put(75, "process");
      sKeys.put(76, "product");
      sKeys.put(77, "productEntity");
      sKeys.put(78, "productViewModel");
      sKeys.put(79, "productsViewModel");
      sKeys.put(80, "report");
      sKeys.put(81, "resetPasswordViewModel");
      sKeys.put(82, "revisionId");
      sKeys.put(83, "selected");
      sKeys.put(84, "self");
      sKeys.put(85, "settingsViewModel");
      sKeys.put(86, "shareImageViewModel");
      sKeys.put(87, "sharePDFViewModel");
      sKeys.put(88, "shareScannerViewModel");
      sKeys.put(89, "shareVideoViewModel");
      sKeys.put(90, "showButtons");
      sKeys.put(91, "showDetails");
      sKeys.put(92, "showStepDescription");
      sKeys.put(93, "showStepInfo");
      sKeys.put(94, "singelChoice");
      sKeys.put(95, "step");
      sKeys.put(96, "stepEntity");
      sKeys.put(97, "stepFinished");
      sKeys.put(98, "stepMandatory");
      sKeys.put(99, "stepNumber");
      sKeys.put(100, "subcomponent");
      sKeys.put(101, "team");
      sKeys.put(102, "text");
      sKeys.put(103, "textFeedback");
      sKeys.put(104, "timelineViewModel");
      sKeys.put(105, "title");
      sKeys.put(106, "title_color");
      sKeys.put(107, "topStatusBarViewModel");
      sKeys.put(108, "user");
      sKeys.put(109, "userEntity");
      sKeys.put(110, "viewmodel");
      sKeys.put(111, "viewmodelLeft");
      sKeys.put(112, "viewmodelRight");
      sKeys.put(113, "waitingRoomViewModel");
      sKeys.put(114, "workflow");
      sKeys.put(115, "workflowEntity");
      sKeys.put(116, "workflowId");
      // Id 117 is the highest; convertBrIdToString returns null for 118 and above.
      sKeys.put(117, "workflowViewModel");
    }
  }

  /**
   * Maps each accepted root tag string to its layout resource id, for getLayoutId. It is
   * initialised on first access and then only read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 199 is the number of puts below: one tag for each of the 189 layouts, plus a landscape tag
     * for each of ten layouts. Those ten are activity_main, fragment_workflow_option_feedback,
     * fragment_workflow_photo_feedback, fragment_workflow_report, fragment_workflow_submit,
     * fragment_workflow_text, fragment_workflow_text_feedback, fragment_workflows_overview and the
     * two QR scan result views.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // Every key here is a string accepted by the matching case in the dispatch methods, so
      // getLayoutId and getDataBinder agree on which tags are valid. A tag accepted by a case but
      // missing here would bind correctly but resolve to 0 in getLayoutId.
      sKeys.put("layout/active_call_list_item_0", R.layout.active_call_list_item);
      // Portrait tag of activity_main; the next entry maps the landscape tag to the same resource
      // id.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // Two keys, one value: getLayoutId cannot tell which variant produced a tag, only which
      // layout.
      sKeys.put("layout-land/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/add_call_participants_dialog_0", R.layout.add_call_participants_dialog);
      sKeys.put("layout/add_guest_dialog_0", R.layout.add_guest_dialog);
      sKeys.put("layout/add_participants_dialog_0", R.layout.add_participants_dialog);
      sKeys.put("layout/annotation_button_layout_0", R.layout.annotation_button_layout);
      sKeys.put("layout/assign_call_to_existing_case_dialog_0", R.layout.assign_call_to_existing_case_dialog);
      sKeys.put("layout/call_item_0", R.layout.call_item);
      sKeys.put("layout/call_safety_warning_dialog_0", R.layout.call_safety_warning_dialog);
      sKeys.put("layout/case_call_item_0", R.layout.case_call_item);
      sKeys.put("layout/case_comment_item_0", R.layout.case_comment_item);
      sKeys.put("layout/case_document_item_0", R.layout.case_document_item);
      sKeys.put("layout/case_history_item_0", R.layout.case_history_item);
      sKeys.put("layout/case_item_0", R.layout.case_item);
      sKeys.put("layout/case_item_small_0", R.layout.case_item_small);
      sKeys.put("layout/case_product_list_item_0", R.layout.case_product_list_item);
      sKeys.put("layout/chat_message_circle_loading_view_0", R.layout.chat_message_circle_loading_view);
      sKeys.put("layout/chat_message_content_view_0", R.layout.chat_message_content_view);
      sKeys.put("layout/chat_message_error_view_0", R.layout.chat_message_error_view);
      sKeys.put("layout/chat_message_file_view_0", R.layout.chat_message_file_view);
      sKeys.put("layout/chat_message_image_view_0", R.layout.chat_message_image_view);
      sKeys.put("layout/chat_message_info_view_0", R.layout.chat_message_info_view);
      sKeys.put("layout/chat_message_sender_view_0", R.layout.chat_message_sender_view);
      sKeys.put("layout/component_item_0", R.layout.component_item);
      sKeys.put("layout/component_overview_item_0", R.layout.component_overview_item);
      sKeys.put("layout/contact_list_view_0", R.layout.contact_list_view);
      sKeys.put("layout/create_call_user_item_0", R.layout.create_call_user_item);
      sKeys.put("layout/create_case_team_item_0", R.layout.create_case_team_item);
      sKeys.put("layout/create_group_chat_participant_item_0", R.layout.create_group_chat_participant_item);
      sKeys.put("layout/deleted_chat_message_item_0", R.layout.deleted_chat_message_item);
      sKeys.put("layout/dialog_cancel_create_case_0", R.layout.dialog_cancel_create_case);
      sKeys.put("layout/dialog_case_status_0", R.layout.dialog_case_status);
      sKeys.put("layout/dialog_contact_0", R.layout.dialog_contact);
      sKeys.put("layout/dialog_create_case_0", R.layout.dialog_create_case);
      sKeys.put("layout/dialog_create_direct_chat_0", R.layout.dialog_create_direct_chat);
      sKeys.put("layout/dialog_create_group_chat_0", R.layout.dialog_create_group_chat);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_list_item_0", R.layout.dialog_list_item);
      sKeys.put("layout/dialog_qr_code_scan_result_0", R.layout.dialog_qr_code_scan_result);
      sKeys.put("layout/dialog_reset_password_0", R.layout.dialog_reset_password);
      sKeys.put("layout/dialog_text_annotation_0", R.layout.dialog_text_annotation);
      sKeys.put("layout/document_item_0", R.layout.document_item);
      sKeys.put("layout/easy_mode_button_0", R.layout.easy_mode_button);
      sKeys.put("layout/exit_textview_0", R.layout.exit_textview);
      sKeys.put("layout/file_chat_message_item_0", R.layout.file_chat_message_item);
      sKeys.put("layout/file_picker_dialog_0", R.layout.file_picker_dialog);
      sKeys.put("layout/file_picker_dialog_item_0", R.layout.file_picker_dialog_item);
      sKeys.put("layout/file_uploading_progress_view_0", R.layout.file_uploading_progress_view);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_active_calls_timeline_0", R.layout.fragment_active_calls_timeline);
      // fragment_call's tag resolves to the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // local id 51, so the two tables chain: tag to resource id here, resource id to local id
      // there.
      sKeys.put("layout/fragment_call_0", R.layout.fragment_call);
      sKeys.put("layout/fragment_calls_timeline_0", R.layout.fragment_calls_timeline);
      sKeys.put("layout/fragment_case_calls_0", R.layout.fragment_case_calls);
      sKeys.put("layout/fragment_case_comments_0", R.layout.fragment_case_comments);
      sKeys.put("layout/fragment_case_details_0", R.layout.fragment_case_details);
      sKeys.put("layout/fragment_case_documents_0", R.layout.fragment_case_documents);
      sKeys.put("layout/fragment_case_history_0", R.layout.fragment_case_history);
      sKeys.put("layout/fragment_case_overview_0", R.layout.fragment_case_overview);
      sKeys.put("layout/fragment_case_participant_0", R.layout.fragment_case_participant);
      sKeys.put("layout/fragment_case_participants_0", R.layout.fragment_case_participants);
      sKeys.put("layout/fragment_cases_0", R.layout.fragment_cases);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_participants_0", R.layout.fragment_chat_participants);
      sKeys.put("layout/fragment_chats_0", R.layout.fragment_chats);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_create_call_0", R.layout.fragment_create_call);
      sKeys.put("layout/fragment_create_case_assignee_0", R.layout.fragment_create_case_assignee);
      sKeys.put("layout/fragment_create_case_details_0", R.layout.fragment_create_case_details);
      sKeys.put("layout/fragment_create_case_participants_0", R.layout.fragment_create_case_participants);
      sKeys.put("layout/fragment_create_case_product_0", R.layout.fragment_create_case_product);
      sKeys.put("layout/fragment_create_group_chat_add_participants_0", R.layout.fragment_create_group_chat_add_participants);
      sKeys.put("layout/fragment_create_group_chat_edit_details_0", R.layout.fragment_create_group_chat_edit_details);
      sKeys.put("layout/fragment_data_protection_0", R.layout.fragment_data_protection);
      sKeys.put("layout/fragment_direct_chats_0", R.layout.fragment_direct_chats);
      sKeys.put("layout/fragment_easymode_contacts_0", R.layout.fragment_easymode_contacts);
      sKeys.put("layout/fragment_easymode_menu_0", R.layout.fragment_easymode_menu);
      sKeys.put("layout/fragment_easymode_products_0", R.layout.fragment_easymode_products);
      sKeys.put("layout/fragment_easymode_waiting_room_0", R.layout.fragment_easymode_waiting_room);
      sKeys.put("layout/fragment_external_contacts_0", R.layout.fragment_external_contacts);
      sKeys.put("layout/fragment_future_calls_timeline_0", R.layout.fragment_future_calls_timeline);
      sKeys.put("layout/fragment_group_chats_0", R.layout.fragment_group_chats);
      sKeys.put("layout/fragment_guest_user_after_call_0", R.layout.fragment_guest_user_after_call);
      sKeys.put("layout/fragment_guest_user_waiting_room_0", R.layout.fragment_guest_user_waiting_room);
      sKeys.put("layout/fragment_internal_contacts_0", R.layout.fragment_internal_contacts);
      sKeys.put("layout/fragment_landing_page_0", R.layout.fragment_landing_page);
      sKeys.put("layout/fragment_launch_screen_0", R.layout.fragment_launch_screen);
      sKeys.put("layout/fragment_legal_notice_0", R.layout.fragment_legal_notice);
      sKeys.put("layout/fragment_licenses_0", R.layout.fragment_licenses);
      sKeys.put("layout/fragment_linked_products_0", R.layout.fragment_linked_products);
      sKeys.put("layout/fragment_loading_0", R.layout.fragment_loading);
      sKeys.put("layout/fragment_login_manually_0", R.layout.fragment_login_manually);
      sKeys.put("layout/fragment_media_0", R.layout.fragment_media);
      sKeys.put("layout/fragment_past_calls_timeline_0", R.layout.fragment_past_calls_timeline);
      sKeys.put("layout/fragment_process_0", R.layout.fragment_process);
      sKeys.put("layout/fragment_product_components_0", R.layout.fragment_product_components);
      sKeys.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
      sKeys.put("layout/fragment_product_linked_cases_0", R.layout.fragment_product_linked_cases);
      sKeys.put("layout/fragment_product_linked_workflows_0", R.layout.fragment_product_linked_workflows);
      sKeys.put("layout/fragment_product_overview_0", R.layout.fragment_product_overview);
      sKeys.put("layout/fragment_product_participant_0", R.layout.fragment_product_participant);
      sKeys.put("layout/fragment_products_0", R.layout.fragment_products);
      sKeys.put("layout/fragment_scanner_0", R.layout.fragment_scanner);
      sKeys.put("layout/fragment_terms_of_use_0", R.layout.fragment_terms_of_use);
      sKeys.put("layout/fragment_workflow_0", R.layout.fragment_workflow);
      sKeys.put("layout/fragment_workflow_details_0", R.layout.fragment_workflow_details);
      sKeys.put("layout/fragment_workflow_image_instruction_0", R.layout.fragment_workflow_image_instruction);
      sKeys.put("layout/fragment_workflow_list_0", R.layout.fragment_workflow_list);
      // The landscape key is put before the portrait one, as in the case for local id 108;
      // insertion order does not matter in a HashMap.
      sKeys.put("layout-land/fragment_workflow_option_feedback_0", R.layout.fragment_workflow_option_feedback);
      // Same value as the previous key, so both option-feedback tags resolve to one layout.
      sKeys.put("layout/fragment_workflow_option_feedback_0", R.layout.fragment_workflow_option_feedback);
      sKeys.put("layout/fragment_workflow_pdf_0", R.layout.fragment_workflow_pdf);
      sKeys.put("layout/fragment_workflow_photo_feedback_0", R.layout.fragment_workflow_photo_feedback);
      sKeys.put("layout-land/fragment_workflow_photo_feedback_0", R.layout.fragment_workflow_photo_feedback);
      sKeys.put("layout/fragment_workflow_qrcode_feedback_0", R.layout.fragment_workflow_qrcode_feedback);
      // Landscape first again for fragment_workflow_report, mirroring the test order in its case.
      sKeys.put("layout-land/fragment_workflow_report_0", R.layout.fragment_workflow_report);
      sKeys.put("layout/fragment_workflow_report_0", R.layout.fragment_workflow_report);
      sKeys.put("layout/fragment_workflow_steps_0", R.layout.fragment_workflow_steps);
      sKeys.put("layout/fragment_workflow_submit_0", R.layout.fragment_workflow_submit);
      sKeys.put("layout-land/fragment_workflow_submit_0", R.layout.fragment_workflow_submit);
      sKeys.put("layout/fragment_workflow_text_0", R.layout.fragment_workflow_text);
      sKeys.put("layout-land/fragment_workflow_text_0", R.layout.fragment_workflow_text);
      sKeys.put("layout/fragment_workflow_text_feedback_0", R.layout.fragment_workflow_text_feedback);
      sKeys.put("layout-land/fragment_workflow_text_feedback_0", R.layout.fragment_workflow_text_feedback);
      sKeys.put("layout/fragment_workflow_video_instruction_0", R.layout.fragment_workflow_video_instruction);
      // Portrait tag of fragment_workflows_overview, the layout with local id 118.
      sKeys.put("layout/fragment_workflows_overview_0", R.layout.fragment_workflows_overview);
      // Landscape tag of the same layout; both keys yield R.layout.fragment_workflows_overview.
      sKeys.put("layout-land/fragment_workflows_overview_0", R.layout.fragment_workflows_overview);
      sKeys.put("layout/groupchat_list_item_0", R.layout.groupchat_list_item);
      sKeys.put("layout/guest_list_0", R.layout.guest_list);
      sKeys.put("layout/guest_list_item_0", R.layout.guest_list_item);
      sKeys.put("layout/guest_notification_item_0", R.layout.guest_notification_item);
      sKeys.put("layout/guest_notification_list_0", R.layout.guest_notification_list);
      sKeys.put("layout/image_chat_message_item_0", R.layout.image_chat_message_item);
      sKeys.put("layout/item_workflow_step_0", R.layout.item_workflow_step);
      sKeys.put("layout/item_workflow_steps_overview_0", R.layout.item_workflow_steps_overview);
      sKeys.put("layout/left_call_menu_fragment_0", R.layout.left_call_menu_fragment);
      sKeys.put("layout/left_list_menu_fragment_0", R.layout.left_list_menu_fragment);
      sKeys.put("layout/license_item_0", R.layout.license_item);
      sKeys.put("layout/list_item_chat_participant_0", R.layout.list_item_chat_participant);
      sKeys.put("layout/logout_dialog_0", R.layout.logout_dialog);
      sKeys.put("layout/menu_option_button_0", R.layout.menu_option_button);
      sKeys.put("layout/menu_option_button_right_0", R.layout.menu_option_button_right);
      sKeys.put("layout/mobile_menu_holder_left_0", R.layout.mobile_menu_holder_left);
      sKeys.put("layout/mobile_menu_holder_right_0", R.layout.mobile_menu_holder_right);
      sKeys.put("layout/navigation_annotation_panel_0", R.layout.navigation_annotation_panel);
      sKeys.put("layout/participant_item_0", R.layout.participant_item);
      sKeys.put("layout/participant_list_item_0", R.layout.participant_list_item);
      sKeys.put("layout/peerview_big_0", R.layout.peerview_big);
      sKeys.put("layout/peerview_small_0", R.layout.peerview_small);
      sKeys.put("layout/popup_active_calls_0", R.layout.popup_active_calls);
      sKeys.put("layout/popup_participant_options_0", R.layout.popup_participant_options);
      sKeys.put("layout/popup_team_options_0", R.layout.popup_team_options);
      sKeys.put("layout/process_item_0", R.layout.process_item);
      sKeys.put("layout/product_component_view_0", R.layout.product_component_view);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/product_linked_case_item_0", R.layout.product_linked_case_item);
      sKeys.put("layout/product_list_item_0", R.layout.product_list_item);
      sKeys.put("layout/product_overview_item_0", R.layout.product_overview_item);
      sKeys.put("layout/product_participant_item_0", R.layout.product_participant_item);
      sKeys.put("layout/product_team_participant_item_0", R.layout.product_team_participant_item);
      sKeys.put("layout/progressbar_enhancing_frozen_image_0", R.layout.progressbar_enhancing_frozen_image);
      sKeys.put("layout/qr_code_dialog_0", R.layout.qr_code_dialog);
      sKeys.put("layout/report_item_0", R.layout.report_item);
      sKeys.put("layout/right_call_menu_fragment_0", R.layout.right_call_menu_fragment);
      sKeys.put("layout/select_from_case_participants_dialog_0", R.layout.select_from_case_participants_dialog);
      sKeys.put("layout/select_multiple_from_case_participants_dialog_0", R.layout.select_multiple_from_case_participants_dialog);
      sKeys.put("layout/share_image_view_0", R.layout.share_image_view);
      sKeys.put("layout/share_navigation_drawer_header_0", R.layout.share_navigation_drawer_header);
      sKeys.put("layout/share_pdf_view_0", R.layout.share_pdf_view);
      sKeys.put("layout/share_recycler_view_0", R.layout.share_recycler_view);
      sKeys.put("layout/share_scanner_finder_view_0", R.layout.share_scanner_finder_view);
      sKeys.put("layout/share_scanner_view_0", R.layout.share_scanner_view);
      sKeys.put("layout/share_textview_0", R.layout.share_textview);
      sKeys.put("layout/share_video_view_0", R.layout.share_video_view);
      sKeys.put("layout/step_list_item_0", R.layout.step_list_item);
      sKeys.put("layout/subcomponent_item_0", R.layout.subcomponent_item);
      sKeys.put("layout/subcomponent_overview_item_0", R.layout.subcomponent_overview_item);
      sKeys.put("layout/team_expandable_list_item_0", R.layout.team_expandable_list_item);
      sKeys.put("layout/team_list_item_0", R.layout.team_list_item);
      sKeys.put("layout/text_chat_message_item_0", R.layout.text_chat_message_item);
      sKeys.put("layout/top_status_bar_0", R.layout.top_status_bar);
      sKeys.put("layout/uploading_screenshot_image_progress_0", R.layout.uploading_screenshot_image_progress);
      sKeys.put("layout/user_item_0", R.layout.user_item);
      sKeys.put("layout/video_chat_message_item_0", R.layout.video_chat_message_item);
      sKeys.put("layout/view_chat_attached_file_preview_0", R.layout.view_chat_attached_file_preview);
      sKeys.put("layout/view_chat_message_edit_field_0", R.layout.view_chat_message_edit_field);
      sKeys.put("layout/view_edit_platform_field_0", R.layout.view_edit_platform_field);
      sKeys.put("layout/view_frozen_mark_0", R.layout.view_frozen_mark);
      sKeys.put("layout/view_frozen_message_0", R.layout.view_frozen_message);
      sKeys.put("layout/view_loading_file_info_0", R.layout.view_loading_file_info);
      // Portrait tag of the correct-result view, local id 182 in the dispatch table.
      sKeys.put("layout/view_qr_code_feedback_scan_result_correct_0", R.layout.view_qr_code_feedback_scan_result_correct);
      // Landscape counterpart, resolving to the same resource id.
      sKeys.put("layout-land/view_qr_code_feedback_scan_result_correct_0", R.layout.view_qr_code_feedback_scan_result_correct);
      sKeys.put("layout/view_qr_code_feedback_scan_result_wrong_0", R.layout.view_qr_code_feedback_scan_result_wrong);
      // Landscape tag of the wrong-result view, the last dual-tag entry in this table.
      sKeys.put("layout-land/view_qr_code_feedback_scan_result_wrong_0", R.layout.view_qr_code_feedback_scan_result_wrong);
      sKeys.put("layout/view_record_mark_0", R.layout.view_record_mark);
      sKeys.put("layout/workflow_list_item_0", R.layout.workflow_list_item);
      sKeys.put("layout/workflow_option_feedback_0", R.layout.workflow_option_feedback);
      sKeys.put("layout/workflow_product_item_0", R.layout.workflow_product_item);
      sKeys.put("layout/workflow_products_fragment_0", R.layout.workflow_products_fragment);
      // The 199th and final put, matching the capacity given to the map.
      sKeys.put("layout/zoom_level_view_0", R.layout.zoom_level_view);
    }
  }
}
