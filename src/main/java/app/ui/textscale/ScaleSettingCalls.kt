// The names TextScaler reads the app's text scale by: the shared ScaleSetting and its scale.
package app.ui.textscale

import androidx.lifecycle.LiveData
import app.browser.scale.ScaleSetting

internal val ScaleSetting.Holder.defaultHolder: ScaleSetting get() = getInstance()

internal val ScaleSetting.scale: LiveData<Float> get() = getScale()
