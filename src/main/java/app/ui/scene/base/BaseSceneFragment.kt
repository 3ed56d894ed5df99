package app.ui.scene.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.framework.core.ui.base.page.NavigationTarget
import kotlinx.coroutines.CoroutineScope

/**
 * Page fragment of the scene screens; [scope] lives as long as the fragment. A scene without a
 * layout still gets an empty view, so that its view scope exists.
 */
abstract class BaseSceneFragment : NavigationTarget() {
    val scope: CoroutineScope
        get() = lifecycleScope

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        super.onCreateRootView(inflater, container) ?: View(inflater.context)
}
