/*
 * Shows each SearchQuery as a clickable key in a multitype list and passes taps to the supplied
 * handler. onCreateViewHolder inflates the item binding, and onBindViewHolder hands the item to
 * the holder. The holder stores the item on the binding and registers itself as the click
 * listener. A click reads the query back from the binding, so it reports the most recently bound
 * item.
 */
package app.search.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.core.lib.common.adapter.BindingViewHolder
import com.drakeet.multitype.ItemViewBinder
import app.adapt.model.Callback2
import com.news.feed.app.databinding.DazibaoItemSearchKeysBinding

class KeysAdapter(
    val keyClickHandler: Callback2<SearchQuery>,
) : ItemViewBinder<SearchQuery, KeysAdapter.KeyViewHolder>() {

    override fun onBindViewHolder(holder: KeyViewHolder, item: SearchQuery) {
        getPosition(holder)
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): KeyViewHolder {
        val binding =
            DazibaoItemSearchKeysBinding.inflate(inflater, parent, false)
        return KeyViewHolder(binding)
    }

    inner class KeyViewHolder(binding: DazibaoItemSearchKeysBinding)
        : BindingViewHolder<DazibaoItemSearchKeysBinding>(binding),
        View.OnClickListener {

        /**
         * Generic entry point from the base holder; the unchecked cast throws ClassCastException
         * for any item that is not a SearchQuery.
         */
        override fun bindItem(item: Any?, position: Int) {
            bind(item as SearchQuery)
        }

        fun bind(item: SearchQuery) {
            binding.key = item
            binding.keyView.setOnClickListener(this)
            binding.executePendingBindings()
        }

        /**
         * Nothing is reported while the binding holds no key.
         */
        override fun onClick(v: View?) {
            binding.key?.let(keyClickHandler::accept)
        }
    }
}
