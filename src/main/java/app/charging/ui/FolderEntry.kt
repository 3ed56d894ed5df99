package app.charging.ui

import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import app.cache.debug.EventDispatcher
import app.lockscreen.ZovP
import o00OOO0O.oo0O0o00.O000OO0O_2
import ooOOoO0.oo00OO0o.oOOo0OO0.oOOo0OO0

class FolderEntry(private val activity: ZovP,
                             private val lifecycle: Lifecycle): oOOo0OO0 {
    override fun onStateChanged(source: O000OO0O_2, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> {
                EventDispatcher.getDefault().register(activity)
            }
            Lifecycle.Event.ON_DESTROY -> {
                EventDispatcher.getDefault().unregister(activity)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {

            }
        }
    }
}
