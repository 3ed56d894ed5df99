package app.lib.common.ui.binding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Base of the lib_common layout bindings: the one views-only base, [app.binding.StaticViewBinding]. */
typealias ViewsBinding = app.binding.StaticViewBinding

/** Bindings of the lib_common layouts whose views no code reads: the root only. */
class DialogAwardDoubleRedPacketBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class DialogAwardRedPacketBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class DialogCardReissueBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class DialogMoreGoldBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class DialogUnRedPacketBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class FragmentCornucopiaRuleDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class FragmentDialSucDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class FragmentGameGuideDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class FragmentLoadingDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class FragmentOpenRedPacketBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class FragmentStageDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class IntroGuideDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class RenderInnerNativeBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class ViewDialogPageTemplateBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)
