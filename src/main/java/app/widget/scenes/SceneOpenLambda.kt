/*
 * Zero-argument callback that shows a message, opens scene 12 on the given activity every time,
 * and returns true.
 */
package app.widget.scenes

import androidx.fragment.app.FragmentActivity
import app.kvstore.AppUtils
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneOpenLambda(private val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        AppUtils.showMessage()
        ScenesManager.getInstance().openScene(activity, 12)
        return true
    }
}
