/*
 * Feeds hotspot lists from the loader's state stream into the fragment's adapter, logging each
 * delivered list; stopped and failed states are ignored.
 */
package app.scenes.networktest.launcher

import app.base.core.arch.common.adapter.WifiApAdapter
import app.base.core.arch.common.state.ConnectState
import app.util.text.codec.impl.ByteStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import androidx.lifecycle.Observer

class WifiApStateObserver<T>(
    @JvmField val `this$0`: HotspotListLoader,
) : Observer<ConnectState<List<WifiHotspotCell>?>> {
    override fun onChanged(t: ConnectState<List<WifiHotspotCell>?>) {
        if (t is ConnectState.Value) {
            WifiApFragment.getApViewModel(`this$0`.`this$0`).logger.info(ByteStringDecoder.decode(byteArrayOf(), 22))
            // The lazily created adapter is cast to WifiApAdapter; setItems receives the list as
            // is, including null.
            val adapter: WifiApAdapter = `this$0`.`this$0`.adapterLazy.value as WifiApAdapter
            adapter.setItems(t.value)
            return
        }
        if (t is ConnectState.Stopped) {
            return
        }
        if (t is ConnectState.Failed) {
            return
        }
    }
}
