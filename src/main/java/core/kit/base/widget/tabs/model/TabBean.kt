package core.kit.base.widget.tabs.model

import app.tabs.pager.model.TabItem

/**
 * A tab that a [core.kit.base.widget.tabs.TabHost] lists: a [TabItem] that also tells whether its
 * page has a dark theme (then the status bar keeps light icons).
 */
abstract class TabBean : TabItem() {
    open fun isDarkTheme(): Boolean = false
}
