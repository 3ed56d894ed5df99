/*
 * Logs each Boolean it observes, then reloads the tabs of the given TabsManager for every value,
 * including null.
 */
package app.feature.core.ui.tabs

import app.logging.ActivityLogger
import app.strings.codec.bytes.impl.ByteStringDecoder
import com.tz.gg.kits.newtab.TabsManager
import androidx.lifecycle.Observer

class TabsObserver<T>(val tabsManager: TabsManager) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        ActivityLogger.logInfo(
            ByteStringDecoder.decodeString(byteArrayOf(), 104),
            ByteStringDecoder.decodeString(byteArrayOf(), 156) + value
        )
        tabsManager.reloadTabs()
    }
}
