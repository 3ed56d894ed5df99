package app.queue

import app.strings.plain.codec.ByteStringDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class PendingQueue<T> {

    val items = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            ByteStringDecoder.decode(byteArrayOf(), 11)
        }
    }
}
