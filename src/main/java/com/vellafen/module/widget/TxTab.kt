/*
 * A tab view that inflates a title label and an expand arrow, and owns one sort popup created
 * along with it. setupWithTabLayout puts the title on the label and the items into the popup's
 * adapter. showPopWindow drops the popup below the tab and switches the arrow to its up icon. The
 * popup's dismiss listener is given this tab.
 */
package com.vellafen.module.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.library.common.component.holder.ComponentHolder
import app.model.KeyedSlot
import app.sort.popup.SortDismissListener
import app.core.res.drawable
import app.core.res.ids
import app.core.res.layout

class TxTab @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context) {

    var arrowIcon: ImageView? = null
    private var titleView: TextView? = null
    private var tabData: TabData? = null
    private var sortPopWindow: SortPopWindow? = null
    data class TabData(
        val title: String,
        val items: List<KeyedSlot>,
    )

    init {
        val view = LayoutInflater.from(context).inflate(
            layout.cleanup_tabs,
            this,
            true
        )
        titleView = view.findViewById(ids.tab_name)
        arrowIcon = view.findViewById(ids.expand_icon)
        /**
         * The popup is built once per tab and reused for every showing. The listener gets this
         * TxTab instance.
         */
        sortPopWindow = SortPopWindow(context).apply {
            setOnDismissListener(SortDismissListener(this@TxTab))
        }
    }

    fun showPopWindow() {
        // Nothing happens if the popup is missing. The 18dp offset is rounded to pixels using the
        // app component's density. For example, a density of 2.0 gives 36.5, which becomes 36.
        sortPopWindow?.let {
            val resources = ComponentHolder.baseAppComponent.context().resources
            // 18dp 转换为像素
            it.showAsDropDown(this@TxTab, 0, (resources.displayMetrics.density * 18 + 0.5f).toInt())
        }
        // This runs after the popup is shown.
        arrowIcon?.let { it.setBackgroundResource(drawable.cleanup_icon_arrow_up_white) }
    }

    // 设置TabData数据
    fun setupWithTabLayout(tabData: TabData?) {

        // A null tabData clears the title. Null data or null items leave the popup's current
        // adapter items in place.
        this.tabData = tabData
        this.titleView?.text = tabData?.title
        this.tabData?.items?.let { items ->
            sortPopWindow?.let {
                // The whole list is replaced, so the adapter gets a full refresh instead of
                // item-level updates.
                it.adapter.items = items
                it.adapter.notifyDataSetChanged()
            }
        }
    }


}
