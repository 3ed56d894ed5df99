package app.ad.nativead.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ad.nativead.R

/** Binding of layout ad_render_single_media (a native ad shown as its media alone); no variables. */
open class RenderSingleMediaBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val mediaContainer: ViewGroup = root.findViewById(R.id.media_container)

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.icon_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RenderSingleMediaBinding =
            DataBindingUtil.inflate(inflater, R.layout.ad_render_single_media, parent, attachToParent)
    }
}
