package app.main.menu

import androidx.fragment.app.Fragment
import app.tabs.pager.model.TabItem

/** A tab item whose page always comes from its fragment source (a routed page), named by its type. */
abstract class DrawerMenuItem : TabItem() {

    override val tabId: String get() = type.toString()

    override fun createFragment(): Fragment? = null
}
