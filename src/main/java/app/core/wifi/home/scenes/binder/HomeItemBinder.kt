package app.core.wifi.home.scenes.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.tools.model.ToolItem
import app.core.feature.item.HomeItem
import app.core.wifi.home.scenes.BannerItemClick
import app.core.wifi.home.scenes.HomeItemClick
import app.core.wifi.home.scenes.HotItemClick
import cn.hpkandroidsma.glactsio.R
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * A home function item (layout wifi_item_menu_home): its icon (the drawable HomeMenuRepository put in
 * retryCount), its title (the tool's, or its scene's), a "new" mark while it is pending.
 */
open class HomeItemBinder(private val click: HomeItemClick) : ItemViewBinder<HomeItem, HomeItemBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val title: TextView = view.findViewById(R.id.tv_title)
        val desc: TextView = view.findViewById(R.id.tv_desc)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.wifi_item_menu_home, parent, false))

    override fun onBindViewHolder(holder: Holder, item: HomeItem) {
        if (item.retryCount != 0) holder.icon.setImageResource(item.retryCount)
        holder.title.text = titleOf(item)
        holder.desc.visibility = if (item.pending) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { click.onItemClick(it, holder.bindingAdapterPosition, item) }
    }

    private fun titleOf(item: HomeItem): CharSequence {
        if (item is ToolItem) return item.title
        val guide = ScenesManager.instance.getSceneGuide(item.type) ?: return ""
        return try {
            guide.info.sceneTitle
        } catch (e: Exception) {
            ""
        }
    }
}

/** The banner's function items. */
class BannerItemBinder(click: BannerItemClick) : HomeItemBinder(click)

/** The hot grid's function items. */
class HotItemBinder(click: HotItemClick) : HomeItemBinder(click)
