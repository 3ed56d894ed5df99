package app.ad.nativead.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ad.nativead.R

/** Binding of layout ad_render_news (a native ad among news: media, icon, title, body); no variables. */
open class RenderNewsBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val mediaContainer: ViewGroup = root.findViewById(R.id.media_container)

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.icon_view)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val bodyView: TextView = root.findViewById(R.id.body_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RenderNewsBinding =
            DataBindingUtil.inflate(inflater, R.layout.ad_render_news, parent, attachToParent)
    }
}
