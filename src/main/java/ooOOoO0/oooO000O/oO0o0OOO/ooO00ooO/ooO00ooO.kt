// Decoder of the app's hidden strings that appends to a builder (bytes + key, then a value): the
// one builder decoder, app.util.outline.StringBuilderDecoder.
package ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO

import app.util.outline.StringBuilderDecoder

object ooO00ooO {
    @JvmStatic
    fun o00o0Oo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder, value)

    @JvmStatic
    fun oOooOOO0(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        strings.cipher.StringDecoder.decode(bytes, key, builder)

    @JvmStatic
    fun ooOOO0o0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder, value)

    @JvmStatic
    fun o0Ooo0oo(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder)

    @JvmStatic
    fun oOooooO(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> =
        StringBuilderDecoder.newParamsMap(bytes, key, value)

    @JvmStatic
    fun o00oOoo0(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> =
        StringBuilderDecoder.newParamsMap(bytes, key, value)

    @JvmStatic
    fun oo0ooOO0(bytes: ByteArray, key: Int, sink: app.link.router.EventSink, params: Map<String, String?>) =
        StringBuilderDecoder.send(bytes, key, sink, params)

    @JvmStatic
    fun oooO0O0(bytes: ByteArray, key: Int, sink: app.link.router.EventSink, params: Map<String, String?>) =
        StringBuilderDecoder.send(bytes, key, sink, params)

    @JvmStatic
    fun o0ooO0OO(bytes: ByteArray, key: Int, value: Boolean?): Boolean = StringBuilderDecoder.checkFlag(bytes, key, value)

    @JvmStatic
    fun ooO00000(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder, value)

    @JvmStatic
    fun ooo0OoO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder, value)

    @JvmStatic
    fun oooo0oo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder, value)

    /** resources.getDisplayMetrics(), behind a hidden string. */
    @JvmStatic
    fun oOOoOooO(bytes: ByteArray, key: Int, resources: android.content.res.Resources?): android.util.DisplayMetrics =
        StringBuilderDecoder.displayMetricsOf(bytes, key, resources)

    @JvmStatic
    fun O0OO(bytes: ByteArray, key: Int, text: ByteArray, charset: java.nio.charset.Charset): String = String(text, charset)
}
