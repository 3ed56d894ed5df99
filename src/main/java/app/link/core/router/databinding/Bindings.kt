// The pipe (web page) module's binding implementations, under the names its DataBinderMapperImpl creates them by.
package app.link.core.router.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.main.StaticBinding
import core.modules.shared.pipe.databinding.PiLayoutWebToolbarBinding
import core.pipe.sense.res.databinding.PiLayoutWebEmbedBinding

/** pi__activity_toolbar_web (set as content view, no view is looked up through the binding) */
class ActivityToolbarWebBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root)

/** pi__layout_web */
class LayoutWebBinding(component: DataBindingComponent?, root: View) : com.module.pipe.web.databinding.FragmentWebBinding(component, root)

/** pi__layout_web_embed */
class ConnectingViewModel(component: DataBindingComponent?, root: View) : PiLayoutWebEmbedBinding(component, root)

/** pi__layout_web_toolbar */
class AdConfig(component: DataBindingComponent?, root: View) : PiLayoutWebToolbarBinding(component, root)
