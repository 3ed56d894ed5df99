package app.ad.openad.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import app.ad.openad.R

/** Binding of layout open_dialog_ad (the ad dialog): the ad's container and its close button; no variables. */
open class OpenDialogAdBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val adContainer: FrameLayout = root.findViewById(R.id.ad_container)

    @JvmField
    val closeView: ImageView = root.findViewById(R.id.close_view)
}
