/*
 * Loads the call for a waiting room through a use case on the IO dispatcher and publishes it as
 * LiveData, together with whether joining is allowed and a countdown label. Each refresh goes
 * through update(), which runs once at construction and again whenever the web socket view model
 * delivers one of seven call-related message types. A successful load goes to onCallLoaded, which
 * cancels any running CountDownTimer before possibly starting a new one. Failures are posted as
 * Event-wrapped errors. The timer is built and cancelled on the main dispatcher, and cancelled
 * again in onCleared.
 */
package de.gartania.share.base.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import de.gartania.share.base.usecases.GetCallForWaitingRoomUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class WaitingRoomViewModel: ViewModel(), KoinComponent {

	private val getCallForWaitingRoomUseCase: GetCallForWaitingRoomUseCase by inject()

	val webSocketViewModel by inject<WebSocketViewModel>()

	private val _nextPlannedCall = MutableLiveData<CallEntity?>()
	val nextPlannedCall: LiveData<CallEntity?> = _nextPlannedCall

	private val _joinButtonEnabled = MutableLiveData<Boolean>()
	val joinButtonEnabled: LiveData<Boolean> = _joinButtonEnabled

	private val _timerText = MutableLiveData<String>()
	val timerText: LiveData<String> = _timerText

	private var timer: CountDownTimer? = null

	private val _errorEvent = MutableLiveData<Event<Exception>>()
	val errorEvent: LiveData<Event<Exception>> = _errorEvent

	private fun onCallLoaded(entity: CallEntity?) {

		if (entity != null) {
			// Joining is enabled only for ACTIVE or UPCOMING statuses, and any other status
			// disables it.
			_joinButtonEnabled.postValue(entity.status == CallPlannedState.ACTIVE || entity.status == CallPlannedState.UPCOMING)
			_nextPlannedCall.postValue(entity)
			// Active calls get no countdown, so setTimer(null) only cancels the previous timer.
			if (entity.isActive) {
				setTimer(null)
			} else {
				setTimer(entity)
			}
		} else {
			_joinButtonEnabled.postValue(null)
			_nextPlannedCall.postValue(null)
			setTimer(null)
		}
	}

	private fun setTimer(call: CallEntity?) {
		// CountDownTimer delivers its callbacks through a Handler on the creating thread's Looper,
		// so it is built on Main rather than on the IO thread that reaches this method from
		// update().
		viewModelScope.launch(Dispatchers.Main) {
			timer?.cancel()
			if (call != null) {
				val now = ZonedDateTime.now()
				// The duration is the time left until plannedStart, with ticks once a minute. For
				// a start 90 minutes away, the first tick reads 90 minutes. If the start has
				// already passed, the value is negative and onFinish runs straight away.
				timer = object : CountDownTimer(
					ChronoUnit.MILLIS.between(now, call.plannedStart), // milliseconds into the future from now
					60000 // Countdown Interval 1 minute
				) {
					override fun onFinish() {
						_timerText.postValue(ShareApp.context.getString(R.string.running_call))
					}

					override fun onTick(millisUntilFinished: Long) {
						// toMinutes truncates, so 119,999 ms left counts as 1 minute.
						val minutesFinished = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
						if (minutesFinished < 1) {
							_timerText.postValue(ShareApp.context.getString(R.string.in_less_one_minute))
						} else {
							_timerText.postValue(timerText(minutesFinished))
						}
					}

				}
				timer?.start()
			}
		}
	}

	/**
	 * Picks the unit from the whole minutes left. For example, 150 minutes falls in 120..1439 and
	 * toHours gives 2. 15,000 minutes gives 10 days, and 10 / 7 = 1 week. 50,000 minutes goes to
	 * the else branch: 34 days / 30.0 = 1.13, which rounds to 1 month.
	 */
	private fun timerText(minutesFinished: Long):String = when(minutesFinished) {
			in 0..0 -> ShareApp.context.getString(R.string.in_less_one_minute)
			in 1..1 -> ShareApp.context.getString(R.string.in_one_minute, minutesFinished)
			in 2..59 -> ShareApp.context.getString(R.string.in_minutes, minutesFinished)
			in 60..119 -> ShareApp.context.getString(R.string.in_one_hour, TimeUnit.MINUTES.toHours(minutesFinished))
			in 120..1439 -> ShareApp.context.getString(R.string.in_hours, TimeUnit.MINUTES.toHours(minutesFinished))
			in 1440..2879 -> ShareApp.context.getString(R.string.in_one_day, TimeUnit.MINUTES.toDays(minutesFinished))
			in 2880..10079 -> ShareApp.context.getString(R.string.in_days, TimeUnit.MINUTES.toDays(minutesFinished))
			in 10080..20159 -> ShareApp.context.getString(R.string.in_one_week, TimeUnit.MINUTES.toDays(minutesFinished) / 7)
			in 20160..43800 -> ShareApp.context.getString(R.string.in_weeks, TimeUnit.MINUTES.toDays(minutesFinished) / 7)
			else -> ShareApp.context.getString(R.string.in_month, (TimeUnit.MINUTES.toDays(minutesFinished) / 30.0).roundToInt()
)
		}

	init {
		// Loads once immediately, so the screen does not wait for a socket message.
		update()
		webSocketViewModel.handleMessageOfType(this.viewModelScope, "pastCall") {
			update()
		}

		webSocketViewModel.handleMessageOfType(this.viewModelScope, "callUpdated") {
			update()
		}

		webSocketViewModel.handleMessageOfType(this.viewModelScope, "callDeleted") {
			update()
		}

		webSocketViewModel.handleMessageOfType(this.viewModelScope, "callAdded") {
			update()
		}

		webSocketViewModel.handleMessageOfType(this.viewModelScope, "newUpcomingCall") {
			update()
		}

		webSocketViewModel.handleMessageOfType(this.viewModelScope, "callEnded") {
			update()
		}

		webSocketViewModel.handleMessageOfType(this.viewModelScope, "activeCallAdded") {
			update()
		}

	}

	fun update() {
		// Runs on IO, which is why every LiveData write downstream uses postValue.
		viewModelScope.launch(Dispatchers.IO) {
			when (val call = getCallForWaitingRoomUseCase.invoke()) {
				is Either.Success -> {
					onCallLoaded(call.data)
				}
				is Either.Error -> {
					_errorEvent.postValue(Event(call.exception))
				}
			}
		}
	}

	override fun onCleared() {
		// Stops the ticks so they no longer post after the view model is cleared.
		timer?.cancel()
		timer = null
		super.onCleared()
	}

}
