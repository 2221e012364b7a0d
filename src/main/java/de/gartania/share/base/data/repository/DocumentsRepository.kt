/*
 * Downloads a workflow step's file through the injected FileService and writes its byte stream to
 * a local file, which each method returns. All three methods name a target, fetch by workflow,
 * revision and step, then save; they differ only in directory and extension.
 */
package de.gartania.share.base.data.repository

import android.content.Context
import android.os.Environment
import de.gartania.share.base.data.service.FileService
import de.gartania.share.base.utility.saveToFile
import java.io.File
import java.io.FileNotFoundException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DocumentsRepository : KoinComponent {
    val fileService: FileService by inject()

    @Throws(FileNotFoundException::class)
    suspend fun downloadPDF(context: Context, workflowId: Int, revisionId: Int, stepId: Int): File {
        // PDFs go to the shared public Downloads directory, while photos and videos go to the
        // app's cache directory.
        val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The revision id is left out of the name, so for workflow 7 and step 3 every revision
        // maps to the path 7-3.pdf.
        val file = File(downloadPath, "$workflowId-$stepId.pdf")
        val response = fileService.downloadFile(workflowId, revisionId, stepId).byteStream()
        response.saveToFile(file.absolutePath)
        return file
    }

    @Throws(FileNotFoundException::class)
    suspend fun downloadPhoto(context: Context, workflowId: Int, revisionId: Int, stepId: Int): File {
        val file = File(
            context.cacheDir,
            "$workflowId-$stepId.jpg"
        )
        val response = fileService.downloadFile(workflowId, revisionId, stepId).byteStream()
        response.saveToFile(file.absolutePath)
        return file
    }

    @Throws(FileNotFoundException::class)
    suspend fun downloadVideo(context: Context, workflowId: Int, revisionId: Int, stepId: Int): File {
        val file = File(
            context.cacheDir,
            "$workflowId-$stepId.mp4"
        )
        val response = fileService.downloadFile(workflowId, revisionId, stepId).byteStream()
        response.saveToFile(file.absolutePath)
        return file
    }

}
