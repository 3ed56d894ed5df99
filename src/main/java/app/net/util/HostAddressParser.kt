/*
 * Reads numeric fields from marker-delimited text into an IndexedPair, and checks whether a host's
 * resolved addresses equal an expected set. parseRange searches for two markers case-insensitively
 * to find an integer field, then searches case-sensitively for a group of float fields. Bad
 * numbers are logged, not thrown. sameHostAddresses resolves the host with InetAddress, sorts both
 * arrays and compares them.
 */
package app.net.util

import android.util.Log
import app.util.LogHelper
import app.data.records.IndexedPair
import app.strings.builder.support.Analytics
import app.strings.codec.bytes.decoder.ByteStringDecoder
import codec.text.XorCipher
import reactive.stream.core.internal.AnnotationArrays
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

object HostAddressParser {
    /**
     * Runs once, on first access to the object; the decoded value is discarded.
     */
    init {
        XorCipher.decode(byteArrayOf(), 62)
    }

    /**
     * Reads the values enclosed by the known markers of [ipAddress];
     * an empty input yields an owner index of -1.
     */
    fun parseRange(hostName: String, ipAddress: String?): IndexedPair {
        val data = IndexedPair(hostName, "")
        if (ipAddress == null || ipAddress.isEmpty()) {
            data.ownerIndex = -1
            return data
        }
        // Every non-empty input gets ownerIndex 0, whether or not any marker is found.
        data.ownerIndex = 0
        var startIndex = ipAddress.indexOf(
            ByteStringDecoder.decode(byteArrayOf(), 101),
            0, true
        )
        // A match at index 0 is not advanced and then fails the > 0 test, so a marker at the very
        // start is ignored. Otherwise the value starts 10 characters later; for example, a match
        // at 5 starts it at 15.
        if (startIndex > 0) startIndex += 10
        val endIndex = ipAddress.indexOf(
            XorCipher.decode(byteArrayOf(), 188),
            0, true
        )
        var key: String?
        if (startIndex > 0 && endIndex > 0 && startIndex < endIndex) {
            key = ipAddress.substring(startIndex, endIndex)
            Log.i(XorCipher.decode(byteArrayOf(), 210),
                ByteStringDecoder.decode(byteArrayOf(), 179) + key)
            // Parsing only validates the text: the number is not kept, and a failure is logged.
            try {
                Integer.parseInt(key)
            } catch (e: Exception) {
                val tag = ByteStringDecoder.decode(byteArrayOf(), 155)
                val builder = StringBuilder()
                Analytics.appendDecoded(byteArrayOf(), 202, builder, key)
                Log.e(tag, builder.append(XorCipher.decode(byteArrayOf(), 252)).toString())
            }
        }
        startIndex = ipAddress.indexOf(
            ByteStringDecoder.decode(byteArrayOf(), 168),
            0, false
        )
        var eIndex: Int
        if (startIndex > 0) {
            eIndex = ipAddress.indexOf(
                ByteStringDecoder.decode(byteArrayOf(), 209),
                startIndex + 8, false
            )
            // The end search starts at startIndex + 8, so eIndex is either -1 (key becomes empty)
            // or a valid end. For example, a marker at 20 and an end marker at 30 give
            // substring(28, 30).
            key = if (eIndex >= startIndex + 8) ipAddress.substring(startIndex + 8, eIndex) else ""
            val k = key.split(*arrayOf<String>())
            // Only the second part is stored. With fewer than four parts, or a non-numeric part,
            // control jumps to the catch. If the third or fourth part fails, keyIndex is already
            // set.
            try {
                AnnotationArrays.floatToIndex(k[0].toFloat())
                data.keyIndex = AnnotationArrays.floatToIndex(k[1].toFloat())
                AnnotationArrays.floatToIndex(k[2].toFloat())
                AnnotationArrays.floatToIndex(k[3].toFloat())
            } catch (e: Exception) {
                val tag = XorCipher.decode(byteArrayOf(), 213)
                val builder = StringBuilder()
                Analytics.appendDecodedTo(byteArrayOf(), 253, builder, key)
                Log.e(tag, builder.append(XorCipher.decode(byteArrayOf(), 66)).toString())
            }
        }
        return data
    }

    /**
     * Resolves the host and compares its sorted addresses with the expected ones.
     */
    fun sameHostAddresses(): Boolean {
        LogHelper.log(XorCipher.decode(byteArrayOf(), 244), XorCipher.decode(byteArrayOf(), 222))
        val host = ByteStringDecoder.decode(byteArrayOf(), 170)
        val waitHosts: Array<String?> = arrayOf(
            ByteStringDecoder.decode(byteArrayOf(), 151),
            ByteStringDecoder.decode(byteArrayOf(), 187)
        )
        // Stays null when resolution fails or returns nothing, so contentEquals then returns
        // false.
        var actualHosts: Array<String?>? = null
        try {
            val adds = InetAddress.getAllByName(host)
            if (adds != null && adds.size != 0) {
                actualHosts = arrayOfNulls(adds.size)
                for (i in adds.indices) {
                    actualHosts[i] = adds[i].hostAddress
                }
            }
        } catch (e1: UnknownHostException) {
            e1.printStackTrace()
        }
        // Sorting both sides keeps the result independent of the order the resolver returns
        // addresses.
        Arrays.sort(waitHosts)
        if (actualHosts != null) {
            if (actualHosts.size > 1) {
                Arrays.sort(actualHosts)
            }
        }
        LogHelper.log(
            ByteStringDecoder.decode(byteArrayOf(), 108),
            ByteStringDecoder.decode(byteArrayOf(), 55) + waitHosts.contentToString()
        )
        LogHelper.log(
            ByteStringDecoder.decode(byteArrayOf(), 5),
            ByteStringDecoder.decode(byteArrayOf(), 58) + actualHosts.contentToString()
        )
        // True only for equal size and equal entries; one extra resolved address gives false.
        val ret = waitHosts.contentEquals(actualHosts)
        LogHelper.log(
            XorCipher.decode(byteArrayOf(), 191),
            ByteStringDecoder.decode(byteArrayOf(), 191) + ret
        )
        return ret
    }
}
