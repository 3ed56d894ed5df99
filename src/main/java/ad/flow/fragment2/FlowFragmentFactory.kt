/*
 * Builds the ad-close fragment for a flow route and reports its progress as events. createFragment
 * turns the stored RouteRequest into a flow path, dispatches an opening event with path.param, and
 * returns an AdCloseFragment whose callback dispatches a further event for some AdStatus values,
 * tagged with the same param. Each event name is decoded from a byte array just before it is
 * dispatched. bind configures an ActivityLauncher on its own and does not read config.
 */
package ad.flow.fragment2

import androidx.fragment.app.Fragment
import app.adapt.model.Callback2
import app.cache.debug.EventDispatcher
import ads.config.naming.NewsConfig
import app.browser.action.Action
import app.navigation.ActivityLauncher
import app.flow.fragment.router.FragmentCreator
import ad.flow.fragment.AdCloseFragment
import app.flow.fragment.router.FragmentRouter.RouteRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import o00OOO0O.o0oooOo0.ooOOoO0_2

class FlowFragmentFactory(
    val config: RouteRequest
) : FragmentCreator {

    override fun createFragment(adItem: NewsConfig.NewsEntry, action: Action): Fragment {
        // Computed once per call and captured by the callback below, so the opening event and
        // every later status event carry the same param.
        val path = config.toFlowPath()

        // Event name is stored XOR-chained and decoded in place.
        val bs = byteArrayOf()
        // Runs from the top index down so each byte is XORed with its predecessor before that
        // predecessor is itself changed; byte 0 is unmasked last with a fixed key.
        for (i in 20 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 146).toByte()
        EventDispatcher.dispatchEvent(
            String(bs, Charsets.UTF_8),
            path.param
        )

        return AdCloseFragment.newInstance(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 67),
            Callback2<AdStatus> { adActionType ->

                // Only the AdStatus values with ordinals 3, 4 and 6 are reported.
                if (adActionType != null) {
                    // Matching is by ordinal, so reordering the AdStatus constants changes which
                    // statuses emit events; a null status emits nothing.
                    when (adActionType.ordinal) {
                        3 -> {
                            val bs = byteArrayOf()
                            for (i in 18 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 248).toByte()
                            EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), path.param)
                        }
                        4 -> {
                            val bs = byteArrayOf()
                            for (i in 19 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 191).toByte()
                            EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), path.param)
                        }
                        6 -> {
                            val bs = byteArrayOf()
                            for (i in 19 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 60).toByte()
                            EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), path.param)
                        }
                    }
                }

            }
        )
    }

    /**
     * Settings are written in place onto the launcher the caller passes in.
     */
    override fun bind(launcher: ActivityLauncher) {
        launcher.apply {
            pageSize = 80
            setBounds(0, 0, 0, 0)
            animated = true
        }
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized, using the same chained decode
         * with its own key.
         */
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 121).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

}
