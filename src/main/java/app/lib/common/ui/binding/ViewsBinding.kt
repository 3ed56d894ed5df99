package app.lib.common.ui.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Base of the lib_common layout bindings: the views are found by id in the subclasses,
 * there are no variables and nothing to re-bind.
 */
abstract class ViewsBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {

    init {
        setRootTag(root)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}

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
