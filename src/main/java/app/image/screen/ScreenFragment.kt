/*
 * Forwards fragment creation and readiness checks to the ScreenCallbacks implementation held as
 * this singleton's value, and logs each request through ScreenName. With nothing held,
 * createFragment logs an error and returns null. checkReady logs an error and completes the
 * callback with false, so a caller waiting on readiness still gets an answer.
 */
package app.image.screen

import androidx.fragment.app.Fragment
import app.StringDecoder
import app.XorCipher
import app.adapt.api.Holder
import app.adapt.model.Consumer

/**
 * Screen fragment host. 屏幕片段宿主。
 *
 * Delegates to a registered [ScreenCallbacks]. All methods return safely
 * when no callback is registered. 委托给已注册的屏幕回调，未注册时安全返回。
 */
class ScreenFragment private constructor() : Holder<ScreenCallbacks>(), ScreenCallbacks {

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { ScreenFragment() }

        init { StringDecoder.decode(byteArrayOf(), 245) }

        /**
         * The constructor is private, so this lazily built instance is the only one.
         */
        fun getInstance(): ScreenFragment = instance
    }

    override fun createFragment(position: Int, content: String): Fragment? {
        // The position is appended to the end of the logged message.
        ScreenName.info(XorCipher.decrypt(byteArrayOf(), 43), XorCipher.decrypt(byteArrayOf(), 8) + position)
        val impl = this.value
        return when {
            impl == null -> {
                ScreenName.error(StringDecoder.decode(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 177))
                null
            }
            else -> impl.createFragment(position, content)
        }
    }

    override fun checkReady(callback: Consumer<Boolean>) {
        ScreenName.info(StringDecoder.decode(byteArrayOf(), 32), XorCipher.decrypt(byteArrayOf(), 51))
        val impl = this.value
        if (impl == null) {
            ScreenName.error(XorCipher.decrypt(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 251))
            // Answering false keeps the caller from waiting on a callback that never fires.
            callback.accept(false)
        } else {
            impl.checkReady(callback)
        }
    }
}
