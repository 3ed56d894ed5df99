package app.feed.ui.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.feed.ui.R

/** Binding of layout nf_fragment_scenes_task (a popup scene's task list page); no variables. */
abstract class SceneTaskBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val statusText: TextView = root.findViewById(R.id.status_text)

    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}
