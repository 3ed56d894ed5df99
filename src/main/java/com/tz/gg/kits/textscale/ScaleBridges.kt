// ScaleSetting under the names the scalable text views use: the shared setting and its scale.
package com.tz.gg.kits.textscale

import androidx.lifecycle.LiveData
import app.browser.scale.ScaleSetting

val ScaleSetting.Holder.defaultHolder: ScaleSetting get() = getInstance()

val ScaleSetting.scale: LiveData<Float> get() = getScale()

fun <T> LiveData<T>.liveData(): LiveData<T> = this
