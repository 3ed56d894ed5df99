/*
 * Starts a cleaning scene for the fragment's current selection. invoke first sends an analytics
 * event tagged with a label chosen from cleanType. It then rebuilds fragment.cleanItems from the
 * view model's summary entries and builds one TaggedAction per entry. Clean type 2 starts a
 * WechatCacheCleanScenes under scene id 100 with CleanTrackLambda as its callback, and type 4
 * starts a QqCacheCleanScenes under id 101 with ReportSelectionAction. Any other type only reports
 * and clears the list.
 */
package clean.tx.actions

import app.data.records.TaggedAction
import app.scenes.function.QqCacheCleanScenes
import app.scenes.function.WechatCacheCleanScenes
import ooOOoO0.oOooooO.oo00o000.model.CleanViewModel
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.stats.core.model.EventChannel
import com.tools.stats.report.Analytics
import com.tools.text.codec.impl.ByteStringDecoder
import lib.crypto.XorCipher

class ScenesLaunchAction(
    private val fragment: TxCleanFragment
) : () -> Unit {
    override fun invoke() {

        // The label is chosen as in ItemRouteAction: clean types 2 and 4 have their own labels,
        // and any other value uses the default.
        val iso = when (fragment.cleanType) {
            2 -> {
                XorCipher.decodeString(byteArrayOf(), 227)
            }
            4 -> {
                ByteStringDecoder.decode(byteArrayOf(), 185)
            }
            else -> XorCipher.decodeString(byteArrayOf(), 37)
        }
        val params = Analytics
            .newBundle(
                byteArrayOf(),
                40,
                iso
            )
        // The label goes into the bundle factory and is also stored explicitly under its own
        // decoded key.
        params.put(
            ByteStringDecoder.decode(byteArrayOf(), 129),
            iso
        )
        Analytics.send(
            byteArrayOf(),
            58,
            EventChannel.STANDARD,
            params
        )
        // The list is cleared before the empty check, so when the summary has no entries it stays
        // empty and no scene starts.
        fragment.cleanItems.clear()
        (fragment.mModel as CleanViewModel).let { viewModel ->
            if (!viewModel.summary.entries.isNullOrEmpty()) {
                when (fragment.cleanType) {
                    2 -> {
                        val actions = ArrayList<TaggedAction>()
                        (fragment.mModel as CleanViewModel).summary.entries?.let { entries ->
                            for (cleanActionItem in entries) {
                                // children is force-unwrapped, so an entry with null children
                                // throws here, after earlier entries have already been copied into
                                // cleanItems.
                                fragment.cleanItems.addAll(cleanActionItem.children!!)
                                // Tasks are added in entry order, each with the entry's label
                                // passed unchanged and delayLambda as its action.
                                actions.add(
                                    TaggedAction(
                                        cleanActionItem.label,
                                        ::delayLambda
                                    )
                                )
                            }
                        }
                        WechatCacheCleanScenes(CleanTrackLambda(fragment)).let {
                            it.taskItems = actions
                            // The listener is bound under id 100 before startScenes is called with
                            // that same id, so the scene object is registered when the start
                            // happens.
                            ScenesManager.getInstance().bindScenesListener(
                                100,
                                it
                            )
                            // requireActivity throws IllegalStateException if the fragment is not
                            // attached to an activity at this point.
                            ScenesManager.getInstance().startScenes(fragment.requireActivity(), 100)
                        }
                    }
                    4 -> {
                        val actions = ArrayList<TaggedAction>()
                        (fragment.mModel as CleanViewModel).summary.entries?.let { entries ->
                            for (cleanActionItem in entries) {
                                fragment.cleanItems.addAll(cleanActionItem.children!!)
                                // Unlike the type-2 branch, a null label becomes an empty string
                                // and cleanDelay is the task action.
                                actions.add(
                                    TaggedAction(
                                        cleanActionItem.label
                                            ?: "",
                                        ::cleanDelay
                                    )
                                )
                            }
                        }
                        // ReportSelectionAction is the callback here, so this flow can push
                        // cleanItems, filled just above, into the RequestCache.
                        QqCacheCleanScenes(ReportSelectionAction(fragment)).let {
                            it.taskItems = actions
                            ScenesManager.getInstance().bindScenesListener(
                                101,
                                it
                            )
                            ScenesManager.getInstance().startScenes(fragment.requireActivity(), 101)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
