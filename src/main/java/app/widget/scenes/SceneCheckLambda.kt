/*
 * Zero-argument callback that shows a message, then opens scene 10 on the given activity unless
 * AppProxy reports scenes as blocked.
 */
package app.widget.scenes

import androidx.fragment.app.FragmentActivity
import app.cache.debug.AppProxy
import app.kvstore.AppUtils
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneCheckLambda(private val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        AppUtils.showMessage()
        if (!AppProxy.instance.isSceneBlocked()) {
            ScenesManager.getInstance().openScene(activity, 10)
        }
        // Reports true whether or not the scene was opened.
        return true
    }
}
