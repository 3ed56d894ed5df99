package app.game.core.phrase.page

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** Shows the power gauge's value (the gold to win) in the toolbar wallet of the quiz page. */
class PowerObserver(val fragment: PhraseFragment) : Observer<Float> {
    override fun onChanged(value: Float?) {
        if (value == null || fragment.view == null) return
        fragment.getBinding().toolbar.setWalletBalance(value)
    }
}
