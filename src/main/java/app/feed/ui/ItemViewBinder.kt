/*
 * Single-method interface for filling an item's View from a PageModel.
 */
package app.feed.ui

import android.view.View

interface ItemViewBinder {
    /**
     * 绑定当前的Item的视图，可设置视图数据
     */
    fun bindView(pageModel: PageModel, itemView: View)
}
