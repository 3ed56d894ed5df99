package core.kbean.base.game.mode

import com.mc.cpyr.lib_common.utils.Model

/** Remembers the mini-game chosen last (e.g. from a deep link), for the game pages to read. */
object ModelSelector {
    @Volatile
    var selected: Model? = null
        private set

    fun select(model: Model) {
        selected = model
    }
}
