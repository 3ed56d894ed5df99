/*
 * Binds UpdateInfo items into plus-menu rows of a RecyclerView, setting only an icon and a title.
 * A scene guide found for the item's type takes precedence. Otherwise a ToolItem supplies its
 * title, and any other item gets a fallback title with no icon set. Row clicks are throttled and
 * forwarded with the row's position and item.
 */
package app.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.cleanup.tools.model.ToolItem
import app.data.records.UpdateInfo
import app.menu.R
import app.menu.databinding.PlusItemHolder
import app.permission.request.ViewClicks
import app.ui.base.BaseBindingAdapter
import app.ui.loading.OnItemClickListener
import text.decoder.ByteStringDecoder

class PlusMenuAdapter(@JvmField val listener: OnItemClickListener<UpdateInfo>) : BaseBindingAdapter<UpdateInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.wifi_item_menu_home_plus, parent, false)
        return PlusViewHolder(view)
    }

    inner class PlusViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // The position is read when the click fires, so the item fetched from the adapter
            // follows the row's current place rather than where it was first bound.
            ViewClicks.throttleClicks(view) {
                val pos = layoutPosition
                val item = adapter.items[pos] as UpdateInfo
                listener.onItemClick(it, pos, item)
            }
        }

        override fun bindData(any: UpdateInfo) {
            val updateInfo = any as UpdateInfo
            val sceneGuide = ScenesManager.instance.getSceneGuide(updateInfo.type)
            if (sceneGuide == null) {
                if (updateInfo is ToolItem) {
                    (binding as PlusItemHolder).ivIcon.setImageResource(any.retryCount)
                    (binding as PlusItemHolder).tvTitle.text = updateInfo.title
                } else {
                    // Neither a scene nor a tool: show the fallback label
                    (binding as PlusItemHolder).tvTitle.text = ByteStringDecoder.decode(byteArrayOf(), 229)
                }
            } else {
                (binding as PlusItemHolder).ivIcon.setImageResource(any.retryCount)
                (binding as PlusItemHolder).tvTitle.text = sceneGuide.info.title
            }
        }
    }
}
