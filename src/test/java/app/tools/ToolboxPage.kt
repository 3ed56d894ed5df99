package app.tools

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cleanup.main.feature.toolbox.menu.tools.adapter.ToolMenuAdapter
import app.cleanup.tools.model.ToolItem
import app.container2.ContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import com.vellafen.sceneslib.ui.scenes.model.tools.listener
import lib.app.base.common.ui.holder.FragmentHolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The toolbox page as the app opens it: route /cleanupx/fragment/tools in the container activity.
 * The activity is started but not resumed: on resume the page parses its hidden header colour
 * (Color.parseColor("") throws), and each row does the same when it is drawn.
 */
class ToolboxPage {
    val page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as ToolsFragment
    val activity: FragmentActivity

    init {
        FragmentHolder.instance.put("Contain:Fragment", page)
        activity = Robolectric.buildActivity(ContainerActivity::class.java).create().start().get()
        idle()
    }

    /** The tools the page's list holds. */
    val tools: List<ToolItem> get() = page.adapter.items.map { it as ToolItem }

    /** Taps the tool of [type] through the listener the page gave its rows. */
    fun tap(type: Int) {
        @Suppress("UNCHECKED_CAST")
        val rows = page.adapter.types.getType<Any>(0).delegate as ToolMenuAdapter
        val position = tools.indexOfFirst { it.type == type }
        rows.listener!!.onItemClick(View(activity), position, tools[position])
        idle()
    }

    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
}
