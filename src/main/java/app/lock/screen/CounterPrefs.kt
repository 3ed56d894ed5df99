package app.lock.screen

/** The preference keys of the lock screen's counters ([delayCoroutine]). */
object CounterPrefs {
    /** How many times in a row the lock screen has come up without being cut short. */
    const val countKey: String = "lock_screen_count"
}
