/*
 * Exposes the session's permission flags as read-only LiveData that views can observe. Each flag
 * is a private MutableLiveData behind a public LiveData getter, so only this class writes them.
 * The flags keep their defaults until setupLiveDataPermissions copies the current values from the
 * injected SessionManager. Later changes in the session are not seen until that method is called
 * again.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.SessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PermissionsViewModel : ViewModel(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens in setupLiveDataPermissions, so a
     * missing binding fails there rather than at construction.
     */
    val sessionManager: SessionManager by inject()

    /**
     * Observers that subscribe before setupLiveDataPermissions runs receive false.
     */
    private val _canCreateCall = MutableLiveData<Boolean>().apply { value = false }
    val canCreateCall: LiveData<Boolean>
        get() = _canCreateCall

    private val _canReadCases = MutableLiveData<Boolean>().apply { value = false }
    val canReadCases: LiveData<Boolean>
        get() = _canReadCases

    private val _canReadContacts = MutableLiveData<Boolean>().apply { value = false }
    val canReadContacts: LiveData<Boolean>
        get() = _canReadContacts

    private val _canReadChat = MutableLiveData<Boolean>().apply { value = false }
    val canReadChat: LiveData<Boolean>
        get() = _canReadChat

    private val _canSeeCalls = MutableLiveData<Boolean>().apply { value = false }
    val canSeeCalls: LiveData<Boolean>
        get() = _canSeeCalls

    private val _canSeeProducts = MutableLiveData<Boolean>().apply { value = false }
    val canSeeProducts: LiveData<Boolean>
        get() = _canSeeProducts

    private val _canCreateChat = MutableLiveData<Boolean>().apply { value = false }
    val canCreateChat: LiveData<Boolean>
        get() = _canCreateChat

    private val _canCreateCase = MutableLiveData<Boolean>().apply { value = false }
    val canCreateCase: LiveData<Boolean>
        get() = _canCreateCase

    private val _canReadInternalContacts = MutableLiveData<Boolean>().apply { value = false }
    val canReadInternalContacts: LiveData<Boolean>
        get() = _canReadInternalContacts

    private val _canReadExternalContacts = MutableLiveData<Boolean>().apply { value = false }
    val canReadExternalContacts: LiveData<Boolean>
        get() = _canReadExternalContacts

    private val _canReadTeamContacts = MutableLiveData<Boolean>().apply { value = false }
    val canReadTeamContacts: LiveData<Boolean>
        get() = _canReadTeamContacts

    private val _canDeleteChatGroup = MutableLiveData<Boolean>().apply { value = false }
    val canDeleteChatGroup: LiveData<Boolean>
        get() = _canDeleteChatGroup

    private val _canDeleteChatMessage = MutableLiveData<Boolean>().apply { value = false }
    val canDeleteChatMessage: LiveData<Boolean>
        get() = _canDeleteChatMessage

    /**
     * Unlike every other flag here, this one defaults to true, so workflows count as readable
     * until setupLiveDataPermissions runs.
     */
    private val _canReadWorkflows = MutableLiveData<Boolean>().apply { value = true }
    val canReadWorkflows: LiveData<Boolean>
        get() = _canReadWorkflows

    /**
     * Takes a one-time snapshot. Assigning value calls LiveData.setValue, which must run on the
     * main thread and notifies active observers on each call, even when the value is unchanged.
     */
    fun setupLiveDataPermissions() {
        _canCreateCall.value = sessionManager.canCreateCall
        _canReadCases.value = sessionManager.canReadCases
        _canReadContacts.value = sessionManager.canReadContacts
        _canReadChat.value = sessionManager.canReadChat
        // canSeeCalls is fed from the session's canReadCalls property.
        _canSeeCalls.value = sessionManager.canReadCalls
        _canSeeProducts.value = sessionManager.canSeeProducts
        _canCreateChat.value = sessionManager.canCreateChat
        _canCreateCase.value = sessionManager.canCreateCase
        _canReadInternalContacts.value = sessionManager.canReadInternalContacts
        _canReadExternalContacts.value = sessionManager.canReadExternalContacts
        _canReadTeamContacts.value = sessionManager.canReadTeamContacts
        _canDeleteChatGroup.value = sessionManager.canDeleteChatGroup
        _canDeleteChatMessage.value = sessionManager.canDeleteChatMessage
        // Reads the singular canReadWorkflow from the session, replacing the true default.
        _canReadWorkflows.value = sessionManager.canReadWorkflow
    }
}
