/*
 * Reads a cached article list stored as JSON in FeedCache's key-value store when an Rx subscriber
 * attaches, and emits it as one list followed by completion. An absent or empty entry becomes a
 * NoSuchElementException. Any exception thrown along the way also goes to the emitter. Errors that
 * the emitter can no longer deliver go to RxJavaPlugins.onError instead of being lost.
 */
package app.feed.ui

import app.feed.log.FeedLog
import app.text.codec.core.StringDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import lib.json.util.JsonUtils

object ItemListSubscriber : ObservableOnSubscribe<List<Article>> {
    override fun subscribe(emitter: ObservableEmitter<List<Article>>) {
        try {
            val store = FeedCache.kvStore
            val key = FeedCache.kvStoreName
            val json = store.getString(key)
            // Null and "" are both treated as missing, so the parser never sees an empty string.
            if (json.isNullOrEmpty()) {
                // Nothing stored under this key
                if (!emitter.isDisposed) {
                    val error = NoSuchElementException(
                        key + o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 38)
                    )
                    // tryOnError returns false once the downstream has terminated, and the error
                    // then goes to the global handler.
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            } else {
                val articles = JsonUtils.parseList(json, Article::class.java)
                // Timestamps are parsed in place before emission; a null parse result turns into
                // an empty list below, so subscribers get onNext with zero items, not an error.
                articles?.forEach {
                    it.parseTimestamp()
                }
                val items = articles.orEmpty()
                if (!emitter.isDisposed) {
                    emitter.onNext(items)
                    emitter.onComplete()

                    val logger = FeedLog.shared.openFourth()
                    // Chained XOR decode
                    val bytes = byteArrayOf()
                    // Runs from index 19 down to 1, XORing each byte with the byte before it, then
                    // XORs byte 0 with a constant; the order matters because each step reads a
                    // byte not yet changed.
                    var index = 19
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (41 xor bytes[0].toInt()).toByte()
                    logger.log(
                        StringBuilder()
                            .append(String(bytes, Charsets.UTF_8))
                            .append(StringDecoder.decode(byteArrayOf(), 187))
                            .append(items.size)
                            .append(']')
                            .toString()
                    )
                }
            }
        } catch (e: Exception) {
            // Once the emitter is disposed the exception is dropped, not reported globally.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}
