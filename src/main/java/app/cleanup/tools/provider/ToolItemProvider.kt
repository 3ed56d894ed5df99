/*
 * Supplies the fixed set of tool entries and maps each tool type code to an icon resource
 * constant. loadItems builds the same eight items on every call. Each item's type code, read
 * through mapPosition, picks the icon that is paired with it. Saving is not supported.
 */
package app.cleanup.tools.provider

import app.cleanup.main.SceneResources
import app.cleanup.tools.model.ToolItem
import app.tools.menu.model.ToolItemRepository
import app.guard.strings.codec.impl.StringCodec

class ToolItemProvider : ToolItemRepository {
    /**
     * Despite its name, this maps a type code to an icon constant rather than to an index. A code
     * that matches none of the constants, such as 999, gets POS_WEATHER.
     */
    override fun mapPosition(pos: Int): Int {
        return when (pos) {
            ToolItem.TOOL_WEATHER -> POS_WEATHER
            ToolItem.TOOL_CALENDAR -> POS_CALENDAR
            ToolItem.TOOL_FLOW -> POS_FLOW
            ToolItem.TOOL_PARAMETER -> POS_PARAMETER
            ToolItem.TOOL_FLASHLIGHT -> POS_FLASH_LIGHT
            ToolItem.TOOL_FONT -> POS_FONT
            ToolItem.TOOL_ALARM -> POS_ALARM
            ToolItem.TOOL_ALBUM -> POS_ALBUM
            else -> POS_WEATHER
        }
    }

    /**
     * Builds a new list on each call, in the order weather, calendar, flow, parameter, flashlight,
     * font, alarm, album. Every item keeps the default id 0 and both flags false. Nothing in the
     * body suspends.
     */
    override suspend fun loadItems(): List<ToolItem> {
        return mutableListOf<ToolItem>().apply {
            add(ToolItem(ToolItem.TOOL_WEATHER))
            add(ToolItem(ToolItem.TOOL_CALENDAR))
            add(ToolItem(ToolItem.TOOL_FLOW))
            add(ToolItem(ToolItem.TOOL_PARAMETER))
            add(ToolItem(ToolItem.TOOL_FLASHLIGHT))
            add(ToolItem(ToolItem.TOOL_FONT))
            add(ToolItem(ToolItem.TOOL_ALARM))
            add(ToolItem(ToolItem.TOOL_ALBUM))
        }
    }

    /**
     * Nothing is stored, and every call returns false.
     */
    override suspend fun saveItems(items: List<ToolItem>): Boolean {
        return false
    }

    /**
     * Aliases of SceneResources icons; the flashlight entry uses its open variant.
     */
    companion object {
        const val POS_WEATHER = SceneResources.cleanup_icon_tools_weather
        const val POS_CALENDAR = SceneResources.cleanup_icon_tools_calendar
        const val POS_FLOW = SceneResources.cleanup_icon_tools_flow
        const val POS_PARAMETER = SceneResources.cleanup_icon_tools_parameter
        const val POS_FLASH_LIGHT = SceneResources.cleanup_icon_tools_flashlight_open
        const val POS_FONT = SceneResources.cleanup_icon_tools_font
        const val POS_ALARM = SceneResources.cleanup_icon_tools_alarm
        const val POS_ALBUM = SceneResources.cleanup_icon_tools_album

        init {
            // Decoded when the class is loaded; the result is not used.
            StringCodec.decode(byteArrayOf(), 48)
        }
    }
}
