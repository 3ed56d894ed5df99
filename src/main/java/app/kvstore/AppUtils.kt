/*
 * Sends one decoded string to EventDispatcher.report when showMessage is called.
 */
package app.kvstore

import android.content.Context
import app.base.di.holder.ComponentHolder
import app.cache.debug.EventDispatcher
import app.util.text.codec.StringDecoder

object AppUtils {

    /**
     * Looked up from ComponentHolder on each read and never cached here.
     */
    private val context: Context
        get() = ComponentHolder.baseAppComponent.context()

    fun showMessage() {
        EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 211))
    }
}
