/*
 * Binds detail rows for MenuAction items and sets each row container's height by type. Type 1 rows
 * are 60 dp tall and load a rounded avatar from the action's url through Glide. All other rows are
 * 48 dp tall and start no image request. Heights are converted from dp to pixels with the display
 * metrics of the app component's context. Adding 0.5f before truncating rounds to the nearest
 * pixel.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.di.ComponentHolder
import com.bumptech.glide.RequestManager as GlideRequests
import app.mine.R
import app.databinding.apkmenu.MineDetailBinder
import app.mine.model.MenuAction
import app.ui.base.BaseBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class MineMenuDetailAdapter : BaseBindingAdapter<MenuAction>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return DetailViewHolder(inflater.inflate(R.layout.mine_item_menu_detail, parent, false))
    }

    inner class DetailViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(model: MenuAction) {
            val action = model as MenuAction
            val detailBinding = binding as MineDetailBinder
            // Type 1 rows are taller and show a rounded avatar loaded from the action's url
            if (action.type == 1) {
                detailBinding.bindAction(action)
                val imgWithLp = detailBinding.container
                val layoutParams = imgWithLp.layoutParams
                val dm = ComponentHolder.baseAppComponent.context.resources.displayMetrics
                // For example, at density 2.75 this is 2.75 * 60 + 0.5 = 165.5, which truncates to
                // 165 px.
                layoutParams.height =
                    (dm.density * 60 + 0.5f).toInt()
                val requests = Glide.with(detailBinding.icon) as GlideRequests
                // Placeholder and error both use the avatar drawable, so a missing or failing url
                // still shows the default avatar. The corner radius is the same 60 dp pixel value
                // used for the row height.
                requests.load(action.url).placeholder(R.drawable.mine_icon_avatar)
                    .error(R.drawable.mine_icon_avatar).apply(RequestOptions().transform(RoundedCorners(
                        (dm.density * 60 + 0.5f).toInt()
                    ))).into(detailBinding.icon)
            } else {
                detailBinding.bindAction(action)
                val imgWithLp = detailBinding.container
                val layoutParams = imgWithLp.layoutParams
                val dm = ComponentHolder.baseAppComponent.context.resources.displayMetrics
                // For example, at density 3 this is 3 * 48 + 0.5 = 144.5, which truncates to 144
                // px. This branch leaves the icon view as it was.
                layoutParams.height =
                    (dm.density * 48 + 0.5f).toInt()
            }
        }
    }
}
