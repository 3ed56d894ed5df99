/*
 * Helpers for tab screens: finding a TabLayout tab by item type, broadcasting a tab choice, and
 * finding a configured tab item by type. Tab lookup assumes list positions match TabLayout
 * positions. Configured items come from the four tab slots of the current session's cached config.
 */
package app.feature.core.ui.tabs

import android.content.Context
import android.content.Intent
import app.config.fetch.SessionManager
import ads.config.naming.TabConfig
import app.logging.ActivityLogger
import app.feature.core.ui.tabs.model.TabItem
import app.strings.builder.impl.StringBuilderDecoder
import app.strings.codec.bytes.impl.ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import o00OOO0O.oOo000Oo.ooO00ooO.ooO00ooO
import support.text.StringDecoder

object TabUtils {

    private val TAB_TYPE_TAG: String = StringDecoder.decodeString(byteArrayOf(), 79)

    /**
     * Finds the tab of [tabLayout] at the position of the first item in [tabs] with the given type.
     * Returns the Tab object, or null if not found.
     */
    fun findTabByType(tabLayout: TabLayout, tabs: List<TabItem>, type: Int): TabLayout.Tab? {
        // indexOfFirst gives -1 when no item has the type, and only then is it logged; for
        // duplicate types the earliest position wins.
        val index = tabs.indexOfFirst { it.type == type }
        if (index < 0) {
            ActivityLogger.logInfo(
                StringDecoder.decodeString(byteArrayOf(), 160),
                ByteStringDecoder.decodeString(byteArrayOf(), 168) + type
            )
            return null
        }
        // getTabAt returns null when the index is beyond the layout's tab count, so a list longer
        // than the layout can still yield null.
        return tabLayout.getTabAt(index)
    }

    /**
     * Sends the tab type and flag as a local broadcast.
     */
    fun broadcastTabSelection(context: Context, type: Int, isDefaultRequest: Boolean) {
        val tag = ByteStringDecoder.decodeString(byteArrayOf(), 95)
        val builder = StringBuilder()
        // The log message is assembled in one builder: appendDecoded adds text with type, then a
        // separator and the flag are appended.
        StringBuilderDecoder.appendDecoded(byteArrayOf(), 142, builder, type)
        ActivityLogger.logInfo(
            tag,
            builder.append(ByteStringDecoder.decodeString(byteArrayOf(), 96)).append(isDefaultRequest).toString()
        )
        // Type and flag travel as two extras; ooO00ooO.ooO00ooO(context).oOOo0OO0 dispatches the
        // intent.
        val intent = Intent(StringDecoder.decodeString(byteArrayOf(), 144)).apply {
            putExtra(ByteStringDecoder.decodeString(byteArrayOf(), 127), type)
            putExtra(StringDecoder.decodeString(byteArrayOf(), 32), isDefaultRequest)
        }
        ooO00ooO.ooO00ooO(context).oOOo0OO0(intent)
    }

    /**
     * Slots are checked in order first to fourth, so the earliest match wins. A missing session or
     * slot adds null, which never matches because type is non-null, and no match returns null.
     */
    fun findItemByType(type: String): TabConfig.TabItem? {
        val items = ArrayList<TabConfig.TabItem?>()
        items.add(SessionManager.getSession()?.cacheCfg?.firstTab)
        items.add(SessionManager.getSession()?.cacheCfg?.secondTab)
        items.add(SessionManager.getSession()?.cacheCfg?.thirdTab)
        items.add(SessionManager.getSession()?.cacheCfg?.fourthTab)
        return items.firstOrNull { it?.type == type }
    }
}
