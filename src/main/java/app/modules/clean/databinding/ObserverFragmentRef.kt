package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding implementation of layout cleanup_sort_pop_window: no code binds its views, so it only marks the root. */
class ObserverFragmentRef(component: DataBindingComponent?, root: View) : StaticViewBinding(component, root)
