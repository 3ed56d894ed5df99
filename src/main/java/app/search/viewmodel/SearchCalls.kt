package app.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.vellafen.module.quavilor.ui.search.api.HotwordService

// Names the search page's code uses in this package.

/** A hot word is a query the user can search with one tap. */
typealias Hotword = SearchQuery

typealias SearchResultFragment = com.vellafen.module.quavilor.ui.search.SearchResultFragment

/** The hot-words service the search page reads. */
val SearchQuery.Companion.service: HotwordService
    get() = HotwordService.instance

/** Sets the query text unless it already holds it. */
fun MutableLiveData<CharSequence>.updateText(text: CharSequence?) {
    if (value?.toString() != text?.toString()) value = text
}

fun MutableLiveData<CharSequence>.currentText(): CharSequence? = value

/** The holder's position in the adapter (multitype 4.3 dropped the member of this name). */
fun ItemViewDelegate<*, *>.getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
