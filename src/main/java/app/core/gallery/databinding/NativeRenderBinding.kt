package app.core.gallery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import cn.hpkandroidsma.glactsio.R

/** Binding of layout cleanupx_gallery_native_render (the gallery's native ad); no variables. */
abstract class NativeRenderBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val mediaContainer: ViewGroup = root.findViewById(R.id.media_container)

    @JvmField
    val title: TextView = root.findViewById(R.id.title)

    @JvmField
    val callToAction: TextView = root.findViewById(R.id.call_to_action)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NativeRenderBinding =
            DataBindingUtil.inflate(inflater, R.layout.cleanupx_gallery_native_render, parent, attachToParent)
    }
}
