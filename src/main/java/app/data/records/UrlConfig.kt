package app.data.records

import ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO

data class UrlConfig(
    @oOooooO("wifi_url")
    val wifiUrl: String? = null,
    @oOooooO("3g_url")
    val url3g: String? = null,
    @oOooooO("4g_url")
    val url4g: String? = null,
    @oOooooO("5g_url")
    val url5g: String? = null
) {
    companion object
}
