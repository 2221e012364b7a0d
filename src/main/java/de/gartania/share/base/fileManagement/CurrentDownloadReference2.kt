package de.gartania.share.base.fileManagement

import k.r0.d.p_2

/**
 * The name and descriptor must stay in line with FileService's currentDownload getter.
 */
internal class CurrentDownloadReference2 constructor(service: FileService) :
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
     * A value that is neither FileEntity nor null throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as FileService).currentDownload = value as FileEntity?
    }
}
