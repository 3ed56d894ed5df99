package app.scenes.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.remote.model.NamedAction
import app.feed.ui.ViewIds
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job #47: the scene page's task list rows (MultiTypeAdapter + TaskSceneAdapter) show each step's state. */
@RunWith(RobolectricTestRunner::class)
class TaskSceneAdapterTest {
    private fun row(adapter: MultiTypeAdapter, position: Int): View {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val type = adapter.getItemViewType(position)
        val holder: RecyclerView.ViewHolder = adapter.createViewHolder(parent, type)
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun doneStepShowsIconRunningStepShowsProgress() {
        val done = NamedAction("scan") { true }.apply { state = 3 }
        val running = NamedAction("clean") { true }.apply { state = 2 }
        val adapter = MultiTypeAdapter()
        adapter.register(Any::class.java, TaskSceneAdapter())
        adapter.items = listOf(done, running)

        val doneRow = row(adapter, 0)
        assertEquals("scan", doneRow.findViewById<TextView>(ViewIds.task_name_tv).text.toString())
        assertEquals(View.VISIBLE, doneRow.findViewById<View>(ViewIds.task_state_iv).visibility)
        assertEquals(View.GONE, doneRow.findViewById<View>(ViewIds.task_state_pb).visibility)

        val runningRow = row(adapter, 1)
        assertEquals(View.GONE, runningRow.findViewById<View>(ViewIds.task_state_iv).visibility)
        assertEquals(View.VISIBLE, runningRow.findViewById<View>(ViewIds.task_state_pb).visibility)
    }
}
