/*
 * Makes the container screen fill the whole display. initWindow hides the status and navigation
 * bars with sticky immersive flags. On Android P and later it also lets the window draw into the
 * short-edge display cutout.
 */
package app.container.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 *  annotation : 全屏容器Activity，隐藏状态栏和导航栏，并延伸到刘海区域
 **/
@Route(path = "/open/activity/container_full")
class FullscreenContainerActivity : ContainerActivity() {

    override fun initWindow(savedInstanceState: Bundle?) {
        // The LAYOUT_ flags lay content out behind the bars. IMMERSIVE_STICKY lets a swipe reveal
        // the bars for a moment without clearing the hide flags.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        // layoutInDisplayCutoutMode only exists from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Assigning the changed copy back to window.attributes is what applies it to the
            // window.
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
