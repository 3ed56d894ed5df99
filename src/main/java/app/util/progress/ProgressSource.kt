/*
 * Forwarding source that keeps a running byte total. It reports that total to the body's listener
 * after every read, including the final end-of-stream read.
 */
package app.util.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
    val responseBody: ProgressResponseBody,
    val source: Source,
    delegate: Source
) : ForwardingSource(delegate) {

    var bytesRead = 0L
    var contentLength = 0L


    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesReadInternal = super.read(sink, byteCount)

        // End of stream (-1) counts as zero bytes, so the total stays the same but the listener
        // still gets a last update. The -1 itself is still returned to the caller.
        val bytesReadInternals = if (bytesReadInternal == -1L) 0L else bytesReadInternal
        // Re-read on every call. It is -1 when the length is unknown, so an update can read (4096,
        // 4096, -1).
        contentLength = responseBody.responseBody.contentLength()

        bytesRead += bytesReadInternals
        responseBody.listener.update(bytesReadInternals, bytesRead, contentLength)
        return bytesReadInternal
    }

}
