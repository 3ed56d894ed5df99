/*
 * Shows menu rows in a RecyclerView, each with either a Lottie animation or a static drawable
 * picked by the item's type. The adapter inflates one layout per row. The inner holder sets up a
 * click handler once, when it is created. On every bind it sets the binding's view model and
 * switches which of the two icon views is visible. Types 0 to 5 leave exactly one icon view
 * visible. Any other type changes neither view, so a recycled holder keeps whatever the previous
 * bind showed.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.permission.request.ViewClicks
import app.mine.R
import app.databinding.apkmenu.ApkItemMenuBindingBase
import app.mine.model.MenuItem
import app.ui.base.BaseBindingAdapter
import app.util.text.ByteStringDecoder
import util.text.StringDecoder

class MineMenuAdapter : BaseBindingAdapter<MenuItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MenuViewHolder(inflater.inflate(R.layout.mine_item_menu, parent, false))
    }

    inner class MenuViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // The listener is read when the click happens, so a listener set after the holder was
            // created still fires. The item is looked up by the current layoutPosition, not
            // captured during bind, so it matches the row's position at click time.
            ViewClicks.throttleClicks(view) {
                if (null != clickListener) {
                    val position = layoutPosition
                    clickListener!!.onItemClick(it, position, adapter.items[position] as MenuItem)
                }
            }
        }

        override fun bindData(model: MenuItem) {
            val item = model as MenuItem
            val menuBinding = binding as ApkItemMenuBindingBase
            menuBinding.viewModel = item
            // Types 0 and 2 show animations whose asset name and image folder come from the
            // decoder calls. Types 1, 3, 4 and 5 show fixed drawables.
            when (item.type) {
                0 -> showLottie(
                    StringDecoder.decode(byteArrayOf(), 133),
                    ByteStringDecoder.decode(byteArrayOf(), 67)
                )
                1 -> showIcon(R.drawable.mine_icon_lottery_card)
                2 -> showLottie(
                    StringDecoder.decode(byteArrayOf(), 183),
                    StringDecoder.decode(byteArrayOf(), 140)
                )
                3 -> showIcon(R.drawable.mine_icon_phrase)
                4 -> showIcon(R.drawable.mine_icon_setting)
                5 -> showIcon(R.drawable.mine_icon_about)
            }
        }

        fun showLottie(file: String, imgPath: String) {
            val menuBinding = binding as ApkItemMenuBindingBase
            // Holders are recycled, so the other icon view must be hidden here; otherwise a row
            // that earlier showed a static icon would keep it visible next to the animation.
            menuBinding.iconImage.visibility = View.GONE
            menuBinding.iconAnimation.visibility = View.VISIBLE
            // The image folder is set before the animation is loaded, which is the order Lottie
            // needs to find images the animation refers to.
            menuBinding.iconAnimation.setImageAssetsFolder(imgPath)
            menuBinding.iconAnimation.setAnimation(file)
        }

        fun showIcon(resId: Int) {
            val menuBinding = binding as ApkItemMenuBindingBase
            // This mirrors showLottie: hiding the animation view stops an animation left over from
            // an earlier bind of this recycled holder.
            menuBinding.iconAnimation.visibility = View.GONE
            menuBinding.iconImage.visibility = View.VISIBLE
            menuBinding.iconImage.setImageResource(resId)
        }
    }
}
