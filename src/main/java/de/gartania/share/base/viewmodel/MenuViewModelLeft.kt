/*
 * Holds the observable state of the left-side menu: the menu type to show, its closed and open
 * sizes, the selected item index, the open flag, button texts and whether workflows are allowed.
 * Views read the public LiveData and write through the setters. setMenuSize assigns values
 * directly, so it must run on the main thread. setOpenedLeftMenu and setSelectedItemIndex post
 * their values, so they may be called from any thread. setAllowWorkflows fetches static settings
 * through the injected use case, and allowWorkflows stays false until a successful response says
 * otherwise.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.usecases.GetStaticSettingsFromAPIUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MenuViewModelLeft : ViewModel(), KoinComponent {
    private val getStaticSettingsFromAPIUseCase: GetStaticSettingsFromAPIUseCase by inject()

    private var allowWorkflowsJob: Job? = null

    /**
     * Each menu type is wrapped in a new Event, so posting the same MenuTypeLeft twice still
     * produces two distinct values for observers.
     */
    private val _navigateMenuLeft = MutableLiveData<Event<MenuTypeLeft>>()
    val navigateMenuLeft: LiveData<Event<MenuTypeLeft>>
        get() = _navigateMenuLeft

    private val _menuClosedSize = MutableLiveData<Int>()
    val menuClosedSize: LiveData<Int>
        get() = _menuClosedSize

    private val _menuOpenSize = MutableLiveData<Int>()
    val menuOpenSize: LiveData<Int>
        get() = _menuOpenSize

    // Keeps track of the selected item in the menu
    private val _selectedItemIndex = MutableLiveData<Int>()
    val selectedItemIndex: LiveData<Int>
        get() = _selectedItemIndex

    // Total number of buttons across all menu types
    val totalButtonCount = ShareApp.MAX_MENU_BUTTON_COUNT

    // Number of children in the current view
    val childrenNumber = MutableLiveData<Int>()

    val leftSideOpened = MutableLiveData(false)

    val stepInfoEnabled = MutableLiveData<Boolean>(false)

    var leftMenuButtonTextClose = MutableLiveData<String>()
    var leftMenuButtonTextOpen = MutableLiveData<String>()
    var leftcurrentMenuButtonText = MutableLiveData<String>()
    var allowWorkflows = MutableLiveData<Boolean>().apply { value = false }

    init {
        leftSideOpened.value = false
    }

    fun registerMenu(leftMenu: MenuTypeLeft) {
        _navigateMenuLeft.value = Event(leftMenu)
    }


    /**
     * Uses setValue, which LiveData only permits on the main thread; both sizes are visible to
     * observers right after the call returns.
     */
    fun setMenuSize(sizeClosed: Int, sizeOpen: Int) {
        _menuClosedSize.value = sizeClosed
        _menuOpenSize.value = sizeOpen
    }


    /**
     * postValue applies the value later on the main thread; if several posts happen before that
     * dispatch, only the last one reaches observers.
     */
    fun setOpenedLeftMenu(state: Boolean) {
        leftSideOpened.postValue(state)
    }


    fun setSelectedItemIndex(state: Int){
        _selectedItemIndex.postValue(state)
    }

    // Retries every two seconds until the static settings could be loaded
    fun setAllowWorkflows(){
        // Runs outside viewModelScope; the current attempt is cancelled in onCleared. Each
        // failure waits 2000 ms and launches a new attempt, with no limit on retries.
        allowWorkflowsJob = GlobalScope.launch(Dispatchers.Main) {
            when (val staticSettingsResponse = getStaticSettingsFromAPIUseCase()) {
                is Either.Success -> {
                    // A null workflowsEnabled is treated as false, so workflows are enabled only
                    // by an explicit true from the API.
                    allowWorkflows.postValue(staticSettingsResponse.data.workflowsEnabled ?: false)
                }
                is Either.Error -> {
                    delay(2000)
                    // The new call replaces allowWorkflowsJob, so onCleared always cancels the
                    // newest attempt, while this coroutine ends right after launching it.
                    setAllowWorkflows()

                }
            }


        }
    }

    override fun onCleared() {
        // Cancelling before super.onCleared stops a pending retry delay, so no new attempt is
        // launched for a cleared ViewModel.
        allowWorkflowsJob?.cancel()
        super.onCleared()
    }



}
