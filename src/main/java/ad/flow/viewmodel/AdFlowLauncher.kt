/*
 * Builds the fragment for an ad step in a routed flow. The flow path is derived lazily from the
 * route request and shared by reporting, the ad listener and the returned fragment. createFragment
 * resolves the request entry to a slot tag and reports whether that slot is enabled. For an
 * enabled slot it returns an UnlockAdVideoFragment whose listener sends ad events with the flow
 * parameters and resumes the caller's action on close. Otherwise it runs the action and throws
 * AdsException.
 */
package ad.flow.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.slot.AdSlot
import app.ads.slot.LoggerConfig
import ad.slot.model.AdStatusListener
import app.browser.action.Action
import app.cache.debug.EventDispatcher
import app.codec.message.StringBuilderDecoder
import app.codec.text.StringDecoder
import app.flow.fragment.router.FragmentCreator
import app.flow.fragment.router.FragmentRouter
import app.job.runner.AliasTable
import app.navigation.ActivityLauncher
import app.storage.EventReporter
import ads.config.naming.NewsConfig
import com.tz.gg.pipe.AdsException
import core.cipher.XorCipher

class AdFlowLauncher(private val request: FragmentRouter.RouteRequest): FragmentCreator {

    /**
     * Computed once, on first access, so every use in createFragment and the listener callbacks
     * sees the same flow path object.
     */
    private val flowPath by lazy {
        request.toFlowPath()
    }

    override fun bind(launcher: ActivityLauncher) {
        launcher.pageIndex = 1
        launcher.showTitle = false
        launcher.animated = true
        launcher.visible = false
    }

    override fun createFragment(item: NewsConfig.NewsEntry, access: Action): Fragment {
        // The entry name is mapped through AliasTable, and the resulting tag keys the enabled
        // check, the logger sink lookup, the report and the fragment argument.
        val tag = AliasTable.lookup(item.name)
        val exists = AdSlot.getInstance().isEnabled(tag)
        val id = flowPath.getFlowKey()
        val config = LoggerConfig.getHolder().findSink(tag)
        // When no sink is registered for the tag, the report gets a decoded default type instead
        // of null.
        val type = config?.type ?: StringDecoder.decode(byteArrayOf(), 85)
        // The reported status is one of two decoded strings, chosen by whether the slot is
        // enabled.
        val status = if (exists) {
            StringDecoder.decode(byteArrayOf(121, 97, 122, 102, 10), 176)
        } else {
            StringDecoder.decode(byteArrayOf(83, 83, 89, 61, 10), 39)
        }

        EventReporter.report(
            id,
            status,
            tag,
            type,
            XorCipher.decodeString(byteArrayOf(), 21)
        )

        if (exists) {
            // The listener closes over this reference, so its events carry the parameters of the
            // path that was current when the fragment was built.
            val state = flowPath
            val listener = object : AdStatusListener() {
                override fun onAdReady() {
                    val event = decodeChained(byteArrayOf(), 189)
                    EventDispatcher.dispatchEvent(event, state.param)
                }

                override fun onAdShown() {
                    val event = decodeChained(byteArrayOf(), 67)
                    EventDispatcher.dispatchEvent(event, state.param)
                }

                // Closing the ad hands control back to the router's continuation; the other three
                // callbacks only dispatch events.
                override fun onAdClosed() {
                    access.run()
                }

                override fun onAdFailed() {
                    val event = decodeChained(byteArrayOf(), 244)
                    EventDispatcher.dispatchEvent(event, state.param)
                }
            }

            val current = UnlockAdVideoFragment()
            val bundle = Bundle()
            bundle.putString(UnlockAdVideoFragment.argKey, tag)
            current.arguments = bundle
            current.adListener = listener
            current.flowPath = state

            return current
        }

        val slot = AdSlot.getInstance()
        slot.isAdLoaded(tag)
        // The continuation runs before the throw, so the flow still advances even though no
        // fragment is returned.
        access.run()
        val message = StringBuilderDecoder.createBuilder(tag)
            .let { StringBuilderDecoder.decodeMessage(byteArrayOf(), 110, it) }

        throw AdsException(211, message)
    }

}

/** Undoes the chained XOR encoding: each byte is XORed with its predecessor, the first with [key]. */
private fun decodeChained(bytes: ByteArray, key: Int): String {
    // Runs from the end backwards so each byte is XORed with its still-encoded predecessor; for
    // example, [3, 5] with key 1 becomes [2, 6] (5 xor 3 = 6, then 1 xor 3 = 2).
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (key.toByte().toInt() xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
