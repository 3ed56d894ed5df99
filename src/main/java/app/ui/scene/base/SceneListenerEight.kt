package app.ui.scene.base

import androidx.lifecycle.lifecycleScope
import app.framework.core.ui.base.page.NavigationTarget
import kotlinx.coroutines.CoroutineScope

/** Page fragment of the scene screens; [scope] lives as long as the fragment. */
abstract class SceneListenerEight : NavigationTarget() {
    val scope: CoroutineScope
        get() = lifecycleScope
}
