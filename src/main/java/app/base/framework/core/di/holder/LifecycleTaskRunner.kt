package app.base.framework.core.di.holder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs posted tasks while [owner] is at least started: at once when it is, else when it next
 * starts; tasks still waiting when the owner is destroyed are dropped.
 */
class LifecycleTaskRunner(private val owner: LifecycleOwner) : DefaultLifecycleObserver {

    private val pending = ArrayDeque<Runnable>()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun post(task: Runnable) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            task.run()
        } else if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            pending.addLast(task)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        while (pending.isNotEmpty()) pending.removeFirst().run()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pending.clear()
        owner.lifecycle.removeObserver(this)
    }
}
