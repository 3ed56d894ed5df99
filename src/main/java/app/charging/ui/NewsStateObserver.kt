package app.charging.ui

import com.tz.gg.zz.lock.empty.NewsState
import core.analytics.EventReporter
import core.util.ext.AppInstallChecker
import app.lockscreen.ZovP
import androidx.lifecycle.Observer

class NewsStateObserver<T>(private val activity: ZovP) : Observer<T> {
    override fun onChanged(value: T) {
        val state = value as NewsState?
        if (state != null && state.ordinal == 2) {
            val reporter = EventReporter.instance
            // undo the XOR chain on the encoded bytes
            val bs = byteArrayOf()
            // The bounds are fixed, so this array must hold at least 18 bytes and the next one at
            // least 19; each is undone from the end, then index 0 with its key.
            for (i in 17 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (202 xor bs[0].toInt()).toByte()
            // Only this first event carries a second argument, activity.lookupString(237).
            reporter.logEvent(String(bs, Charsets.UTF_8), activity.lookupString(237))
            val bs1 = byteArrayOf()
            for (i in 18 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (248 xor bs1[0].toInt()).toByte()
            reporter.logEvent(String(bs1, Charsets.UTF_8))
            // Posting defers the fragment change until after onChanged returns.
            AppInstallChecker.forActivity(activity).post(ShowNewsFragmentRunnable(activity))
        }
    }
}
