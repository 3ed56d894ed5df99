/*
 * Shows the current time, date and weekday as text and keeps them current while registered for
 * time-change broadcasts. refreshTimes sets one shared Calendar to the system clock, passes it to
 * the calendar holder and formats it with Android's DateFormat using the three patterns in
 * Formats. Each result goes to its own holder through oooOO. Construction refreshes once, then
 * registers the receiver. The receiver refreshes again for either of two intent actions. The
 * registered flag pairs onComplete with stopUpdates, so each registers or unregisters at most once
 * per cycle.
 */
package app.clock.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.base.common.util.logging.api.LoggerFactory
import app.base.common.util.widget.core.base.BaseWidget
import app.link.router.Callback2
import app.strings.codec.bytes.impl.ByteStringDecoder
import o00OOO0O.oo0O0o00.o0OOooO0_2
import support.text.StringDecoder
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockWidget : BaseWidget(), Callback2 {
    val logger: LoggerFactory.Logger = LoggerFactory.getLogger(
        StringDecoder.decodeString(byteArrayOf(), 123)
    )

    class Formats {
        var timeFormat: String = StringDecoder.decodeString(byteArrayOf(), 53)
        var dateFormat: String = StringDecoder.decodeString(byteArrayOf(), 165)
        var weekdayFormat: String = ByteStringDecoder.decodeString(byteArrayOf(), 152)
    }

    val formats = Formats()
    val timeText = o0OOooO0_2<CharSequence>()
    val dateText = o0OOooO0_2<CharSequence>()
    val weekdayText = o0OOooO0_2<CharSequence>()

    @JvmField
    val calendar = o0OOooO0_2<Calendar>()

    /**
     * Created on first access and then reused, so every refresh mutates this one Calendar;
     * calendar.oO00OO0O receives that instance only at creation.
     */
    val calendarProvider: Lazy<Calendar> = lazy {
        val cal = Calendar.getInstance()
        calendar.oO00OO0O(cal)
        cal
    }

    fun getCalendar(): Calendar = calendarProvider.value

    val registered = AtomicBoolean()

    val timeChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A null action never equals either value, so such intents are ignored.
            if (StringDecoder.decodeString(byteArrayOf(), 217) == intent.action ||
                StringDecoder.decodeString(byteArrayOf(), 105) == intent.action
            ) {
                refreshTimes()
            }
        }
    }

    /**
     * Property initializers and init blocks run in source order, so this must stay below
     * registered and timeChangeReceiver, or onComplete would see them uninitialized.
     */
    init {
        refreshTimes()
        onComplete()
    }

    override fun onComplete() {
        // The flag flips only from false to true, so repeated calls register the receiver once.
        if (this.registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(ByteStringDecoder.decodeString(byteArrayOf(), 188))
                addAction(ByteStringDecoder.decodeString(byteArrayOf(), 160))
            }
            context.registerReceiver(timeChangeReceiver, filter)
            logger.info(ByteStringDecoder.decodeString(byteArrayOf(), 11))
        }
    }

    override fun stopUpdates() {
        // Unregistering a receiver that is not registered throws on Android, so this runs only
        // after a matching registration.
        if (this.registered.compareAndSet(true, false)) {
            context.unregisterReceiver(timeChangeReceiver)
            logger.info(ByteStringDecoder.decodeString(byteArrayOf(), 229))
        }
    }

    fun refreshTimes() {
        // All three texts are formatted from this single instant, so time, date and weekday always
        // agree.
        getCalendar().timeInMillis = System.currentTimeMillis()
        calendar.oooOO(getCalendar())

        timeText.oooOO(android.text.format.DateFormat.format(formats.timeFormat, getCalendar()))
        dateText.oooOO(android.text.format.DateFormat.format(formats.dateFormat, getCalendar()))
        weekdayText.oooOO(android.text.format.DateFormat.format(formats.weekdayFormat, getCalendar()))
    }
}
