package common.ext

import android.app.Activity
import app.cache.debug.ProxyManager

/** The activity in front (the last one resumed and not yet destroyed), or null when there is none. */
fun findActivity(): Activity? = ProxyManager.activityTracker().currentActivity?.get()
