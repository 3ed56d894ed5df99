/*
 * Builds a scene guide whose label reflects an app scan. onAttach runs a SyncManager over
 * AllAppsTask through RequestCache, sums each track's badge count and weight, writes a label into
 * info, then invokes the callback. getExtraView offers three tagged actions: the first launches
 * the same scan again, and each one waits 700 ms before reporting true. The other overrides return
 * fixed configuration values.
 */
package app.scenes.function

import app.adapt.model.Playlist
import app.apk.scan.AllAppsTask
import app.cache.lazy.RequestCache
import app.common.strings.StringDecoder
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.SceneItem
import app.data.records.TaggedAction
import app.junk.scan.SyncManager
import app.scenes.res.SceneResources
import app.storage2.ScopeHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.strings.StringCodec
import kotlinx.coroutines.delay
import scenes.guide.SceneGuide

class AppNameComparator : SceneGuide() {

    override fun shouldRequestPermission(): Boolean {
        return true
    }

    /**
     * Each IntPair starts where the previous one ends: 0 to 37, 37 to 87, then 87 to 137.
     */
    override fun buildCardConfig(): ResourceEntry {
        return ResourceEntry(
            keyName = "",
            valueName = StringDecoder.decode(byteArrayOf(), 185),
            start = IntPair(0, 37),
            end = IntPair(37, 87),
            step = IntPair(87, 137)
        )
    }

    /**
     * The ids 1, 10 and 16 are appended after the parent's ids, and addAll keeps any duplicates.
     */
    override fun getTypeIds(): MutableList<Int> {
        return super.getTypeIds().apply {
            addAll(listOf(1, 10, 16))
        }
    }

    override fun createInfo(): SceneItem {
        return SceneItem(
                type = 8,
                sceneName = StringDecoder.decode(byteArrayOf(), 195),
                sceneTitle = StringDecoder.decode(byteArrayOf(), 218),
                sceneKey = StringDecoder.decode(byteArrayOf(), 113),
                "",
                sceneUrl = StringCodec.decode(byteArrayOf(), 244),
                sceneSummary = StringDecoder.decode(byteArrayOf(), 52),
                "",
                sceneTag = StringDecoder.decode(byteArrayOf(), 194),
                sceneHint = StringDecoder.decode(byteArrayOf(), 237)
            )
    }

    /**
     * Runs on ScopeHelper's scope, so callback fires only after the label has been set.
     */
    override fun onAttach(callback: (() -> Unit)?) {
        ScopeHelper.launch {
            var totalSize = 0L
            var totalCount = 0L
            var playlist = Playlist()
            // playlist stays an empty Playlist unless the store callback assigns it before the
            // loop below reads it.
            RequestCache.instance.store(SyncManager(SyncManager.Builder().apply {
                setLimit(16)
                setItems(arrayListOf(
                    AllAppsTask()
                ))
                listener = null
            })) {
                playlist = it
            }
            // A null tracks list skips the loop, and a track with null badges adds zero to the
            // count but still adds its weight.
            playlist.tracks?.forEach {
                totalCount += (it.badges?.size ?: 0)
                totalSize += it.weight
            }
            // When supported, the label is fixed text and the computed totals go unused.
            info.sceneLabel = if (ScenesManager.getInstance().isSupported()) {
                StringCodec.decode(byteArrayOf(), 19)
            } else {
                // Fall back to random estimates when the scan found nothing
                if (totalSize == 0L) totalSize = (10485760..15728640).random().toLong()
                // Each total is replaced independently, so a scan with a nonzero size but zero
                // count keeps its size and randomizes only the count.
                if (totalCount == 0L) totalCount = (400..700).random().toLong()
                buildSizeText(totalSize, totalCount)
            }
            callback?.invoke()
        }
    }

    override fun getIconRes(): Int = SceneResources.ic_residue_function

    override fun getExtraView(): SceneGroup {
        return SceneGroup(
            StringCodec.decode(byteArrayOf(), 23), "", arrayListOf(
                TaggedAction(
                    StringCodec.decode(byteArrayOf(), 82), {
                        // Launches a fresh scan with the same builder settings as onAttach and
                        // ignores its result.
                        RequestCache.instance
                            .launchRequest(SyncManager(SyncManager.Builder().apply {
                                setLimit(16)
                                setItems(arrayListOf(
                                    AllAppsTask()
                                ))
                                listener = null
                            })){
                            }
                        delay(700)
                        return@TaggedAction true
                    },
                ), TaggedAction(
                    StringCodec.decode(byteArrayOf(), 99), {
                        // The second and third actions do no work beyond waiting.
                        delay(700)
                        true
                    },
                ), TaggedAction(
                    StringCodec.decode(byteArrayOf(), 74), {
                        delay(700)
                        true
                    },
                )
            )
        )
    }
}
