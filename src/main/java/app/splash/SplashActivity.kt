/*
 * Shows a full-screen splash screen whose progress bar follows the view model's progress, and
 * starts a load job limited by the network checker's timeout. The overridden hooks do the rest.
 * Before the content view is set, the activity is hidden from recents. Consent reports true only
 * when the widget's task succeeds. Moving on opens MainActivity with the launch intent's data URI.
 */
package app.splash

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.permission.request.NetworkChecker
import app.base.model.adapt.Consumer
import app.util.ScopeLauncher
import app.databinding.layouts.views.ProgressViewBindingBase
import app.widget.scenes.WidgetFragment
import app.splash.viewmodel.LoadTimeoutSuspendLambda
import app.splash.viewmodel.SplashViewModel
import app.main2.MainActivity
import app.platform.device.env.isVirtual
import app.recents.exclude.RecentsExcluder
import app.task.adapters.launchTask
import cn.hpkandroidsma.glactsio.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.vellafen.openlib.ui.SimpleStartupActivity
import o00OOO0O.o0oooOo0.ooOOoO0_2

@Route(path = "/app/activity/splash")
class SplashActivity : SimpleStartupActivity() {
    /**
     * Lazy, so the view model is created on first use, once the activity can act as its owner, and
     * the same instance is reused after that.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[SplashViewModel::class.java]
    }

    lateinit var dataBinding: ProgressViewBindingBase

    override fun onPreCreate(savedInstanceState: Bundle?) {
        RecentsExcluder.hideFromRecents(this)
    }

    override fun setupContentView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.e1_)
        val activity: Activity = this
        val decorView = activity.window.decorView
        // 沉浸式全屏：隐藏状态栏和虚拟按键
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.or(View.SYSTEM_UI_FLAG_FULLSCREEN).or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION).or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // The display cutout mode needs API 28. Short-edges lets the splash draw into the notch
        // area as well.
        if (Build.VERSION.SDK_INT >= 28) {
            val layoutParams =  activity.window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activity.window.attributes = layoutParams
        }

        viewModel.progress.observe(this) { progress ->
            dataBinding.progressBar.progress = progress.toInt()
        }

        // 取消上一次的加载任务后重新开始
        val value = viewModel
        val timeout = NetworkChecker.instance.timeoutMillis
        // The old job is cancelled before a new one is assigned, so only one load job stays active
        // if this runs again on the same view model.
        value.job?.cancel()
        value.job = ScopeLauncher.launch(value, LoadTimeoutSuspendLambda(value, timeout, null))
    }


    /**
     * The callback is called only in the success branch. If the widget's task does not succeed,
     * the callback is never called.
     */
    override fun requestConsent(callback: Consumer<Boolean>) {
        val widget = WidgetFragment()
        launchTask(
            (widget.buttonObserver.value as BtnInterfaceObserver).show(
                supportFragmentManager,
                ooOOoO0_2.oOOooo00(byteArrayOf(), 57),
                widget
            ),
            success = {
                callback.accept(true)
            })
    }

    /**
     * Copies the incoming URI so MainActivity can act on it. This activity is not finished here.
     */
    override fun jumpToMain(): Int {
        val uri = this.intent.data
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.data = uri
        startActivity(mainIntent)
        return 0
    }

    /**
     * Every branch returns an empty array.
     */
    override val permissions: Array<String>
        get() = if (isVirtual()) {
            arrayOf()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf()
        else arrayOf()

}
