/*
 * Singleton whose five show methods take no arguments. Each one decodes a constant with XorCipher
 * or StringDecoder and a key number, then passes the text to EventDispatcher.log. Callers cannot
 * change what any of them logs; only the choice of method differs.
 */
package app.ui.util2

import android.content.Context
import app.common.text.codec.impl.StringDecoder
import app.framework.lib.core.base.ui.baseAppComponent
import app.cache.debug.EventDispatcher
import support.text.XorCipher

object MessageHelper {

    /** The helper itself, for callers that reach it as a singleton's instance. */
    val instance: MessageHelper get() = this

    private fun getContext(): Context {
        return baseAppComponent.provideContext()
    }


    fun showWarning(){

      EventDispatcher.log(XorCipher.decode(byteArrayOf(), 16))

    }

    fun showInfo(){

        EventDispatcher.log(StringDecoder.decode(byteArrayOf(), 166))

    }

    fun showError(){

        EventDispatcher.log(StringDecoder.decode(byteArrayOf(), 33))

    }

    fun showSuccess(){

        EventDispatcher.log(XorCipher.decode(byteArrayOf(), 223))

    }

    fun showNotice(){

        EventDispatcher.log(XorCipher.decode(byteArrayOf(), 203))

    }


}
