/*
 * Reacts to each observed state by playing a gold-flight animation from the fragment's AdConfig
 * source view, with the reward money as the amount. The state is cast to Int?, so it must be an
 * integer or null. Value 1 flies to the fragment's current item view and value 2 to the config's
 * own target view. Null and any other value do nothing.
 */
package phrase.viewmodel

import androidx.lifecycle.Observer
import app.lottery.anim.GoldFlyAnimator
import com.mc.cpyr.module_phrase.config.AdConfig
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver<T>(
    val fragment: PhraseFragment
) : Observer<T> {

    override fun onChanged(state: T) {
        // A value that is not an Int fails this cast with ClassCastException.
        when (state as Int?) {
            1 -> {
                // The target is looked up when the state arrives, so it follows whichever item is
                // current at that moment.
                val targetView = fragment.findCurrentItemView()
                GoldFlyAnimator.playGoldFlight(
                    (fragment.config as AdConfig).sourceView,
                    targetView,
                    (fragment.config as AdConfig).reward.money,
                    5,
                    null
                )
            }
            
            2 -> {
                GoldFlyAnimator.playGoldFlight(
                    (fragment.config as AdConfig).sourceView,
                    (fragment.config as AdConfig).targetView,
                    (fragment.config as AdConfig).reward.money,
                    5,
                    null
                )
            }
        }
    }
}
