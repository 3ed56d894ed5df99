/*
 * Fans out activity lifecycle events from one registered listener to any number of child
 * listeners. Each override logs text decoded at runtime followed by the activity, then calls the
 * same method on every registered callback in the order added. Children attach through
 * registerCallback on the shared instance from getInstance and receive only later events.
 */
package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.assets.AppLog
import app.util.strings.codec.StringDecoder
import text.codec.XorCipher

class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Adding the same callback twice makes it run twice per event; nothing removes entries.
     */
    private val callbacks = ArrayList<Application.ActivityLifecycleCallbacks>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The log comes first, so it is written even if a child throws and stops the callbacks
        // after it.
        AppLog.t(XorCipher.decode(byteArrayOf(), 155), XorCipher.decode(byteArrayOf(), 78) + activity)
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        AppLog.t(XorCipher.decode(byteArrayOf(), 193), XorCipher.decode(byteArrayOf(), 213) + activity)
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        AppLog.t(StringDecoder.decode(byteArrayOf(), 80), StringDecoder.decode(byteArrayOf(), 82) + activity)
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        AppLog.t(XorCipher.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 155) + activity)
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        AppLog.t(StringDecoder.decode(byteArrayOf(), 59), XorCipher.decode(byteArrayOf(), 110) + activity)
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    /**
     * Every child gets the same outState, so values any of them put in it are saved with the
     * activity.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppLog.t(XorCipher.decode(byteArrayOf(), 159), XorCipher.decode(byteArrayOf(), 58) + activity)
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLog.t(StringDecoder.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 145) + activity)
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build one
         * dispatcher.
         */
        @get:JvmName("lazyInstance") private val instance by lazy { LifecycleDispatcher() }

        fun getInstance(): LifecycleDispatcher = instance

        init {
            // Decodes a string once when the class is loaded; the result is not used.
            XorCipher.decode(byteArrayOf(), 127)
        }
    }
}
