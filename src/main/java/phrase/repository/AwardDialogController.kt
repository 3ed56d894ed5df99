/*
 * Shows a reward dialog chosen by awardType and reports back through a ProgressListener, and
 * separately builds a weighted pick of integer ranges. showAward creates a DataLoader on first use
 * and reuses it on later calls. It hands the loader the dialog, the activity's fragment manager
 * and a tag. Its completion lambda forwards the same ordinal to the listener. awardType is read
 * when showAward runs, while listener is read only when the lambda runs.
 */
package phrase.repository

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import animation.driver.callback.AnimationDriver
import animation.driver.callback.AwardCallback
import app.award.dialog.AwardDialogFragment
import app.award.dialog.DataLoader
import app.award.dialog.PhraseWrongTipsDialog
import app.cache.debug.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference
import shared.text.StringDecoder

class AwardDialogController: AnimationDriver() {

    var listener: ProgressListener? = null
    var awardType = GameAwardType.GOLD
    var dialog: DataLoader? = null

    fun showAward(ordinal: Float, fm: FragmentActivity) {
        val context = WeakReference(fm).get() ?: return

        if (dialog == null) {
            dialog = DataLoader(context)
        }

        // BOUNS gets the tips dialog with an empty argument bundle, and GOLD gets an award
        // fragment built from the ordinal. Every other award type shows nothing and never reaches
        // the listener.
        when (awardType) {
            GameAwardType.BOUNS -> {
                dialog?.loadWithRetry(
                    PhraseWrongTipsDialog().apply { arguments = Bundle() },
                    context.supportFragmentManager,
                    StringDecoder.decodeString(
                        byteArrayOf(),
                        152
                    )
                ) { listener?.onProgress(ordinal) }
            }
            GameAwardType.GOLD -> {
                dialog?.loadWithRetry(
                    AwardDialogFragment.newInstance(ordinal),
                    context.supportFragmentManager,
                    StringDecoder.decodeString(
                        byteArrayOf(),
                        148
                    )
                ) { listener?.onProgress(ordinal) }
            }
            else -> {}
        }
    }

    /**
     * Registers three range entries with weights 80, 20 and 25, 125 in total, and returns the
     * entry the pool's pick yields rather than a number inside it. A fresh pool is built on every
     * call, so no state carries over between picks.
     */
    fun buildWeightedPicker(): WeightedPool.WeightedEntry<IntRange> {
        val picker = WeightedPool<IntRange>().apply {
            add(WeightedPool.WeightedEntry(IntRange(20, 50)), 80)
            add(WeightedPool.WeightedEntry(IntRange(30, 70)), 20)
            add(WeightedPool.WeightedEntry(IntRange(150, 200)), 25)
        }
        return picker.pick()
    }

    /**
     * Callback type for showAward that adds onProgress to AwardCallback; it receives the ordinal
     * passed to showAward.
     */
    interface ProgressListener : AwardCallback {
        fun onProgress(v: Float)
    }
}
