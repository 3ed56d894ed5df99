/*
 * Records a tracking event each time the connection info changes, without reading any field of the
 * ConnectInfo value.
 */
package app.home.viewmodel

import app.cache.debug.EventDispatcher
import com.vellafen.sceneslib.manager.network.ConnectInfo
import o00OOO0O.o0oooOo0.ooOOoO0_2
import androidx.lifecycle.Observer

internal object ConnectInfoObserver : Observer<ConnectInfo> {

    override fun onChanged(connectInfo: ConnectInfo) {
        EventDispatcher.trackEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 223))
    }
}
