/*
 * Binds UpdateInfo items into header rows of a RecyclerView and passes throttled row clicks to the
 * listener given to the constructor. Each row's texts come from a scene guide looked up by the
 * item's type. Without a guide, a ToolItem supplies its own title and summary, and any other item
 * gets only a fallback title. Items of type 12 also get a separate background drawable.
 */
package app.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.cleanup.tools.model.ToolItem
import app.data.records.UpdateInfo
import app.menu.R
import app.menu.databinding.WifiItemMenuHeaderBinding
import app.permission.request.ViewClicks
import app.ui.base.BaseBindingAdapter
import app.ui.loading.OnItemClickListener
import core.res.ResourceId
import core.res.context.ContextProvider

import crypto.XorCipher.StringDecoder

class HeaderMenuAdapter(@JvmField val listener: OnItemClickListener<UpdateInfo>) : BaseBindingAdapter<UpdateInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve against it.
        val view = inflater.inflate(R.layout.wifi_item_menu_header, parent, false)
        return HeaderViewHolder(view)
    }

    inner class HeaderViewHolder(view: View) : BindingViewHolder(view) {
        init {
            ViewClicks.throttleClicks(view) {
                // The position is read when the click fires, not at bind time, so the item looked
                // up matches the row's current place in the list.
                val pos = layoutPosition
                val item = adapter.items[pos] as UpdateInfo
                listener.onItemClick(it, pos, item)
            }
        }

        override fun bindData(any: UpdateInfo) {
            val updateInfo = any as UpdateInfo
            // The scene lookup runs first, so a type with a guide uses the guide's texts even when
            // the item is a ToolItem; in both cases the item's retryCount is passed as the icon's
            // drawable resource id.
            val sceneGuide = ScenesManager.instance.getSceneGuide(updateInfo.type)
            if (sceneGuide == null) {
                if (updateInfo is ToolItem) {
                    (binding as WifiItemMenuHeaderBinding).ivIcon.setImageResource(any.retryCount)
                    (binding as WifiItemMenuHeaderBinding).tvTitle.text = updateInfo.title
                    (binding as WifiItemMenuHeaderBinding).tvDesc.text = updateInfo.summary
                } else {
                    // Neither a scene nor a tool: show the fallback label
                    (binding as WifiItemMenuHeaderBinding).tvTitle.text = StringDecoder.decode(byteArrayOf(), 3)

                }
            } else {
                (binding as WifiItemMenuHeaderBinding).ivIcon.setImageResource(any.retryCount)
                (binding as WifiItemMenuHeaderBinding).tvTitle.text = sceneGuide.info.title
                (binding as WifiItemMenuHeaderBinding).tvDesc.text = sceneGuide.info.desc
            }
            // Type 12 gets its own header background
            if (updateInfo.type == 12) {
                // The drawable is forced non-null, so a missing resource throws here; rows of
                // other types leave the background as it was.
                val background = ResourceId(R.drawable.bg_header_menu_two)
                (binding as WifiItemMenuHeaderBinding).ivBackground.background =
                    ContextCompat.getDrawable(ContextProvider.getContext(), background.id)!!
            }
        }
    }
}
