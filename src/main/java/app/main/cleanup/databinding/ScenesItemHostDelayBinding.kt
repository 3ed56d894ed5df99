package app.main.cleanup.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout scenes_item_host_delay (an app's row in the envelope speed test); no variables. */
open class ScenesItemHostDelayBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.icon_view)

    /** The app's name. */
    @JvmField
    val viewModel: TextView = root.findViewById(R.id.name_text)

    /** The delay's rating. */
    @JvmField
    val leftIcon: TextView = root.findViewById(R.id.level_text)

    /** Shows while the delay is measured. */
    @JvmField
    val titleIcon: View = root.findViewById(R.id.progress_bar)

    /** The delay in ms, or the failure (a click on it measures again). */
    @JvmField
    val descText: TextView = root.findViewById(R.id.tv_status)
}
