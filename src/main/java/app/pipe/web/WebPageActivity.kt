/*
 * Shows a page built from two fragments, a toolbar and a web view, each looked up through ARouter
 * and placed in its own container. onCreate reads the navigation params from RouteManager. It
 * closes at once if they are missing, and otherwise stores them under a second key before either
 * fragment is created. onActivityResult passes a picked file's URI, or null, to the file callback
 * held in the shared WebPageController and then clears that callback.
 */
package app.pipe.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.base.helper.RouteManager
import app.base.ui.BaseActivity
import app.base.ui.NavigationTarget
import app.browser.webview.R
import app.browser.webview.WebPageController
import app.browser.webview.NavParams
import app.support.codec.XorCipher
import app.util.codec.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity() {
    private val toolbarContainerId = R.id.toolbarContainer
    private val webContainerId = R.id.webContainer

    init {
        ByteStringDecoder.decode(byteArrayOf(), 245)
    }

    /**
     * Created on first use and scoped to this activity. onActivityResult reads the request code
     * and file callback from it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java)
    }

    override fun setLayout() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val controller = viewModel
        if (resultCode == RESULT_OK) {
            // A RESULT_OK whose request code differs from the controller's is ignored and leaves
            // the callback in place.
            if (requestCode == controller.requestCode) {
                // put data in filePathCallback (null when the result has no file) and clear it
                controller.filePathCallback?.onReceiveValue(
                    (if (data != null && resultCode == RESULT_OK) {
                        data.data
                    } else {
                        null
                    })?.let { arrayOf(it) }
                )
                // Clearing the callback after delivery stops a later result from answering the
                // same request twice.
                controller.filePathCallback = null
            }
        } else if (resultCode == RESULT_CANCELED) {
            // pass null and clear filePath callback
            controller.filePathCallback?.onReceiveValue(null)
            controller.filePathCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get navigation params from RouteManager
        val navParamsId = XorCipher.decodeString(byteArrayOf(), 5)
        val navParams = RouteManager.instance.get(navParamsId) as? NavParams
        
        // With no params the activity finishes before any fragment is added.
        if (navParams == null) {
            finish()
            return
        }
        
        // Store the params under another key
        RouteManager.instance[XorCipher.decodeString(byteArrayOf(), 221)] = navParams
        
        // Initialize fragments
        val toolbar = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 0)).navigation() as NavigationTarget
        val web = ARouter.getInstance().build(XorCipher.decodeString(byteArrayOf(), 243)).navigation() as NavigationTarget
        
        addFragment(toolbar, toolbarContainerId)
        addFragment(web, webContainerId)
    }
    
    fun addFragment(navigation: NavigationTarget, containId: Int) {
        // Replace removes any fragment already in the container, and commit applies the change
        // asynchronously.
        supportFragmentManager.beginTransaction().replace(containId, navigation).apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }.commit()
    }
}
