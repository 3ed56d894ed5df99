/*
 * Lists FileBundle entries, handing each one to the binding's viewModel and showing its size
 * through toFileSize. Each holder registers itself as the click listener for both the row and its
 * icon, so one onClick serves both and forwards the view, position and item to the adapter's
 * clickListener.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.library.core.utils.storage.size.format.toFileSize
import app.ui.base.BaseBindingAdapter
import app.main.cleanup.R
import app.ui.binding.ItemBindingBase
import app.data.records.FileBundle
import app.main.common.ext.setClick

class ZenroRexAdapter : BaseBindingAdapter<FileBundle>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanup_item_junk_detail_parent, parent, false)
        return ZenroRexViewHolder(itemView)
    }

    inner class ZenroRexViewHolder(view: View) : BindingViewHolder(view), View.OnClickListener {

        init {
            // Registered once per holder in init, not on every bind.
            view.setClick(this)
            (binding as ItemBindingBase).iconView.setClick(this)
        }

        override fun bindData(data: Any?) {
            // The cast is unchecked, so non-FileBundle data throws ClassCastException.
            val bean = data as FileBundle
            (binding as ItemBindingBase).viewModel = bean
            (binding as ItemBindingBase).leftIcon.text = bean.size.toFileSize()
        }

        override fun onClick(view: View) {
            clickListener?.run {
                // Read at click time, so the item comes from the adapter's current list at the
                // current layout position.
                val position = layoutPosition
                onItemClick(view, position, adapter.getItems()[position] as FileBundle)
            }
        }
    }

}
