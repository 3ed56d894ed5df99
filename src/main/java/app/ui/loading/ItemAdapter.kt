package app.ui.loading

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.BaseRecyclerAdapter

abstract class ItemAdapter<T, VH : RecyclerView.ViewHolder> : BaseRecyclerAdapter<T, VH>() {
    var clickListener: OnItemClickListener<T>? = null
    var longClickListener: OnItemLongClickListener<T>? = null

    interface OnItemClickListener<T> {
        /**
         * item点击事件
         * @param view item被点击的视图
         * @param position 点击的数据索引
         * @param item 点击的数据
         */
        fun onItemClick(
            view: View,
            position: Int,
            item: T,
        )
    }

    interface OnItemLongClickListener<T> {
        /**
         * item长按事件
         * @param view item被点击的视图
         * @param position 点击的数据索引
         * @param item 点击的数据
         */
        fun onItemLongClick(
            view: View,
            position: Int,
            item: T,
        ): Boolean
    }
}
