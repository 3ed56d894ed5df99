package app.ads.cpu

import app.adapt.model.ApiResult
import app.share.model.Notice
import app.storage2.AppContextProvider
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlin.coroutines.suspendCoroutine

/**
 * Loads page [page] of the Baidu content channel [channel] (a channel id; 1022, the recommended
 * channel, when it is not a number) for [provider] and suspends until the SDK answers: the items as
 * notices, or the SDK's error.
 */
internal suspend fun newsFetchBlock(channel: String, provider: CpuAdProvider, page: Int): ApiResult<List<Notice>> =
    suspendCoroutine { continuation ->
        val manager = NativeCPUManager(
            AppContextProvider.context,
            CpuAdProvider.adSlot.name,
            provider.CpuAdLoadListener(ResumeCallback<Notice>(continuation))
        )
        manager.setRequestParameter(CPUAdRequest.Builder().build())
        manager.loadAd(page, channel.toIntOrNull() ?: 1022, true)
    }
