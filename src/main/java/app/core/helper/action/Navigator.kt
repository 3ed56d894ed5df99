package app.core.helper.action

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/** Opens a routed page (ARouter path) from an activity; a blank path names no page. */
object Navigator {
    @JvmStatic
    fun open(activity: Activity, path: String): Any? {
        if (path.isBlank()) return null
        return ARouter.getInstance().build(path).navigation(activity)
    }
}
