/*
 * Runs as a WorkManager worker that checks whether the network is reachable by opening a TCP
 * connection to port 80 of a decoded host on a background coroutine. It stores the result in
 * NetworkUpdateScheduler.enabled. Each run ends by asking NetworkUpdateScheduler to schedule
 * another check.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.logging.LoggerFactory as Logging
import app.work.NetworkUpdateScheduler
import app.proxy.work.schedule.ProxyWorkScheduler
import com.text.decode.impl.bytes.ByteDecoder
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.cipher.XorCipher

/**
 * @description 网络连通性检测更新
 */
class NetworkUpdate(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    companion object {

        /**
         * Runs once, when the companion object is first initialized; the decoded value is
         * discarded.
         */
        init {
            XorCipher.decodeString(byteArrayOf(), 85)
        }

        /**
         * A getter rather than a stored value, so the logger is looked up again on every access.
         */
        private val logger
            get() = Logging.getLogger(XorCipher.decodeString(byteArrayOf(), 103))
    }

    override fun startWork(): ListenableFuture<Result> {
        // Bridges the coroutine to the ListenableFuture the framework expects; the work counts as
        // finished only once completer.set is called.
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket()
                    socket.soTimeout = 5000
                    socket.connect(InetSocketAddress(XorCipher.decodeString(byteArrayOf(
                        62, 73, 62, 16, 114, 19, 122, 30, 107, 69, 38, 73, 36), 73), 80))
                    // Socket.connect returns only on success and throws otherwise, so reaching
                    // this line normally yields true.
                    val connected = socket.isConnected
                    socket.close()
                    logger.info(ByteDecoder.decode(byteArrayOf(), 211) + connected)
                    NetworkUpdateScheduler.enabled = connected
                } catch (e: Exception) {
                    logger.error(ByteDecoder.decode(byteArrayOf(), 157))
                    // A failed or refused connection marks the network as unavailable and requests
                    // an earlier recheck with 1500L.
                    NetworkUpdateScheduler.enabled = false
                    completer.set(Result.success())
                    NetworkUpdateScheduler.schedule(1500L)
                }

                completer.set(Result.success())
                NetworkUpdateScheduler.schedule(ProxyWorkScheduler.secondsDelta(60))
            }
            // This is the last expression of the resolver, which CallbackToFutureAdapter uses only
            // as a debug label for the future.
            ByteDecoder.decode(byteArrayOf(), 173)
        }
    }
}
