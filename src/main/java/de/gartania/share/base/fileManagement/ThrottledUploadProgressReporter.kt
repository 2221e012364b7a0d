/*
 * Progress callback for an upload: it turns bytes sent into a whole percent and stores it for the
 * file entry on every call.
 */
package de.gartania.share.base.fileManagement

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Like UploadProgressReporter, but only touches the notification on every tenth percent
internal class ThrottledUploadProgressReporter constructor(
    private val service: FileService,
    private val fileEntity: Ref.ObjectRef<FileEntity>
) : Lambda<Unit>(2), (Double, Long) -> Unit {
    override fun invoke(bytesSent: Double, contentLength: Long) {
        val progress: Int = ((bytesSent / contentLength.toDouble()) * 100).toInt()
        // Exact multiples only: 9.9% truncates to 9 and is skipped, 10.4% gives 10 and passes; 0%
        // also passes.
        if (progress % 10 == 0) {
            service.updateNotificationProgress(progress, notfID = 1)
        }
        service.shareDatabase.fileDao()
            .updateProgress(fileEntity.element.id!!, progress)
    }
}
