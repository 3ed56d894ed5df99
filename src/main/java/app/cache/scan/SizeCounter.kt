/*
 * Adds each received Long to counter.duration, using it as a running total.
 */
package app.cache.scan

import app.video.util.MediaFile
import io.reactivex.rxjava3.functions.Consumer

/**
 * 将收到的大小累加到计数对象
 *
 */
class SizeCounter<T>(@JvmField val counter: MediaFile) : Consumer<T> {
    override fun accept(t: T) {
        counter.duration = counter.duration + (t as Long)
    }
}
