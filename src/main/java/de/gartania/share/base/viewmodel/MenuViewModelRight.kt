package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.ShareApp
import org.koin.core.component.KoinComponent

class MenuViewModelRight : ViewModel(), KoinComponent {

    // LiveData to keep track of the selected menu
    private val _navigateMenuRight = MutableLiveData<MenuTypeRight>()
    val navigateMenuRight: LiveData<MenuTypeRight>
        get() = _navigateMenuRight

    // Closed state size configuration LiveData
    private val _menuClosedSize = MutableLiveData<Int>()
    val menuClosedSize: LiveData<Int>
        get() = _menuClosedSize

    // Open state size configuration LiveData
    private val _menuOpenSize = MutableLiveData<Int>()
    val menuOpenSize: LiveData<Int>
        get() = _menuOpenSize

    // Configuration LiveData for the number of children in each currently selected menu
    val childrenNumber = MutableLiveData<Int>()

    // State LiveData for enabling or disabling the previous step button
    val previousStepEnabled = MutableLiveData<Boolean>().apply { value = true }

    // State LiveData for enabling or disabling the next step button
    val nextStepEnabled = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Starts false, so a step counts as optional until set.
     */
    val currentStepMandatory = MutableLiveData<Boolean>().apply { value = false }

    private val _rightSideOpened = MutableLiveData<Boolean>().apply { value = false }
    val rightSideOpened: LiveData<Boolean>
        get() = _rightSideOpened

    // Total number of buttons across all menu types
    val totalButtonCount = ShareApp.MAX_MENU_BUTTON_COUNT

    var rightMenuButtonTextOpen = MutableLiveData<String>()
    var rightMenuButtonTextClose = MutableLiveData<String>()
    var rightcurrentMenuButtonText = MutableLiveData<String>()

    // LiveData to signal that the launch screen should be shown
    private val _showLaunchScreen = MutableLiveData<Boolean>()
    val showLaunchScreen: LiveData<Boolean>
        get() = _showLaunchScreen


    fun registerMenu(rightMenu: MenuTypeRight) {
        // Posted, so callable from any thread. If two menus are posted before the main thread
        // runs, only the last reaches observers.
        _navigateMenuRight.postValue(rightMenu)
    }


    /**
     * Must run on the main thread. Observers of the closed size are notified before the open size
     * is set.
     */
    fun setMenuSize(sizeClosed: Int, sizeOpen: Int) {
        _menuClosedSize.value = sizeClosed
        _menuOpenSize.value = sizeOpen
    }


    /**
     * Main-thread-only counterpart of setRightSideOpened. A value posted earlier but not yet
     * applied will overwrite this one.
     */
    fun setOpenedRightMenu(state: Boolean){
        _rightSideOpened.value = state
    }


    fun setRightSideOpened(state: Boolean){
        _rightSideOpened.postValue(state)
    }



}
