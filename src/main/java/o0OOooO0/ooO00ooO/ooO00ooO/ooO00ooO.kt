// Gson's fromJson under its obfuscated name (the cached activation reply back into its class).
package o0OOooO0.ooO00ooO.ooO00ooO

import com.google.gson.Gson

object ooO00ooO {
    private val gson by lazy { Gson() }

    @JvmStatic
    fun <T> oOo000oo(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
