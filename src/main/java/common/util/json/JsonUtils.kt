package common.util.json

import com.google.gson.Gson
import com.google.gson.JsonParser

/** Gson helpers: one shared Gson, and a JSON array read as a list of [T]. */
object JsonUtils {
    private val gson = Gson()

    fun gson(): Gson = gson

    /** The elements of the JSON array [json] as [T]; null when the text is no JSON array. */
    fun <T> parseList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            JsonParser.parseString(json).asJsonArray.map { gson.fromJson(it, type) }
        } catch (e: RuntimeException) {
            null
        }
    }
}
