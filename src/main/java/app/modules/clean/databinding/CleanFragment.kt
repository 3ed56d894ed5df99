package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding implementation of layout cleanup_item_media_clean: no code binds its views, so it only marks the root. */
class CleanFragment(component: DataBindingComponent?, root: View) : StaticViewBinding(component, root)
