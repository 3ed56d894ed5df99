package app.lottery.anim

import android.view.View
import android.view.ViewGroup

/** The coin fly effect under the name the lottery page uses: AnimationHelper.flyImages. */
object FlyAnimHelper {

    /** Hears the first coin's flight (start, progress, end). */
    interface AnimListener : AnimationHelper.FloatUpdateListener

    fun startFly(container: ViewGroup?, fromView: View?, toView: View, count: Int, listener: AnimListener) =
        AnimationHelper.flyImages(container, fromView, toView, count, listener)
}
