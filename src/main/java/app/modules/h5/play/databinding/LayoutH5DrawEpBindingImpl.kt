package app.modules.h5.play.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.main.StaticBinding

/** Binding of layout layout_h5_draw_ep (h5play module); no code looks up its views. */
class LayoutH5DrawEpBindingImpl(component: DataBindingComponent?, root: View) : StaticBinding(component, root)
