/*
 * Builds a TabBadgeView for a tab and copies the icon resource and title from its TabItem.
 */
package app.tab.badge

import android.content.Context
import app.adapt.core.model.ConnectingViewModel
import app.tabs.pager.model.TabItem

object TabBadgeFactory : ConnectingViewModel {
    @Suppress("MemberVisibilityCanBePrivate")
    override fun createView(contextObj: Any?, extra: Any?, itemObj: Any?): Any? {
        // These casts throw ClassCastException for any other argument types, and extra is ignored.
        val context = contextObj as Context
        val item = itemObj as TabItem

        return TabBadgeView(context).apply {
            mResId = item.iconRes
            mName = item.title
        }
    }
}
