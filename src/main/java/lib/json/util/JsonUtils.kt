package lib.json.util

import com.google.gson.reflect.TypeToken
import common.json.util.GsonUtil

object JsonUtils {
    /** The JSON array [json] as a list of [type]; null for empty or malformed text. */
    @JvmStatic
    fun <T> parseList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            GsonUtil.getGson().fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
