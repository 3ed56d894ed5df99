package app.platform.time.sync.clock

/** The clock the app reads the current time from (milliseconds since the epoch). */
class ClockProvider private constructor() {
    fun currentTime(): Long = System.currentTimeMillis()

    companion object {
        private val instance = ClockProvider()

        @JvmStatic
        fun getInstance(): ClockProvider = instance
    }
}
