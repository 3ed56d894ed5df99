/*
 * Decides whether to show a weather tip popup and fills in its prompt, subtitle and icon.
 * shouldRefresh checks that it is 19:00 or later and that a stored day-of-year is not today, then
 * calls loadTipData. loadTipData finds a location through an IP lookup, fetches weather for the
 * centre of that location's bounds, and picks snow, rain or a temperature drop, setting
 * weatherType and weatherText. shouldRefresh builds the styled texts from those two fields and
 * sets alreadyShown, which canHandle reports; the fragment callback records today's day of year in
 * MMKV.
 */
package app.battery.popup.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.fragment.app.Fragment
import app.adapt.model.ActionCallback
import app.logging.ActivityLogger
import app.battery.saver.popup.R
import app.data.remote.model.Decision
import app.battery.saver.popup.scene.data.location.LocationInfo
import app.data.remote.WeatherData
import app.data.remote.WeatherResponse
import app.scenes.api.ScenesApi
import app.registry.items.RegistryItem
import app.scenes.pre.ScenesPreFragment
import app.util.codec.string.decode.ByteStringDecoder
import app.util.text.builder.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import security.cipher.XorCipher

class WeatherTipItem : RegistryItem() {
    /**
     * Holds 0 or one of the companion constants and is only assigned inside loadTipData's
     * condition and temperature branches, so a load that fails before them keeps the previous
     * value for getIconResId.
     */
    var weatherType = 0
    var weatherText = ByteStringDecoder.decode(byteArrayOf(), 81)
    /**
     * Cleared at the start of every shouldRefresh and set only after both texts are built, so it
     * tells whether the latest refresh succeeded.
     */
    var alreadyShown: Boolean = false

    /**
     * Ignores the context and returns whatever the last shouldRefresh left in alreadyShown, so
     * shouldRefresh has to run first.
     */
    override fun canHandle(context: Any?) = alreadyShown.also {
        Log.d(XorCipher.decrypt(byteArrayOf(), 195), XorCipher.decrypt(byteArrayOf(), 80) + alreadyShown)
    }



    override fun getPriority()= 100


    /**
     * Returns true only when the time gate passes, loadTipData finds a tip, and the prompt and
     * subtitle have been written to scope from weatherType and weatherText.
     */
    override suspend fun  shouldRefresh(context: Any?) : Boolean  {
        alreadyShown = false
        // Calendar.getInstance(Locale) still uses the default time zone, so the hour and day below
        // follow the device clock.
        val cal = Calendar.getInstance(Locale.CHINA)
        cal.timeInMillis = System.currentTimeMillis()
        val h = cal[Calendar.HOUR_OF_DAY]
        val dayOfYear = cal[Calendar.DAY_OF_YEAR]
        val kv = MMKV.defaultMMKV()
        val previous = kv.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 140), -1)
        // Example: stored 120, today 121 at 19:30 gives show; at 18:59 it does not; with 121
        // stored nothing shows until another day. With nothing stored the default of -1 never
        // matches a real day.
        val show =previous != dayOfYear && h >= 19
        ActivityLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 183), ByteStringDecoder.decode(byteArrayOf(), 27))
        if (!show) return false
        // A false result returns early, so scope is untouched and alreadyShown stays false.
        loadTipData().also { showed->
            if (!showed) return false
        }

        //Prompt
        scope.prompt = when (weatherType) {
            // Only the rain and snow prompts are styled; the temperature-drop prompt is a plain
            // string.
            WEATHER_TEMP_DROP-> XorCipher.decrypt(byteArrayOf(), 218)
            WEATHER_RAIN, WEATHER_SNOW-> {
                val rawPrompt = ByteStringDecoder.decode(byteArrayOf(), 179) + weatherText
                val sp = SpannableString(rawPrompt)
                // Colours everything from index 5 to the end, so it covers the appended
                // weatherText. rawPrompt must be at least 5 characters long or setSpan throws.
                sp.setSpan(
                    ForegroundColorSpan(Color.parseColor(XorCipher.decrypt(byteArrayOf(), 144))), 5, rawPrompt.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                sp
            }
            else-> ByteStringDecoder.decode(byteArrayOf(), 210)

        }




        //Subtitle
        scope.subtitle= when (weatherType) {
            // Wraps weatherText between two decoded pieces and colours exactly weatherText.length
            // characters starting at index 4. Example: "16℃" (3 characters) gives the span 4..7.
            WEATHER_TEMP_DROP-> {
                val rawSubtitle = StringUtils.appendDecoded(
                    byteArrayOf(), 38,
                    StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 32)).append(weatherText)
                )
                SpannableString(rawSubtitle).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 253))), 4, weatherText.length + 4,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            WEATHER_RAIN-> XorCipher.decrypt(byteArrayOf(), 242)
            WEATHER_SNOW-> XorCipher.decrypt(byteArrayOf(), 90)

            else-> {
                // Same pattern as the rain and snow prompt, but the colour starts at index 6 and
                // runs to the end of s1.
                val s1 = ByteStringDecoder.decode(byteArrayOf(), 16) + weatherText
                SpannableString(s1).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 84))), 6, s1.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

        }

        alreadyShown = true
        return true
    }

    /**
     * Runs two network calls in order, IP lookup and then weather, and parses each. It returns
     * true only when a snow, rain or temperature-drop tip is chosen. Any empty body, parse failure
     * or missing field returns false.
     */
    suspend fun loadTipData() :Boolean{
        // The call and body read run on the IO dispatcher. A thrown exception is logged and turned
        // into null, so the emptiness check below handles network failure and an empty body the
        // same way.
        val rawJson = withContext(Dispatchers.IO) {
            val body: ResponseBody? = try {
                ScenesApi.instance.ipApi.fetchIp(ByteStringDecoder.decode(byteArrayOf(), 176))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(ByteStringDecoder.decode(byteArrayOf(), 117), XorCipher.decrypt(byteArrayOf(), 75) + e.message)
                null
            }
            body?.string()
        }
        // The location only counts as found once status is set to 1 below. Every other path leaves
        // it unusable, and the method returns false.
        val location = LocationInfo(0)
        if (TextUtils.isEmpty(rawJson)) {
            ActivityLogger.logError(XorCipher.decrypt(byteArrayOf(), 74), ByteStringDecoder.decode(byteArrayOf(), 119))
            return false
        }
        ActivityLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 236), ByteStringDecoder.decode(byteArrayOf(), 64) + rawJson)
        val rootElement = try {
            JsonParser.parseString(rawJson)
        } catch (e: Exception) {
            Log.d(XorCipher.decrypt(byteArrayOf(), 215), ByteStringDecoder.decode(byteArrayOf(), 224) + e.message)
            return false
        }
        // asJsonObject throws if the root is valid JSON but not an object; that case is not caught
        // here.
        val rootObj = rootElement.asJsonObject

        val areaName = rootObj.get(XorCipher.decrypt(byteArrayOf(), 103))?.asString
        val bounds = rootObj.get(ByteStringDecoder.decode(byteArrayOf(), 182))?.asString

        // Both the area name and the bounds string must be present and non-empty; otherwise the
        // raw response is logged and the method returns false.
        if (!TextUtils.isEmpty(areaName) && !TextUtils.isEmpty(bounds)) {
            location.name = areaName!!
            val corners = bounds!!.split(*charArrayOf())
            // The bounds must split into exactly two corner points; any other count is logged and
            // leaves status unset.
            if (corners.size != 2) {
                ActivityLogger.logError(XorCipher.decrypt(byteArrayOf(), 3), ByteStringDecoder.decode(byteArrayOf(), 49) + bounds)
            } else {
                val first = corners[0].split(XorCipher.decrypt(byteArrayOf(), 231))
                val second = corners[1].split(*arrayOf<String>())
                if (first.size == 2 && second.size == 2) {
                    // Centre between the two corner points
                    location.latitude = (first[0].toDouble() + second[0].toDouble()) / 2
                    location.longitude = (first[1].toDouble() + second[1].toDouble()) / 2
                    location.status = 1
                } else {
                    ActivityLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 226), XorCipher.decrypt(byteArrayOf(), 41) + bounds)
                }
            }
        } else {
            ActivityLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 146), XorCipher.decrypt(byteArrayOf(), 31) + rawJson)
        }
        // Weather is requested only for a centre computed from well-formed bounds.
        if (location.status != 1) return false

        // Same error handling as the IP call: exceptions are logged and become null, and then the
        // method returns false.
        val weatherJson = withContext(Dispatchers.IO) {
            val body: ResponseBody? = try {
                ScenesApi.instance.weatherApi.fetchWeather(location.latitude.toString(), location.longitude.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(ByteStringDecoder.decode(byteArrayOf(), 164), XorCipher.decrypt(byteArrayOf(), 78) + e.message)
                null
            }
            body?.string()
        }
        if (TextUtils.isEmpty(weatherJson)) return false

        // A parse failure becomes null, so the null-safe chain below falls into the "no
        // conditions" branch.
        val weatherResponse: WeatherResponse<WeatherData>? = try {
            Gson().fromJson(weatherJson, object : TypeToken<WeatherResponse<WeatherData>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(ByteStringDecoder.decode(byteArrayOf(), 30), e.message.toString())
            null
        }
        val weatherData = weatherResponse?.result?.data
        val conditions = weatherData?.conditions
        val temperatures = weatherData?.temperatures

        var shown: Boolean
        // Index 2 is read below, so fewer than three entries counts as no data, and the code falls
        // back to the temperature check.
        if (conditions.isNullOrEmpty()) {
            ActivityLogger.logError(XorCipher.decrypt(byteArrayOf(), 159), ByteStringDecoder.decode(byteArrayOf(), 120))
            shown = false
        } else if (conditions.size < 3) {
            ActivityLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 249), XorCipher.decrypt(byteArrayOf(), 127))
            shown = false
        } else {
            val condition = conditions[2].value
            if (!TextUtils.isEmpty(condition)) {
                // Display text for the condition code
                weatherText = when (condition!!) {
                    // Maps known condition codes to display text; any unlisted code gets a default
                    // text. weatherText is overwritten here even if no tip is chosen afterwards.
                    XorCipher.decrypt(byteArrayOf(), 191) -> XorCipher.decrypt(byteArrayOf(), 109)
                    ByteStringDecoder.decode(byteArrayOf(), 228) -> ByteStringDecoder.decode(byteArrayOf(), 208)
                    XorCipher.decrypt(byteArrayOf(), 75) -> XorCipher.decrypt(byteArrayOf(), 189)
                    ByteStringDecoder.decode(byteArrayOf(), 189) -> XorCipher.decrypt(byteArrayOf(), 47)
                    ByteStringDecoder.decode(byteArrayOf(), 249) -> ByteStringDecoder.decode(byteArrayOf(), 100)
                    ByteStringDecoder.decode(byteArrayOf(), 105) -> ByteStringDecoder.decode(byteArrayOf(), 209)
                    ByteStringDecoder.decode(byteArrayOf(), 42) -> ByteStringDecoder.decode(byteArrayOf(), 27)
                    ByteStringDecoder.decode(byteArrayOf(), 79) -> XorCipher.decrypt(byteArrayOf(), 107)
                    XorCipher.decrypt(byteArrayOf(), 83) -> ByteStringDecoder.decode(byteArrayOf(), 61)
                    ByteStringDecoder.decode(byteArrayOf(), 236) -> ByteStringDecoder.decode(byteArrayOf(), 57)
                    XorCipher.decrypt(byteArrayOf(), 124) -> XorCipher.decrypt(byteArrayOf(), 81)
                    XorCipher.decrypt(byteArrayOf(), 117) -> XorCipher.decrypt(byteArrayOf(), 121)
                    XorCipher.decrypt(byteArrayOf(), 146) -> ByteStringDecoder.decode(byteArrayOf(), 72)
                    ByteStringDecoder.decode(byteArrayOf(), 117) -> XorCipher.decrypt(byteArrayOf(), 109)
                    ByteStringDecoder.decode(byteArrayOf(), 238) -> ByteStringDecoder.decode(byteArrayOf(), 107)
                    ByteStringDecoder.decode(byteArrayOf(), 220) -> XorCipher.decrypt(byteArrayOf(), 230)
                    XorCipher.decrypt(byteArrayOf(), 248) -> XorCipher.decrypt(byteArrayOf(), 161)
                    XorCipher.decrypt(byteArrayOf(), 172) -> ByteStringDecoder.decode(byteArrayOf(), 217)
                    ByteStringDecoder.decode(byteArrayOf(), 128) -> XorCipher.decrypt(byteArrayOf(), 113)
                    ByteStringDecoder.decode(byteArrayOf(), 145) -> XorCipher.decrypt(byteArrayOf(), 3)
                    else -> XorCipher.decrypt(byteArrayOf(), 164)
                }
                // The snow substring is tested first, so a condition containing both substrings is
                // treated as snow. A condition with neither resets weatherType to 0 and leaves the
                // decision to the temperature check.
                if (condition.contains(ByteStringDecoder.decode(byteArrayOf(), 201))) {
                    weatherType = WEATHER_SNOW
                    shown = true
                } else if (!condition.contains(XorCipher.decrypt(byteArrayOf(), 90))) {
                    weatherType = 0
                    shown = false
                } else {
                    weatherType = WEATHER_RAIN
                    shown = true
                }
            } else {
                ActivityLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 212), XorCipher.decrypt(byteArrayOf(), 201))
                shown = false
            }
        }

        // Temperatures are checked only when the condition did not give snow or rain, so a
        // precipitation tip always takes precedence over a temperature drop.
        if (!shown) {
            if (temperatures.isNullOrEmpty()) {
                ActivityLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 223), ByteStringDecoder.decode(byteArrayOf(), 134))
                shown = false
            } else if (temperatures.size < 3) {
                ActivityLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 132), ByteStringDecoder.decode(byteArrayOf(), 66))
                shown = false
            } else {
                // Needs at least three entries. Index 1 is compared as today and index 2 as
                // tomorrow.
                val todayMax = temperatures[1].max
                val tomorrow = temperatures[2]
                val tomorrowMax = tomorrow.max
                val tomorrowMin = tomorrow.min
                // Example: todayMax 20 and tomorrowMax 17 differ by 3, which is not under 3, so
                // the tip is chosen. With 18 the difference is 2, and it is not.
                if (todayMax != null && tomorrowMax != null) {
                    // A drop of at least 3 degrees triggers the temperature tip
                    if (!(todayMax - tomorrowMax < 3)) {
                        weatherType = WEATHER_TEMP_DROP
                        // Without a minimum, the text is a decoded lead-in plus tomorrow's maximum
                        // with ℃. With one, it is the maximum, a decoded separator, then the
                        // minimum with ℃. toInt() truncates fractional values, so 15.7 shows as
                        // 15.
                        weatherText = if (tomorrowMin == null) {
                            StringUtils.appendWithUnit(
                                StringBuilder().append(XorCipher.decrypt(byteArrayOf(), 11)),
                                tomorrowMax.toInt(), '\u2103'
                            )
                        } else {
                            StringUtils.appendWithUnit(
                                StringBuilder().append(tomorrowMax.toInt()).append(XorCipher.decrypt(byteArrayOf(), 178)),
                                tomorrowMin.toInt(), '\u2103'
                            )
                        }
                        shown = true
                    } else {
                        ActivityLogger.logError(XorCipher.decrypt(byteArrayOf(), 65), ByteStringDecoder.decode(byteArrayOf(), 121))
                        shown = false
                    }
                } else {
                    ActivityLogger.logError(XorCipher.decrypt(byteArrayOf(), 187), ByteStringDecoder.decode(byteArrayOf(), 151))
                    shown = false
                }
            }
        }
        // A true result always comes with weatherType set to one of the three constants and
        // weatherText filled in for the texts built in shouldRefresh.
        return shown
    }


    /**
     * When the fragment reports back, the callback writes today's day of year to MMKV, using the
     * same device-clock calendar as shouldRefresh. It then hands the fragment on to the given
     * callback.
     */
    override fun createFragment(context: ActionCallback<Fragment, Boolean>): Fragment = ScenesPreFragment.create { fragment: Fragment, success: Boolean ->
        val currentTimeMillis = System.currentTimeMillis()
        val cal = Calendar.getInstance(Locale.CHINA)
        cal.timeInMillis = currentTimeMillis
        // Store today's day of year
        MMKV.defaultMMKV().encode(XorCipher.decrypt(byteArrayOf(), 23), cal[Calendar.DAY_OF_YEAR])
        // Always passes false, whatever success the fragment reported.
        context.invoke(fragment, false)
    }



    /**
     * Reads the weatherType left by the last loadTipData. Both 0 and the temperature-drop type
     * fall through to the temperature-down drawable.
     */
    override fun getIconResId(): Int {
        ActivityLogger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 138), ByteStringDecoder.decode(byteArrayOf(), 143) + weatherType)
        return when (weatherType) {
            WEATHER_RAIN -> R.drawable.news_tp__pop_weather_rain
            WEATHER_SNOW -> R.drawable.news_tp__pop_weather_snow
            else -> R.drawable.news_tp__pop_temp_down
        }
    }

    /**
     * Builds a Decision from fixed constructor arguments and sets its index to 24.
     */
    override fun createScope(): Decision = Decision(
        1,
        ByteStringDecoder.decode(byteArrayOf(), 126),
        XorCipher.decrypt(byteArrayOf(), 85), "", ByteStringDecoder.decode(byteArrayOf(), 254),
        XorCipher.decrypt(byteArrayOf(), 126), ByteStringDecoder.decode(byteArrayOf(), 134), "", ""
    ).apply {
        index = 24
    }

    companion object {
        /**
         * The values stored in weatherType; 0 means no tip type has been chosen.
         */
        private const val WEATHER_RAIN = 2
        private const val WEATHER_SNOW = 3
        private const val WEATHER_TEMP_DROP = 1

        init {
            ByteStringDecoder.decode(byteArrayOf(), 98)
            ByteStringDecoder.decode(byteArrayOf(), 42)
        }
    }
}
