package lib.sdk.scenes.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import lib.sdk.scenes.R

/** Binding of layout scenes_activity_scenes_container (the scene page): the scene on top of the landing; no variables. */
open class ScenesActivityScenesContainerBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    /** Landing page (header and news) under the scene. */
    @JvmField
    val containerLayout: FrameLayout = root.findViewById(R.id.container_layout)

    /** The scene itself (animation, tasks, ad dialog). */
    @JvmField
    val sceneContainer: FrameLayout = root.findViewById(R.id.scene_container)
}
