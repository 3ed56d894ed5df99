package app.core.wifi.home.scenes

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.cleanup.tools.model.ToolItem
import app.context.AppContext
import app.core.feature.item.HomeItem
import app.home.click.HomeViewModelFactory
import app.home.click.ScenesInitializer
import app.scenes.model.tools.ToolsViewModel
import app.scenes.model.tools.ToolsViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * A tap on a home function item: a tool runs through the tools view model, any other function opens
 * its scene; then the home scenes view model records the use of the item (its red dot goes).
 */
open class HomeItemClick(val source: Any, val adapter: MultiTypeAdapter) {

    open fun onItemClick(view: View, position: Int, item: HomeItem) {
        val activity = AppContext.asFragmentActivity(view.context) ?: return
        if (item is ToolItem) {
            ViewModelProvider(activity, ToolsViewModelFactory()).get(ToolsViewModel::class.java).handleTool(activity, item)
        } else {
            ScenesManager.instance.openScene(activity, item.type)
        }
        ViewModelProvider(activity, HomeViewModelFactory()).get(ScenesInitializer::class.java)
            .onItemClick(adapter, position, item)
    }
}

/** A tap on a banner function. */
class BannerItemClick(source: Any, adapter: MultiTypeAdapter) : HomeItemClick(source, adapter)

/** A tap on a hot-grid function. */
class HotItemClick(source: Any, adapter: MultiTypeAdapter) : HomeItemClick(source, adapter)
