/*
 * Drives the feed fragment's refresh layout and list adapter from LoadState updates. A loading
 * state submits its items and stops the spinner. An error state starts the spinner, but only while
 * the list is empty. An empty state stops the spinner and, if nothing is shown yet, swaps in the
 * error view and loads an ad into its ad_container slot in a randomly picked style. The branches
 * are checked in order, so a state flagged both loading and empty is handled as loading only.
 */
package app.feed.ui

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ads.sdk.loader.api.AdLoader
import app.ads.sdk.loader.api.container.AdContainers
import app.base.common.ui.list.adapter.ListAdapter
import app.base.common.ui.list.state.LoadState
import app.feed.log.FeedLog
import app.feed.ui.adstyle.AdStyles
import app.feed.ui.adstyle.BannerAdStyle
import app.feed.ui.adstyle.CardAdStyle
import app.feed.ui.databinding.FragmentFeedListBinding
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout

class ListStateObserver<T>(
    @JvmField val fragment: FeedListFragment,
    @JvmField val adapter: ListAdapter
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Any value that is not a LoadState, null included, throws ClassCastException here.
        val state = o as LoadState
        val listPane: SwipeRefreshLoadingStateLayout =
            (fragment.requireBinding() as FragmentFeedListBinding).refreshLayout

        when {
            state.isLoading -> {
                adapter.submitItems(state.items as List<*>)
                listPane.isRefreshing = false

                val logger = FeedLog.shared.openFourth()
                // Chained XOR decode
                val bytes = byteArrayOf()
                var index = 14
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (116 xor bytes[0].toInt()).toByte()
                logger.log(String(bytes, Charsets.UTF_8))
            }
            state.isError -> {
                // With items already on screen, an error leaves both the list and the spinner as
                // they are.
                if (adapter.itemCount == 0) {
                    listPane.isRefreshing = true
                }
            }
            state.isEmpty -> {
                listPane.isRefreshing = false

                // The error view replaces the content only when the adapter holds no items;
                // otherwise the current list stays visible.
                if (adapter.itemCount == 0) {
                    listPane.resetStateViews()
                    listPane.addView(listPane.errorStateView.view)

                    // The safe call skips the ad entirely when the error view has no ad_container.
                    listPane.errorView.view.findViewById<FrameLayout>(R.id.ad_container)
                        ?.run {
                            // Clearing first keeps repeated empty states from stacking several ads
                            // in the same slot.
                            removeAllViews()

                            // Add an ad if this slot exists on the layout
                            val loader = AdLoader.getInstance()
                            // Chained XOR decode
                            val bytes = byteArrayOf()
                            // The placement name is built the same way as the log texts: each byte
                            // from index 11 down to 1 is XORed with its predecessor, then byte 0
                            // is XORed with a constant.
                            var index = 11
                            while (index >= 1) {
                                val previous = index - 1
                                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                                index = previous
                            }
                            bytes[0] = (244 xor bytes[0].toInt()).toByte()
                            val placement = String(bytes, Charsets.UTF_8)
                            val container = AdContainers.of(this)
                            // The ad is tied to the fragment's view lifecycle rather than to the
                            // fragment itself.
                            val lifecycleOwner = fragment.viewLifecycleOwner
                            val styles = AdStyles.STYLE_IDS
                            // Math.random() is in [0, 1), so the index runs from 0 to size − 1;
                            // with size 3, a draw of 0.7 gives index 2.
                            val style = styles[(Math.random() * styles.size).toInt()]
                            loader.loadAd(
                                placement,
                                container,
                                lifecycleOwner,
                                when (style) {
                                    // Only id 3 gets a banner; 1, 2 and any other id fall through
                                    // to a card.
                                    1 -> CardAdStyle()
                                    2 -> CardAdStyle()
                                    3 -> BannerAdStyle()
                                    else -> CardAdStyle()
                                },
                                callback = ErrorPageAdCallback
                            )
                        }
                }

                // This log line is written on every empty state, whether or not the error view was
                // shown.
                val logger = FeedLog.shared.openFourth()
                // Chained XOR decode
                val bytes = byteArrayOf()
                var index = 23
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (150 xor bytes[0].toInt()).toByte()
                logger.log(String(bytes, Charsets.UTF_8))
            }
        }
    }

}
