package de.gartania.share.base.viewmodel

/**
 * The kind of device the app runs on; decides which app version the update check asks for.
 */
enum class DeviceType {
    ANDROID_SMARTPHONE,
    ANDROID_SMARTGLASS
}
