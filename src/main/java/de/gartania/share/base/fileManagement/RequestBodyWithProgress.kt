/*
 * Streams a file as an OkHttp request body and reports the bytes sent so far, together with the
 * file length, to an optional listener. A single cancel flag is shared by all instances:
 * cancelUpload sets it, each new instance resets it, and writeTo stops at its next read.
 */
package de.gartania.share.base.fileManagement

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Source
import okio.source
import java.io.File
import java.io.IOException

class RequestBodyWithProgress(
    private val file: File,
    private val mediaType: MediaType,
    private val progressListener: ((progress: Double, total: Long) -> Unit)?
) : RequestBody() {
    companion object {
        private const val DEFAULT_BUFFER_SIZE: Long = 10 * 1024 * 1024

        @Volatile
        private var cancel = false

        fun cancelUpload() {
            cancel = true
        }

    }

    // Reset for each new upload body, so a cancel left from an earlier upload does not abort this
    // one.
    init {
        cancel = false
    }

    override fun contentLength() = file.length()

    override fun contentType() = mediaType

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {

        var source: Source? = null

        try {
            val fileLength = file.length()

            source = file.source()

            var total: Long = 0
            // Each read moves at most DEFAULT_BUFFER_SIZE bytes into the sink buffer, which is
            // flushed before the listener gets the running total. On cancel the loop ends, and
            // finally still flushes what was read.
            while (true) {
                val read = source.read(sink.buffer, DEFAULT_BUFFER_SIZE)
                if (read == -1L || cancel) break

                total += read
                sink.flush()

                if (progressListener != null && !cancel) {
                    progressListener.invoke(total.toDouble(), fileLength)
                }
            }
        } finally {
            sink.flush()
            source?.close()
        }
    }
}
