/*
 * Supplies the scene item for short-video cleanup and, when shown, routes the user through
 * permission checks before opening the scene. createInfo builds the record with id 18 and a status
 * text picked from whether ScenesManager reports cleaning as completed. tryShow reads the scene
 * title back through getInfo(). It first asks for access by a path that depends on the Android
 * version, then separately checks persisted read access and routes again.
 */
package app.scenes.function

import android.content.Context
import app.data.records.SceneItem
import app.video.util.PermissionUtils
import app.router.Router
import app.strings.StringGuard
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.guide.SceneGuide
import strings.codec.StringCodec

/**
 * 短视频垃圾场景处理器
 */
class ShortVideoCleanHandler : SceneGuide() {

    override fun createInfo(): SceneItem {
        return SceneItem(
            18,
            StringGuard.decode(byteArrayOf(), 174),
            StringCodec.decode(byteArrayOf(), 242),
            if (ScenesManager.getInstance().isCleanCompleted()) {
                // The status text is picked each time createInfo runs, so it reflects the cleaning
                // state at that moment.
                StringGuard.decode(byteArrayOf(), 254)
            } else {
                StringGuard.decode(byteArrayOf(), 94)
            },
            "",
            StringGuard.decode(byteArrayOf(), 181),
            StringCodec.decode(byteArrayOf(), 49),
            "",
            StringCodec.decode(byteArrayOf(), 234)
        )
    }

    override fun tryShow(context: Context): Boolean {
        // On Android R and above, the permission helper decides; the callback routes and opens
        // scenes only when access is granted.
        if (PermissionUtils.isAndroidROrHigher()) {
            PermissionUtils.checkPermissionOrNavigate(context, getInfo().sceneTitle) { hasPermission ->
                if (hasPermission) {
                    Router.getInstance()
                        .build(StringGuard.decode(byteArrayOf(), 249))
                        .navigation()
                    openScenes(context)
                }
            }
        } else {
            requestPermission (context) { hasPermission ->
                if (hasPermission) {
                    Router.getInstance()
                        .build(StringCodec.decode(byteArrayOf(), 119))
                        .navigation()
                    openScenes(context)
                }
            }
        }
        // This check does not depend on the outcome of either callback above and runs in every
        // case.
        if (PermissionUtils.hasPersistedReadPermission(context)) {
            Router.getInstance()
                .build(StringCodec.decode(byteArrayOf(), 39))
                .navigation()
            openScenes(context)
        } else {
            // Without persisted read access, the route gets the scene title as an extra and
            // openScenes is not called.
            Router.getInstance()
                .build(StringCodec.decode(byteArrayOf(), 87))
                .withString(StringGuard.decode(byteArrayOf(), 27), getInfo().sceneTitle)
                .navigation()
        }
        // Returns true on every path, whether or not access was granted.
        return true
    }
}
