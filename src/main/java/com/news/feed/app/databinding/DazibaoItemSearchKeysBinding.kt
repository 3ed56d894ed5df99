package com.news.feed.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.search.viewmodel.SearchQuery
import cn.hpkandroidsma.glactsio.R

/** Binding of dazibao_item_search_keys (one hot-word chip): [key] shows its query in keyView. */
class DazibaoItemSearchKeysBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val keyView: TextView = root.findViewById(R.id.key_view)

    var key: SearchQuery? = null
        set(value) {
            field = value
            keyView.text = value?.query
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DazibaoItemSearchKeysBinding {
            val root = inflater.inflate(R.layout.dazibao_item_search_keys, parent, false)
            if (attachToParent) parent?.addView(root)
            return DazibaoItemSearchKeysBinding(null, root)
        }
    }
}
