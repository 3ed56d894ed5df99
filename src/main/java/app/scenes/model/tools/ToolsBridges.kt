// The names the tool item click and the menu save use on ToolsViewModel and ToolItem.
package app.scenes.model.tools

import android.content.Context
import app.cleanup.tools.model.ToolItem
import app.data.records.UpdateInfo

fun ToolsViewModel.selectItem(context: Context, item: ToolItem) = handleTool(context, item)

val ToolsViewModel.menuState get() = toolsSubject

val ToolsViewModel.repository get() = toolItemRepository

fun UpdateInfo.setUpdateTime(time: Long) {
    updateTime = time
}
