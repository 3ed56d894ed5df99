package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding implementation of layout cleanup_dialog_normal: no code binds its views, so it only marks the root. */
class DialogNormalBinding(component: DataBindingComponent?, root: View) : StaticViewBinding(component, root)
