package app.cache.expiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * Base of the debug console pages: a list of labelled values. A page gives its binding
 * ([onCreateBinding]), its list view ([recyclerView]) and its rows ([buildItems]); each row
 * works out its value ([AbstractItem.extractKey]) when the page opens, shows "label: value" and
 * handles a click on it.
 */
abstract class AppProxy : Fragment() {

    /** One row of the console. */
    abstract class ItemData(val label: CharSequence) {
        /** The row's value, worked out when the list is built. */
        var value: CharSequence = ""

        abstract suspend fun load(): CharSequence

        /** A click on the row at [position]; rows that react override it. */
        open fun onClick(context: android.content.Context?, position: Int) {}
    }

    /** A row whose value is read by [extractKey]. */
    abstract class AbstractItem(label: CharSequence) : ItemData(label) {
        abstract suspend fun extractKey(): CharSequence

        override suspend fun load(): CharSequence = extractKey()
    }

    protected abstract val recyclerView: RecyclerView

    protected abstract suspend fun buildItems(): ArrayList<ItemData>

    protected abstract fun onCreateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding

    protected fun addItem(list: ArrayList<ItemData>, item: ItemData) {
        list.add(item)
    }

    /** The rows shown now. */
    val items = ArrayList<ItemData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = recyclerView
        list.layoutManager = LinearLayoutManager(view.context)
        val adapter = RowAdapter(items)
        list.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            val built = buildItems()
            for (item in built) {
                item.value = try {
                    item.load()
                } catch (e: Exception) {
                    e.toString()
                }
            }
            items.clear()
            items.addAll(built)
            adapter.notifyDataSetChanged()
        }
    }

    private class RowAdapter(private val rows: List<ItemData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).text = "${row.label}: ${row.value}"
            holder.itemView.setOnClickListener { row.onClick(it.context, holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = rows.size
    }
}
