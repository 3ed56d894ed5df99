/*
 * Finds a hardware address string by matching a network interface by name and formatting its
 * bytes. If no interface matches, or the lookup throws, it falls back to returning the whole text
 * of a file. Callers can get the address, an empty string when the matched interface has no
 * hardware address, or null when the file read fails.
 */
package app.net.util

import o00OOO0O.o0oooOo0.ooOOoO0_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

/**
 * 用于获取 MAC 地址
 * @return String?
 */
fun getMacAddress(): String? {
    try {
        // Turns the interface enumeration into a list and takes the first interface whose name
        // equals the decoded string.
        val localNetworkInterface = Collections.list(NetworkInterface.getNetworkInterfaces())
            .find { it.name == ooOOoO0_2.oOOooo00(byteArrayOf(), 1) }
        // When nothing matched, control skips to the file fallback below, as it does after a
        // caught exception.
        if (localNetworkInterface != null) {
            // Returns at once with an empty string, so the file fallback is not tried for this
            // case.
            val hardwareAddress = localNetworkInterface.hardwareAddress ?: return ""
            val stringBuilder = StringBuilder()
            for (b in hardwareAddress) {
                stringBuilder.append(String.format(ooO00ooO.ooO00ooO(byteArrayOf(), 197), b))
            }
            // 只有 length > 0 时才删除最后一个字符
            if (stringBuilder.isNotEmpty()) {
                // Drops the final character of the formatted text; the guard skips this for a
                // zero-length address, where deleting would throw.
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            return stringBuilder.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    var localBufferedReader: BufferedReader? = null
    var localInputStream: FileInputStream? = null
    var localStringBuilder: StringWriter? = null
    try {
        // Reads the file in chunks of up to 2048 chars using the decoded charset name, then
        // returns the collected text unchanged.
        localInputStream = FileInputStream(ooOOoO0_2.oOOooo00(byteArrayOf(), 248))
        localStringBuilder = StringWriter()
        val arrayOfChar = CharArray(2048)
        localBufferedReader = BufferedReader(InputStreamReader(localInputStream, ooOOoO0_2.oOOooo00(byteArrayOf(), 49)))
        while (true) {
            val len = localBufferedReader.read(arrayOfChar)
            if (len == -1) {
                break
            }
            localStringBuilder.write(arrayOfChar, 0, len)
        }
        val str = localStringBuilder.toString()
        return str
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure while opening or reading yields null rather than an empty string.
        return null
    } finally {
        // Closes reader, writer and stream in that order, on both success and failure.
        localBufferedReader?.close()
        localStringBuilder?.close()
        localInputStream?.close()
    }
}
