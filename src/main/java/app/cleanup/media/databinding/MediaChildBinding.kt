package app.cleanup.media.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding of layout cleanup_item_media_child: the views its screen uses, no variables. */
abstract class MediaChildBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val cover: ImageView,
    @JvmField val videoMark: View,
    @JvmField val checkBox: View,
    @JvmField val modifyTime: TextView
) : StaticViewBinding(component, root)
