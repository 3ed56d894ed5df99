/*
 * Lazily created singleton whose textSize reads TabStyle.textSize once, on first access, then
 * keeps it.
 */
package app.tab.badge

import app.tabs.pager.model.TabStyle

/**
 * 底栏常量
 *
 */
class TabConstants private constructor() {
    val textSize: Float by lazy {
        TabStyle.textSize
    }

    companion object {
        val instance: TabConstants by lazy {
            TabConstants()
        }
    }
}
