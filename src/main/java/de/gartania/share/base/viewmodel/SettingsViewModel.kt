/*
 * Holds the settings screen's state as LiveData for a view to observe. On construction it starts
 * three background fetches, for the data protection text, the terms of use and the legal notice.
 * Each one posts its result on success and only logs a failure. Static settings load only on
 * request, and their failures reach observers as an Event on errorEvent. The auto-start flag is
 * stored in SharedPreferences under "autoStart" and mirrored in isAutoStartEnabled, which holds no
 * value until initAutoStartState or toggleAutoStart runs.
 */
package de.gartania.share.base.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.ContentEntity
import de.gartania.share.base.data.room.entity.StaticSettingsEntity
import de.gartania.share.base.usecases.GetDataProtectionFromAPIUseCase
import de.gartania.share.base.usecases.GetLegalNoticeFromAPIUseCase
import de.gartania.share.base.usecases.GetStaticSettingsFromAPIUseCase
import de.gartania.share.base.usecases.GetTermsOfUseFromAPIUseCase
import de.gartania.share.base.utility.RoomPaginationDataLogic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class SettingsViewModel : ViewModel(), KoinComponent {

    val sharedPreferences: SharedPreferences by inject()

    private val getStaticSettingsFromAPIUseCase: GetStaticSettingsFromAPIUseCase by inject()
    private val getDataProtectionFromAPIUseCase: GetDataProtectionFromAPIUseCase by inject()
    private val getTermsOfUseFromAPIUseCase: GetTermsOfUseFromAPIUseCase by inject()
    private val getLegalNoticeFromAPIUseCase: GetLegalNoticeFromAPIUseCase by inject()

    private val _isAutoStartEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val isAutoStartEnabled: LiveData<Boolean> = _isAutoStartEnabled

    private val _scrollViewControl = MutableLiveData<Event<Int>>()
    val scrollViewControl: LiveData<Event<Int>> = _scrollViewControl

    /**
     * Starts at false, so both page buttons stay disabled until the view reports that scrolling is
     * possible.
     */
    private val _enablePageUp: MutableLiveData<Boolean> = MutableLiveData(false)
    val enablePageUp: LiveData<Boolean> = _enablePageUp

    private val _enablePageDown: MutableLiveData<Boolean> = MutableLiveData(false)
    val enablePageDown: LiveData<Boolean> = _enablePageDown

    private val _staticSettingsEntity: MutableLiveData<StaticSettingsEntity> = MutableLiveData()
    val staticSettingsEntity: LiveData<StaticSettingsEntity> = _staticSettingsEntity

    private val _dataProtection = MutableLiveData<String>()
    val dataProtection: LiveData<String> = _dataProtection

    private val _termsOfUse = MutableLiveData<String>()
    val termsOfUse: LiveData<String> = _termsOfUse

    private val _legalNotice = MutableLiveData<ContentEntity>()
    val legalNotice: LiveData<ContentEntity> = _legalNotice

    private val _errorEvent = MutableLiveData<Event<Exception>>()
    val errorEvent: LiveData<Event<Exception>> = _errorEvent

    /**
     * The three fetches run at the same time in viewModelScope, so they are cancelled when the
     * ViewModel is cleared, and their results may arrive in any order.
     */
    init {
        setDataProtection()
        setTermsOfUse()
        setLegalNotice()
    }

    private fun setLegalNotice() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on an IO thread, where setValue is not
            // allowed.
            when (val response = getLegalNoticeFromAPIUseCase()) {
                is Either.Success -> _legalNotice.postValue(response.data)
                is Either.Error -> {
                    // On failure only a log line is written, so legalNotice keeps no value and
                    // observers are never told about the error.
                    Timber.d(response.exception)
                }
            }
        }
    }

    private fun setTermsOfUse() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = getTermsOfUseFromAPIUseCase()) {
                is Either.Success -> _termsOfUse.postValue(response.data.toString())
                is Either.Error -> {
                    Timber.d(response.exception)
                }
            }
        }
    }

    private fun setDataProtection() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = getDataProtectionFromAPIUseCase()) {
                is Either.Success -> _dataProtection.postValue(response.data.toString())
                is Either.Error -> {
                    Timber.d(response.exception)
                }
            }
        }
    }

    /**
     * The work runs in the caller's scope, not viewModelScope, so it lives as long as the caller's
     * scope does.
     */
    fun requestStaticSettings(coroutineScope: CoroutineScope) {
        RoomPaginationDataLogic.temporaryAPIOnlyCall(
            coroutineScope,
            getStaticSettingsFromAPIUseCase,
            { _staticSettingsEntity.postValue(it) },
            { _errorEvent.postValue(Event(it)) }
        )
    }

    fun setScrollviewControlEvent(scrollViewEvent: Int) {
        // Uses setValue, so this and the two page setters below must be called on the main thread.
        _scrollViewControl.value = Event(scrollViewEvent)
    }

    fun setEnablePageDown(enable: Boolean) {
        _enablePageDown.value = enable
    }

    fun setEnablePageUp(enable: Boolean) {
        _enablePageUp.value = enable
    }

    fun changeAutoStartState(state: Boolean) {
        // This persists the flag without updating isAutoStartEnabled, while toggleAutoStart does
        // both.
        sharedPreferences.edit().putBoolean("autoStart", state).apply()
    }

    fun initAutoStartState() {
        // Reads false when the key has never been written.
        val currentState = sharedPreferences.getBoolean("autoStart", false)
        _isAutoStartEnabled.value = currentState
    }

    fun toggleAutoStart(state: Boolean) {
        _isAutoStartEnabled.value = state
        // apply() writes to disk asynchronously, but the in-memory preference value changes at
        // once.
        sharedPreferences.edit().putBoolean("autoStart", state).apply()
    }
}
