package lib.core.app.base.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.appkit.base.app.core.queue.impl.BasePriorityQueue

/**
 * UI actions of a page, in order: an action posted while [owner] is resumed runs at once, else at
 * its next resume; the ones still waiting are dropped when it is destroyed.
 */
class PriorityQueue2(private val owner: LifecycleOwner) : BasePriorityQueue(), DefaultLifecycleObserver {
    private val pending = ArrayDeque<Runnable>()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun post(action: Runnable) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action.run()
        } else {
            pending.addLast(action)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        while (pending.isNotEmpty()) {
            pending.removeFirst().run()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pending.clear()
    }
}
