package app.home.viewmodel

import app.cache.debug.EventDispatcher
import com.vellafen.sceneslib.manager.network.ConnectInfo
import o00OOO0O.o0oooOo0.ooOOoO0_2
import o00OOO0O.oo0O0o00.ooO0O0o0

internal object ConnectInfoObserver : ooO0O0o0<ConnectInfo> {

    override fun onChanged(connectInfo: ConnectInfo) {
        EventDispatcher.trackEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 223))
    }
}
