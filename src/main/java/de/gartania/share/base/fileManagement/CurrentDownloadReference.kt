/*
 * Wraps the currentDownload property of one FileService as a bound mutable property reference; get
 * and set cast the stored receiver back to FileService and read or write that property directly.
 */
package de.gartania.share.base.fileManagement

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class CurrentDownloadReference constructor(service: FileService) :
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
     * Throws unless value is a FileEntity.
     */
    override fun set(value: Any?) {
        (receiver as FileService).currentDownload = value as FileEntity
    }
}
