/*
 * Shows a fixed-width popup of sort options: init inflates the layout, binds a vertical
 * RecyclerView to a multi-type adapter with one KeyedSlot delegate, and sets popup behaviour. Row
 * clicks and intercepted touches go to listeners given this window, and pinned slots get a
 * distinct title color and visible icon.
 */
package com.vellafen.module.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.cleanup.R
import com.app.cleanup.databinding.CleanupSortItemBinding
import app.ui.base.BaseBindingAdapter
import app.context.AppContext
import app.model.KeyedSlot
import app.sort.popup.SortItemClickListener
import app.sort.popup.SortTouchListener
import com.base.core.di.app.holder.ComponentHolder
import com.drakeet.multitype.MultiTypeAdapter

class SortPopWindow(val context: Context) : PopupWindow(context) {

    /**
     * Declared before init, so it exists when init registers on it; Kotlin runs initializers and
     * init blocks in order.
     */
    val adapter = MultiTypeAdapter()

    var selectedTitle = ""
    var recyclerView: RecyclerView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById(R.id.recycle_view)
        val sortAdapter = SortAdapter()
        adapter.register(KeyedSlot::class.java, sortAdapter)
        sortAdapter.clickListener = SortItemClickListener(this)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            // Qualified because inside apply, a bare adapter would name the RecyclerView's own
            // adapter property.
            adapter = this@SortPopWindow.adapter
        }

        // The width below rounds to nearest: at density 2.0, 2.0 * 136 + 0.5 = 272.5, which toInt
        // truncates to 272 px.
        contentView = view
        // 136dp converted to pixels
        width =
            (ComponentHolder.baseAppComponent.appContext.resources.displayMetrics.density * 136.0F + 0.5F).toInt()
        // A ColorDrawable with no color is transparent; with the two flags below, outside taps and
        // the back key dismiss the popup.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // Touches reach the interceptor before the content view.
        setTouchInterceptor(SortTouchListener(this))
    }


    class SortAdapter : BaseBindingAdapter<KeyedSlot>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.cleanup_sort_item, parent, false)
            return SortViewHolder(view)
        }

        /**
         * Inner so the click handler can reach the enclosing adapter's members.
         */
        inner class SortViewHolder(itemView: View) : BindingViewHolder(itemView) {
            init {
                itemView.setOnClickListener {
                    clickListener?.let { listener ->
                        val position = layoutPosition
                        // Reads the clicked item from the owning adapter's items by current layout
                        // position.
                        val item = adapter.items[position] as KeyedSlot
                        listener.onItemClick(it, position, item)
                    }
                }
            }

            override fun bindData(t: KeyedSlot) {
                val item = t
                (binding as CleanupSortItemBinding).apply {
                    title.text = item.key
                    // Both branches set color and visibility because holders are reused; INVISIBLE
                    // keeps the icon's space.
                    if (item.pinned) {
                        title.setTextColor(
                            ResourcesCompat.getColor(
                                AppContext.resources2,
                                R.color.cleanup_junk_health,
                                null
                            )
                        )
                        icon.visibility = View.VISIBLE
                    } else {
                        title.setTextColor(
                            ResourcesCompat.getColor(
                                AppContext.resources2,
                                R.color.cleanup_subtitle,
                                null
                            )
                        )
                        icon.visibility = View.INVISIBLE
                    }
                }
            }
        }

    }
}
