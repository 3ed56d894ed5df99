package com.tz.gg.appproxy.props

import android.content.Context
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
 * Base of the proxy module's console pages: a list of labelled values. A page gives its binding
 * ([createBinding]), its list view ([recyclerView]) and its rows ([loadItems]); each row works out
 * its content when the page opens, shows "label: content" and handles a click on it.
 */
abstract class InfoListFragment : Fragment() {

    /** One row of the console. */
    abstract class Item(val label: CharSequence) {
        /** The row's content, worked out when the list is built. */
        var content: CharSequence? = null

        abstract suspend fun getContent(): CharSequence?

        open fun onClick(context: Context?, position: Int) {}
    }

    /** A row that shows text. */
    abstract class TextItem(label: CharSequence) : Item(label)

    abstract fun recyclerView(): RecyclerView

    abstract suspend fun loadItems(): ArrayList<Item>

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    fun addItem(list: ArrayList<Item>, item: Item) {
        list.add(item)
    }

    /** The rows shown now. */
    val items = ArrayList<Item>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = recyclerView()
        list.layoutManager = LinearLayoutManager(view.context)
        val adapter = RowAdapter(items)
        list.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            val built = loadItems()
            for (item in built) {
                item.content = try {
                    item.getContent()
                } catch (e: Exception) {
                    e.toString()
                }
            }
            items.clear()
            items.addAll(built)
            adapter.notifyDataSetChanged()
        }
    }

    private class RowAdapter(private val rows: List<Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).text = "${row.label}: ${row.content}"
            holder.itemView.setOnClickListener { row.onClick(it.context, holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = rows.size
    }
}

/** The application context the console rows read from. */
internal fun appContext(): Context = app.base.holder.ComponentHolder.baseAppComponent.appContext()
