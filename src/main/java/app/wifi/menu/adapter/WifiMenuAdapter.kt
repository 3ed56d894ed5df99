/*
 * Binds a list of ParcelableState models to menu rows in a RecyclerView, each row showing an icon
 * and a label picked by the model's type code. onCreateViewHolder inflates wifi_item_dialog_menu
 * and wraps it in the inner ViewHolder. That holder registers a throttled click handler once, when
 * it is created, and fills the row later in bindData. Clicks go to clickListener with the row's
 * view, its layout position and the model at that position in the adapter's models list.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.permission.request.ViewClicks
import app.main.wifi.module.R
import wifi.binding.detail.DialogMenuBindingBase
import app.guide.config.ParcelableState
import app.protect.strings.codec.bytes.ByteStringDecoder
import cipher.XorCipher
import uikit.view.image.icon.AnnotationArrays

class WifiMenuAdapter : BaseBindingAdapter<ParcelableState>() {
    inner class ViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // The model is looked up by layoutPosition when the click happens, not captured at
            // bind time, so a recycled holder reports the model now shown at its position.
            ViewClicks.throttleClicks(itemView) { v ->
                clickListener?.onItemClick(v, layoutPosition, adapter.models[layoutPosition] as ParcelableState)
            }
        }

        override fun bindData(model: ParcelableState) {
            model as ParcelableState

            // A binding of any other type would throw ClassCastException here.
            val binding = mBinding as DialogMenuBindingBase
            // Each listed type code sets both a drawable and a label. Any other code changes
            // neither, so a recycled row keeps the previous item's icon and text.
            when (model.type) {
                9 -> {
                    AnnotationArrays.setIcon(binding.icon, R.drawable.wifi_icon_pop_signal_boost)
                    binding.label.text = XorCipher.StringDecoder.decodeString(byteArrayOf(), 101)
                }

                11 -> {
                    AnnotationArrays.setIcon(binding.icon, R.drawable.wifi_icon_pop_security)
                    binding.label.text = ByteStringDecoder.decode(byteArrayOf(), 20)
                }

                1007 -> {
                    AnnotationArrays.setIcon(binding.icon, R.drawable.wifi_icon_pop_disconnect)
                    binding.label.text = ByteStringDecoder.decode(byteArrayOf(), 200)
                }

                4 -> {
                    AnnotationArrays.setIcon(binding.icon, R.drawable.wifi_icon_pop_speed_up)
                    // Each byte is XOR-chained with the one before it; the first byte uses a fixed key.
                    val bytes = byteArrayOf()
                    // Runs from the last index down, so each byte is XORed with its predecessor
                    // before that predecessor changes. For bytes [a, b, c] this gives [a xor 159,
                    // b xor a, c xor b].
                    for (i in 11 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 159).toByte()
                    binding.label.text = String(bytes, Charsets.UTF_8)
                }

                12 -> {
                    AnnotationArrays.setIcon(binding.icon, R.drawable.wifi_icon_pop_speed_test)
                    binding.label.text = ByteStringDecoder.decode(byteArrayOf(), 40)
                }

                1006 -> {
                    AnnotationArrays.setIcon(binding.icon, R.drawable.wifi_icon_pop_report_fishing)
                    binding.label.text = ByteStringDecoder.decode(byteArrayOf(), 253)
                }

                1005 -> {
                    AnnotationArrays.setIcon(binding.icon, R.drawable.wifi_icon_pop_hotspot_info)
                    binding.label.text = XorCipher.StringDecoder.decodeString(byteArrayOf(), 59)
                }

                1008 -> {
                    AnnotationArrays.setIcon(binding.icon, R.drawable.wifi_icon_pop_password_connect)
                    binding.label.text = ByteStringDecoder.decode(byteArrayOf(), 120)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the layout's params resolve against it.
        val view = inflater.inflate(R.layout.wifi_item_dialog_menu, parent, false)
        return ViewHolder(view)
    }
}
