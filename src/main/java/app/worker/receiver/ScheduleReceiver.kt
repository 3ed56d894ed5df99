package app.worker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import io.reactivex.rxjava3.subjects.PublishSubject

/** Battery status receiver: passes each broadcast's level on to [statusRelay]. */
class ScheduleReceiver : BroadcastReceiver() {

    class ReceiverState(val action: String?, val extraValue: Int)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        statusRelay.onNext(ReceiverState(intent.action, intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)))
    }

    companion object {
        @JvmField
        val statusRelay: PublishSubject<ReceiverState> = PublishSubject.create()
    }
}
