/*
 * Wraps a call in start and stop. start saves the audio mode, speakerphone and microphone mute,
 * then switches the device over. stop puts those three back and releases the audio focus. Between
 * the two, headset plug broadcasts and setDefaultAudioDevice both feed updateAudioDeviceState.
 * That method picks the route and notifies the listener only when the choice or the set of devices
 * has changed. A second start without a stop in between returns at once, as does a second stop, so
 * the saved state is never overwritten by the call's own settings.
 */
package de.gartania.share.base.webrtc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * Audio routing of a call: puts the device in communication mode, takes the audio focus and
 * routes the sound to a wired headset while one is plugged in, else to the default device.
 * Every change of the chosen device is reported to the AudioManagerEvents given to start().
 */
class AppRTCAudioManager private constructor(private val context: Context) {

    enum class AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE }

    fun interface AudioManagerEvents {
        fun onAudioDeviceChanged(device: AudioDevice, availableAudioDevices: Set<AudioDevice>)
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var events: AudioManagerEvents? = null
    private var running = false
    /**
     * Used only while no wired headset is plugged in; EARPIECE unless setDefaultAudioDevice gives
     * another device.
     */
    private var defaultAudioDevice = AudioDevice.EARPIECE
    private var selectedAudioDevice = AudioDevice.NONE
    private var availableAudioDevices: Set<AudioDevice> = emptySet()
    private var hasWiredHeadset = false

    /**
     * Filled by start and written back by stop; these initial values are never applied, because
     * stop returns early unless start ran.
     */
    private var savedAudioMode = AudioManager.MODE_INVALID
    private var savedIsSpeakerPhoneOn = false
    private var savedIsMicrophoneMute = false

    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        Timber.d("Audio focus changed: %d", focusChange)
    }

    private val wiredHeadsetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The headset plug broadcast carries state 1 while plugged in and 0 when unplugged; a
            // missing extra counts as unplugged.
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1
            updateAudioDeviceState()
        }
    }

    fun setDefaultAudioDevice(device: AudioDevice) {
        defaultAudioDevice = device
        // Before start the device is only stored; start applies it when it first picks a device.
        if (running) updateAudioDeviceState()
    }

    @Suppress("DEPRECATION")
    fun start(audioManagerEvents: AudioManagerEvents) {
        if (running) return
        events = audioManagerEvents
        running = true

        savedAudioMode = audioManager.mode
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn
        savedIsMicrophoneMute = audioManager.isMicrophoneMute
        hasWiredHeadset = audioManager.isWiredHeadsetOn

        audioManager.requestAudioFocus(
            focusListener,
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isMicrophoneMute = false

        // Reset so that the following update always sees a change and reports the first route to
        // the listener.
        selectedAudioDevice = AudioDevice.NONE
        availableAudioDevices = emptySet()
        updateAudioDeviceState()
        // Registered only after the first update, so the listener hears the initial route from
        // start itself.
        ContextCompat.registerReceiver(
            context,
            wiredHeadsetReceiver,
            IntentFilter(Intent.ACTION_HEADSET_PLUG),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    @Suppress("DEPRECATION")
    fun stop() {
        if (!running) return
        running = false
        // Unregistered first so that no plug event can reroute audio while the saved state is
        // being restored.
        context.unregisterReceiver(wiredHeadsetReceiver)

        audioManager.isSpeakerphoneOn = savedIsSpeakerPhoneOn
        audioManager.isMicrophoneMute = savedIsMicrophoneMute
        audioManager.mode = savedAudioMode
        audioManager.abandonAudioFocus(focusListener)
        events = null
    }

    /** Picks the wired headset when plugged in, else the default device, and routes the sound to it. */
    @Suppress("DEPRECATION")
    private fun updateAudioDeviceState() {
        val devices = mutableSetOf(AudioDevice.SPEAKER_PHONE)
        // Speakerphone is always offered; the earpiece is listed only while no headset is plugged
        // in.
        if (hasWiredHeadset) devices.add(AudioDevice.WIRED_HEADSET) else devices.add(AudioDevice.EARPIECE)

        // For example, with default SPEAKER_PHONE and a headset plugged in this gives
        // WIRED_HEADSET with the speakerphone off; unplugging gives SPEAKER_PHONE with the
        // speakerphone on.
        val newDevice = if (hasWiredHeadset) AudioDevice.WIRED_HEADSET else defaultAudioDevice
        if (newDevice != selectedAudioDevice || devices != availableAudioDevices) {
            // Every choice other than SPEAKER_PHONE turns the speakerphone off.
            audioManager.isSpeakerphoneOn = newDevice == AudioDevice.SPEAKER_PHONE
            selectedAudioDevice = newDevice
            availableAudioDevices = devices
            events?.onAudioDeviceChanged(selectedAudioDevice, availableAudioDevices)
        }
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here.
         */
        fun create(context: Context): AppRTCAudioManager = AppRTCAudioManager(context)
    }
}
