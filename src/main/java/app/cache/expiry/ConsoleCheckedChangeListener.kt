package app.cache.expiry

import android.widget.CompoundButton
import app.base.prefs.PrefsStore
import app.config.cache.ConfigStrings

/**
 * Stores the console check box state.
 */
internal object ConsoleCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, z: Boolean) {
        PrefsStore.setFlag(
            ConfigStrings.fetchKey,
            z
        )
    }
}
