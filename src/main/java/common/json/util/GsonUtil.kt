package common.json.util

import com.google.gson.Gson

/** The app's one Gson. */
object GsonUtil {
    private val shared by lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = shared
}
