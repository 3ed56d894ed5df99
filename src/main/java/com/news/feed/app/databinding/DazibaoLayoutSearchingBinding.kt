package com.news.feed.app.databinding

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.search.viewmodel.SearchViewModel
import cn.hpkandroidsma.glactsio.R

/**
 * Binding of dazibao_layout_searching (the search input page). The input is bound both ways to
 * the view model's query: typing sets it, and a new view model fills the input with its query.
 */
class DazibaoLayoutSearchingBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val searchInput: EditText = root.findViewById(R.id.search_input)

    @JvmField
    val searchButton: View = root.findViewById(R.id.search_button)

    @JvmField
    val backButton: View = root.findViewById(R.id.back_button)

    @JvmField
    val clearButton: View = root.findViewById(R.id.clear_button)

    @JvmField
    val keysList: RecyclerView = root.findViewById(R.id.keys_list)

    var viewModel: SearchViewModel? = null
        set(value) {
            field = value
            val query = value?.searchQuery?.value
            if (query != null && searchInput.text.toString() != query.toString()) searchInput.setText(query)
        }

    init {
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = viewModel?.searchQuery ?: return
                if (query.value?.toString() != s?.toString()) query.value = s?.toString()
            }
        })
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DazibaoLayoutSearchingBinding {
            val root = inflater.inflate(R.layout.dazibao_layout_searching, parent, false)
            if (attachToParent) parent?.addView(root)
            return DazibaoLayoutSearchingBinding(null, root)
        }
    }
}
