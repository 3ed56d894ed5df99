/*
 * Reacts to AdStatus updates for one scene: each update is logged with the handler's tag, then the
 * status ordinal picks a branch. Ordinals 3, 4 and 6 build an event map carrying the current scene
 * item's ad id and hand it to EventDispatcher through helper calls; 6 and 7 also report true to
 * the supplied callback, and every other status, including null, does nothing.
 */
package app.scenes.ads.loading

import app.adapt.model.Callback2
import app.cache.debug.EventDispatcher
import app.net.util.LogUtils
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Callback for ad status changes from the ad system.
 * Sends events based on ad status.
 */
internal class AdStatusHandler<T>(
    private val viewModel: ScenesViewModel,
    private val tag: String,
    private val callback: Callback2<Boolean>
) : Callback2<Any?> {
    override fun accept(t: Any?) {
        // A null status passes the cast, is logged as null and falls to the else branch below.
        val status = t as AdStatus?
        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 229)
        val logTag = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 92)
        val prefix = byteArrayOf()
        var i = 5
        while (i >= 1) {
            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
            i--
        }
        prefix[0] = (76 xor prefix[0].toInt()).toByte()
        LogUtils.logInfo(
            logTag,
            StringBuilder().append(String(prefix, Charsets.UTF_8))
                .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 143))
                .append(tag)
                .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 39))
                .append(status)
                .toString()
        )

        // Branches follow the AdStatus ordinals
        when (status?.ordinal) {
            // Ordinals depend on AdStatus declaration order, so adding or reordering its constants
            // shifts which status reaches each branch.
            3 -> {
                // The ad id is read from the view model at callback time, so it reflects whichever
                // scene item is current when the status arrives.
                val requestId = viewModel.requireSceneItem().adInfo.id
                val eventParams = ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooooO(byteArrayOf(), 156, requestId)
                eventParams.put(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 197), requestId)
                ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oo0ooOO0(byteArrayOf(), 149, EventDispatcher, eventParams)
            }

            4 -> {
                val requestId = viewModel.requireSceneItem().adInfo.id
                val eventParams = ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooooO(byteArrayOf(), 50, requestId)
                eventParams.put(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 123), requestId)
                ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oo0ooOO0(byteArrayOf(), 68, EventDispatcher, eventParams)
            }

            6 -> {
                val requestId = viewModel.requireSceneItem().adInfo.id
                val eventParams = ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooooO(byteArrayOf(), 8, requestId)
                eventParams.put(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 224), requestId)
                ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oooO0O0(byteArrayOf(), 41, EventDispatcher, eventParams)
                // Only ordinals 6 and 7 notify the callback, and it always receives true, never
                // false.
                callback.accept(true)
            }

            7 -> {
                callback.accept(true)
            }

            else -> {}
        }
    }
}
