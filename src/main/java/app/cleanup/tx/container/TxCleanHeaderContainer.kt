package app.cleanup.tx.container

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.cleanup.databinding.header.CleanHeaderBinding
import app.cleanup.res.R
import app.modules.clean.databinding.CleanupToolbarBinding
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.module.tx.TxUiConfig
import com.vellafen.module.viewContainer.BaseViewContainer

/**
 * Header of the Tencent clean page (layout cleanup_tencent_clean_header): toolbar, scan animation,
 * summary text. [uiConfig] is the page's look for [cleanTypeValue] (2 WeChat, 4 QQ).
 */
class TxCleanHeaderContainer(context: Context, val cleanTypeValue: Int, val onClose: () -> Unit) :
    BaseViewContainer<TxUiConfig>(context) {

    var uiConfig: TxUiConfig? = null
    lateinit var cleanHeader: Header

    override fun createView(context: Context): View {
        val binding = DataBindingUtil.inflate<CleanHeaderBinding>(
            LayoutInflater.from(context), R.layout.cleanup_tencent_clean_header, null, false
        )!!
        cleanHeader = Header(binding)
        return binding.root
    }

    /** The header's views under the names the page uses. */
    class Header(binding: CleanHeaderBinding) {
        val animationView: LottieAnimationView = binding.animationView
        val summaryText: TextView = binding.messageText
        val emptyView: View = binding.contentView
        val toolbarLayout: CleanupToolbarBinding = binding.cleanFragment
    }
}
