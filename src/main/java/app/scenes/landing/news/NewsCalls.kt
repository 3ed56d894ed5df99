// The scene landing page's views in its binding (layout scenes_fragment_landing_news).
package app.scenes.landing.news

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import app.ui.binding.AppBarBinding
import cn.hpkandroidsma.glactsio.R

internal class LandingToolbar(root: View) {
    val statusBarView: View = root.findViewById(R.id.status_bar_view)
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
}

internal val AppBarBinding.toolbarLayout: LandingToolbar
    get() = LandingToolbar(root.findViewById(R.id.toolbar_layout))

internal val AppBarBinding.landingContainer: FrameLayout
    get() = root.findViewById(R.id.landing_container)

internal val AppBarBinding.contentContainer: FrameLayout
    get() = root.findViewById(R.id.content_container)
