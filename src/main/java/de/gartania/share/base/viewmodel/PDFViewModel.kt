/*
 * Downloads a PDF step's content file and publishes it to observers as both a content URI and a
 * plain file URI. loadPdf blocks its caller until the injected use case finishes. On success it
 * fills both LiveData fields and sets doneLoading; on failure it only logs.
 */
package de.gartania.share.base.viewmodel

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.usecases.DownloadPDFFromAPIUseCase
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.io.File

class PDFViewModel : ViewModel(), KoinComponent {

    val downloadPdfFromAPIUseCase: DownloadPDFFromAPIUseCase by inject()

    val pdfUri = MutableLiveData<Uri>()
    val pdfAbsolutePath = MutableLiveData<Uri>()
    /**
     * Set to true only after a successful download and never reset here, so a later failed load
     * leaves it true.
     */
    var doneLoading = false

    @Throws(InterruptedException::class)
    fun loadPdf(context: Context, pdfStepEntity: StepEntity?) {
        // The LiveData values are assigned with setValue, which Android allows only on the main
        // thread.
        runBlocking {
            if (pdfStepEntity == null) {
                // Error, no data
                return@runBlocking
            }

            if (pdfStepEntity.contentType == StepEntity.ContentType.PDF && pdfStepEntity.contentFile != null) {
                // Step id 42 gives the file name "42.pdf".
                val path = "${pdfStepEntity.id}.pdf"
                when (val result = downloadPdfFromAPIUseCase(context, pdfStepEntity.contentFile!!, path)) {
                    is Either.Success -> {
                        val uri = result.data.let {
                            // The authority must match a FileProvider declared by the app.
                            FileProvider.getUriForFile(
                                context,
                                context.packageName + ".provider",
                                it as File
                            )
                        }

                        pdfUri.value = uri
                        pdfAbsolutePath.value = Uri.parse("file://" + (result.data as File).absolutePath)
                        doneLoading = true
                    }
                    is Either.Error -> {
                        // Both LiveData fields keep their previous values after an error.
                        Timber.e(result.exception.userReadableMessage(context))
                    }
                }
            }
        }
    }
}
