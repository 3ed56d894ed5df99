package ads.config.naming

import app.device.info.rom.PlatformChecks
import app.util.text.encoding.strings.StringDecoder
import security.cipher.XorCipher

abstract class ProviderConfig {
    @JvmField
    val defaults: LinkedHashMap<String, String> =
        linkedMapOf(
            StringDecoder.decode(byteArrayOf(), 91) to StringDecoder.decode(byteArrayOf(), 13),
            XorCipher.decode(byteArrayOf(), 107) to StringDecoder.decode(byteArrayOf(), 189),
            StringDecoder.decode(byteArrayOf(), 209) to StringDecoder.decode(byteArrayOf(), 177),
            StringDecoder.decode(byteArrayOf(), 190) to XorCipher.decode(byteArrayOf(), 213),
        )
    @JvmField
    val cache: HashMap<String, String> = hashMapOf()
    @JvmField
    val keys: List<String> = defaults.keys.toList()

    /**
     * Looks up the configured value for the ROM the device runs and compares it
     * with the value expected for that ROM.
     */
    fun isAvailable(): Boolean = when {
        PlatformChecks.isPrimaryRom() ->
            getConfiguration(StringDecoder.decode(byteArrayOf(), 90)) == StringDecoder.decode(byteArrayOf(), 222)
        PlatformChecks.isSecondaryRom() ->
            getConfiguration(XorCipher.decode(byteArrayOf(), 101)) == StringDecoder.decode(byteArrayOf(), 42)
        PlatformChecks.isTertiaryRom() ->
            getConfiguration(XorCipher.decode(byteArrayOf(), 3)) == XorCipher.decode(byteArrayOf(), 128)
        PlatformChecks.isQuaternaryRom() ->
            getConfiguration(StringDecoder.decode(byteArrayOf(), 193)) == StringDecoder.decode(byteArrayOf(), 119)
        else ->
            getConfiguration(PlatformChecks.getRomInfo().name) == XorCipher.decode(byteArrayOf(), 116)
    }

    /** Returns the cached value for [key], or a fixed fallback when it is missing or empty. */
    fun getConfiguration(key: String): String =
        cache[key]?.takeIf { it.isNotEmpty() } ?: StringDecoder.decode(byteArrayOf(), 65)
}
