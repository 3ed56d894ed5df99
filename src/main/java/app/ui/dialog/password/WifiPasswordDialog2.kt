/*
 * Builds a two-button dialog whose title, message and button labels are kept by chained setters
 * and copied into the layout only when the view is created, so the setters must run before the
 * dialog is shown. Its width is the screen width minus a fixed margin. The button bar appears only
 * when both listeners have been set.
 */
package app.ui.dialog.password

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.base.core.lib.app.util.ComponentHolder
import com.base.core.lib.app.util.ScreenMetrics
import com.base.core.lib.dialog.BaseDialogFragment
import com.wifi.tool.app.databinding.WifiDialogCommonBinding
import guard.strings.StringDecryptor

class WifiPasswordDialog2 : BaseDialogFragment() {

    private lateinit var binding: WifiDialogCommonBinding
    var positiveListener: View.OnClickListener? = null
    var negativeListener: View.OnClickListener? = null
    private var message = ""
    private var title = ""
    private var positiveText = ""
    private var negativeText = ""

    /**
     * 设置显示文本
     *
     */
    fun setMessage(message: String): WifiPasswordDialog2 {
        this.message = message
        return this
    }

    fun setNegativeButton(
        text: String,
        listener: View.OnClickListener
    ): WifiPasswordDialog2 {
        negativeText = text
        negativeListener = listener
        return this
    }

    fun setPositiveButton(listener: View.OnClickListener): WifiPasswordDialog2 {
        // The label comes from StringDecryptor rather than from a parameter, so callers cannot
        // choose the positive button's text.
        positiveText = StringDecryptor.decrypt(byteArrayOf(), 71)
        positiveListener = listener
        return this
    }

    fun setTitle(title: String): WifiPasswordDialog2 {
        this.title = title
        return this
    }

    override fun getContentWidth(): Int {
        val screenWidth = ScreenMetrics.getScreenWidth()
        val resources = ComponentHolder.baseAppComponent.context().resources
        // 32dp horizontal margin converted to pixels
        return screenWidth - (resources.displayMetrics.density * 32.0f + 0.5f).toInt()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WifiDialogCommonBinding.inflate(inflater, container, false)
        binding.messageView.text = message
        binding.titleView.text = title
        binding.buttons.positiveButton.apply {
            // The stored listeners are not attached here; each button instead gets its own
            // listener object built from this dialog.
            setOnClickListener(DismissClickListener3(this@WifiPasswordDialog2))
            text = positiveText
        }
        binding.buttons.negativeButton.apply {
            setOnClickListener(DismissClickListener2(this@WifiPasswordDialog2))
            text = negativeText
        }

        // If either listener is null, the whole bar, with both buttons, is hidden.
        binding.buttons.buttonBar.isVisible =
            positiveListener != null && negativeListener != null

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
