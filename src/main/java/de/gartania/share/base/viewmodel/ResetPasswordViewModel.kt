/*
 * Drives a reset-password dialog by checking the entered email and platform, switching to that
 * platform, then requesting a new password. resetPassword validates both fields, sets the loading
 * flag and starts the platform change on the IO dispatcher; only if that succeeds is the private
 * request sent. Failures from either step post one shared error event and clear the loading flag.
 * One-shot Event wrappers carry the dialog show and dismiss signals and the result messages.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.usecases.RequestNewPasswordFromAPIUseCase
import de.gartania.share.base.usecases.auth.ChangePlatformUseCase
import de.gartania.share.base.utility.isEmailAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResetPasswordViewModel : ViewModel(), KoinComponent {
    val requestNewPasswordUseCase: RequestNewPasswordFromAPIUseCase by inject()
    val changePlatformUseCase: ChangePlatformUseCase by inject()

    private val _resetPasswordErrorEvent = MutableLiveData<Event<String>>()
    val resetPasswordErrorEvent: LiveData<Event<String>> = _resetPasswordErrorEvent

    private val _resetPasswordSuccessEvent = MutableLiveData<Event<String>>()
    val resetPasswordSuccessEvent: LiveData<Event<String>> = _resetPasswordSuccessEvent

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    val email = MutableLiveData<String>()
    val platform = MutableLiveData<String>()

    private val _isEmailValid = MutableLiveData(true)
    val isEmailValid: LiveData<Boolean> = _isEmailValid

    private val _isPlatformValid = MutableLiveData(true)
    val isPlatformValid: LiveData<Boolean> = _isPlatformValid

    private val _showResetPasswordDialogEvent = MutableLiveData<Event<Unit>>()
    val showResetPasswordDialogEvent: LiveData<Event<Unit>> = _showResetPasswordDialogEvent

    private val _dismissResetPasswordDialogEvent = MutableLiveData<Event<Unit>>()
    val dismissResetPasswordDialogEvent: LiveData<Event<Unit>> = _dismissResetPasswordDialogEvent

    /**
     * The success callback runs inside this IO coroutine, and only the error branch clears
     * isLoading, so the callback must clear the flag itself.
     */
    private fun changePlatform(platformName: String, success: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = changePlatformUseCase(platformName)) {
                is Either.Success -> {
                    success()
                }
                is Either.Error -> {
                    _resetPasswordErrorEvent.postValue(Event(result.exception.userReadableMessage()))
                    _isLoading.postValue(false)
                }
            }
        }
    }

    private fun verify(): Boolean {
        // Elvis binds tighter than &&, so a null or empty email yields false before isEmailAddress
        // runs, and the !! is only reached for a non-empty value.
        val isEmailValid = email.value?.isNotEmpty() ?: false && isEmailAddress(email.value!!)
        // postValue delivers later on the main thread, so callers rely on the returned Boolean
        // rather than these LiveData values.
        _isEmailValid.postValue(isEmailValid)

        val isPlatformValid = !platform.value.isNullOrEmpty()
        _isPlatformValid.postValue(isPlatformValid)

        return isEmailValid && isPlatformValid
    }

    fun dismissResetPasswordDialog() {
        _dismissResetPasswordDialogEvent.postValue(Event(Unit))
    }

    fun resetPassword() {
        // Blocks a second submission while one is running; isLoading starts as false, so the !!
        // holds.
        if (verify() && !isLoading.value!!) {
            // Set synchronously rather than posted, so an immediate repeat call already sees true;
            // setValue must be called on the main thread.
            _isLoading.value = true
            // verify has just confirmed that both values are non-empty, so these !! calls hold.
            changePlatform(platform.value!!) {
                resetPassword(email.value!!)
            }
        }
    }

    /**
     * Clears the error state only; the field is checked again on the next resetPassword.
     */
    fun resetValidationCheckForEmail() {
        _isEmailValid.postValue(true)
    }

    fun resetValidationCheckForPlatform() {
        _isPlatformValid.postValue(true)
    }

    fun setPlatform(newPlatform: String?) {
        platform.postValue(newPlatform)
    }

    /**
     * Prefills both fields; a null passed here is later flagged as invalid by verify.
     */
    fun showResetPasswordDialog(emailAddress: String?, platformName: String?) {
        _showResetPasswordDialogEvent.postValue(Event(Unit))
        email.postValue(emailAddress)
        platform.postValue(platformName)
    }

    private fun resetPassword(emailAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = requestNewPasswordUseCase(emailAddress)) {
                is Either.Success -> {
                    _resetPasswordSuccessEvent.postValue(Event(result.data.status))
                }
                is Either.Error -> {
                    _resetPasswordErrorEvent.postValue(Event(result.exception.userReadableMessage()))
                }
            }
            // Runs after either outcome and ends the loading state that resetPassword began.
            _isLoading.postValue(false)
        }
    }
}
