/*
 * Runs one shell command built from three decoded pieces, logs the result, and answers with the
 * host-address check from HostAddressParser.
 */
package app.network.impl

import app.util.LogHelper
import app.net.util.HostAddressParser
import app.net.util.ShellCommand
import app.shared.strings.codec.StringBuilderDecoder
import app.shared.text.codec.decode.ByteStringDecoder
import stringcodec.core.StringDecoder

object ReportFishingCoroutine {
    suspend fun reportFishing(): Boolean {
        LogHelper.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 217),
            ByteStringDecoder.decode(
                byteArrayOf(),
                171
            ) + 3
        )

        val commandSuffix = StringDecoder.decodeString(byteArrayOf(), 147)

        val builder = StringBuilder()
        // The command text is the prefix decoded into builder, then the middle piece, then
        // commandSuffix, in that order.
        StringBuilderDecoder.decodeInto(
            byteArrayOf(),
            213,
            builder,
            3
        )
        val result: ShellCommand.ShellResult = ShellCommand.exec2(
            builder
                .append(ByteStringDecoder.decode(byteArrayOf(), 239))
                .append(commandSuffix)
                .toString()
        )
        LogHelper.logInfo(
            ByteStringDecoder.decode(
                byteArrayOf(),
                131
            ), StringDecoder.decodeString(byteArrayOf(), 71) + result
        )
        val exitCode = result.exitCode
        // The Boolean returned here comes from HostAddressParser.sameHostAddresses(), not from the
        // shell result.
        return HostAddressParser.sameHostAddresses()
    }
}
