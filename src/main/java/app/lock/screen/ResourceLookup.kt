/*
 * Holds key strings decoded once at class initialization and wraps Registry.lookup for each of
 * them; openFirst and openFourth both resolve commandId. pageMap builds a one-entry map whose
 * value is the page number as text.
 */
package app.lock.screen

import app.base.core.codec.bytes.ByteScrambler
import app.base.core.data.local.registry.Registry
import app.security.strings.charset.StringCodec
import common.util.collections.maps.MapFactory
import kotlin.Pair
import support.strings.StringTable

object ResourceLookup {
    /**
     * Example: pageMap(7) maps the decoded key to "7"; JvmStatic lets Java call it without the
     * object instance.
     */
    @JvmStatic
    fun pageMap(i: Int): Map<String, String> = MapFactory.build(
            arrayOf(Pair(StringTable.decode(byteArrayOf(), 190), i.toString()))
    )

    @JvmStatic
    fun openFirst(): Registry.Entry =
        Registry.lookup(commandId)

    fun openSecond(): Registry.Entry =
        Registry.lookup(commandName)

    fun openThird(): Registry.Entry =
        Registry.lookup(extraName)

    fun openFourth(): Registry.Entry =
        Registry.lookup(commandId)

    fun openFifth(): Registry.Entry =
        Registry.lookup(paramName)

    /**
     * Fields initialize in declaration order when the object loads, so the lookups above already
     * see them.
     */
    @JvmField
    val commandId: String = byteArrayOf().also { ByteScrambler.unscramble(it, 4) }.toString(Charsets.UTF_8)
    @JvmField
    val paramName: String = byteArrayOf(-71, -43).let { StringCodec.decode(it, 204, it, Charsets.UTF_8) }
    @JvmField
    val commandName: String = byteArrayOf(-124, -20).let { StringCodec.decode(it, 239, it, Charsets.UTF_8) }
    @JvmField
    val extraName: String = byteArrayOf(16, 113).let { StringCodec.decode(it, 100, it, Charsets.UTF_8) }

    init {
        byteArrayOf().also { ByteScrambler.unscramble(it, 167) }.toString(Charsets.UTF_8)
    }
}
