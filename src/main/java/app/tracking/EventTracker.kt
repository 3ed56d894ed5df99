/*
 * Singleton whose methods each build a parameter object and hand it to EventDispatcher.INSTANCE.
 * Each method calls StringBuilderDecoder.createParams or newParams, which also receive the
 * nullable value argument. It then puts one or two entries under keys produced by StringDecoder or
 * XorCipher and passes the result to dispatchEvent, or to sendEvent in trackEvent. No call depends
 * on another; each builds its own parameter object and shares no mutable state.
 */
package app.tracking

import android.content.Context
import app.base.di.holder.ComponentHolder
import app.cache.debug.EventDispatcher
import app.util.outline.StringBuilderDecoder
import app.util.strings.StringDecoder
import shared.cipher.XorCipher

object EventTracker {
    // Application context taken from the app component
    private val context: Context
        get() = ComponentHolder.baseAppComponent.appContext()

    /**
     * Forwards straight to trackScreen with the same possibly-null screen.
     */
    fun track(screen: String?) = trackScreen(screen)

    fun trackScreen(screen: String?) {
        // screen goes both into createParams and under a decoded key, so a null screen is passed
        // along unchanged.
        val args = StringBuilderDecoder.createParams(byteArrayOf(), 22, screen).apply {
            put(StringDecoder.decode(byteArrayOf(), 8), screen)
        }
        StringBuilderDecoder.dispatchEvent(byteArrayOf(), 205, EventDispatcher.INSTANCE, args)
    }

    fun trackEvent(name: String, value: String?) {
        val params = StringBuilderDecoder.createParams(byteArrayOf(), 57, value).apply {
            put(StringDecoder.decode(byteArrayOf(), 157), name)
            put(XorCipher.decodeString(byteArrayOf(), 134), value)
        }
        // Only this method sends through sendEvent instead of dispatchEvent.
        StringBuilderDecoder.sendEvent(byteArrayOf(), 94, EventDispatcher.INSTANCE, params)
    }

    fun trackAction(name: String, value: String?) {
        // Uses newParams rather than createParams, with the name under one key and the nullable
        // value under another.
        val args = StringBuilderDecoder.newParams(byteArrayOf(), 128, value).apply {
            put(StringDecoder.decode(byteArrayOf(), 123), name)
            put(XorCipher.decodeString(byteArrayOf(), 131), value)
        }
        StringBuilderDecoder.dispatchEvent(byteArrayOf(), 237, EventDispatcher.INSTANCE, args)
    }

    fun trackError(category: String, message: String?) {
        // category and message go under two StringDecoder keys, and a null message is still put.
        val extrData = StringBuilderDecoder.createParams(byteArrayOf(), 240, message).apply {
            put(StringDecoder.decode(byteArrayOf(), 249), category)
            put(StringDecoder.decode(byteArrayOf(), 137), message)
        }
       StringBuilderDecoder.dispatchEvent(byteArrayOf(), 1, EventDispatcher.INSTANCE, extrData)
    }

    fun trackUser(key: String, value: String?) {
        // Uses newParams, storing key and the nullable value under separate entries.
        val extrData = StringBuilderDecoder.newParams(byteArrayOf(), 18, value).apply {
            put(StringDecoder.decode(byteArrayOf(), 207), key)
            put(XorCipher.decodeString(byteArrayOf(), 148), value)
        }
        StringBuilderDecoder.dispatchEvent(byteArrayOf(), 65, EventDispatcher.INSTANCE, extrData)
    }

    fun trackTiming(category: String, durationMs: String?) {
        // The duration arrives as a String, so callers format it themselves, and a null duration
        // is put unchanged.
        val extData = StringBuilderDecoder.createParams(byteArrayOf(), 35, durationMs).apply {
            put(XorCipher.decodeString(byteArrayOf(), 239), category)
            put(XorCipher.decodeString(byteArrayOf(), 59), durationMs)
        }
        StringBuilderDecoder.dispatchEvent(byteArrayOf(), 80, EventDispatcher.INSTANCE, extData)
    }
}
