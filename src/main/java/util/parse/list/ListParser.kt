package util.parse.list

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/** Parses a JSON array (e.g. a remote-config value) into a list of the given element type. */
object ListParser {
    private val gson = Gson()

    /** The list [json] holds, or null when it is not a JSON array of [type]. */
    @JvmStatic
    fun <T> parseList(json: String, type: Class<T>): List<T>? = try {
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
    } catch (e: JsonParseException) {
        null
    }
}
