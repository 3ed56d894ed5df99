// The hotspot page's binding under the name the hotspot observers use.
package app.scenes.networktest.launcher

import com.vellafen.sceneslib.databinding.ScenesLayoutApShareBinding
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment

/** The binding of [fragment]'s page (scenes_layout_ap_share). */
fun WifiApFragment.Companion.getBinding(fragment: WifiApFragment): ScenesLayoutApShareBinding = fragment.mBinding
