package app.common.lib.core.base.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.base.core.lib.common.adapter.BindingViewHolder

/** List adapter over a fixed list of items whose rows are [BindingViewHolder]s. */
abstract class BaseBindingAdapter<VH : BindingViewHolder<*>, T>(val context: Context, data: List<T>?) :
    RecyclerView.Adapter<VH>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private val items: List<T> = data.orEmpty()

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindItem(getItem(position), position)
    }
}
