/*
 * Upload progress callback: bytes sent over content length give a truncated percent, e.g. 512 of
 * 2048 yields 25, which updates notification 1 and the file entry's stored progress on every call.
 */
package de.gartania.share.base.fileManagement

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class UploadProgressReporter2 constructor(private val service: FileService, private val fileEntity: Ref.ObjectRef<FileEntity>) :
    Lambda<Unit>(2), (Double, Long) -> Unit {
    override fun invoke(bytesSent: Double, contentLength: Long) {
        val progress: Int = ((bytesSent / contentLength.toDouble()) * 100).toInt()
        service.updateNotificationProgress(progress, notfID = 1)
        service.shareDatabase.fileDao()
            .updateProgress(fileEntity.element.id!!, progress)
    }
}
