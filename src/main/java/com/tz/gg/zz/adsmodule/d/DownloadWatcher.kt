/*
 * A broadcast receiver that matches the incoming intent action against three encoded action
 * strings. For the first, it reads a download id, logs it and asks DownloadTaskManager to look the
 * item up and update its status. For the second, it only logs the id. The third is accepted and
 * ignored, and any other action falls through.
 */
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.concurrent.atomic.AtomicBoolean

import support.text.StringDecoder

import core.text.encoded.codec.bytes.ByteStringDecoder

import core.base.common.kit.util.log.EventLog
import core.modules.shared.ads.download.task.DownloadTaskManager

class DownloadWatcher(context: Context) : BroadcastReceiver() {

    val appContext: Context = context.applicationContext

    val receiving = AtomicBoolean(false)

    override fun onReceive(context: Context?, intent: Intent?) {
        // Intents with a null context, intent or action are dropped before any matching.
        context ?: return
        intent ?: return
        val action = intent.action ?: return

        when (action) {
            StringDecoder.decode(byteArrayOf(), 90) -> {
                val downloadId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 56), -1L)
                // The default of -1 marks a missing extra, so such intents are skipped along with
                // ids of zero or below.
                if (downloadId > 0) {
                    downloadManager().debug(ByteStringDecoder.decode(byteArrayOf(), 193) + downloadId)
                    val downloadList = DownloadTaskManager.instance.queryItem(downloadId)
                    // Uses the item returned by the query just above, so the query has to run
                    // first.
                    DownloadTaskManager.instance.setDownloadStatus(downloadList)
                }
            }
            StringDecoder.decode(byteArrayOf(), 81) -> {
                val downloadId = intent.getLongExtra(ByteStringDecoder.decode(byteArrayOf(), 216), -1L)
                if (downloadId > 0) {
                    downloadManager().info(StringDecoder.decode(byteArrayOf(), 168) + downloadId)
                }
            }
            ByteStringDecoder.decode(byteArrayOf(), 89) -> {
                // recognised, but nothing to do
            }
        }
    }

    /**
     * Fetches the named log channel again on every call instead of caching it.
     */
    fun downloadManager(): EventLog.Channel {
        return EventLog.of(StringDecoder.decode(byteArrayOf(), 22))
    }
}
