/*
 * Holds the integer ids that the data binding classes use to name bindable variables and
 * properties. A binding's setVariable compares its id argument against these constants to pick a
 * setter, and its setters pass the same ids to notifyPropertyChanged so listeners learn which
 * property changed. Every constant is a distinct value, numbered consecutively from 0, so each
 * name maps to exactly one id. The class holds no state, and the values are compile-time
 * constants, so classes that read them keep their own inlined copies and must be recompiled if a
 * value changes.
 */
package de.gartania.share.mobile;

public class BR {
  /**
   * Id 0 is the data binding library's catch-all id, which change callbacks use to signal that
   * every property may have changed, so no named variable may share it.
   */
  public static final int _all = 0;

  public static final int authViewModel = 1;

  /**
   * authViewModel, authViewmodel and auth_view_model differ only in case or underscores, yet carry
   * ids 1, 2 and 3. A binding that matches ids with == responds only to the id it was built for,
   * so its setVariable returns false for the other two spellings.
   */
  public static final int authViewmodel = 2;

  public static final int auth_view_model = 3;

  /**
   * ActiveCallListItemBindingImpl.setVariable routes id 4 to setCall, and setCall reports the
   * change with this same id.
   */
  public static final int call = 4;

  public static final int callViewModel = 5;

  /**
   * Id 6 selects setCallsManagerViewModel in ActiveCallListItemBindingImpl. callViewModel (5) and
   * callsTimelineViewModel (7) are separate ids, and that binding's setVariable returns false for
   * them.
   */
  public static final int callsManagerViewModel = 6;

  public static final int callsTimelineViewModel = 7;

  public static final int caseDocument = 8;

  public static final int caseEntity = 9;

  public static final int caseViewModel = 10;

  public static final int cases = 11;

  public static final int casesHistory = 12;

  public static final int casesViewModel = 13;

  public static final int casesViewmodel = 14;

  public static final int chat = 15;

  public static final int chatsViewModel = 16;

  public static final int color = 17;

  public static final int comment = 18;

  public static final int component = 19;

  public static final int contactViewModel = 20;

  public static final int contact_list_config = 21;

  public static final int contact_view_model = 22;

  public static final int contactsViewModel = 23;

  public static final int createCaseViewModel = 24;

  public static final int description = 25;

  public static final int dialogViewModel = 26;

  public static final int disableDescription = 27;

  public static final int document = 28;

  public static final int dropDownOpen = 29;

  public static final int editMode = 30;

  public static final int emptyList = 31;

  public static final int enableDontShowAgainButton = 32;

  public static final int enableFrozenMark = 33;

  public static final int enableFrozenMessage = 34;

  public static final int fileViewModel = 35;

  public static final int filter_my_self = 36;

  public static final int flashlightOn = 37;

  public static final int guest = 38;

  public static final int guestViewModel = 39;

  public static final int hasExecution = 40;

  public static final int hasItems = 41;

  public static final int icon = 42;

  public static final int icon_color = 43;

  public static final int inputPlatformErrorText = 44;

  public static final int isChecked = 45;

  public static final int isEditable = 46;

  public static final int isPlatformValid = 47;

  public static final int license = 48;

  public static final int licensesViewModel = 49;

  public static final int lifecycleCoroutineScope = 50;

  public static final int lifecycle_owner = 51;

  /**
   * lifecycle_owner (51) and lifecyleOwner (52) are separate ids despite their near-identical
   * spelling.
   */
  public static final int lifecyleOwner = 52;

  public static final int listEmpty = 53;

  public static final int listViewModel = 54;

  public static final int list_view_model = 55;

  /**
   * menuViewModel, menuViewModelLeft and menuViewModelRight (56 to 58) are distinct ids from
   * viewmodelLeft and viewmodelRight (111 and 112).
   */
  public static final int menuViewModel = 56;

  public static final int menuViewModelLeft = 57;

  public static final int menuViewModelRight = 58;

  public static final int message = 59;

  public static final int messageEntity = 60;

  public static final int missingSteps = 61;

  public static final int name = 62;

  public static final int noItemText = 63;

  public static final int notification_view_model = 64;

  public static final int numberMissingSteps = 65;

  public static final int parentPath = 66;

  public static final int participant = 67;

  public static final int participantViewModel = 68;

  public static final int peerViewModel = 69;

  public static final int permissions = 70;

  public static final int permissionsViewModel = 71;

  public static final int photofeedbackViewmodel = 72;

  public static final int picasso = 73;

  public static final int platform = 74;

  public static final int process = 75;

  public static final int product = 76;

  public static final int productEntity = 77;

  public static final int productViewModel = 78;

  public static final int productsViewModel = 79;

  public static final int report = 80;

  public static final int resetPasswordViewModel = 81;

  public static final int revisionId = 82;

  public static final int selected = 83;

  public static final int self = 84;

  public static final int settingsViewModel = 85;

  public static final int shareImageViewModel = 86;

  public static final int sharePDFViewModel = 87;

  public static final int shareScannerViewModel = 88;

  public static final int shareVideoViewModel = 89;

  public static final int showButtons = 90;

  public static final int showDetails = 91;

  public static final int showStepDescription = 92;

  public static final int showStepInfo = 93;

  public static final int singelChoice = 94;

  public static final int step = 95;

  public static final int stepEntity = 96;

  public static final int stepFinished = 97;

  public static final int stepMandatory = 98;

  public static final int stepNumber = 99;

  public static final int subcomponent = 100;

  public static final int team = 101;

  public static final int text = 102;

  public static final int textFeedback = 103;

  public static final int timelineViewModel = 104;

  public static final int title = 105;

  public static final int title_color = 106;

  public static final int topStatusBarViewModel = 107;

  public static final int user = 108;

  public static final int userEntity = 109;

  public static final int viewmodel = 110;

  public static final int viewmodelLeft = 111;

  public static final int viewmodelRight = 112;

  public static final int waitingRoomViewModel = 113;

  public static final int workflow = 114;

  public static final int workflowEntity = 115;

  public static final int workflowId = 116;

  /**
   * This is the highest id: the class defines 118 ids, 0 through 117, with no gaps or repeats.
   */
  public static final int workflowViewModel = 117;
}
