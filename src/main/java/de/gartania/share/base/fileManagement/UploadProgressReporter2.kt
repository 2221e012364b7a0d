package de.gartania.share.base.fileManagement

import k.r0.c.p_2
import k.r0.d.c0
import k.r0.d.n_2

internal class UploadProgressReporter2 constructor(private val service: FileService, private val fileEntity: c0<FileEntity>) :
    n_2<Unit>(2), p_2<Double, Long, Unit> {
    override fun invoke(bytesSent: Double, contentLength: Long) {
        // Example: 1536.0 bytes of 2048 gives 75; fractions are dropped, never rounded up.
        val progress: Int = ((bytesSent / contentLength.toDouble()) * 100).toInt()
        service.updateNotificationProgress(progress, stage = 1)
        // A null id throws here, after the notification update.
        service.shareDatabase.fileDao()
            .updateProgress(fileEntity.h.id!!, progress)
    }
}
