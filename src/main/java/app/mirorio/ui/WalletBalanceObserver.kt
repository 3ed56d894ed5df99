/*
 * Updates the header's wallet balance when an animation finishes. The new value comes from the
 * event's tag read as a float.
 */
package app.mirorio.ui

import androidx.lifecycle.Observer
import animation.driver.value.AnimationEvent
import com.game.main.scratchers.databinding.ScratchersBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import utils.android.common.ext.parseFloatOrNull

class WalletBalanceObserver<T>(val fragment: MirorioFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Unchecked cast: any delivered value that is not an AnimationEvent throws
        // ClassCastException.
        val animationEvent = t as AnimationEvent
        if (animationEvent.isEnd) {
            // Events with isEnd false are skipped. A null tag, or one parseFloatOrNull rejects,
            // sets the balance to 0f.
            val amount = animationEvent.tag?.parseFloatOrNull() ?: 0f
            (fragment.binding as ScratchersBinding).headerToolbar.setWalletBalance(amount)
        }
    }
}
