package app.ui.binding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Binding of layout scenes_fragment_landing_header_one_key_clean (the one-key clean header); no views the code reads. */
open class OneKeyCleanHeaderBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root)
