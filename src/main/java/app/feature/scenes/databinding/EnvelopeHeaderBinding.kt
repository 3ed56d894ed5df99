package app.feature.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import cn.hpkandroidsma.glactsio.R

/** Binding of layout scenes_fragment_landing_header_envelope (the envelope scene's result list); no variables. */
open class EnvelopeHeaderBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}
