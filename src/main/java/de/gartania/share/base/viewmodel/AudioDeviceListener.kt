/*
 * Singleton audio event listener that receives device changes and ignores both the chosen device
 * and the available set.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.webrtc.AppRTCAudioManager

internal object AudioDeviceListener : AppRTCAudioManager.AudioManagerEvents {
    override fun onAudioDeviceChanged(
        device: AppRTCAudioManager.AudioDevice,
        availableAudioDevices: Set<AppRTCAudioManager.AudioDevice>
    ) {
        {}
    }
}
