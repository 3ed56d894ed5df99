package app.battery.popup.fragment

import androidx.fragment.app.Fragment
import app.data.remote.api.DailyApi
import app.scenes.api.ScenesApi
import app.scenes.pre.ScenesPreFragment
import okhttp3.ResponseBody

// The names the weather tip (WeatherTipItem) uses for the scenes' APIs and the pre page.

/** The shared scenes APIs (ScenesApi.getInstance). */
val ScenesApi.Companion.instance: ScenesApi
    get() = ScenesApi.getInstance

/** The weather forecast API: the daily forecast. */
val ScenesApi.weatherApi: DailyApi
    get() = dailyApi

/** The daily forecast at a place (its two coordinates, in the order the tip gives them). */
suspend fun DailyApi.fetchWeather(latitude: String, longitude: String): ResponseBody =
    fetchDaily(latitude, longitude)

/** The scene pre page with its result going to [callback]: the page and whether the scene goes on. */
fun ScenesPreFragment.Companion.create(callback: (Fragment, Boolean) -> Unit): ScenesPreFragment =
    ScenesPreFragment.newInstance(app.common.ResultCallback<Fragment, Boolean> { page, goOn -> callback(page, goOn) })
