/*
 * Renders the footer row, whose text joins the app name, a decoded separator, an Int count and a
 * fixed trailing character, with the count's digits recolored. The adapter inflates the footer
 * layout into HomeFooterViewHolder, and bindData builds the string and passes it to SpanHelper for
 * coloring.
 */
package app.cleanup.adapter2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.cleanup.LayoutIds
import app.main.cleanup.StringIds
import app.main.cleanup.binding.HomeFooterViews
import app.ui.base.BaseBindingAdapter
import app.context.AppContext
import app.util.SpanHelper
import app.strings.codec.impl.bytes.ByteStringDecoder
import cipher.XorCipher

class HomeFooterAdapter : BaseBindingAdapter<Int>() {

    inner class HomeFooterViewHolder(binding: View) : BindingViewHolder(binding) {
        override fun bindData(count: Int) {
            val countText = count.toString()
            val sb = StringBuilder()
            val string = AppContext.resources2.getText(StringIds.app_name)
            // countText must appear in desc exactly as computed, because applyColorSpans is given
            // the same string to find and color inside desc.
            val desc = sb.append(string).append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 98)).append(countText).append('\u5929').toString()
            val view = (binding as HomeFooterViews).footerText
            // The count is shown highlighted within the footer text
            view.text = SpanHelper.applyColorSpans(desc, arrayOf<String?>(countText), Color.parseColor(ByteStringDecoder.decodeBytes(byteArrayOf(), 233)))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return (inflater.inflate(LayoutIds.scenes_item_home_footer, parent, false))!!.let { HomeFooterViewHolder(it) }
    }
}
