// Stand-in for the popup SDK's scene refresh (lib.popup.sdk, not served by any registry): every scene that
// asks for it drops its cached scope, which is built again on its next use.
package lib.popup.sdk.scenes.ui.scene

import kotlinx.coroutines.CoroutineScope

class SceneRefreshTask(private val manager: SceneManager, private val extra: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (scene in manager.scenes().toList()) {
            if (scene.shouldRefresh(extra)) scene.cachedScope = null
        }
    }
}
