package app.feature.core.ui.tabs

import app.logging.ActivityLogger
import app.strings.codec.bytes.impl.ByteStringDecoder
import com.tz.gg.kits.newtab.TabsManager
import o00OOO0O.oo0O0o00.ooO0O0o0

class TabsObserver<T>(val tabsManager: TabsManager) : ooO0O0o0<Boolean> {
    override fun onChanged(value: Boolean?) {
        ActivityLogger.logInfo(
            ByteStringDecoder.decodeString(byteArrayOf(), 104),
            ByteStringDecoder.decodeString(byteArrayOf(), 156) + value
        )
        tabsManager.reloadTabs()
    }
}
