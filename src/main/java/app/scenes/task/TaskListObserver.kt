/*
 * Takes a new item list, attaches the shared adapter on first delivery, swaps in the items and
 * redraws every row.
 */
package app.scenes.task

import androidx.lifecycle.Observer

class TaskListObserver<T>(
    val fragment: SceneTaskFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val newItems = value as List<Any>

        if (fragment.binding.recyclerView.adapter == null) {
            fragment.binding.recyclerView.adapter = fragment.adapter
        }
        fragment.adapter.items = newItems
        fragment.adapter.notifyDataSetChanged()
    }
}
