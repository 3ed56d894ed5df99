/*
 * Watches battery status for a lifecycle owner by feeding broadcast events to a main-thread
 * subscriber. On create it starts a one-second handler loop whose first pass subscribes to
 * ScheduleReceiver.statusRelay and registers a ScheduleReceiver for three intent actions; later
 * passes only reschedule. On destroy it disposes the subscription, unregisters the receiver and
 * stops the loop. The other lifecycle callbacks do nothing.
 */
package com.tz.gg.zz.lock

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.DefaultLifecycleObserver
import app.lock.screen.BatteryWatcherLambda
import app.worker.receiver.ScheduleReceiver
import lib.util.base.logging.core.host.NetworkCheckHost
import app.util.strings.XorStringDecoder
import support.lifecycle.ItemStateHolder
import androidx.lifecycle.LifecycleOwner

class BatteryStatusWatcher(private val context: Context) : DefaultLifecycleObserver {

    val levelSource = ItemStateHolder<Int>()

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so this class must
     * be built on a looper thread.
     */
    private val handler = Handler()

    private var pollingSubscription: Disposable? = null

    private var statusReceiver: ScheduleReceiver? = null

    private val pollRunnable = object : Runnable {
        override fun run() {
            // Setup runs only while no subscription exists, so repeated ticks never add a second
            // subscriber or receiver.
            if (pollingSubscription == null) {
                val source = ScheduleReceiver.statusRelay
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                pollingSubscription = source.subscribeBy(onNext = BatteryWatcherLambda(this@BatteryStatusWatcher))
                statusReceiver = ScheduleReceiver()
                val filter = IntentFilter()
                filter.addAction(XorStringDecoder.decodeString12())
                filter.addAction(XorStringDecoder.decodeString16())
                filter.addAction(XorStringDecoder.decodeString15())
                context.registerReceiver(statusReceiver, filter)
            }
            // Reposts itself every 1000 ms until onDestroy removes the callback.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Undo the chained XOR to recover the log message
        val bytes = byteArrayOf()
        var index = 18
        // Walks downward so each byte is XORed with its predecessor before that predecessor is
        // itself changed.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 182).toByte()
        NetworkCheckHost.log(String(bytes, Charsets.UTF_8))
        // Posting rather than calling run defers the first tick to the next pass of the handler's
        // looper.
        handler.post(pollRunnable)
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Undo the chained XOR to recover the log message
        val bytes = byteArrayOf()
        var index = 17
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 199).toByte()
        NetworkCheckHost.log(String(bytes, Charsets.UTF_8))
        if (pollingSubscription != null) {
            try {
                val subscription = pollingSubscription
                subscription?.dispose()
                pollingSubscription = null
            } catch (e: Exception) {
                // If dispose throws, this return also skips unregistering the receiver and
                // removing the callback.
                return
            }
        }
        if (statusReceiver != null) {
            try {
                // Any exception here, such as for a receiver that is no longer registered, is
                // ignored.
                context.unregisterReceiver(statusReceiver)
            } catch (e: Exception) {
            }
        }
        // Without this, a pending tick would find pollingSubscription null and subscribe and
        // register again.
        handler.removeCallbacks(pollRunnable)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
