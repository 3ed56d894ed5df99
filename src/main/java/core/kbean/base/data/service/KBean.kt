package core.kbean.base.data.service

import androidx.fragment.app.Fragment
import app.tabs.pager.model.TabItem
import core.kit.base.widget.tabs.model.TabBean

/**
 * A main-screen tab that [KBeanService] keeps under its tab [type], shown as a [TabBean]: its page,
 * icon and tracking are those of the app's tab [item] of that type. The remote tab list sets
 * [tabTitle]. A bean without an item has no page, so the tab manager leaves its tab out.
 */
open class KBean(final override val type: Int, private val item: TabItem? = null) : TabBean() {

    override val tabId: String
        get() = item?.tabId ?: type.toString()

    override val iconRes: Int
        get() = item?.iconRes ?: 0

    override val fragmentSource
        get() = item?.fragmentSource

    override fun createFragment(): Fragment? = item?.createFragment()

    override val isEnabled: Boolean
        get() = item?.isEnabled ?: false

    override val isSelectable: Boolean
        get() = item?.isSelectable ?: false

    var tabTitle: String
        get() = title
        set(value) {
            title = value
        }

    /** The title when the remote tab list gives none. */
    open fun defaultTitle(): String = item?.title.orEmpty()

    open fun onTabSelected() {
        item?.track()
    }
}
