/*
 * ProgressSource calls update after each read with the chunk size, running total and reported
 * length.
 */
package app.util.progress

interface ProgressListener {

    fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long)

    fun onFailed(throwable: Throwable)

    fun onComplete(done: Boolean)

    fun onClose()
}
