/*
 * Works exactly like CurrentDownloadReference: a bound mutable reference to currentDownload on the
 * given FileService, whose get reads and set writes the property after casting the receiver back
 * to FileService.
 */
package de.gartania.share.base.fileManagement

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class CurrentDownloadReference2 constructor(service: FileService) :
    MutablePropertyReference0Impl(
        service,
        FileService::class.java,
        "currentDownload",
        "getCurrentDownload()Lde/gartania/share/base/fileManagement/FileEntity;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as FileService).currentDownload
    }

    /**
     * A value that is not a FileEntity throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as FileService).currentDownload = value as FileEntity
    }
}
