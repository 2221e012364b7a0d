/*
 * Holds menu and toolbar state for the mobile layout as LiveData. This includes visibility flags
 * for the toolbar, left menu, easy-mode items, scanner, submit-workflow and chat option items,
 * plus the drawer state and click or navigation events wrapped in Event. The UI calls the click
 * and set methods, and each one posts its value, so they may be called from any thread. The change
 * reaches observers later on the main thread. Chat option visibility is set as a group by
 * setVisibilityOfChatMenu and cleared as a group by removeChatMenuItems.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Event
import org.koin.core.component.KoinComponent

class MobileMenuViewModel : ViewModel(), KoinComponent {

    // MARK:PRIVATE
    private val _isToolbarVisible = MutableLiveData<Boolean>()
    /**
     * This flag and the other visibility flags without an initial value hold nothing until first
     * posted, so observers get no callback before the first set call.
     */
    private val _isEasyModeLogoutItemVisible = MutableLiveData<Boolean>()
    private val _isEasyModeQrScanItemVisible = MutableLiveData<Boolean>()

    private val _isLeftMenuVisible = MutableLiveData<Boolean>()

    /**
     * Exposed publicly as navigateToCurrent and fed only by navigateTo.
     */
    private val _navigateToDestination = MutableLiveData<Event<CurrentMenu>>()

    /**
     * The drawer and chat item flags start at false, so observers receive a closed or hidden state
     * immediately on subscription.
     */
    private val _navigationDrawerOpen = MutableLiveData<Boolean>(false)

    private val _isScannerMenuItemVisible = MutableLiveData<Boolean>()
    private val _onClickScannerMenuItemEvent = MutableLiveData<Event<Unit>>()

    private val _isSubmitWorkflowMenuItemVisible = MutableLiveData<Boolean>()
    private val _onClickSubmitWorkflowMenuItemEvent = MutableLiveData<Event<Unit>>()

    private val _isOpenChatParticipantListMenuItemVisible = MutableLiveData<Boolean>(false)
    private val _isLeaveChatMenuItemVisible = MutableLiveData<Boolean>(false)
    private val _isDeleteChatMenuItemVisible = MutableLiveData<Boolean>(false)
    private val _onClickChatOptionMenuItemsEvent = MutableLiveData<Event<ChatMenu>>()

    // MARK:PUBLIC
    val isToolbarVisible: LiveData<Boolean>
        get() = _isToolbarVisible

    val isEasyModeLogoutItemVisible: LiveData<Boolean>
        get() = _isEasyModeLogoutItemVisible

    val isEasyModeQrScanItemVisible: LiveData<Boolean>
        get() = _isEasyModeQrScanItemVisible

    val isLeftMenuVisible: LiveData<Boolean>
        get() = _isLeftMenuVisible

    val navigateToCurrent: LiveData<Event<CurrentMenu>>
        get() = _navigateToDestination

    val navigationDrawerOpen: LiveData<Boolean>
        get() = _navigationDrawerOpen

    // Keeps track of the checked menu item over the different menu types
    val checkedMenuItemId = MutableLiveData<Int>()

    val isScannerMenuItemVisible: LiveData<Boolean>
        get() = _isScannerMenuItemVisible

    val onClickScannerMenuItemEvent: LiveData<Event<Unit>>
        get() = _onClickScannerMenuItemEvent

    val isSubmitWorkflowMenuItemVisible: LiveData<Boolean>
        get() = _isSubmitWorkflowMenuItemVisible
    val onClickSubmitWorkflowMenuItemEvent: LiveData<Event<Unit>>
        get() = _onClickSubmitWorkflowMenuItemEvent

    val isOpenChatParticipantListMenuItemVisible: LiveData<Boolean>
        get() = _isOpenChatParticipantListMenuItemVisible
    val isLeaveChatMenuItemVisible: LiveData<Boolean>
        get() = _isLeaveChatMenuItemVisible
    val isDeleteChatMenuItemVisible: LiveData<Boolean>
        get() = _isDeleteChatMenuItemVisible
    val onClickChatOptionActionMenuEvent: LiveData<Event<ChatMenu>>
        get() = _onClickChatOptionMenuItemsEvent

    /**
     * Public and mutable, so any holder of this ViewModel can post or set the end-call signal
     * directly; the Event carries no data.
     */
    val endCall = MutableLiveData<Event<Unit>>()

    /**
     * These values are passed to navigateTo and delivered through navigateToCurrent.
     */
    enum class CurrentMenu {
        Contacts, Chats, Timeline,
        Products, Cases, About,
        Logout, Workflow
    }
    /**
     * Identifies which chat option was clicked when passed to clickChatOptionActionMenu.
     */
    enum class ChatMenu{
        OPEN_CHAT_PARTICIPANTS,
        LEAVE_CHAT,
        DELETE_CHAT
    }

    fun clickChatOptionActionMenu(menuItem: ChatMenu){
        // A fresh Event is created per click; clicks posted in quick succession before main-thread
        // dispatch collapse to the last one.
        _onClickChatOptionMenuItemsEvent.postValue(Event(menuItem))
    }

    fun clickScannerMenuItem() {
        _onClickScannerMenuItemEvent.postValue(Event(Unit))
    }

    fun clickSubmitWorkflowMenuItem() {
        _onClickSubmitWorkflowMenuItemEvent.postValue(Event(Unit))
    }

    fun navigateTo(menu: CurrentMenu) {
        _navigateToDestination.postValue(Event(menu))
    }

    fun removeChatMenuItems(){
        // Same effect as setVisibilityOfChatMenu(false, false, false).
        _isOpenChatParticipantListMenuItemVisible.postValue(false)
        _isLeaveChatMenuItemVisible.postValue(false)
        _isDeleteChatMenuItemVisible.postValue(false)
    }

    fun setEasyModeLogoutItemVisible(visible: Boolean) {
        _isEasyModeLogoutItemVisible.postValue(visible)
    }

    fun setEasyModeQrScanItemVisible(visible: Boolean) {
        _isEasyModeQrScanItemVisible.postValue(visible)
    }

    /**
     * The two flags are posted separately, so an observer of only one of them may run before the
     * other has changed.
     */
    fun setMenuVisible(toolbarVisible: Boolean, leftMenuVisible: Boolean) {
        _isToolbarVisible.postValue(toolbarVisible)
        _isLeftMenuVisible.postValue(leftMenuVisible)
    }


    fun setNavigationDrawerState(isOpen: Boolean) {
        _navigationDrawerOpen.postValue(isOpen)
    }

    fun setScannerMenuItemVisible(visible: Boolean) {
        _isScannerMenuItemVisible.postValue(visible)
    }

    fun setSubmitWorkflowMenuItemVisible(visible: Boolean){
        _isSubmitWorkflowMenuItemVisible.postValue(visible)
    }

    /**
     * Argument order matches the ChatMenu entries: participants, leave, delete.
     */
    fun setVisibilityOfChatMenu(openChatParticipantsVisible: Boolean, leaveChatVisible: Boolean, deleteChatVisible: Boolean){
        _isOpenChatParticipantListMenuItemVisible.postValue(openChatParticipantsVisible)
        _isLeaveChatMenuItemVisible.postValue(leaveChatVisible)
        _isDeleteChatMenuItemVisible.postValue(deleteChatVisible)
    }
}
