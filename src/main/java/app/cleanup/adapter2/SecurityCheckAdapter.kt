/*
 * Binds TypedToken records into RecyclerView rows through BaseBindingAdapter: it inflates the
 * security-check row layout, and each bind passes the record to the row's
 * SecurityCheckItemBinding.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.records.TypedToken
import app.ui.base.BaseBindingAdapter
import app.ui.binding.SecurityCheckItemBinding
import app.scenes.LayoutIds

class SecurityCheckAdapter : BaseBindingAdapter<TypedToken>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return SecurityCheckViewHolder(
            inflater.inflate(LayoutIds.scenes_item_security_check, group, false)
        )
    }

    inner class SecurityCheckViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(item: TypedToken) {
            (binding as SecurityCheckItemBinding).bind(item)
            // Each bind writes the holder's current adapter position onto the record, so a rebound
            // record carries its latest row index.
            item.revision = adapterPosition
        }
    }
}
