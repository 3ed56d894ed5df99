package app.adapt

import android.app.Activity
import app.logging.LoggerFactory
import me.jessyan.autosize.onAdaptListener

/** Logs each activity's screen adaptation (the width it is adapted from, and the density it gets). */
class AutoSizeListener : onAdaptListener {

    override fun onAdaptBefore(target: Any, activity: Activity) {
        LoggerFactory.getLogger("AutoSize").debug("adapt %s from %d px", target.javaClass.simpleName, activity.resources.displayMetrics.widthPixels)
    }

    override fun onAdaptAfter(target: Any, activity: Activity) {
        LoggerFactory.getLogger("AutoSize").debug("%s density %f", target.javaClass.simpleName, activity.resources.displayMetrics.density)
    }
}
