package de.gartania.share.base.fileManagement

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Reports upload progress to the notification and stores it for the file entry
internal class UploadProgressReporter constructor(private val service: FileService, private val fileEntity: Ref.ObjectRef<FileEntity>) :
    Lambda<Unit>(2), (Double, Long) -> Unit {
    override fun invoke(bytesSent: Double, contentLength: Long) {
        // Percent truncated, e.g. 512.0 of 2048 gives 25, 99.9% gives 99; zero contentLength
        // yields 0 or Int.MAX_VALUE.
        val progress: Int = ((bytesSent / contentLength.toDouble()) * 100).toInt()
        service.updateNotificationProgress(progress, notfID = 1)
        // id!! throws when id is null, after the notification has already changed.
        service.shareDatabase.fileDao()
            .updateProgress(fileEntity.element.id!!, progress)
    }
}
