// Stand-in for the popup SDK's dialog ad preload (lib.popup.sdk, not served by any registry): the next
// popup's dialog ad is loaded once per process.
package lib.popup.sdk.scenes.ui.popup

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import lib.ad.core.loader.api.AdLoader
import lib.popup.sdk.scenes.data.model.config.ScenesConfig

object DialogAdPreloader {
    const val TAG = "DialogAdPreloader"

    @JvmField
    val started = AtomicBoolean(false)

    @JvmField
    @Volatile
    var job: Job? = null
}

class DialogAdPreloadTask(private val adId: String, private val config: ScenesConfig, private val extra: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!AdLoader.getInstance().preload(adId)) DialogAdPreloader.started.set(false)
    }
}
