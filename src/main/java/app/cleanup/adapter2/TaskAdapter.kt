/*
 * Shows TaggedAction records as task rows with a title and at most one status widget:
 * onCreateViewHolder inflates the task row layout, and bindData sets the title from the tag and
 * chooses which widget to show from the record's state.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.records.TaggedAction
import app.ui.base.BaseBindingAdapter
import app.ui.binding.ProgressItemBinding
import app.scenes.LayoutIds

class TaskAdapter : BaseBindingAdapter<TaggedAction>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return TaskViewHolder(
            inflater.inflate(LayoutIds.scenes_item_task, group, false)
        )
    }

    inner class TaskViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(item: TaggedAction) {
            (binding as ProgressItemBinding).apply {
                titleView.text = item.tag
                // At most one widget is visible: state 3 shows the icon, state 2 shows the
                // progress bar, and any other value, such as 0, hides both.
                when (item.state) {
                    3 -> {
                        iconView.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }
                    2 -> {
                        iconView.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                    else -> {
                        iconView.visibility = View.GONE
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }
}
