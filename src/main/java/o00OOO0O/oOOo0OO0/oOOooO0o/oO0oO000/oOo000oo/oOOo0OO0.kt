// The refresh library's load-more adapter (obfuscated name): a MultiTypeAdapter whose data rows are kept
// in oO0o0OOO; the shown list (oooO000O) ends with a LoadState row drawn as the footer, whose view is
// kept in oOo000oo_3.
package o00OOO0O.oOOo0OO0.oOOooO0o.oO0oO000.oOo000oo

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import cn.hpkandroidsma.glactsio.R

open class oOOo0OO0 : MultiTypeAdapter() {

    /** The data rows, without the footer. */
    @JvmField
    val oO0o0OOO: MutableList<Any> = ArrayList()

    /** The footer's view, once made. */
    @JvmField
    var oOo000oo_3: o00OOO0O.oOOo0OO0.oOOooO0o.oO0oO000.oOOo0OO0? = null

    init {
        register(XSwipeRefreshLayout.LoadState::class.java, FooterBinder())
    }

    /** Shows [list] (the data rows, then the load state). */
    fun oooO000O(list: List<Any>) {
        items = list
    }

    /** The footer: a line of text per load state. */
    class LoadStateView(context: Context) : TextView(context), o00OOO0O.oOOo0OO0.oOOooO0o.oO0oO000.oOOo0OO0 {
        var state: XSwipeRefreshLayout.LoadState = XSwipeRefreshLayout.LoadState.NORMAL
            private set

        init {
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        override fun setLoadState(state: XSwipeRefreshLayout.LoadState) {
            this.state = state
            text = when (state) {
                XSwipeRefreshLayout.LoadState.LOADING -> context.getString(R.string.feed3_load_more_loading)
                XSwipeRefreshLayout.LoadState.NO_MORE -> context.getString(R.string.feed3_load_more_none)
                XSwipeRefreshLayout.LoadState.ERROR -> context.getString(R.string.feed3_load_more_error)
                else -> ""
            }
        }
    }

    inner class FooterBinder : ItemViewBinder<XSwipeRefreshLayout.LoadState, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LoadStateView(parent.context)
            oOo000oo_3 = view
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: XSwipeRefreshLayout.LoadState) {
            (holder.itemView as LoadStateView).setLoadState(item)
        }
    }
}
