package com.tz.gg.appproxy.props

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cache.expiry.AppProxy

/**
 * Base of the proxy module's console pages under the names its pages use: the debug console's list
 * page ([AppProxy]), whose rows work out their [Item.getContent] when the page opens.
 */
abstract class InfoListFragment : AppProxy() {

    /** One row of the console. */
    abstract class Item(label: CharSequence) : ItemData(label) {
        abstract suspend fun getContent(): CharSequence?

        override suspend fun load(): CharSequence = getContent().toString()
    }

    /** A row that shows text. */
    abstract class TextItem(label: CharSequence) : Item(label)

    abstract fun recyclerView(): RecyclerView

    abstract suspend fun loadItems(): ArrayList<Item>

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    fun addItem(list: ArrayList<Item>, item: Item) {
        list.add(item)
    }

    override val recyclerView: RecyclerView get() = recyclerView()

    override suspend fun buildItems(): ArrayList<ItemData> = ArrayList(loadItems())

    override fun onCreateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding =
        createBinding(layoutInflater, viewGroup)
}

/** The application context the console rows read from. */
internal fun appContext(): android.content.Context = app.base.holder.ComponentHolder.baseAppComponent.appContext()
