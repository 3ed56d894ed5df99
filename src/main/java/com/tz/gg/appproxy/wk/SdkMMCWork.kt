package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.cache.debug.AppProxy

/**
 * Fetches the ad SDK's MMC config (channel settings) when it is still missing; ProxyWorkScheduler
 * queues it and the SDK config watchdog asks for it whenever [AppProxy.getMmcConfig] is null.
 */
class SdkMMCWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        if (AppProxy.sdkEnabled && AppProxy.instance.getMmcConfig() == null) {
            AppProxy.controller.refreshMmc()
        }
        return Result.success()
    }
}
