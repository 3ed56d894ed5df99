/*
 * Hosts a fragment chosen at runtime from the launch intent. initFragment reads a route path from
 * the extras, removes one entry, and asks the Router to navigate that path with the remaining
 * extras. A Fragment result is shown in the container that getContentId names. Any other outcome
 * pops the back stack or closes the activity. initView separately lets the window draw behind a
 * transparent status bar and, on API 28 and later, into the display cutout.
 */
package app.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.assets.AppLog
import app.assets.FragmentLogger
import com.alibaba.android.arouter.facade.annotation.Route
import shared.crypto.XorCipher
import lib.navigation.route.api.Router
import lib.ui.base.common.library.R
import lib.ui.base.common.library.activity.BaseActivity
import lib.text.codec.strings.StringDecoder.ByteStringDecoder

@Route(path = "/open/activity/container")
open class ContainerActivity : BaseActivity() {

    companion object {
        init {
            // 类加载时调用一次解码
            ByteStringDecoder.decode(byteArrayOf(), 174)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 沉浸式状态栏（全屏模式），内容延伸到刘海区域
        window.apply {
            statusBarColor = Color.TRANSPARENT // 直接设置透明色
            // Laying out fullscreen lets the transparent status bar show content beneath it, so
            // views near the top must handle that inset themselves.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The params are read, changed and assigned back because the window applies layout
                // changes only when its attributes are set again.
                val attributes = attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                this.attributes = attributes
            }
        }

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    override fun initFragment() {
        val extras = intent.extras
        var fragment: Fragment? = null
        if (extras != null) {
            // The path is read under a runtime-decoded key; if it is absent, targetPath is null, a
            // warning is logged and fragment stays null.
            val targetPath = extras . getString (ByteStringDecoder.decode(byteArrayOf(), 245))
            if (targetPath == null) {
                AppLog.logWarning(XorCipher.decode(byteArrayOf(), 204), XorCipher.decode(byteArrayOf(), 28))
            } else {
                AppLog.logInfo(XorCipher.decode(byteArrayOf(), 50), ByteStringDecoder.decode(byteArrayOf(), 72) + targetPath)
                // This entry is dropped before the extras are forwarded through with(extras);
                // removing an absent key does nothing.
                extras.remove(XorCipher.decode(byteArrayOf(), 171))

                val result: Any? =
                    Router.RouteBuilder.getInstance().build(targetPath).with(extras).navigation()

                // navigation() may return any object or null; every non-Fragment result becomes
                // null and leads to the fallback below.
                fragment = when (result) {
                    is Fragment -> result  // 如果是 Fragment，直接赋值
                    else -> null  // 如果不是 Fragment，赋值为 null
                }
            }
        }else{
            AppLog.logWarning(XorCipher.decode(byteArrayOf(), 20), ByteStringDecoder.decode(byteArrayOf(), 237))
        }

        AppLog.logInfo(XorCipher.decode(byteArrayOf(), 30), XorCipher.decode(byteArrayOf(), 212) + fragment)
        if (fragment != null) {
            FragmentLogger.showFragment(
                supportFragmentManager,
                fragment,
                getContentId(),
                ""
            )
        }else{
            // 没有可显示的 Fragment 时回退或关闭
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * The default puts the fragment in the window's root content view; subclasses can override
     * this to target another container.
     */
    open fun getContentId(): Int {
        return android.R.id.content
    }
}
