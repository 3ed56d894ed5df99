/*
 * Declares suspend functions to save and load the tool list, plus a synchronous mapping from tool
 * type to position.
 */
package app.tools.menu.model

import app.cleanup.tools.model.ToolItem

interface ToolItemRepository {

    /**
     * 保存工具项
     */
    suspend fun saveItems(items: List<ToolItem>): Boolean

    /**
     * 加载工具项
     */
    suspend fun loadItems(): List<ToolItem>

    fun mapPosition(type: Int): Int
}
