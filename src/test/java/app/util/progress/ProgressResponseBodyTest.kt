package app.util.progress

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressResponseBodyTest {

    @Test
    fun sourceReadsTheBodyOnlyAsTheCallerReadsIt() {
        val totals = ArrayList<Long>()
        val listener = object : ProgressListener {
            override fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long) { totals += totalBytesRead }
            override fun onFailed(throwable: Throwable) {}
            override fun onComplete(done: Boolean) {}
            override fun onClose() {}
        }
        val body = ProgressResponseBody(ByteArray(100_000).toResponseBody(), listener)

        val source = body.source()
        assertEquals(emptyList<Long>(), totals) // nothing read before the caller reads
        assertEquals(100_000, source.readByteArray().size)
        assertEquals(100_000L, totals.last())
    }
}
