/*
 * Shows a NamedAction as a row with its name and either a state icon or a progress bar:
 * onCreateViewHolder inflates the row and caches the three views in a TaskViewHolder, and
 * onBindViewHolder sets the name and picks the visible indicator from the action's state.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.remote.model.NamedAction
import app.feed.ui.LayoutIds
import app.feed.ui.ViewIds
import app.recycler.binder.ItemBinder

class TaskSceneAdapter : ItemBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TaskViewHolder(inflater.inflate(LayoutIds.nf_item_scenes_task, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as TaskViewHolder
        // The cast throws ClassCastException for any item that is not a NamedAction.
        val task = item as NamedAction
        viewHolder.nameText.text = task.name
        // State 3 shows the state icon; every other state shows the progress bar.
        when (task.state) {
            3 -> {
                viewHolder.stateIcon.visibility = View.VISIBLE
                viewHolder.progress.visibility = View.GONE
            }

            2 -> {
                viewHolder.stateIcon.visibility = View.GONE
                viewHolder.progress.visibility = View.VISIBLE
            }

            else -> {
                viewHolder.stateIcon.visibility = View.GONE
                viewHolder.progress.visibility = View.VISIBLE
            }
        }
    }

    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(ViewIds.task_name_tv)
        val stateIcon: ImageView = view.findViewById(ViewIds.task_state_iv)
        val progress: ProgressBar = view.findViewById(ViewIds.task_state_pb)
    }
}
