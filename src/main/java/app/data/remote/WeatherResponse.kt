package app.data.remote

/**
 * The weather server's reply (the daily forecast, ScenesApi.dailyApi): the forecast is [Result.data].
 * The server's address and field names are hidden in the app; the fields here carry the names the
 * weather tip (WeatherTipItem) reads.
 */
class WeatherResponse<T>(
    val status: String? = null,
    val result: Result<T>? = null,
) {
    class Result<T>(val data: T? = null)
}
