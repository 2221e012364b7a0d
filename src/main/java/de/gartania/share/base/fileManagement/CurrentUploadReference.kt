/*
 * Bound mutable property reference to the currentUpload Bundle of one FileService; the descriptor
 * string gives the getter's JVM signature, and get and set reach the property through the receiver
 * cast to FileService.
 */
package de.gartania.share.base.fileManagement

import android.os.Bundle
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class CurrentUploadReference constructor(service: FileService) :
    MutablePropertyReference0Impl(
        service,
        FileService::class.java,
        "currentUpload",
        "getCurrentUpload()Landroid/os/Bundle;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as FileService).currentUpload
    }

    /**
     * Accepts only a Bundle; anything else throws.
     */
    override fun set(value: Any?) {
        (receiver as FileService).currentUpload = value as Bundle
    }
}
