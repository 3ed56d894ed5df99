package com.tz.gg.zz.lock

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Looper
import app.lock.screen.BatteryWatcherLambda
import app.worker.receiver.ScheduleReceiver
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #51 (battery state monitor). BatteryMonitor cannot start: its object initialiser builds the
 * BatteryManager service name with an inline XOR loop over an empty array, and BatteryStatusWatcher's
 * onCreate logs through the same kind of loop before it posts its poll runnable; the watcher's own
 * intent filter actions are hidden strings too. So this joins the watcher the way its poll runnable
 * does (ScheduleReceiver.statusRelay -> BatteryWatcherLambda), registers a ScheduleReceiver for the
 * battery broadcast and sends battery broadcasts: each level reaches the watcher's level source and
 * its observers, the latest one last.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryStatusWatcherTest {

    @Test
    fun batteryBroadcastLevelsReachTheWatcher() {
        val context = RuntimeEnvironment.getApplication()
        val watcher = BatteryStatusWatcher(context)
        val seen = ArrayList<Int>()
        watcher.levelSource.observeForever { seen.add(it) }
        val subscription = ScheduleReceiver.statusRelay.subscribeBy(onNext = BatteryWatcherLambda(watcher))
        val receiver = ScheduleReceiver()
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        try {
            context.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 64))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(64, watcher.levelSource.current())

            context.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 15))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(15, watcher.levelSource.current())
            assertEquals(listOf(64, 15), seen)
        } finally {
            subscription.dispose()
            context.unregisterReceiver(receiver)
        }
    }
}
