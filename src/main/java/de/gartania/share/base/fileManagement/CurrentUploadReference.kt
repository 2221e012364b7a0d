package de.gartania.share.base.fileManagement

import android.os.Bundle
import k.r0.d.p_2

/**
 * Must match FileService.currentUpload and its getter descriptor.
 */
internal class CurrentUploadReference constructor(service: FileService) :
    p_2(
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
     * Accepts only a Bundle or null; anything else throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as FileService).currentUpload = value as Bundle?
    }
}
