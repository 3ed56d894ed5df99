package app.data.remote

/**
 * A daily forecast, one entry a day from yesterday on: the sky condition code of each day
 * ([conditions], e.g. rain or snow) and its temperatures ([temperatures], in degrees Celsius).
 * The weather tip (WeatherTipItem) reads day 2 (tomorrow) against day 1 (today).
 */
class WeatherData(
    val conditions: List<Condition>? = null,
    val temperatures: List<Temperature>? = null,
) {
    class Condition(val date: String? = null, val value: String? = null)

    class Temperature(val date: String? = null, val max: Double? = null, val min: Double? = null)
}
