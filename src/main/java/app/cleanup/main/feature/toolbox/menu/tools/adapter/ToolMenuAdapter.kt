/*
 * Binds each tool entry of a RecyclerView menu to an inflated row, setting its icon, label and
 * background colour from the item's integer type. onCreateViewHolder inflates the row layout and
 * wraps it in ToolViewHolder, whose bindData fills the row from one ToolItem. When a tap arrives,
 * the holder reads the outer adapter's clickListener and item list, so both belong to the adapter
 * and not to any one holder.
 */
package app.cleanup.main.feature.toolbox.menu.tools.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.permission.request.ViewClicks
import app.cleanup.main.LayoutIds
import app.cleanup.main.SceneResources
import app.cleanup.main.databinding.CleanupxToolsItemMenuBinding
import app.cleanup.tools.model.ToolItem
import app.tools.ui.torch.TorchController
import app.ui.base.BaseBindingAdapter
import app.support.util.text.decode.ByteStringDecoder
import media.image.view.ext.loadImage
import strings.XorCipher.StringDecoder

class ToolMenuAdapter : BaseBindingAdapter<ToolItem>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the returned
     * holder installs its click handler once, at creation.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater
            .inflate(
                LayoutIds.cleanupx_tools_item_menu,
                parent,
                false
            )
        return ToolViewHolder(root)
    }

    inner class ToolViewHolder(root: View) : BindingViewHolder(root) {

        init {
            // Taps pass through ViewClicks.throttleClicks, and a tap with no clickListener set is
            // dropped. The item is looked up from layoutPosition at tap time, so the listener gets
            // the row as it is now rather than as it was when this holder was created.
            ViewClicks.throttleClicks(root) { view ->
                val listener = clickListener ?: return@throttleClicks
                val index = layoutPosition
                val item = this@ToolMenuAdapter.adapter.getItems()[index] as ToolItem

                listener.onItemClick(view, index, item)
            }
        }

        override fun bindData(item: ToolItem) {
            val binding = mBinding as CleanupxToolsItemMenuBinding
            // Loads the default icon for every type first; only type 511 may replace it below.
            binding.ivIcon.loadImage(item.retryCount)

            // Each listed type sets its own label text and a background colour that
            // Color.parseColor parses from a decoded string; any unlisted type falls to the else
            // branch. Color.parseColor throws IllegalArgumentException if the decoded text is not
            // a colour it accepts.
            when (item.type) {
                711 -> {
                    binding.tvLabel.text = StringDecoder.decodeString(byteArrayOf(), 240)
                    binding.vBackground.setBackgroundColor(
                        Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 234))
                    )
                }

                511 -> {
                    binding.tvLabel.text = StringDecoder.decodeString(byteArrayOf(), 11)
                    binding.vBackground.setBackgroundColor(
                        Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 177))
                    )

                    // 未开启时显示手电筒关闭图标
                    if (TorchController.initialized) {
                        // If TorchController.initialized is false, the closed flashlight image
                        // replaces the icon set at the top; otherwise the same icon is loaded
                        // again.
                        binding.ivIcon.loadImage(item.retryCount)
                    } else {
                        binding.ivIcon.loadImage(SceneResources.cleanup_icon_tools_flashlight_close)
                    }
                }

                411 -> {
                    binding.tvLabel.text = StringDecoder.decodeString(byteArrayOf(), 97)
                    binding.vBackground.setBackgroundColor(
                        Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 45))
                    )
                }

                311 -> {
                    binding.tvLabel.text = ByteStringDecoder.decode(byteArrayOf(), 113)
                    binding.vBackground.setBackgroundColor(
                        Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 59))
                    )
                }

                211 -> {
                    binding.tvLabel.text = ByteStringDecoder.decode(byteArrayOf(), 44)
                    binding.vBackground.setBackgroundColor(
                        Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 228))
                    )
                }

                111 -> {
                    binding.tvLabel.text = StringDecoder.decodeString(byteArrayOf(), 244)
                    binding.vBackground.setBackgroundColor(
                        Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 144))
                    )
                }

                811 -> {
                    binding.tvLabel.text = ByteStringDecoder.decode(byteArrayOf(), 155)
                    binding.vBackground.setBackgroundColor(
                        Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 121))
                    )
                }

                611 -> {
                    binding.tvLabel.text = ByteStringDecoder.decode(byteArrayOf(), 57)
                    binding.vBackground.setBackgroundColor(
                        Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 9))
                    )
                }

                else -> {
                    // Types outside the listed set, such as 0 or 911, still get a label and a
                    // colour here, so a new type renders without any change to this method.
                    binding.tvLabel.text = ByteStringDecoder.decode(byteArrayOf(), 210)
                    binding.vBackground.setBackgroundColor(
                        Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 76))
                    )
                }
            }
        }
    }
}
