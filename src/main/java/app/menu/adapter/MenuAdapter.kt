/*
 * Shows a list of UpdateInfo menu entries in a RecyclerView and forwards taps to the listener
 * given to the constructor. MenuAdapter inflates one row layout per holder, and each
 * MenuViewHolder fills its HomeMenuItemBinding in bindData. Title and description come from
 * ScenesManager scene data for the item's type when there is any, else from the item itself. A
 * fixed text chosen by type is then written over the description.
 */
package app.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.strings.codec.text.bytes.ByteStringDecoder
import app.ui.base.BaseBindingAdapter
import app.ui.loading.OnItemClickListener
import app.data.records.UpdateInfo
import app.cleanup.tools.model.ToolItem
import app.wifi.home.menu.R
import app.wifi.home.menu.databinding.HomeMenuItemBinding
import app.wifi.utils.ext.throttleClick
import common.util.view.ext.gone
import strings.codec.StringDecoder

/**
 * clickListener2 receives every row tap, together with the row's position and item.
 */
class MenuAdapter(val clickListener2: OnItemClickListener<UpdateInfo>) : BaseBindingAdapter<UpdateInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val rootView = inflater.inflate(R.layout.wifi_item_menu_home, parent, false)
        return MenuViewHolder(rootView)
    }


    /**
     * The click handler is set once per holder, so it reads layoutPosition at tap time rather than
     * keeping the item from bind time.
     */
    inner class MenuViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // Passes the clicked view, its position and the item at that position to the listener
            itemView.throttleClick { view ->
                val position = layoutPosition
                // The item is looked up again at the tapped position, so a holder rebound to other
                // data reports its current item.
                val bean = this@MenuAdapter.adapter.items[position] as UpdateInfo
                clickListener2.onItemClick(view, position, bean)
            }
        }

        override fun bindData(value: UpdateInfo) {
            val bean = value as UpdateInfo
            // Scene data registered for this type takes precedence over the item's own fields.
            val secondBean = ScenesManager.instance.getSecondEntranceData(bean.type)
            if (secondBean == null) {
                // Without scene data, only a ToolItem supplies title and description; other items
                // get just a decoded title, and tvDesc is not set here.
                if (bean is ToolItem) {
                    (mBinding as HomeMenuItemBinding).ivIcon.gone(bean.retryCount)
                    (mBinding as HomeMenuItemBinding).tvTitle.text = bean.title
                    (mBinding as HomeMenuItemBinding).tvDesc.text = bean.summary
                } else {
                    (mBinding as HomeMenuItemBinding).tvTitle.text = ByteStringDecoder.decode(byteArrayOf(), 191)
                }
            } else {
                (mBinding as HomeMenuItemBinding).ivIcon.gone(bean.retryCount)
                (mBinding as HomeMenuItemBinding).tvTitle.text = secondBean.info.title
                (mBinding as HomeMenuItemBinding).tvDesc.text = secondBean.info.subtitle
            }
            // Some item types replace the summary with a fixed text
            when (bean.type) {
                // This runs after the branches above, so for type 2 the fixed text replaces both a
                // ToolItem summary and a scene subtitle; types not listed keep what those branches
                // set.
                2 -> {
                    (mBinding as HomeMenuItemBinding).tvDesc.text = StringDecoder.decode(byteArrayOf(), 162)
                }
                6 -> {
                    (mBinding as HomeMenuItemBinding).tvDesc.text = StringDecoder.decode(byteArrayOf(), 40)
                }
                11 -> {
                    (mBinding as HomeMenuItemBinding).tvDesc.text = StringDecoder.decode(byteArrayOf(), 50)
                }
                14 -> {
                    (mBinding as HomeMenuItemBinding).tvDesc.text = ByteStringDecoder.decode(byteArrayOf(), 82)
                }
                15 -> {
                    (mBinding as HomeMenuItemBinding).tvDesc.text = ByteStringDecoder.decode(byteArrayOf(), 168)
                }
                26 -> {
                    (mBinding as HomeMenuItemBinding).tvDesc.text = ByteStringDecoder.decode(byteArrayOf(), 90)
                }

                311 -> {
                    (mBinding as HomeMenuItemBinding).tvDesc.text = ByteStringDecoder.decode(byteArrayOf(), 57)
                }
            }
        }
    }

}
