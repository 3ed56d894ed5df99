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

/** Binding of layout libcommon_fragment_dial_suc_dialog: the wheel's gold award (gold view, amount, countdown, close). */
class FragmentDialSucDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {
    @JvmField
    val goldView: com.mc.cpyr.lib_common.widgets.MySelfGoldView = root.findViewById(cn.hpkandroidsma.glactsio.R.id.gold_view)

    @JvmField
    val amountText: android.widget.TextView = root.findViewById(cn.hpkandroidsma.glactsio.R.id.amount_text)

    @JvmField
    val tvCountdown: android.widget.TextView = root.findViewById(cn.hpkandroidsma.glactsio.R.id.tv_countdown)

    @JvmField
    val ivClose: View = root.findViewById(cn.hpkandroidsma.glactsio.R.id.iv_close)
}

class FragmentGameGuideDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class FragmentLoadingDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class FragmentOpenRedPacketBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class FragmentStageDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class IntroGuideDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class RenderInnerNativeBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)

class ViewDialogPageTemplateBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)
