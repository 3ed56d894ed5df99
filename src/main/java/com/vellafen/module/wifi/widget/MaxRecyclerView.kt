/*
 * Lays out a RecyclerView at the full height of its items rather than a scrolling window, so it
 * fits inside another scrolling parent.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaxRecyclerView @JvmOverloads constructor(context: Context) :
    RecyclerView(context, null, 0) {

    /**
     *重写onMeasure方法，高度始终使用 MeasureSpec.AT_MOST 和一个极大值，
     * 这样列表会按内容完全展开，不在内部滚动。
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        /**
         * 高度上限：MeasureSpec 尺寸位能表示的最大值
         */
        val expandSpec = View.MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST
        )

        // The width spec passes through unchanged; only the height gets the open upper bound.
        super.onMeasure(widthSpec, expandSpec)
    }
}
