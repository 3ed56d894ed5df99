package app.main.feature.text.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout text_scale (the font size dialog): the size bar, its three marks and the confirm button. */
open class TextScaleBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val seekBar: SeekBar = root.findViewById(R.id.seek_bar)

    @JvmField
    val scaleSmall: View = root.findViewById(R.id.scale_small)

    @JvmField
    val scaleMedium: View = root.findViewById(R.id.scale_medium)

    @JvmField
    val scaleLarge: View = root.findViewById(R.id.scale_large)

    @JvmField
    val confirmButton: View = root.findViewById(R.id.confirm_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TextScaleBinding =
            TextScaleBinding(null, inflater.inflate(R.layout.text_scale, parent, attachToParent))
    }
}
