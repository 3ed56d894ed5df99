package com.mc.cpyr.lib_common

import android.view.View
import androidx.databinding.DataBindingComponent
import app.lib.common.ui.binding.ViewsBinding

/** Binding of layout libcommon_ad_render_banner_native (no code reads its views): the root only. */
class AdRenderBannerNativeBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root)
