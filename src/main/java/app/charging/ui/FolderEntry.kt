package app.charging.ui

import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import app.cache.debug.EventDispatcher
import app.lockscreen.ZovP
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

class FolderEntry(private val activity: ZovP,
                             private val lifecycle: Lifecycle): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> {
                EventDispatcher.getDefault().register(activity)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Unregistering here pairs with the ON_CREATE registration, so the dispatcher
                // keeps no reference to a destroyed activity.
                EventDispatcher.getDefault().unregister(activity)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {

            }
        }
    }
}
