/*
 * Measures network delay by running a shell command and publishing one integer through netDelay.
 * The command is a decoded prefix followed by a decoded url, and the url and the command output
 * are then parsed together. If nothing usable comes back, -1 is published instead.
 */
package app.scenes.networktest

import app.net.util.HostAddressParser
import app.net.util.ShellCommand
import app.support.text.strings.codec.StringDecoder
import app.ui.base.BaseViewModel
import app.util.tuple.TaggedValue
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.withContext
import core.crypto.XorCipher
import core.state.ItemStateHolder
import O0O0O0O.ooO00ooO.o0ooO0OO
import kotlinx.coroutines.Job

class NetworkTestViewModel : BaseViewModel() {

    var scope: Job? = null

    // 下载服务控制
    var downloadManager: NetworkDownloadManager? = null
    var isRunning = false

    val pingTimes = ItemStateHolder<TaggedValue<Long>>()
    val progress = ItemStateHolder<Float>()
    val netDelay = ItemStateHolder<Int>()

    internal suspend fun testNetDelay() {

        val url = XorCipher.decrypt(byteArrayOf(), 43)
        val commandString = StringDecoder.decode(byteArrayOf(), 120) + url
        var stdout: ShellCommand.CommandResult? = null
        // stdout is assigned inside the withContext block and read only after it returns.
        withContext(o0ooO0OO.oOooooO) {
            stdout = ShellCommand.exec2(commandString)
        }
        val trace = stdout?.stdout

        // -1 marks that the command produced no output
        if (trace.isNullOrEmpty()) {
            netDelay.update(-1)
        } else {
            // The same url that ends the command is passed to parseRange with the output, and the
            // result's keyIndex becomes the published delay.
            val result = HostAddressParser.parseRange(url, trace)
            netDelay.update(result.keyIndex)
        }
    }

    companion object {
        init {
            XorCipher.decrypt(byteArrayOf(), 235)
        }
    }

}
