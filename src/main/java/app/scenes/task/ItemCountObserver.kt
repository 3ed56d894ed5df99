/*
 * Refreshes one list row when an index arrives, ignoring null and indices outside the adapter's
 * items.
 */
package app.scenes.task

import androidx.lifecycle.Observer

class ItemCountObserver<T>(
    val fragment: SceneTaskFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val index = (value as Int?) ?: -1
        val size = fragment.adapter.items.size
        if (index >= 0 && size > index) {
            fragment.adapter.notifyItemChanged(index)
        }
    }
}
