/*
 * Response body that passes length and type through to the wrapped body and serves its content
 * through a ProgressSource. As a result, every read the caller makes is reported to the listener.
 */
package app.util.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(val responseBody: ResponseBody, val listener: ProgressListener) :
    ResponseBody() {

    /**
     * Cached so that repeated source() calls share one buffer and one byte counter; a fresh
     * wrapper would restart the count at zero.
     */
    private var bufferedSource: BufferedSource? = null


    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // The local copy lets the return value smart-cast to non-null.
        var bufferedSource = bufferedSource
        if (bufferedSource == null) {
            val source = responseBody.source()
            // The same source is passed both as the stored source and as the forwarding delegate,
            // and reads go through the delegate.
            val sourceProgress = ProgressSource(this, source, source)
            bufferedSource = sourceProgress.buffer()
            this.bufferedSource = bufferedSource
        }
        return bufferedSource
    }

}
