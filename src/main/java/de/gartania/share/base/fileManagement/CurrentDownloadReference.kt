package de.gartania.share.base.fileManagement

import k.r0.d.p_2

/**
 * The name and getter descriptor passed here must match FileService.currentDownload.
 */
internal class CurrentDownloadReference constructor(service: FileService) :
    p_2(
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
     * Throws ClassCastException unless value is a FileEntity or null.
     */
    override fun set(value: Any?) {
        (receiver as FileService).currentDownload = value as FileEntity?
    }
}
