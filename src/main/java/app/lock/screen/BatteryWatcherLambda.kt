/*
 * Adapts a ScheduleReceiver state callback into a one-argument function that passes each state's
 * extraValue to the battery watcher's level source.
 */
package app.lock.screen

import com.tz.gg.zz.lock.BatteryStatusWatcher
import app.worker.receiver.ScheduleReceiver
import kotlin.jvm.internal.Lambda

/**
 * 将接收到的状态数值转交给电池监听器的数据源
 */
class BatteryWatcherLambda(
    @JvmField val batteryWatcher: BatteryStatusWatcher
) : Lambda<Unit>(1), Function1<ScheduleReceiver.ReceiverState, Unit> {

    override fun invoke(receiverState: ScheduleReceiver.ReceiverState) {
        batteryWatcher.levelSource.update(receiverState.extraValue)
    }
}
